/*
 * Mutable record for one pre-processing character, made of public numeric fields plus bounds and
 * guess codes.
 */
package belvira.forms.ocr;

import belvira.LeadRect;

class PreProcCharacter {
	public int _Type = 0;
 	public int _Code = 0;
 	public int _Confidence = 0;
 	public LeadRect _Bounds = null;
 	public int _Base = 0;
 	public int _Position = 0;
 	public int _LeadingSpaces = 0;
 	public int _FontSize = 0;
 	public int _FontStyle = 0;
 	public int _Permuter = 0;
 	public int[] _Guess = null;
 	
 	public PreProcCharacter(){
 		super();
 	}
 	
 	/**
 	 * Resets every numeric field to 0, builds the bounds from edge coordinates and replaces the
 	 * guesses with a new array of exactly two entries.
 	 */
 	public void initPreProcCharacter(int left, int top, int right, int bottom, int guess0, int guess1)
 	{
 		_Type = 0;
 		_Code = 0;
 		_Confidence = 0;
 		_Base = 0;
 		_Position = 0;
 		_LeadingSpaces = 0;
 		_FontSize = 0;
 		_FontStyle = 0;
 		_Permuter = 0;
 		_Bounds = LeadRect.fromLTRB(left, top, right, bottom);
 		_Guess = new int[2];
		_Guess[0] = guess0;
		_Guess[1] = guess1;
 	}
}
