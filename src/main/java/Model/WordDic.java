package Model;

import java.io.File;
import java.io.IOException;
import java.util.Scanner;
import java.util.StringTokenizer;

public class WordDic {
	/**
	 * This must not be smaller than the number of lines read, and every slot up to this count must
	 * be filled, because both lookups read every slot.
	 */
	private int maxnum = 232; // 단어 총 갯수, 다른 파일이 변경될 경우 변경 필요.
	private Word[] wordlist = new Word[maxnum]; // Word Class 232개 가진 배열 선언.
	
	public WordDic() {
		Scanner scan = null;
		File file = null;
		String filename = "word3.txt";
		String line = null;

		try {
	        file = new File(filename); // 단어 파일 Open.
	        scan = new Scanner(file); // 단어 파일 읽기 위한 Scanner 생성.
	         
	        // 파일의 모든 줄을 마지막 줄까지 한 줄씩 처리.
	        for(int i=0; scan.hasNextLine(); i++) {
	        	line = scan.nextLine(); // 탭으로 구분된 한 줄 (영어, 한국어, 이미지 경로, 사운드 경로).

	        	wordlist[i] = new Word(); // Word class의 배열 공간 생성.
				
				StringTokenizer st = new StringTokenizer(line, "\t"); // 탭으로 분석하여 토큰 생성.
				
				// Each line needs all four tab-separated fields, otherwise nextToken throws an
				// exception that this catch block does not handle.
				String eng = st.nextToken();
				wordlist[i].setEng(eng);
				
				String kor = st.nextToken();
				wordlist[i].setKor(kor);
				
				String img = st.nextToken();
				wordlist[i].setImg(img);
				
				String sound = st.nextToken();
				wordlist[i].setSound(sound);
	        }
	        
	    } catch (IOException e) {
	    } finally {
	        // If opening the file fails, scan is still null and there is nothing to close.
	        if(scan != null) {
	        	scan.close();
	        }
	    }
	}
	
	public Word returnWord(String input) { // 입력 받은 문자열과 같은 저장된 단어 값 검색 및 해당 Word 반환.
		int returnNum = -1; // 반환할 인덱스값.
		
		// The search never stops early, so if two entries are the same, the last match is
		// returned.
		for(int j=0; j<maxnum; j++) { 
			if(wordlist[j].getEng().equals(input)) { // 완전히 일치할 때 만.
				returnNum = j; // 인덱스값 J 저장.
			}
		}
		if(returnNum == -1) { // 일치 값 없을 시.
			return null; // null 값 반환.
		}
		else { // 일치 시.
			return wordlist[returnNum]; // wordlist[returnNum] 반환.
		}
	}
	
	public Word returnWord(char input) { // 입력 받은 문자열로 시작하는 단어 저장된 wordlist에서 찾기 (무작위로 하나 return)
		int start = 0, end = 0;
		
		// The list must be grouped by first letter, because this loop finds only the first
		// matching entry and the next loop stops at the first one that differs.
		for(end = 0; end<maxnum; end++) { // input 문자열로 시작하는 단어 검색.
			if(wordlist[end].getEng().charAt(0) == input) { // 처음으로 일치하는 녀석 찾기.
				start = end; 
				break; // 값 찾았으면 멈춤.
			}
		}
        for (; (end != maxnum); end++) { // 첫 글자 다음부터 maxnum까지 (뒷 값) 검색.
            if (wordlist[end].getEng().charAt(0) != input) { // 문자열이 처음으로 input과 다른 값 나왔을 때.
                break;
            }
        }

        // For example, if the first match is at 10 and the search stops at 14, the result is one
        // of indexes 10 to 13. If nothing matches, start stays 0 and end reaches maxnum, so any
        // word may be returned.
        int returnNum = (int)(Math.random()*(end-start)) + start; // start~end-1 사이 값 중 무작위 값 뽑아내기.
        
        return wordlist[returnNum]; // 무작위 값에 위치하는 wordlist의 값을 반환.
	}

	public String getImgpath(String input) { // Game Class에서 입력 받은 Eng 값과 같은 저장된 단어의 이미지 경로 반환.
		int returnNum = -1; // 반환할 인덱스값.
		
		for(int j=0; j<maxnum; j++) {
			if(wordlist[j].getEng().equals(input)) { // 완전히 일치할 때 만.
				returnNum = j; // 인덱스 J 값 저장.
			}
		}
		if(returnNum == -1) { // 일치 값 없을 시.
			return null; // null 값 반환.
		}
		else { // 일치 시.
			return wordlist[returnNum].getImg(); // wordlist[returnNum]의 이미지 경로 반환.
		}
	}
}
