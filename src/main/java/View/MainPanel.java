/*
 * Shows the start menu: a title and five buttons stacked in a six-row grid, each button calling
 * one Controller action. Releasing keys 1 to 5 calls the same five actions, in the same order,
 * while the panel itself has keyboard focus.
 */
package View;

import Control.Controller;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class MainPanel extends JPanel implements KeyListener
{
	private JLabel titleLabel;
	private JButton alphabt;
	private JButton wordbt;
	private JButton gamebt;
	private JButton rankingbt;	
	private JButton exitbt;
	
	private Controller control;
	
	/**
	 * Six rows hold the title and the five buttons; the 50 and 20 are the horizontal and vertical
	 * gaps in pixels.
	 */
	private GridLayout gl = new GridLayout(6, 1, 50, 20);

	public MainPanel(Controller controller)
	{
		setLayout(gl);
		control = controller;

		titleLabel = new JLabel("유아용 낱말 퀴즈 게임");
		titleLabel.setHorizontalAlignment(SwingConstants.CENTER);	   
		add(titleLabel);

		alphabt = new JButton("1. 알파벳 검색");
		wordbt = new JButton("2. 단어 검색");
		gamebt = new JButton("3. 게임 시작");
		rankingbt = new JButton("4. 랭킹 보기");
		exitbt = new JButton("5. 종료");
		
		alphabt.setSize(100, 20);
		alphabt.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event)
			{
				control.alphaButton();
			}
		});

		wordbt.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event)
			{
				control.wordButton();
			}
		});

		gamebt.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event)
			{
				control.gameButton();
			}
		});
		
		rankingbt.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event)
			{
				control.rankingButton();
			}
		});
		
		exitbt.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event)
			{
				control.exit();
			}
		});

		add(alphabt);
		add(wordbt);
		add(gamebt);
		add(rankingbt);
		add(exitbt);
				
		// Key events go to the focused component, so these shortcuts work only while the panel
		// itself, not one of its buttons, holds focus.
		addKeyListener(this);
		requestFocus();
		setVisible(true);
	}

	/**
	 * Left empty: the shortcuts act on release, and KeyListener requires this method.
	 */
	@Override
	public void keyPressed(KeyEvent e)
	{
		
	}

	@Override
	public void keyTyped(KeyEvent e)
	{
		
	}

	@Override
	public void keyReleased(KeyEvent e)
	{
		// The checks are separate, but one event carries one key code, so at most one action runs
		// per release.
		if(e.getKeyCode() == KeyEvent.VK_1)
		{
			control.alphaButton();
		}
		if(e.getKeyCode() == KeyEvent.VK_2)
		{
			control.wordButton();
		}
		if(e.getKeyCode() == KeyEvent.VK_3)
		{
			control.gameButton();
		}
		if(e.getKeyCode() == KeyEvent.VK_4)
		{
			control.rankingButton();
		}
		if(e.getKeyCode() == KeyEvent.VK_5)
		{
			control.exit();
		}
		
	}
}
