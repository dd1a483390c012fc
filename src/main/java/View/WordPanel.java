/*
 * Lets the user type a word and, on Enter or the search button, shows its picture and meaning text
 * and plays its sound, using a FindWord instance created with the panel. search first asks isWord.
 * It then either shows a question-mark image with a not-found message, or fetches the Word with
 * searchWord and fills the picture, the text and an audio clip. Leaving, by Escape in the text
 * field or by the return button, clears the picture, the text and the input before calling
 * control.returnToMenu, so the next visit starts blank.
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

public class WordPanel extends JPanel {
    
    //components
    private JLabel wordimglb;
    private JLabel wordkorlb;
    private JTextField wordin;
    private JButton searchbt;
    private JButton returnbt;
    
    //etc
    private Controller control;
    /**
     * Lookup helper owned by this panel for its whole life; every search goes through it.
     */
    private FindWord find;
    
    //method
    public WordPanel(Controller cont)
    {
        //initialize
        setLayout(null);
        
        this.control = cont;
        this.find = new FindWord();

        //word image
        wordimglb = new JLabel();
        wordimglb.setBounds(200, 30,400,400);
        wordimglb.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
        wordimglb.setHorizontalAlignment(SwingConstants.CENTER);
        add(wordimglb);
        
        //word information
        wordkorlb = new JLabel();
        wordkorlb.setBounds(200, 440, 400, 30);
        wordkorlb.setHorizontalAlignment(SwingConstants.CENTER);
        add(wordkorlb);

        //word input
        wordin = new JTextField("");    //search when enter key is pressed
        wordin.setBounds(200, 480,250,30);
        // Clicking the field empties it, so a new word can be typed without deleting the old text.
        wordin.addMouseListener(new MouseAdapter(){
            @Override
            public void mouseClicked(MouseEvent e) {
                wordin.setText("");
            }
        });
        wordin.addKeyListener(new KeyAdapter() {
            @Override
            public void keyPressed(KeyEvent e) {
                if( e.getKeyCode() == KeyEvent.VK_ENTER )
                {
                    search();
                }
                if( e.getKeyCode() == KeyEvent.VK_ESCAPE )
                {
                    wordimglb.setIcon(null);
                    wordkorlb.setText("");
                    wordin.setText("");
                    control.returnToMenu();
                }
            }
        });
        add(wordin);
        
        //searchbutton
        searchbt = new JButton("찾기");
        searchbt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                search();
            }
        });
            
        searchbt.setBounds(500, 480, 100, 30);
        add(searchbt);
    
        //return to menu
        returnbt = new JButton("초기 메뉴");
        returnbt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                wordimglb.setIcon(null);
                wordkorlb.setText("");
                wordin.setText("");
                control.returnToMenu();
            }
        });
            
        returnbt.setBounds(450, 520, 150, 30);
        add(returnbt);
        
        //set panel
        setVisible(true);
    }
    
    private void search()
    {
        Image img = null;
                    
        // Unknown words take this branch. The question-mark image path is relative, so
        // java.io.File resolves it against the working directory.
        if(!find.isWord(wordin.getText()))   //can't find word
        {
            wordkorlb.setText("단어를 찾을 수 없습니다");
                        
            // If reading the image throws, the IOException is swallowed before the icon and input
            // are touched, so the old picture stays and the typed text remains.
            try {
                img = ImageIO.read(new File("Images/qmark.jpg"));
                ImageIcon icon = new ImageIcon(img);
                wordimglb.setIcon(icon);
                wordin.setText("");
            }catch(IOException e) {}
        }
        else    //found word
        {
            // The input is cleared only after the lookup, since both isWord and searchWord read
            // the typed text.
            Word tmpWord = find.searchWord(wordin.getText());
            wordin.setText("");
        
            try {        //try to make panel and speaker
                // getImg() is passed straight to the toolkit. The icon and meaning are set before
                // the sound is tried, so a sound failure below can still overwrite them.
                img = Toolkit.getDefaultToolkit().createImage(tmpWord.getImg());
                ImageIcon icon = new ImageIcon(img);
                wordimglb.setIcon(icon);

                wordkorlb.setText(tmpWord.getKor());

                File soundfile = new File(tmpWord.getSound());
                // Getting a clip can throw LineUnavailableException when no audio line is free.
                Clip clip = AudioSystem.getClip();
                // The stream is closed once the clip holds the sound, and the clip is closed when it stops.
                try(AudioInputStream ais = AudioSystem.getAudioInputStream(soundfile)) {
                    clip.open(ais);
                }
                clip.addLineListener(event -> { if(event.getType() == LineEvent.Type.STOP) clip.close(); });
                clip.start();
            } catch(IOException e) { //can't read sound file
                try {
                    img = ImageIO.read(new File("Images/qmark.jpg"));
                    ImageIcon icon = new ImageIcon(img);
                    wordimglb.setIcon(icon);

                    wordkorlb.setText("단어를 찾을 수 없습니다");
                } catch(IOException e2) {}
            } catch(LineUnavailableException | UnsupportedAudioFileException exception) {
                
            } catch(Exception e) {  //can't show image and audio file
                try {
                    img = ImageIO.read(new File("Images/qmark.jpg"));
                    ImageIcon icon = new ImageIcon(img);
                    wordimglb.setIcon(icon);

                    wordkorlb.setText("단어를 찾을 수 없습니다");
                }catch(IOException e2) {}
            }   
        }                    
    }
}
