/*
 * Pairs a word index with the index of its last character in two public mutable fields; clone
 * builds a new instance with both copied.
 */
package belvira.forms.ocr;

final class MyIndices
{
	public MyIndices() {}

	public MyIndices(int wordIndex, int lastCharacterIndex)
	{
		WordIndex = wordIndex;
		LastCharacterIndex = lastCharacterIndex;
	}
	
	public int WordIndex;
	public int LastCharacterIndex;
	
	public MyIndices clone()
	{
		MyIndices indices = new MyIndices();
		
		indices.WordIndex = WordIndex;
		indices.LastCharacterIndex = LastCharacterIndex;
		
		return indices;
	}
}
