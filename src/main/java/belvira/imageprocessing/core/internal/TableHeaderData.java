/*
 * Holds one table header's zone, column count, ID column index, column boundaries and end-of-table
 * value, with defaults that mark each as unset. The zone is cloned on both get and set, so callers
 * never share the stored rectangle, while the boundary list is shared by reference.
 */
package belvira.imageprocessing.core.internal;

import java.util.ArrayList;
import java.util.List;

import belvira.LeadRect;

public class TableHeaderData {
    private LeadRect _headerZone;             //!< "The Zone of the header"
    private int _columnsCount;                 //!< "Columns count in the Table"
    private int _mainidColumn;                 //!< "Zero based ID Column index"
    private List<Integer> _columnsboundary;            //!< "Boundary array for all columns"
    private int _endOfTable;                   //!< "End of table indicator"

    /**
     * Defaults: -1 for the ID column and for end of table means not set, and the zone starts
     * empty.
     */
    public TableHeaderData()
    {
    	_headerZone = LeadRect.getEmpty();
        _columnsCount = 0;
        _mainidColumn = -1;
        _columnsboundary = new ArrayList<Integer>();
        _endOfTable = -1;
    }

    /**
     * Returns the live list, so changes made by the caller change this object.
     */
    public List<Integer> getColumnsBoundaries() {
        return _columnsboundary;
    }

    public  int getColumnsCount() {
        return _columnsCount;
    }

    public  int getEndOfTable() {
        return _endOfTable;
    }

    public  LeadRect getHeaderZone() {
        return _headerZone.clone();
    }

    public  int getMainIDColumn() {
        return _mainidColumn;
    }

    public  void setColumnsBoundaries(List<Integer> value) {
        _columnsboundary = value;
    }

    public  void setColumnsCount(int value) {
        _columnsCount = value;
    }

    public  void setEndOfTable(int value) {
        _endOfTable = value;
    }

    /**
     * The value is cloned on entry, so a null value throws NullPointerException.
     */
    public  void setHeaderZone(LeadRect value) {
        _headerZone = value.clone();
    }
    
    public  void setMainIDColumn(int value) {
        _mainidColumn = value;
    }
}
