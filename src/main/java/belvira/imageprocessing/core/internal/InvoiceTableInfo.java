package belvira.imageprocessing.core.internal;

import java.util.List;

import belvira.LeadRect;

/**
 * Table description passed to and from the invoice segmenter; counts are stored separately from
 * their lists and must be kept consistent with them.
 */
public class InvoiceTableInfo
{

	// The columns boundaries
	private List<DetectedColumnBoundaries> _ColumnBoundaries;
	public List<DetectedColumnBoundaries> getColumnBoundaries()
	{
		return this._ColumnBoundaries;
	}
	public void setColumnBoundaries(List<DetectedColumnBoundaries> value)
	{
		this._ColumnBoundaries = value;
	}

	// Columns count
	private int _ColumnsCount;
	public int getColumnsCount()
	{
		return this._ColumnsCount;
	}
	public void setColumnsCount(int value)
	{
		this._ColumnsCount = value;
	}

	// Y Coordinate of the end of the table
	private int _EndOfTable;
	public int getEndOfTable()
	{
		return this._EndOfTable;
	}
	public void setEndOfTable(int value)
	{
		this._EndOfTable = value;
	}

	// Any control flags for the table Info 
	private int _Flags;
	public int getFlags()
	{
		return this._Flags;
	}
	public void setFlags(int value)
	{
		this._Flags = value;
	}

	// The header zone of the table
	private LeadRect _HeaderZone;
	public LeadRect getHeaderZone()
	{
		return this._HeaderZone;
	}
	public void setHeaderZone(LeadRect value)
	{
		this._HeaderZone = value;
	}

	// The ID column index
	private int _IDColumnIndex;
	public int getIDColumnIndex()
	{
		return this._IDColumnIndex;
	}
	public void setIDColumnIndex(int value)
	{
		this._IDColumnIndex = value;
	}

	// The OMR columns indcies
	private List<Integer> _OMRFieldIndices;
	public List<Integer> getOMRFieldIndices()
	{
		return this._OMRFieldIndices;
	}
	public void setOMRFieldIndices(List<Integer> value)
	{
		this._OMRFieldIndices = value;
	}

	// The OMR columns Count
	private int _OMRFieldsCount;
	public int getOMRFieldsCount()
	{
		return this._OMRFieldsCount;
	}
	public void setOMRFieldsCount(int value)
	{
		this._OMRFieldsCount = value;
	}

	// The user column boundaries
	private List<UserColumnBoundaries> _UserColumnsBoundaries;
	public List<UserColumnBoundaries> getUserColumnsBoundaries()
	{
		return this._UserColumnsBoundaries;
	}
	public void setUserColumnsBoundaries(List<UserColumnBoundaries> value)
	{
		this._UserColumnsBoundaries = value;
	}

	public InvoiceTableInfo()
	{
		// The header zone starts as an empty rectangle so it is never null; the lists start null
		// and must be set before use.
		this._HeaderZone = new LeadRect();
	}

}
