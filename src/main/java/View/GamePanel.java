/*
 * Runs one crossword round on a 12 by 12 grid of one-character fields, indexed [x][y]; after
 * startGame, only the cells of the Game's words are shown. startGame must run before play: it
 * fills the clue labels from WordDic, reveals each word's cells from game.loc (start x, start y,
 * length), with the first half of the words across and the rest down, and starts a 300-second
 * countdown. checkAnswer joins each word's cell text, asks the Game to judge it and colours its
 * clue; when every word is right, registScore records the seconds left. Every cell's key handler
 * shares the cursor position, and the key handlers and buttons share the timer, which they cancel
 * before leaving.
 */
package View;

import Control.Controller;

import Model.Game;
import Model.WordDic;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Font;
import java.awt.GridLayout;
import java.awt.Image;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.StringTokenizer;
import java.util.Timer;
import java.util.TimerTask;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.LineBorder;

public class GamePanel extends JPanel
{
	/**
	 * Components fill this grid row by row, and hidden fields keep their slots, so squares without
	 * a word stay as blank gaps.
	 */
	private GridLayout crosswordLayout = new GridLayout(12, 12);
	private int correctNum = 0;
	
	Font font = new Font("맑은 고딕", Font.BOLD, 20);
	private JLabel tLabel = new JLabel("남은 시간:");
	private JLabel timeLabel = new JLabel();
	private JLabel aLabel = new JLabel("정답 갯수:");
	private JLabel answerLabel = new JLabel(correctNum + " / 6");
	
	/**
	 * One clue label per word, sized by answerNum() when the panel is built; startGame and
	 * checkAnswer index it with the same count.
	 */
	private JLabel[] alLabel;
	
	/**
	 * The combo index passed to game.hint follows this order: three across clues, then three down
	 * clues.
	 */
	private String[] hintnum = {"가로 1", "가로 2", "가로 3", 
			   				    "세로 1", "세로 2", "세로 3"};
	
	private JComboBox<String> hintNums;
	private JButton hButton = new JButton("힌트");
	private JButton aButton = new JButton("정답확인");
	private JButton qButton = new JButton("게임 종료");
	private JButton rButton = new JButton("초기 메뉴");
			
	private JTextField inputanswer[][];
	private Controller control;
	
	/**
	 * Seconds left; each timer tick subtracts one on the Swing event thread, and registScore
	 * stores whatever is left.
	 */
	private int sec;
	/**
	 * Grid position of the cell the arrow keys move from; it is set by a mouse click, by arrow
	 * moves and by startGame.
	 */
	private int curxloc;
	private int curyloc;
				
	private Game game;
	private Timer timer = new Timer();
	
