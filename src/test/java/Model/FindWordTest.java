/*
 * Checks FindWord lookups directly and through the two lookup screens, both by whole word in any
 * case and by first letter. It also checks that every topic's answers are in the dictionary, and
 * the screen test counts open audio lines to show that each played sound was released.
 */
package Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.awt.Component;
import java.io.File;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Mixer;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

import org.junit.Test;

import View.AlphaPanel;
import View.WordPanel;

// 단어 검색(WordPanel)과 알파벳 검색(AlphaPanel)이 FindWord를 부르는 그대로 검사.
public class FindWordTest {
	/**
	 * JUnit creates a new test instance for each method, so every test gets its own FindWord.
	 */
	private FindWord find = new FindWord();

	@Test
	public void wordLookupFindsWordInAnyCaseWithPictureAndSound() throws Exception {
		assertTrue(find.isWord("aPPle"));
		Word w = find.searchWord("aPPle");
		assertEquals("사과", w.getKor());
		assertNotNull(ImageIO.read(new File(w.getImg())));
		// getAudioInputStream throws when the file is missing or its audio format is not
		// supported, which fails the test; closing the stream releases it.
		AudioSystem.getAudioInputStream(new File(w.getSound())).close();
		assertNotNull(ImageIO.read(new File("Images/qmark.jpg")));
	}

	@Test
	public void wordLookupMissesUnknownAndRefusesNonLetters() {
		assertNull(find.searchWord("dinosaur"));
		// isWord refuses empty text, digits and non-Latin letters, while an unknown word made of
		// letters gives null from searchWord.
		assertFalse(find.isWord(""));
		assertFalse(find.isWord("bad1"));
		assertFalse(find.isWord("사과"));
	}

	@Test
	public void alphabetLookupFindsAWordForEveryLetter() {
		for(char c = 'a'; c <= 'z'; c++) {
			assertTrue(find.isalpha(c + ""));
			// Both cases of a letter must give a word that starts with the lower-case letter; for
			// example, 'Q' and 'q' must both give a word beginning with q.
			assertEquals(c, find.searchAlpha(c).getEng().charAt(0));
			assertEquals(c, find.searchAlpha(Character.toUpperCase(c)).getEng().charAt(0));
		}
	}

	@Test
	public void alphabetLookupRefusesAnythingButOneLetter() {
		assertFalse(find.isalpha(""));
		assertFalse(find.isalpha("ab"));
		assertFalse(find.isalpha("1"));
		assertFalse(find.isalpha("가"));
	}

	@Test
	public void everyAnswerOfEveryTopicIsInTheDictionary() {
		Game game = new Game(new Ranking());
		for(int t = 0; t < 6; t++) {
			game.init();
			game.selectTitle(t);
			game.getTitle();
			for(int i = 0; i < game.answerNum(); i++) {
				assertNotNull(game.word[i], find.searchWord(game.word[i]));
				// hint(i) must name an existing file for each answer.
				assertTrue(game.word[i], new File(game.hint(i)).isFile());
			}
		}
	}

	// 화면의 입력칸에 넣고 찾기 버튼을 누른 뒤, 글자가 보이는 라벨이 있는지 확인.
	private static boolean search(JPanel panel, String input, String shown) {
		// Fills every text field, clicks every button labelled 찾기, and returns true only if some
		// label then shows exactly the expected text.
		boolean found = false;
		for(Component c : panel.getComponents()) {
			if(c instanceof JTextField) {
				((JTextField) c).setText(input);
			}
		}
		for(Component c : panel.getComponents()) {
			if(c instanceof JButton && ((JButton) c).getText().equals("찾기")) {
				((JButton) c).doClick();
			}
		}
		for(Component c : panel.getComponents()) {
			found |= c instanceof JLabel && shown.equals(((JLabel) c).getText());
		}
		return found;
	}

	// 소리는 pom.xml이 ALSA_CONFIG_PATH로 고른 stubs/asound.conf 장치로 재생됨.
	@Test
	public void lookupScreensShowTheWordAndReleaseEachSound() throws Exception {
		WordPanel word = new WordPanel(null);
		AlphaPanel alpha = new AlphaPanel(null);
		for(int i = 0; i < 3; i++) {
			assertTrue(search(word, "Apple", "사과"));
			assertTrue(search(alpha, "x", "xylophone")); // x로 시작하는 단어는 하나뿐.
		}
		Thread.sleep(1000); // 0.1초짜리 소리가 모두 끝날 때까지.
		// Six lookups each play a sound, and after the wait no mixer may still hold an open source
		// line.
		int open = 0;
		for(Mixer.Info info : AudioSystem.getMixerInfo()) {
			open += AudioSystem.getMixer(info).getSourceLines().length;
		}
		assertEquals(0, open);
	}
}
