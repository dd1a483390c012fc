package Control;

import Model.Game;
import Model.Ranking;

import View.AlphaPanel;
import View.GamePanel;
import View.MainPanel;
import View.RankingPanel;
import View.TitlePanel;
import View.WordPanel;

import java.awt.CardLayout;
import java.awt.Color;
import java.awt.Font;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

// 프로젝트 화면에 출력되는 프레임 Class.

public class Controller extends JFrame {
	/**
	 * Every screen is registered under a string key, and each show call must use exactly the same
	 * key string given to add.
	 */
	private CardLayout cards = new CardLayout(); // 화면의 Layout을 조작하는 CardLayout.
	
	// 모델 객체.
	public Game game;
	private Ranking ranking; 
	
	// 각 화면별 Panel.
	private MainPanel mainpanel; // 메인화면.
	private WordPanel wordpanel; // 단어찾아보기 입력 화면.
	private AlphaPanel alphapanel; // 단어찾아보기 결과 화면.
	private TitlePanel titlepanel; // 제목선택 화면.
	private GamePanel gamepanel; // 게임플레이 화면.
	private RankingPanel rankingpanel; // 랭킹 조회 화면.
		
	public Controller() {
		setSize(800, 600);
		setTitle("낱말 퀴즈 게임");
		getContentPane().setLayout(cards); // Contentpane의 Layout을 CardLayout으로 지정. 카드를 넘기듯 화면 전환을 위한 장치.
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		setResizable(false);

		// The ranking is created first because Game keeps this same instance, so scores registered
		// during play appear in the ranking screen.
		ranking = new Ranking();
		game = new Game(ranking);
		
		mainpanel = new MainPanel(this);
		getContentPane().add("MainPanel", mainpanel);
		
		wordpanel = new WordPanel(this);
		getContentPane().add("WordPanel", wordpanel);
		
		alphapanel = new AlphaPanel(this);
		getContentPane().add("AlphaPanel", alphapanel);
		
		titlepanel = new TitlePanel(this, game);
		getContentPane().add("TitlePanel", titlepanel);
		
		gamepanel = new GamePanel(this, game);
		getContentPane().add("GamePanel", gamepanel);
		
		rankingpanel = new RankingPanel(this);
		getContentPane().add("RankingPanel", rankingpanel);

		// 전체적인 Look&Feel 변경을 위한 설정 파트.
		Color skyblue = new Color(135, 206, 235);
		Color orange = new Color(255, 88, 0);
		Font font = new Font("맑은 고딕", Font.BOLD, 15);
		UIManager.put("Button.font", font);
		UIManager.put("Label.font", font);
		UIManager.put("Button.background", orange);
		UIManager.put("control", skyblue);
		
		try {
			UIManager.setLookAndFeel("javax.swing.plaf.nimbus.NimbusLookAndFeel");
			SwingUtilities.updateComponentTreeUI(this);
		}
		catch(Exception e) {
			e.printStackTrace();
		}
		// The frame becomes visible only after every card has been added, so the first card,
		// MainPanel, is shown.
		setVisible(true);
		mainpanel.requestFocus(); // 창이 켜질 때 mainPanel을 Focus.
	}
		
	// 각각의 화면별 Panel을 띄우기 위해 구현된 메소드들.
	// 구조는 거의 동일하므로 상세 주석은 mainPanel 까지로 중단.
	public void returnToMenu() { 
		cards.show(getContentPane(), "MainPanel");
		mainpanel.requestFocus();
	}
	
	public void wordButton() {
		cards.show(getContentPane(), "WordPanel");
		wordpanel.requestFocus();
		// The focus passes from the panel to its first focusable child, so keyboard input reaches
		// a component inside it.
		wordpanel.transferFocus(); // 버튼 간 Focus 이동.
	}
	
	public void alphaButton() {
		cards.show(getContentPane(), "AlphaPanel");
		alphapanel.requestFocus();
		alphapanel.transferFocus();
	}
	
	public void gameButton() {
		// The game is reset before the title screen opens, leaving title at -1 and every word
		// empty until a title is chosen.
		game.init();
		cards.show(getContentPane(), "TitlePanel");
		titlepanel.requestFocus();
	}
		
	public void startGame() {
		// The returned value is ignored, since this call exists to fill word and loc for the
		// chosen title before GamePanel starts.
		game.getTitle(); // Game Class의 getTitle() 메소드 호출, 제목에 따른 카드&문제 셋팅.
		cards.show(getContentPane(), "GamePanel");
		gamepanel.startGame();
	}
	
	public void rankingButton() {
		// The list is filled from the current ranking before the card is shown, so scores added
		// since the last visit are included.
		rankingpanel.showRankingPanel(ranking); // 랭킹 순위 출력.
		cards.show(getContentPane(), "RankingPanel");
		rankingpanel.requestFocus();
	}
	
	public void quitGame() {
		game.init();
		cards.show(getContentPane(), "TitlePanel");
		titlepanel.requestFocus();
	}
	
	// 메인화면에서 종료버튼 클릭 시 실행되는 Method.
	public void exit() {
		dispose();
		System.exit(0);
	}
	
	// 창 비활성화 이벤트는 무시.
	@Override
	protected void processWindowEvent(WindowEvent e) {
		// The deactivation event never reaches the superclass or any registered WindowListener.
		if(e.getID() == WindowEvent.WINDOW_DEACTIVATED) {
			return;
		}	
		super.processWindowEvent(e);
	}
}
