/*
 * Holds one detected header's bounds, column count, column list and confidence.
 */
package belvira.imageprocessing.core.internal;

import java.util.List;

import belvira.LeadRect;

public class DetectedTableHeader {
	private LeadRect _bounds;
	private int _columnCount;
	private List<DetectedTableColumn> _columns;
	private int _confidence;

	public DetectedTableHeader() {
		_bounds = new LeadRect();
	}

	public LeadRect getBounds() {
		return _bounds.clone();
	}

	public int getColumnCount() {
		return _columnCount;
	}

	/**
	 * The list is stored and returned by reference and starts as null. _columnCount is set
	 * separately and is not derived from the list.
	 */
	public List<DetectedTableColumn> getColumns() {
		return _columns;
	}

	public int getConfidence() {
		return _confidence;
	}

	/**
	 * A null value fails when clone is called, and the previous bounds are left in place.
	 */
	public void setBounds(LeadRect value) {
		_bounds = value.clone();
	}

	public void setColumnCount(int value) {
		_columnCount = value;
	}

	public void setColumns(List<DetectedTableColumn> value) {
		_columns = value;
	}

	public void setConfidence(int value) {
		_confidence = value;
	}
}
