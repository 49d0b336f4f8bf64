/*
 * Result record for one optical mark field: its shape type, whether it is filled, two confidence
 * values, and filled and unfilled bounds. Bounds are cloned both when stored and when returned, so
 * callers never share the held rectangles.
 */
package belvira.imageprocessing.core;

import belvira.LeadRect;

public class OMRField
{
	private OMRFieldType _fieldType;
	private int _filledConfidence;
	private boolean _isFilled;
	private int _oMRConfidence;
	private LeadRect _filledBound;
	private LeadRect _unfilledBound;

	public OMRFieldType getFieldType()
	{
		return _fieldType;
	}

	public LeadRect getFilledBound()
	{
		// Returns a copy, so editing the result leaves this field's bound unchanged.
		return _filledBound.clone();
	}

	public int getFilledConfidence()
	{
		return _filledConfidence;
	}

	public int getOMRConfidence()
	{
		return _oMRConfidence;
	}

	public LeadRect getUnfilledBound()
	{
		return _unfilledBound.clone();
	}

	public boolean isFilled()
	{
		return _isFilled;
	}
	public void setFieldType(OMRFieldType value)
	{
		_fieldType = value;
	}

	public void setFilled(boolean value)
	{
		_isFilled = value;
	}

	public void setFilledBound(LeadRect value)
	{
		// Stores a copy so later changes to the caller's rectangle don't leak in; a null value
		// throws NullPointerException.
		_filledBound = value.clone();
	}

	public void setFilledConfidence(int value)
	{
		_filledConfidence = value;
	}

	public void setOMRConfidence(int value)
	{
		_oMRConfidence = value;
	}

	public void setUnfilledBound(LeadRect value)
	{
		_unfilledBound = value.clone();
	}

	public OMRField()
	{
		// Both bounds start as new rectangles so the cloning getters work before any setter runs;
		// _fieldType stays null until set.
		this._unfilledBound = new LeadRect();
		this._filledBound = new LeadRect();
	}
}
