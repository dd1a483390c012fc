/*
 * Holds one ranking entry (title number, name, score); getTitle maps titles 0 to 5 to category
 * labels, else null, and Ranking sorts entries with compareTo.
 */
package Model;

public class Rank implements Comparable<Rank>{
	private String name = null;
	private int title = 0;
	private int score = 0;
	
	public void setRank(int title, String name, int score) {
		this.title = title;
		this.name = name;
		this.score = score;
	}

	public String getName() {
		return name;
	}
	
	public int getintTitle() {
		return title;
	}
	
	public String getTitle() {
		switch(title) {
		case 0:
			return "과일";
		case 1:
			return "동물";
		case 2:
			return "몸";
		case 3:
			return "직업";
		case 4:
			return "색깔";
		case 5:
			return "식물";
		}
		return null;
	}

	public int getScore() {
		return score;
	}

	@Override
	public int compareTo(Rank another) { // Compare Method 재정의, 내림차순 정렬.
		// A higher score returns -1 and sorts first, e.g. 80 before 50; an equal or lower score
		// returns 1.
		if(score > another.score) {
			return -1;
		}
		else
			return 1;
	}
}
