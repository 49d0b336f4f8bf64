/*
 * Groups a word's text and bounds with its line, baseline, insertion-top, low-caps and font-size
 * data; numbers start at zero and Text at null.
 */
package belvira.forms.ocr;

import belvira.LeadRect;

class MyWord
{

	String Text = null;
	LeadRect WordBounds = new LeadRect(0,0,0,0);
	LeadRect LowCapsCharactersBounds = new LeadRect(0,0,0,0);


	int LineIndex = 0; 
	int Baseline = 0;
	int InsertionPointTop;
	int LowCapsCharactersCount;
	boolean LowCapWord;
	int FontSize = 0;

	public MyWord()
	{
		Baseline = 0;
		InsertionPointTop = 0;
		LowCapsCharactersCount = 0;
		LowCapWord = false;
	}}
