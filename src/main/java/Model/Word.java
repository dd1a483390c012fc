package Model;

public class Word {
	/**
	 * Every field starts as an empty string, so a Word that was never filled returns "" rather
	 * than null.
	 */
	private String eng=""; // 영어 이름.
	private String kor=""; // 한국어 이름.
	private String imgpath = ""; // 이미지 파일 경로.
	private String soundpath = ""; // 사운드 파일 경로.
	
	public String getImg() { // 이미지 Path 반환 메소드.
		return imgpath;
	}
	
	public void setImg(String imgpath) { // 이미지 Path 저장 메소드.
		this.imgpath = imgpath;
	}
	
	public String getSound() { // 사운드 Path 반환 메소드.
		return soundpath;
	}
	
	public void setSound(String soundpath) { // 사운드 Path 저장 메소드.
		this.soundpath = soundpath;
	}
	
	public void setEng(String eng) { // 영어 이름 저장
		this.eng = eng;
	}

	public String getEng() { // 영어 이름 반환
		return eng;
	}
	
	public void setKor(String kor) { // 한국어 이름 저장
		this.kor = kor;
	}

	public String getKor() { // 한국어 이름 반환
		return kor;
	}
	
	
}
