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
	
	/**
	 * Text that does not fit is dropped whole, not cut to the room left, and a null string inserts
	 * nothing.
	 */
	@Override
	public void insertString(int offset, String str, AttributeSet attr) throws BadLocationException
	{
		// The text is inserted only if the cell then holds at most limit characters.
		if(str != null && getLength() + str.length() <= limit)
		{
			super.insertString(offset, str, attr);
		}
	}
}
