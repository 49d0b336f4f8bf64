/*
 * Orders LineWords by their Value field. The direction comes from the static
 * OcrPage._sortAscending flag, read on every comparison.
 */
package belvira.forms.ocr;

import java.util.Comparator;

class OcrPage$MySortFunction
	implements Comparator
{
	final OcrPage page;

	OcrPage$MySortFunction(OcrPage page)
	{
		this.page = page;
	}

	@Override
	public int compare(Object o1, Object o2)
	{
		return compare((LineWords) o1, (LineWords) o2);
	}

	public int compare(LineWords p1, LineWords p2)
	{
		if (p1.Value == p2.Value)
			return 0;

		// With equal values already handled, ascending returns 1 when p1 is larger; descending
		// reverses the result.
		if (OcrPage._sortAscending)
		{
			if (p1.Value > p2.Value)
				return 1;
			else
				return -1;
		}
		else
		{
			if (p2.Value > p1.Value)
				return 1;
			else
				return -1;
		}
	}
}
