/*
 * Holds per-row invoice data: a main zone, field zones with their column indexes and deleted
 * flags, raw strings per field, OMR zones and line bounds. Field zones and line bounds are placed
 * in a new LeadRectCollection when set. Every other list is kept by reference.
 */
package belvira.imageprocessing.core.internal;

import java.util.List;

import belvira.LeadRect;
import belvira.internal.LeadRectCollection;

public class InvoiceRowResult {
	private boolean _IsDeleted;
	private int _FieldsCount;
	private int _OMRFieldsCount;
	private LeadRect _MainZone;
	public List<Integer> _FieldColumnIndex; /** column indexes of the fields **/
	private List<LeadRect> _FieldZones; /** field zones **/
	private List<Boolean> _FieldsIsDeleted;
	private List<List<String>> _RawResults; /** raw results per field **/
	
	/** OMR DATA **/
	private List<Integer> _OMRColumnIndex; /** column indexes of the OMR fields **/
	private List<LeadRect> _OMRFieldZones; /** OMR field zones **/
	
	/** row line count **/
	private int _TotalLineCount;
	
	private List<LeadRect> _LineBounds;

	/**
	 * This is the only setter for the raw results, and it keeps the caller's list by reference.
	 */
	public void SetRawResults (List<List<String>> strResultsPerField)
	{
		_RawResults = strResultsPerField;
	}

	public List<Integer> getFieldColumnIndex() {
		return _FieldColumnIndex;
	}

	public List<LeadRect> getFieldZones() {
		return _FieldZones;
	}

	public int getFieldsCount() {
		return _FieldsCount;
	}

	public List<Boolean> getFieldsIsDeleted() {
		return _FieldsIsDeleted;
	}

	public List<LeadRect> getLineBounds() {
		return _LineBounds;
	}

	public LeadRect getMainZone() {
		return _MainZone;
	}

	public List<Integer> getOMRColumnIndex() {
		return _OMRColumnIndex;
	}

	public List<LeadRect> getOMRFieldZones() {
		return _OMRFieldZones;
	}

	public int getOMRFieldsCount() {
		return _OMRFieldsCount;
	}

	public List<List<String>> getRawResults() {
		return _RawResults;
	}

	public int getTotalLineCount() {
		return _TotalLineCount;
	}

	/**
	 * This flag covers the whole row. The per-field flags are kept separately in _FieldsIsDeleted.
	 */
	public boolean isDeleted() {
		return _IsDeleted;
	}

	public void setDeleted(boolean value) {
		_IsDeleted = value;
	}

	public void setFieldColumnIndex(List<Integer> value) {
		_FieldColumnIndex = value;
	}

	public void setFieldZones(List<LeadRect> value) {
		// A null value fails at value.size(), and by then _FieldZones has already been replaced
		// with an empty collection.
		_FieldZones = new LeadRectCollection();

		// The size check only skips addAll for an empty list; the result is an empty collection
		// either way.
		if (value.size() > 0)
			_FieldZones.addAll(value);
	}

	/**
	 * This count is not derived from the field lists.
	 */
	public void setFieldsCount(int value) {
		_FieldsCount = value;
	}

	public void setFieldsIsDeleted(List<Boolean>value) {
		_FieldsIsDeleted = value;
	}

	public void setLineBounds(List<LeadRect> value) {
		// As with field zones, a null value leaves an empty collection in place and then fails at
		// value.size().
		_LineBounds = new LeadRectCollection();

		if (value.size() > 0)
			_LineBounds.addAll(value);
	}

	/**
	 * The given rectangle is kept without calling clone, replacing the one made in the
	 * constructor.
	 */
	public void setMainZone(LeadRect value) {
		_MainZone = value;
	}

	public void setOMRColumnIndex(List<Integer>value) {
		_OMRColumnIndex = value;
	}

	public void setOMRFieldZones(List<LeadRect> value) {
		// OMR zones are kept by reference and are not placed in a new collection the way field
		// zones are.
		_OMRFieldZones = value;
	}

	public void setOMRFieldsCount(int value) {
		_OMRFieldsCount = value;
	}

	public void setTotalLineCount(int value) {
		_TotalLineCount = value;
	}
	
	/**
	 * Only _MainZone is allocated here. Every list starts as null until its setter runs, and the
	 * counts start at zero.
	 */
	public InvoiceRowResult()
	{
		_MainZone  = new LeadRect();
	}
}
