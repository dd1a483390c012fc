package Model;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioSystem;

import org.junit.Test;

// 단어 검색(WordPanel)과 알파벳 검색(AlphaPanel)이 FindWord를 부르는 그대로 검사.
public class FindWordTest {
	private FindWord find = new FindWord();

	@Test
	public void wordLookupFindsWordInAnyCaseWithPictureAndSound() throws Exception {
		assertTrue(find.isWord("aPPle"));
		Word w = find.searchWord("aPPle");
		assertEquals("사과", w.getKor());
		assertNotNull(ImageIO.read(new File(w.getImg())));
		AudioSystem.getAudioInputStream(new File(w.getSound())).close();
		assertNotNull(ImageIO.read(new File("Images/qmark.jpg")));
	}

	@Test
	public void wordLookupMissesUnknownAndRefusesNonLetters() {
		assertNull(find.searchWord("dinosaur"));
		assertFalse(find.isWord(""));
		assertFalse(find.isWord("bad1"));
		assertFalse(find.isWord("사과"));
	}

	@Test
	public void alphabetLookupFindsAWordForEveryLetter() {
		for(char c = 'a'; c <= 'z'; c++) {
			assertTrue(find.isalpha(c + ""));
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
				assertTrue(game.word[i], new File(game.hint(i)).isFile());
			}
		}
	}
}
