package View;

import javax.swing.text.AttributeSet;
import javax.swing.text.BadLocationException;
import javax.swing.text.PlainDocument;

/**
 * Document of a crossword cell: holds at most limit characters and ignores typing beyond it.
 */
public class JTextFieldLimit extends PlainDocument
{
	private int limit;
	
	public JTextFieldLimit(int limit)
	{
		this.limit = limit;
	}
	
	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
	{
		// 입력 후 길이가 limit 이하일 때만 입력.
		if(str != null && getLength() + str.length() <= limit)
		{
			super.insertString(offset, str, attr);
		}
	}
}
