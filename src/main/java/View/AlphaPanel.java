/*
 * Looks up a word from a typed letter and shows it. Input from the text field goes to search(),
 * which asks FindWord whether the text is an accepted letter, fetches a Word for its first
 * character, shows that word's image and English text, and plays its sound file. Invalid input
 * shows an error message and a fixed question-mark picture instead. Enter and the search button
 * both run search(). Escape and the return button clear the panel and hand control back to the
 * Controller's menu.
 */
package View;

import Control.Controller;

import Model.FindWord;
import Model.Word;

import java.awt.Color;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.UnsupportedAudioFileException;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.LineBorder;

public class AlphaPanel extends JPanel
{
	private JLabel wordimglb;
	private JLabel wordenglb;
	
	private JTextField wordin;
	
	private JButton searchbt;
	private JButton returnbt;
	
	private Controller control;
	
	private FindWord find;

	public AlphaPanel(Controller controller)
	{
		// With no layout manager, each child shows only where its setBounds call puts it; a
		// component added without bounds would have zero size.
		setLayout(null);
		control = controller;
		find = new FindWord();
				
		wordimglb = new JLabel();
		wordimglb.setBounds(200, 30, 400, 400);
		wordimglb.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
		wordimglb.setHorizontalAlignment(SwingConstants.CENTER);
		add(wordimglb);
		
		wordenglb = new JLabel();
		wordenglb.setBounds(200, 440, 400, 30);
		wordenglb.setHorizontalAlignment(SwingConstants.CENTER);
		add(wordenglb);
		
		wordin = new JTextField("");
		wordin.setBounds(200, 480, 250, 30);
		// Clicking the field wipes it, so the next letter is typed into an empty box.
		wordin.addMouseListener(new MouseAdapter(){
			@Override
			public void mouseClicked(MouseEvent e)
			{
				wordin.setText("");
			}
		});

		wordin.addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent e)
			{
				if(e.getKeyCode() == KeyEvent.VK_ENTER)
				{
					search();
				}
				// Escape does the same reset as the return button, so the panel opens blank the
				// next time it is shown.
				if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
				{
					wordimglb.setIcon(null);
					wordenglb.setText("");
					wordin.setText("");
					control.returnToMenu();
				}
			}
		});
		add(wordin);

		searchbt = new JButton("찾기");
		searchbt.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event)
			{
				search();
			}
		});
		searchbt.setBounds(500, 480, 100, 30);
		add(searchbt);
		
		returnbt = new JButton("초기 메뉴");
		returnbt.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event)
			{
				wordimglb.setIcon(null);
				wordenglb.setText("");
				wordin.setText("");
				control.returnToMenu();
			}
		});
		returnbt.setBounds(450, 520, 150, 30);
		add(returnbt);
		
		setVisible(true);
	}

	private void search()
	{
		Image img = null;
		// Invalid text never reaches the lookup. If the question-mark file can't be read, the
		// message still changes but the label keeps its previous icon.
		if(find.isalpha(wordin.getText()) == false)
		{
			wordenglb.setText("올바른 알파벳을 입력하세요!");
			wordin.setText("");
			try
			{
				img = ImageIO.read(new File("Images/qmark.jpg"));
				ImageIcon icon = new ImageIcon(img);
				wordimglb.setIcon(icon);	
			}
			catch(IOException e)
			{
			}
			
			return;
		}
		// Only the first character is looked up, so anything typed after it is ignored. The field
		// is cleared right after, so the next search starts empty.
		Word tmpWord = find.searchAlpha(wordin.getText().charAt(0));	
		wordin.setText("");
		
		try
		{
			img = Toolkit.getDefaultToolkit().createImage(tmpWord.getImg());
			ImageIcon icon = new ImageIcon(img);
			wordimglb.setIcon(icon);
			wordenglb.setText(tmpWord.getEng());
			
			// If the sound can't be opened or played, the empty catch below is reached after the
			// picture and English text are already shown, so the word appears without sound.
			File soundfile = new File(tmpWord.getSound());
			Clip clip = AudioSystem.getClip();
			// The stream is closed once the clip holds the sound, and the clip is closed when it stops.
			try(AudioInputStream ais = AudioSystem.getAudioInputStream(soundfile))
			{
				clip.open(ais);
			}
			clip.addLineListener(event -> { if(event.getType() == LineEvent.Type.STOP) clip.close(); });
			// start returns at once and nothing stops an earlier clip, so a quick second search
			// can overlap two sounds.
			clip.start();
		}
		catch(IOException | LineUnavailableException | UnsupportedAudioFileException e)
		{
			
		}
	}
}
