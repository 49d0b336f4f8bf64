/*
 * Plain holder of a word, its index and an int value, stored unchecked.
 */
package belvira.forms.ocr;

class LineWords
{
	public String Word;
	public int WordIndex;
	public int Value;
	
	public LineWords(String word, int wordIndex, int value)
	{
		this.Word = word;
		this.WordIndex = wordIndex;
		this.Value = value;
	}
}