	public GamePanel(Controller controller, Game gameData)
	{
		control = controller;
		game = gameData;
		
		JPanel crosswordp = new JPanel();
		crosswordp.setLayout(crosswordLayout);
		crosswordp.setBorder(new LineBorder(Color.LIGHT_GRAY, 1));
		
		JPanel controlp = new JPanel();
		JPanel gamep = new JPanel();
		
		controlp.setLayout(new FlowLayout(FlowLayout.CENTER, 0, 6));
		Dimension buttonSize = new Dimension(250, 35);
		Dimension labelSize = new Dimension(120, 35);
		crosswordp.setPreferredSize(new Dimension(500, 500));
		controlp.setPreferredSize(new Dimension(250, 500));
	
		inputanswer = new JTextField[12][12];
		for(int i = 0; i<12; i++)
		{
			for(int j = 0; j < 12; j++)
			{
				// The outer loop walks rows (y) and the inner one columns (x), so cells are added
				// in the row-major order GridLayout fills while the array stays [x][y].
				inputanswer[j][i] = new JTextField();
				inputanswer[j][i].setDocument(new JTextFieldLimit(1));				
				inputanswer[j][i].setVisible(false);				
				inputanswer[j][i].setFont(font);		
				inputanswer[j][i].setName(j + "/" + i);
				inputanswer[j][i].addMouseListener(new MouseAdapter(){
					@Override
					public void mouseClicked(MouseEvent e)
					{
						// the field's name holds its "x/y" grid position
						String compname = ((JTextField)e.getSource()).getName();
						
						StringTokenizer st = new StringTokenizer(compname, "/");
						curxloc = Integer.valueOf(st.nextToken());
						curyloc = Integer.valueOf(st.nextToken());
					}
				});
				inputanswer[j][i].addKeyListener(new KeyAdapter(){
					@Override
					public void keyPressed(KeyEvent e)
					{
						switch(e.getKeyCode())
						{
							case(KeyEvent.VK_LEFT):
							{
								// An arrow moves only to a neighbouring cell that is inside the 0
								// to 11 range and visible, so the cursor stays on the words; for
								// example, from (4,2) LEFT goes to (3,2) only if that cell is
								// shown.
								if(curxloc > 0 && inputanswer[curxloc-1][curyloc].isVisible())
								{
									curxloc--;
									inputanswer[curxloc][curyloc].requestFocus();
								}
								break;
							}
							case(KeyEvent.VK_RIGHT):
							{	
								if(curxloc < 11 && inputanswer[curxloc+1][curyloc].isVisible())
								{
									curxloc++;
									inputanswer[curxloc][curyloc].requestFocus();
									break;
								}					
								break;
							}
							case(KeyEvent.VK_UP):
							{
								if(curyloc > 0 && inputanswer[curxloc][curyloc - 1].isVisible())
								{
									curyloc--;
									inputanswer[curxloc][curyloc].requestFocus();
									break;
								}
								
								break;
							}
							case(KeyEvent.VK_DOWN):
							{
								if(curyloc < 11 && inputanswer[curxloc][curyloc + 1].isVisible())
								{
									curyloc++;
									inputanswer[curxloc][curyloc].requestFocus();
									break;
								}					
								break;
							}
							case(KeyEvent.VK_ENTER):
							{
								checkAnswer();
								break;
							}
							case(KeyEvent.VK_ESCAPE):
							{
								// The countdown is cancelled before leaving, or its tick would
								// later call quitGame for a round that is already over.
								timer.cancel();
								control.returnToMenu();
								break;
							}
							case(KeyEvent.VK_CONTROL):
							{
								timer.cancel();
								control.quitGame();
								break;
							}
						}
					}
				});
				crosswordp.add(inputanswer[j][i]);
			}
		}

		tLabel.setPreferredSize(labelSize);
		tLabel.setHorizontalAlignment(SwingConstants.LEFT);
		timeLabel.setPreferredSize(labelSize);
		timeLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		aLabel.setHorizontalAlignment(SwingConstants.LEFT);
		aLabel.setPreferredSize(labelSize);
		answerLabel.setPreferredSize(labelSize);
		answerLabel.setHorizontalAlignment(SwingConstants.RIGHT);
		
		hintNums = new JComboBox<String>(hintnum);
		hintNums.setPreferredSize(labelSize);
		hintNums.setBackground(Color.WHITE);
		hButton.setPreferredSize(labelSize);
		hButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event)
			{
				getHint();
			}
		});
		hButton.setBackground(Color.white);
		aButton.setPreferredSize(buttonSize);
		aButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event)
			{
				checkAnswer();
			}
		});
		qButton.setPreferredSize(buttonSize);	
		qButton.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event)
			{
				timer.cancel();
				control.quitGame();
			}
		});
		rButton.setPreferredSize(buttonSize);	
		rButton.addActionListener(new ActionListener(){
			@Override	
			public void actionPerformed(ActionEvent event)
			{
				timer.cancel();
				control.returnToMenu();
			}
		});
		
		
		controlp.add(tLabel);
		controlp.add(timeLabel);
		controlp.add(aLabel);
		controlp.add(answerLabel);
		
		alLabel = new JLabel[game.answerNum()];
		for(int i = 0; i < game.answerNum(); i++)
		{
			alLabel[i] = new JLabel(i + "");
			alLabel[i].setPreferredSize(buttonSize);
			alLabel[i].setFont(font);		
			controlp.add(alLabel[i]);
		}
		controlp.add(hintNums);
		controlp.add(hButton);
		controlp.add(aButton);
		controlp.add(qButton);
		controlp.add(rButton);
		
		controlp.setFont(font);	

		gamep.add(crosswordp, BorderLayout.WEST);
		gamep.add(controlp, BorderLayout.EAST);
		add(gamep);
	
		setVisible(true);
	}

	public void startGame()
	{
		// The count and every clue colour are reset, so a replayed round starts from black clues
		// and 0 / 6.
		correctNum = 0;
		answerLabel.setText(correctNum + " / 6");

		WordDic dic = new WordDic();
		for(int i = 0; i < game.answerNum(); i++)
		{
			alLabel[i].setForeground(Color.black);
			
			if(i < game.answerNum() / 2)
			{
				alLabel[i].setText(" 가로 " + (i + 1) + ": " + dic.returnWord(game.word[i]).getKor());
			}
			else
			{
				// Down clues are numbered from i % 3, which gives 1 to 3 for indices 3 to 5; for
				// example, i = 4 shows 2.
				alLabel[i].setText(" 세로 " + ((i % 3) + 1) + ": " + dic.returnWord(game.word[i]).getKor());
			}
		}
		
		
		
		// All cells are cleared and hidden first, so cells of the previous round's words don't
		// remain.
		for(int i = 0; i < 12; i++)
		{
			for(int j = 0; j < 12; j++)
			{
				inputanswer[j][i].setText("");
				inputanswer[j][i].setVisible(false);
			}
		}
		
		for(int i = 0; i < game.answerNum(); i++)
		{
			if(i < game.answerNum() / 2)
			{
				// Each loc row is {x, y, length}; an across word reveals x to x+length-1 on row y,
				// and only its first cell gets the clue's tooltip. For {2, 5, 4}, cells (2,5) to
				// (5,5) appear.
				inputanswer[game.loc[i][0]][game.loc[i][1]].setToolTipText("가로" + (i + 1));
				for(int j = 0; j < game.loc[i][2]; j++)
				{
					inputanswer[game.loc[i][0] + j][game.loc[i][1]].setVisible(true);
				}
			}
			else
			{
				inputanswer[game.loc[i][0]][game.loc[i][1]].setToolTipText("세로" + ((i % 3) + 1));
				for(int j = 0; j < game.loc[i][2]; j++)
				{
					inputanswer[game.loc[i][0]][game.loc[i][1] + j].setVisible(true);
				}
			}
		}
		
		curxloc = game.loc[0][0];
		curyloc = game.loc[0][1];	
		inputanswer[curxloc][curyloc].requestFocus();
		
		
		sec = 300;
		// A cancelled java.util.Timer can't schedule again, so each round cancels the old one,
		// which also stops its countdown, and creates a fresh timer.
		timer.cancel();
		timer = new Timer();
		// There is no zero padding: 300 shows as 5 : 0, and after 61 ticks 239 shows as 3 : 59.
		timeLabel.setText(sec / 60 + " : " + sec % 60);
		timer.scheduleAtFixedRate(new TimerTask(){
			@Override
			public void run()
			{
				// Each tick is handed to the Swing event thread, where the answers are checked too.
				SwingUtilities.invokeLater(() -> {
					sec--;	
					timeLabel.setText(sec / 60 + " : " + sec % 60);
					if(sec == 0)
					{
						timer.cancel();
						control.quitGame();
					}
				});
			}
		}, 1000, 1000);
	}
	
	private void getHint()
	{
		// The selected index picks the clue in hintnum order and is passed to the Game unchanged.
		int hintloc = hintNums.getSelectedIndex(); 
		Image img = Toolkit.getDefaultToolkit().createImage(game.hint(hintloc));
		ImageIcon icon = new ImageIcon(img);
		
		JOptionPane.showMessageDialog(this, "", "힌트 보기", JOptionPane.INFORMATION_MESSAGE, icon);
	}
	
	public void checkAnswer()
	{
		correctNum = 0;
		for(int i = 0; i < game.answerNum(); i++)
		{
			int xloc = game.loc[i][0];
			int yloc = game.loc[i][1];
			String answer = "";
			
			// Indices 0 to 2 are read left to right and the rest top to bottom, matching
			// startGame's split when there are six words. Empty cells add nothing, so a partly
			// filled word comes out shorter.
			if(i < 3)
			{
				for(int j = 0; j < game.loc[i][2]; j++)
				{
					answer += inputanswer[xloc + j][yloc].getText();					
				}
			}
			else
			{
				for(int j = 0; j < game.loc[i][2]; j++)
				{
					answer += inputanswer[xloc][yloc + j].getText();											
				}
				
			}
			if(game.checkAnswer(i, answer))
			{
				correctNum++;
				alLabel[i].setForeground(Color.blue);
			}
			else
			{
				alLabel[i].setForeground(Color.red);
			}
		}
		
		answerLabel.setText(correctNum + " / 6");
		if(correctNum == game.answerNum())
		{
			registScore();
		}
	}
	
	public void registScore()
	{
		// Play is over: the countdown stops, so the score is the seconds left when all were right.
		timer.cancel();
		// If the dialog is cancelled, name is null and is passed to regist unchanged.
		String name = JOptionPane.showInputDialog(this, "정답을 모두 맞히셨습니다! 이름을 입력하세요");
		// The score is the seconds left: finishing with 2:15 on the clock stores 135.
		game.regist(name, sec);
		control.returnToMenu();
	}
}
