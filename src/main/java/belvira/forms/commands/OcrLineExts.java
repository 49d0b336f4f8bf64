/*
 * Holds OcrLineExt lines and finds the first line containing a word, or -1 if none does.
 */
package belvira.forms.commands;

import java.util.ArrayList;

class OcrLineExts extends ArrayList<OcrLineExt>{

	private static final long serialVersionUID = 1198122405362433562L;
	
	public int indexOfLineContain(OcrWordExt wordExt)
	{
		for(int i=0; i<size(); i++)
		{
			if (get(i).contains(wordExt))
					return i;
		}
		return -1;
	}
}
