/*
 * Shows a topic-selection screen with six topic buttons, a start button and a return button,
 * driven by mouse clicks or by the panel's own key listener. Every selection, whether by click or
 * by number key, goes through resetbtColor, which highlights one button and stores its index in
 * tmptitle. The value 6 in tmptitle means no topic is chosen. Starting, by button or Enter, passes
 * tmptitle to control.game.selectTitle and then calls control.startGame, or shows an error dialog
 * when nothing is chosen. Returning, by button or Escape, clears the selection and calls
 * control.returnToMenu.
 */
package View;

import Control.Controller;

import Model.Game;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

public class TitlePanel extends JPanel implements KeyListener {
    
    //components
    private JLabel titlelb;
    /**
     * One button per topic, sized by game.answerNum(). The constructor fills indexes 0 to 5
     * directly, so that count must be at least six.
     */
    private JButton[] titlebt;
    private JButton startbt;
    private JButton returnbt;
    
    //etc
    private Controller control;
    /**
     * Set from game.answerNum() at construction and afterwards only by resetbtColor. The start
     * paths read it and treat 6 as no selection.
     */
    private int tmptitle;   //show what button pushed
    
    //method
    public TitlePanel(Controller cont, Game game)
    {
        //initialize
        setLayout(null);
    
        this.titlebt = new JButton[game.answerNum()];
        this.control = cont;
        // The initial value comes from the answer count, while the start paths treat only 6 as
        // meaning nothing is chosen.
        tmptitle = game.answerNum();
        
        //explain_label
        titlelb = new JLabel("낱말 퀴즈 게임의 주제를 선택하세요!");
        titlelb.setBounds(200, 30, 400, 30);
        titlelb.setHorizontalAlignment(SwingConstants.CENTER);
        add(titlelb);

        //button 0
        titlebt[0] = new JButton("1. 과일");
        titlebt[0].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                resetbtColor(0);
            }
        });
        
        titlebt[0].setBounds(200, 70,190,120);
        add(titlebt[0]);
        
        //button 1
        titlebt[1] = new JButton("2. 동물");
        titlebt[1].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                resetbtColor(1);
            }
        });
        
        titlebt[1].setBounds(410, 70,190,120);
        add(titlebt[1]);      

        //button 2
        titlebt[2] = new JButton("3. 몸");
        titlebt[2].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                resetbtColor(2);   
            }
        });
        
        titlebt[2].setBounds(200, 210,190,120);
        add(titlebt[2]);      
        
        //button 3
        titlebt[3] = new JButton("4.직업");
        titlebt[3].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                resetbtColor(3);
            }
        });
        
        titlebt[3].setBounds(410, 210,190,120);
        add(titlebt[3]);      
        
        //button 4
        titlebt[4] = new JButton("5. 색깔");
        titlebt[4].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                resetbtColor(4);
            }
        });
        
        titlebt[4].setBounds(200, 350,190,120);
        add(titlebt[4]);      
        
        //button 5
        titlebt[5] = new JButton("6. 식물");
        titlebt[5].addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                resetbtColor(5);
            }
        });
        
        titlebt[5].setBounds(410, 350,190,120);
        add(titlebt[5]);      
        
        //startbt
        startbt = new JButton("게임 시작");
        startbt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // After the topic is handed to the game, the selection is reset to 6, so no button
                // is highlighted when the panel is shown again.
                if(tmptitle != 6)
                {
                    control.game.selectTitle(tmptitle);
                    resetbtColor(6);
                    control.startGame();
                }
                else
                {
                    // Controller is passed as the dialog's parent, so it must be a Swing
                    // Component. The dialog is modal and leaves the selection unchanged.
                    JOptionPane.showMessageDialog(control, "낱말 퀴즈 게임의 주제를 선택해 주세요!", "주제 선택 에러", JOptionPane.ERROR_MESSAGE);
                }
            }
        });
        
        startbt.setBounds(450, 480,150,30);
        add(startbt);
        
        //return
        returnbt = new JButton("초기 메뉴");
        returnbt.addActionListener(new ActionListener() {
            public void actionPerformed(ActionEvent e) {
                // The highlight is cleared before leaving, so the next visit starts with no topic
                // chosen.
                resetbtColor(6);
                control.returnToMenu();
            }
        });
            
        returnbt.setBounds(450, 520,150,30);
        add(returnbt);
        
        //set panel
        setFocusable(true);
        // The topic buttons and the start button give up focus, so key presses keep reaching this
        // panel's keyPressed and are not taken by a clicked button.
        for (int i = 0; i <= 5; i++)
            titlebt[i].setFocusable(false);
        
        startbt.setFocusable(false);
        requestFocus();
        addKeyListener(this);
        
        setVisible(true);
    }
    
    /**
     * Only keyPressed does any work; the other two KeyListener methods stay empty because the
     * interface requires them.
     */
    @Override
    public void keyTyped(KeyEvent e) { }

    @Override
    public void keyPressed(KeyEvent e) {
        
        switch( e.getKeyCode() )
        {
            // Number keys 1 to 6 select button indexes 0 to 5. For example, pressing 3 calls
            // resetbtColor(2), which highlights the third button and sets tmptitle to 2, so a
            // later Enter passes 2 to selectTitle.
            case KeyEvent.VK_1:
                resetbtColor(0);
                break;
                
            case KeyEvent.VK_2:
                resetbtColor(1);
                break;

            case KeyEvent.VK_3:
                resetbtColor(2);
                break;
                
            case KeyEvent.VK_4:
                resetbtColor(3);
                break;

            case KeyEvent.VK_5:
                resetbtColor(4);
                break;
            
            case KeyEvent.VK_6:
                resetbtColor(5);
                break;
                
            // Enter repeats the start button's logic, including the check for 6 and the error
            // dialog.
            case KeyEvent.VK_ENTER:
                if(tmptitle != 6)
                {
                    control.game.selectTitle(tmptitle);
                    resetbtColor(6);
                    control.startGame();
                }
                else
                {
                    JOptionPane.showMessageDialog(control, "낱말 퀴즈 게임의 주제를 선택해 주세요!", "주제 선택 에러", JOptionPane.ERROR_MESSAGE);
                }

                break;

            // Escape mirrors the return button by clearing the selection before going back to the
            // menu.
            case KeyEvent.VK_ESCAPE:
                resetbtColor(6);
                control.returnToMenu();
                break;
        }
            
    }

    @Override
    public void keyReleased(KeyEvent e) { }

    /**
     * Resets all six backgrounds to the default with null, then colours button x yellow unless x
     * is 6, and stores x. Passing 6 therefore only clears the highlight. The callers use only
     * values 0 to 6.
     */
    private void resetbtColor(int x)
    {
        for(int i = 0; i <= 5; i++)
            titlebt[i].setBackground(null);
        if(x != 6)
            titlebt[x].setBackground(Color.yellow);
        
        tmptitle = x;
    
    }
    
}
