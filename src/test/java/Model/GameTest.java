/*
 * Checks that each topic's answers fit the grid, that answer checking ignores case but refuses
 * wrong or partial answers, and that the quiz panel's countdown stops when the player leaves for
 * the menu.
 */
package Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.awt.Container;

import javax.swing.JButton;
import javax.swing.JLabel;

import org.junit.Test;

import View.GamePanel;

// 낱말 퀴즈(GamePanel)가 Controller를 통해 Game을 쓰는 그대로 검사.
public class GameTest {
	private Game game = new Game(new Ranking());

	/**
	 * Resets the game, picks a topic and then calls getTitle, the same sequence FindWordTest uses
	 * before it reads the answers.
	 */
	private void start(int title) {
		game.init();
		game.selectTitle(title);
		game.getTitle();
	}

	@Test
	public void everyTopicHasSixAnswersThatFitTheGrid() {
		for(int t = 0; t < 6; t++) {
			start(t);
			assertEquals(6, game.answerNum());
			// Any cell outside this 12 by 12 grid throws and fails the test. Each loc row holds x,
			// y and length; answers 0 to 2 run along x and answers 3 to 5 run along y.
			char[][] grid = new char[12][12];
			for(int i = 0; i < game.answerNum(); i++) {
				assertEquals(game.word[i].length(), game.loc[i][2]);
				assertTrue(game.word[i].length() > 0);
				for(int j = 0; j < game.loc[i][2]; j++) {
					int x = game.loc[i][0] + (i < 3 ? j : 0);
					int y = game.loc[i][1] + (i < 3 ? 0 : j);
					char c = game.word[i].charAt(j);
					// 가로와 세로가 겹치는 칸은 같은 글자여야 함.
					assertTrue(game.word[i], grid[x][y] == 0 || grid[x][y] == c);
					grid[x][y] = c;
				}
			}
		}
	}

	@Test
	public void checkAnswerTakesAnyCaseAndRefusesWrongOrPartial() {
		start(0);
		assertTrue(game.checkAnswer(0, "ApPLE"));
		assertFalse(game.checkAnswer(0, "melon"));
		assertFalse(game.checkAnswer(0, "appl"));
		assertFalse(game.checkAnswer(0, ""));
	}

	// 화면이 없는 곳이라 Controller 대신 null을 넘기므로, 메뉴로 가는 호출은 예외로 끝남.
	@Test
	public void leavingTheGameStopsTheCountdown() throws Exception {
		GamePanel panel = new GamePanel(null, game);
		start(0);
		panel.startGame();
		// Component 1 of the panel's first child holds the buttons and the countdown label.
		Container controlp = (Container) ((Container) panel.getComponent(0)).getComponent(1); // 오른쪽 패널.
		for(Component c : controlp.getComponents()) {
			if(c instanceof JButton && ((JButton) c).getText().equals("초기 메뉴")) {
				try {
					((JButton) c).doClick();
				} catch(NullPointerException e) {
				}
			}
		}
		// The test takes a label that still reads 5 : 0 after 1.5 seconds as proof that the
		// countdown stopped.
		Thread.sleep(1500);
		boolean stopped = false;
		for(Component c : controlp.getComponents()) {
			stopped |= c instanceof JLabel && "5 : 0".equals(((JLabel) c).getText());
		}
		assertTrue(stopped);
	}
}
