/*
 * Shared comparators that sort OCR words, or OcrWordExt wrappers through getWord, in ascending
 * order by the x or y of their bounds.
 */
package belvira.forms.commands;

import java.util.Comparator;

import belvira.ocr.OcrWord;

class ListWordsHelper
{
	/**
	 * Compares instead of subtracting and returns 1, -1 or 0. Equal coordinates give 0, so a
	 * stable sort such as Collections.sort keeps such words in their existing order.
	 */
	public static Comparator<OcrWord> compareWordBoundX = new Comparator<OcrWord>()
	{
		public int compare(OcrWord w1, OcrWord w2) 
		{
			if (w1.getBounds().getX() > w2.getBounds().getX())
				return 1 ;
			else if (w1.getBounds().getX() < w2.getBounds().getX())
				return -1 ;
			else
				return 0 ;
		}
	} ;

	public static Comparator<OcrWord> compareWordBoundY = new Comparator<OcrWord>()
	{
		public int compare(OcrWord w1, OcrWord w2) 
		{
			if (w1.getBounds().getY() > w2.getBounds().getY())
				return 1 ;
			else if (w1.getBounds().getY() < w2.getBounds().getY())
				return -1 ;
			else
				return 0 ;
		}
	} ;

	/**
	 * Uses the same ordering as compareWordBoundX, applied to the word each wrapper returns.
	 */
	public static Comparator<OcrWordExt> compareWordExtBoundX = new Comparator<OcrWordExt>()
	{
		public int compare(OcrWordExt w1, OcrWordExt w2) 
		{
			if (w1.getWord().getBounds().getX() > w2.getWord().getBounds().getX())
				return 1 ;
			else if (w1.getWord().getBounds().getX() < w2.getWord().getBounds().getX())
				return -1 ;
			else
				return 0 ;
		}
	} ;

	public static Comparator<OcrWordExt> compareWordExtBoundY = new Comparator<OcrWordExt>()
	{
		public int compare(OcrWordExt w1, OcrWordExt w2) 
		{
			if (w1.getWord().getBounds().getY() > w2.getWord().getBounds().getY())
				return 1 ;
			else if (w1.getWord().getBounds().getY() < w2.getWord().getBounds().getY())
				return -1 ;
			else
				return 0 ;
		}
	} ;
}
