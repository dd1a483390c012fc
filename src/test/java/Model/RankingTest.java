/*
 * Registers scores through a Game that shares one Ranking, then reads them back through a new
 * Ranking to check their order, the ten-entry limit and the rows on the ranking screen. Any
 * existing Ranking.txt is moved aside before each test and put back afterwards.
 */
package Model;

import static org.junit.Assert.assertEquals;

import java.awt.Component;
import java.io.File;
import java.util.LinkedList;

import javax.swing.JLabel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import View.RankingPanel;

// Controller처럼 하나의 Ranking을 Game에 넘겨서 점수 등록과 랭킹 화면을 검사.
public class RankingTest {
	private static final File FILE = new File("Ranking.txt");
	private static final File SAVED = new File("target/Ranking.txt.saved");

	private Ranking ranking;
	private Game game;

	@Before
	public void setUp() {
		FILE.renameTo(SAVED); // 실행 중에 쓰던 Ranking.txt는 잠시 치워 둠.
		ranking = new Ranking();
		game = new Game(ranking);
	}

	@After
	public void tearDown() {
		FILE.delete();
		SAVED.renameTo(FILE);
	}

	/**
	 * selectTitle sets the topic that regist records with the name and score.
	 */
	private void regist(int title, String name, int score) {
		game.selectTitle(title);
		game.regist(name, score);
	}

	@Test
	public void scoresAreKeptInTheFileHighestFirst() {
		regist(1, "kim", 120);
		regist(0, "lee", 250);
		regist(2, "park", 0);

		LinkedList<Rank> list = new Ranking().showRank();
		// The zero score is not kept, so three registrations leave two entries.
		assertEquals(2, list.size());
		assertEquals("lee", list.get(0).getName());
		assertEquals("과일", list.get(0).getTitle());
		assertEquals(250, list.get(0).getScore());
		assertEquals("kim", list.get(1).getName());
		assertEquals("동물", list.get(1).getTitle());
	}

	@Test
	public void fullTopTenKeepsOnlyTheTenBest() {
		for(int i = 1; i <= 10; i++) {
			regist(i % 6, "p" + i, i * 10);
		}
		regist(3, "low", 5);
		regist(4, "high", 200);

		LinkedList<Rank> list = new Ranking().showRank();
		assertEquals(10, list.size());
		assertEquals("high", list.get(0).getName());
		// Scores 10 to 100 fill the list. Then 5 is left out, and 200 enters first and pushes out
		// 10, so the lowest score left is 20.
		assertEquals(20, list.get(9).getScore());
	}

	@Test
	public void rankingScreenShowsOneRowPerEntry() {
		RankingPanel panel = new RankingPanel(null);
		regist(0, "kim", 120);
		panel.showRankingPanel(ranking);
		regist(1, "lee", 250);
		panel.showRankingPanel(ranking);

		int labels = 0;
		for(Component c : panel.getComponents()) {
			if(c instanceof JLabel) {
				labels++;
			}
		}
		// Showing the panel twice must rebuild its rows rather than add to them, which gives 13
		// labels for two entries.
		assertEquals(5 + 2 * 4, labels); // 제목과 네 개의 머리글, 그리고 한 줄에 네 개씩.
	}
}
