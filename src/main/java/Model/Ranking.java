package Model;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.FileWriter;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.StringTokenizer;

public class Ranking {
	/**
	 * Slots 0 to 9 hold the ranked entries, and slot 10 is a spare that receives each new score
	 * before the array is sorted.
	 */
	private Rank[] rank = new Rank[11]; // Ranking.txt 파일 입출력 및 게임 종료 후 점수 배열 저장용 rank 객체 배열.
	
	public Ranking() {
		for(int i=0; i<11; i++) {
			rank[i] = new Rank(); // Rank class 객체 생성.
		}	

		try (FileReader file = new FileReader("Ranking.txt"); // Read할 파일 Open.
			BufferedReader b =  new BufferedReader(file)) { // Ranking.txt 파일 읽기위한 BufferedReader 생성, 예외가 나도 닫힘.
			String line;
			
			// At most ten lines are read, each in the form title, name and score separated by
			// tabs, and an extra trailing tab is ignored.
			for (int i = 0; (line = b.readLine()) != null && i < 10; i++) { // Ranking.txt 파일의 한 줄씩 읽어오기.
				StringTokenizer tk = new StringTokenizer(line, "\t"); // 문자열을 "탭"으로 분석하여 토큰 생성.
				rank[i].setRank(Integer.parseInt(tk.nextToken()), tk.nextToken(), Integer.parseInt(tk.nextToken())); // rank에 저장.
			}
		}		
		
		catch(Exception e) {
		}
	}

	public void addRank(int title, String name, int score) { // 새로운 rank 입력 시 rank[10]에 일단 정보 입력.
		rank[10].setRank(title, name, score);
		// When fewer than ten ranks are stored, rank[9] has score 0, so any positive score is kept
		// and a score of 0 or less is dropped.
		if (rank[10].getScore() > rank[9].getScore()) { // 입력된 데이터의 점수가 기존 데이터의 마지막 순위 점수보다 높다면 입력.
			// The sort also moves empty entries, whose score is 0, below the real ones, and the
			// entry pushed out of the top ten ends up in slot 10.
			Arrays.sort(rank); // 점수별로 내림차순 정렬.
			try {
				FileWriter fw = new FileWriter("Ranking.txt", false); // Ranking.txt파일을 Write 형식으로 열기.
				// The name check comes before the bound check, which is safe here because i never
				// goes past 10 in an 11-element array.
				for (int i = 0; rank[i].getName() != null && i < 10; i++) { // 배열에서 name이 null이 될 때 까지 반복.
					fw.write(rank[i].getintTitle() + "\t" + rank[i].getName() + "\t" + rank[i].getScore() + "\t" + "\n");
				}
				fw.close(); // 파일 닫기.
			} 
			catch (Exception e) {
			}
		}
	}

	/**
	 * The list holds the stored Rank objects themselves, and it stops at the first entry whose
	 * name is null.
	 */
	public LinkedList<Rank> showRank() { // 랭킹 출력, 10번째 공간까지 (등록된 순위가 10위 보다 적으면 중간에 멈춤)
		LinkedList<Rank> ranklist = new LinkedList<>(); // 결과를 리턴할 LinkedList<Rank> 객체 생성.
		
		for (int i = 0; i < 10 && rank[i].getName() != null; i++) { // 정렬된 rank의 데이터를 List에 입력.
			ranklist.add(rank[i]);
		}
		return ranklist;
	}
}
