package Model;

// Game Class.

public class Game {
	Ranking ran; // 랭킹 정보 받아오기 위함, 메인 Controller Class 생성자에서 생성한 객체를 전달 받아서 사용.
	WordDic dic = new WordDic();
	
	public Game(Ranking ran) {
		this.ran = ran;
	}
	
	/**
	 * The fixed count of six is shared by all games, and every title case below fills indexes 0 to
	 * 5.
	 */
	private static int answernum = 6;	
	private int title; // Game 제목.
	public String[] word = new String[answernum]; // title에 따른 제시어 문자열 배열.
	/**
	 * Each row holds x, y and the word length, so "apple" at (1, 2) is stored as {1, 2, 5}.
	 */
	public int[][] loc = new int[answernum][3]; // 제시어의 CrossWord 좌표 값.
	
	public void init() { // 초기화.
		title = -1;
		
		for(int i=0; i<answernum; i++) {
			word[i] = "";
			loc[i][0] = 0;
			loc[i][1] = 0;
			loc[i][2] = 0;
		}
	}
	
	// 제목에 따른 제시어 및 제시어 CrossWord 좌표 초기 셋팅.
	public void setGame() { // Title에 따른 제시어 setting.
		// If title is -1 or outside 0 to 5, nothing is set and the arrays keep the contents left
		// by init.
		switch(title) {
			case 0: // 과일.
				setWord(0, "apple", 1, 2);
				setWord(1, "melon", 4, 4);
				setWord(2, "pear", 6, 9);
				setWord(3, "banana", 1, 1);
				setWord(4, "lemon", 4, 2);
				setWord(5, "orange", 7, 4);
				break;
			case 1: // 동물.
				setWord(0, "cat", 1, 2);
				setWord(1, "dog", 1, 4);
				setWord(2, "elephant", 3, 5);
				setWord(3, "tiger", 3, 2);
				setWord(4, "deer", 5, 4);
				setWord(5, "lion", 9, 2);
				break;
			case 2: // 몸.
				setWord(0, "shoulder", 1, 1);
				setWord(1, "lip", 1, 3);
				setWord(2, "brain", 7, 3);
				setWord(3, "hair", 2, 1);
				setWord(4, "elbow", 7, 1);
				setWord(5, "neck", 11, 3);
				break;
				
			case 3: // 직업.
				setWord(0, "professor", 0, 2);
				setWord(1, "engineer", 4, 6);
				setWord(2, "baker", 0, 7);
				setWord(3, "teacher", 4, 1);
				setWord(4, "guard", 6, 6);
				setWord(5, "judge", 10, 2);
				break;
				
			case 4: // 색깔.
				setWord(0, "brown", 3, 1);
				setWord(1, "silver", 2, 5);
				setWord(2, "gold", 1, 7);
				setWord(3, "violet", 3, 4);
				setWord(4, "white", 6, 1);
				setWord(5, "red", 7, 5);
				break;
				
			case 5: // 식물.
				setWord(0, "flower", 0, 3);
				setWord(1, "acacia", 5, 4);
				setWord(2, "tree", 8, 7);
				setWord(3, "tulip", 1, 1);
				setWord(4, "grass", 5, 2);
				setWord(5, "cactus", 8, 4);
				break;
		}
	}
	
	public void setWord(int index, String word, int xloc, int yloc) {
		this.word[index] = word;
		loc[index][0] = xloc;
		loc[index][1] = yloc;
		loc[index][2] = word.length();
	}
	
	/**
	 * This call also fills the puzzle as a side effect, so selectTitle must already have been
	 * called.
	 */
	public int getTitle() { // titlePanel에서 가져온 제목 값을 받아오고 setGame() 호출.
		setGame();
		return title;
	}

	public int answerNum() { // 각 제목당 제시어의 수. 숫자를 반환해주는 메소드.
		return answernum;
	}

	public boolean checkAnswer(int index, String ans) { // 사용자가 입력한 답안(ans) answer(index)와 비교.
		// Only the answer is lowercased, which works because every stored word is already
		// lowercase.
		ans = ans.toLowerCase();
		
		if(ans.equals(word[index])) // 맞았다면 true 반환.
			return true;
		return false; // 틀렸다면 false 반환.
	}
	
	public void regist(String name, int score) { // 랭킹에 점수 등록.
		// The score is stored under the current title, so this must be called before init resets
		// the title to -1.
		ran.addRank(title, name, score);
	}
	
	public void selectTitle(int title) { // titlePanel에서 선택받은 title값 초기화 및 생성.
		this.title = title;
	}

	/**
	 * The result is null when the word is not found in the dictionary, and also when the word is
	 * the empty string left by init.
	 */
	public String hint(int hintLoc) { // 힌트용 이미지 경로 반환.
		return dic.getImgpath(word[hintLoc]);
	}
}
