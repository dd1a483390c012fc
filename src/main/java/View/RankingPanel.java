/*
 * Shows the ranking table: fixed header labels at y = 80, and below them one row per Rank returned
 * by Ranking.showRank, rebuilt on each showRankingPanel call. The labels of the rows on screen are
 * kept in rowlb so that the next call can remove them before adding new ones. The return button
 * and Escape both hand control back to the Controller's menu.
 */
package View;

import Control.Controller;

import Model.Rank;
import Model.Ranking;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.util.LinkedList;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class RankingPanel extends JPanel
{
	private JLabel titlelb;
	private JButton returnbt;
	private Controller control;
	private LinkedList<JLabel> rowlb = new LinkedList<>(); // labels of the rows shown last time
		
	public RankingPanel(Controller controller)
	{
		// Positions are absolute: every label below is placed by setBounds, with columns at x =
		// 250, 350, 450 and 550.
		setLayout(null);
		control = controller;
		
		titlelb = new JLabel("~게임 순위 보기~");
		titlelb.setBounds(200, 30, 400, 30);
		titlelb.setHorizontalAlignment(SwingConstants.CENTER);	   
		add(titlelb);
		
		JLabel rlabel = new JLabel("순위");
		rlabel.setBounds(250, 80, 100, 30);
		add(rlabel);
		
		JLabel nlabel = new JLabel("이름");
		nlabel.setBounds(350, 80, 100, 30);
		add(nlabel);
		
		JLabel tlabel = new JLabel("주제");
		tlabel.setBounds(450, 80, 100, 30);
		add(tlabel);
		
		JLabel slabel = new JLabel("기록");
		slabel.setBounds(550, 80, 100, 30);
		add(slabel);
		
		
		returnbt = new JButton("초기 메뉴");
		returnbt.addActionListener(new ActionListener(){
			@Override
			public void actionPerformed(ActionEvent event)
			{
				control.returnToMenu();
			}
		});
		returnbt.setBounds(450, 520, 150, 30);
		add(returnbt);
		
		// Escape reaches this listener only while the panel itself has keyboard focus.
		addKeyListener(new KeyAdapter(){
			@Override
			public void keyPressed(KeyEvent e)
			{
				if(e.getKeyCode() == KeyEvent.VK_ESCAPE)
				{
					control.returnToMenu();
				}
			}
		});
		
		setVisible(true);	
	}
	
	/**
	 * Replaces the rows of the previous call with one row of labels per entry, 40 px apart
	 * starting at y = 120. For example, the third entry (i = 2) sits at y = 200.
	 */
	public void showRankingPanel(Ranking rank)
	{
		LinkedList<Rank> ranklist = rank.showRank();
		// Removing the earlier rows first keeps repeated calls from stacking labels on top of each
		// other.
		for(JLabel lb : rowlb)
		{
			remove(lb);
		}
		rowlb.clear();
		
		for(int i = 0; i < ranklist.size(); i++)
		{
			Rank tmprank = ranklist.get(i);
			
			// The rank shown is the 1-based position in the list, so it follows the order showRank
			// returns.
			JLabel ranknumlb = new JLabel((i + 1) + "");
			ranknumlb.setBounds(250, i * 40 + 120, 100, 30);
			JLabel ranknamelb = new JLabel(tmprank.getName());
			ranknamelb.setBounds(350, i * 40 + 120, 100, 30);
			JLabel titlelb = new JLabel(tmprank.getTitle());
			titlelb.setBounds(450, i * 40 + 120, 100, 30);
			JLabel scorelb = new JLabel(tmprank.getScore() + "");
			scorelb.setBounds(550, i * 40 + 120, 100, 30);
	
			add(ranknumlb);
			add(ranknamelb);
			add(titlelb);
			add(scorelb);			
			rowlb.addAll(List.of(ranknumlb, ranknamelb, titlelb, scorelb));
		}
		
	}
}
