/*
 * Fixed-size array of PreProcCharacter entries, each created empty up front.
 */
package belvira.forms.ocr;

class PreProcCharacters
{
	public int _count;
	public PreProcCharacter[] _chars;
	
	public PreProcCharacters(int number)
	{
		_count = number;
		
		// A count of zero leaves _chars null; getCharacter then returns null for every index
		// because _count is 0.
		if (number == 0)
			return;
		
		_chars = new PreProcCharacter[number];
		
		for (int i = 0; i < number; i++)
			_chars[i] = new PreProcCharacter();
	}
	
	public PreProcCharacter getCharacter(int ichar)
	{
		if (ichar < 0 || ichar >= _count)
			return null;
		else
			return _chars[ichar];
	}
}
