package Model;

import java.util.regex.Pattern;

public class FindWord {
	private WordDic dic = new WordDic();
	
	public boolean isalpha(String c) { // 문자 입력이 들어 왔는지 검증, 맞다면 true, 틀리다면 false 반환.
		// The pattern matches exactly one ASCII letter, so empty input, several letters or
		// non-Latin letters return false.
		if(Pattern.matches("[a-zA-Z]", c))
			return true;
		return false;
	}
	
	public boolean isWord(String str) { // 문자 입력이 들어 왔는지 검증, 맞다면 true, 틀리다면 false 반환.
		// Only letters a to z in either case are accepted, and the empty string returns false.
		if(Pattern.matches("[a-zA-Z]+", str))
			return true;
		return false;
	}
	
	public Word searchWord(String input) { // 메인화면에서 찾아볼 단어를 입력 받았을 때 단어 찾아서 결과 값을 반환.
		// The lowercase form must match the dictionary entries exactly, so "Apple" finds "apple".
		input = input.toLowerCase(); // 입력된 문자를 소문자로 변환.
		
		Word w = dic.returnWord(input); // dic.returnWord 메소드 호출.
		
		return w;
	}
	
	public Word searchAlpha(char input) { // 메인화면에서 찾아볼 단어 중 첫 글자가 입력 받은 문자열로 시작하는 단어 중 아무 단어 하나 선택해서 반환.
		input = Character.toLowerCase(input); // 입력된 문자를 소문자로 변환.
		
		
		Word w = dic.returnWord(input); // returnWord(char) 메소드 호출, 문자열을 앞에서부터 찾아서 같은 첫 글자를 가진 단어들 중 무작위로 하나 반환.
		
		return w;
	}
}
