/*
 * Looks for a table header on the image by passing a reference page's header layout to
 * ltimgcor.FindMissingTableHeader and turning its output into a TableHeaderData. The reference
 * must be set through setReferencePageTableHeaderInfo before running; otherwise runCommand returns
 * ERROR_INV_PARAMETER without calling native code. runCommand converts the reference boundary list
 * into per-column start/end pairs. It writes the detected boundaries back as the header's left
 * edge followed by each column's end.
 */
package belvira.imageprocessing.core.internal;

import belvira.L_ERROR;
import belvira.LeadRect;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;
import belvira.imageprocessing.core.ltimgcor;

public class MissingTableHeaderDetectionCommand extends RasterCommand {
	
	/**
	 * Input for runCommand; null until set.
	 */
	private TableHeaderData _referencePageTableHeaderInof;
    /**
     * Replaced only when the native output carries column boundaries; otherwise it keeps its
     * previous value.
     */
    private TableHeaderData _detectedTableHeaderInfo;

    public MissingTableHeaderDetectionCommand()
    {
    	_referencePageTableHeaderInof = null;
    	_detectedTableHeaderInfo = null;
    }


    public TableHeaderData getDetectedTableHeaderInfo()
    {
        return _detectedTableHeaderInfo;        
    }

    public void setDetectedTableHeaderInfo(TableHeaderData value)
    {        
    	_detectedTableHeaderInfo = value;
    }

    public TableHeaderData getReferencePageTableHeaderInfo()
    {
        return _referencePageTableHeaderInof;        
    }

    public void setReferencePageTableHeaderInfo(TableHeaderData value)
    {        
    	_referencePageTableHeaderInof = value;
    }


	@Override
	protected int runCommand(RasterImage image, long pImage, int[] pbChangeMask) 
	{
		int result = L_ERROR.SUCCESS.getValue(); 
		// With no reference there is no native call, and the change mask is left as is.
		if (_referencePageTableHeaderInof == null )  
		{
			result = L_ERROR.ERROR_INV_PARAMETER.getValue();
		}
		else {
			INVOICETABLEINFOOLD CHeaderTableInfo = new INVOICETABLEINFOOLD();
						
			CHeaderTableInfo.MainIDIdx = _referencePageTableHeaderInof.getMainIDColumn();
			CHeaderTableInfo.ColumnsCount = _referencePageTableHeaderInof.getColumnsCount();
			CHeaderTableInfo.HeaderZone.setLeft(_referencePageTableHeaderInof.getHeaderZone().getLeft()); 
			CHeaderTableInfo.HeaderZone.setRight(_referencePageTableHeaderInof.getHeaderZone().getRight()); 
			CHeaderTableInfo.HeaderZone.setTop(_referencePageTableHeaderInof.getHeaderZone().getTop()); 
			CHeaderTableInfo.HeaderZone.setBottom(_referencePageTableHeaderInof.getHeaderZone().getBottom());

            CHeaderTableInfo.ColumnsBoundary = new INVOICECOLUMNBOUNDARIESOLD[CHeaderTableInfo.ColumnsCount];
            for (int i = 0; i < CHeaderTableInfo.ColumnsCount; i++)
            {
                CHeaderTableInfo.ColumnsBoundary[i] = new INVOICECOLUMNBOUNDARIESOLD();
            }
			// Example: with three columns, reference boundaries [10, 50, 90], header left 5 and
			// header right 120, the ends become 50, 90, then 120 from the header right. The starts
			// become 5, 50, 90. Index 0 of the list is never read; the header left is used
			// instead.
			for (int i = 0; i < CHeaderTableInfo.ColumnsCount-1; i++)
            {
                CHeaderTableInfo.ColumnsBoundary[i].nEnd = _referencePageTableHeaderInof.getColumnsBoundaries().get(i + 1);
               
            }
			// Needs ColumnsCount of at least 1, because indexes ColumnsCount-1 and 0 are written
			// here.
			CHeaderTableInfo.ColumnsBoundary[CHeaderTableInfo.ColumnsCount-1].nEnd = CHeaderTableInfo.HeaderZone.getRight(); 
			CHeaderTableInfo.ColumnsBoundary[0].nStart = CHeaderTableInfo.HeaderZone.getLeft();

            for (int i = 1; i < CHeaderTableInfo.ColumnsCount; i++)
            {
                CHeaderTableInfo.ColumnsBoundary[i].nStart = CHeaderTableInfo.ColumnsBoundary[i-1].nEnd; 
                
            }	
						
            INVOICETABLEINFOOLD CInvoiceTableInfo = new INVOICETABLEINFOOLD();
            try
            {		  	
                result = ltimgcor.FindMissingTableHeader(pImage, CHeaderTableInfo, CInvoiceTableInfo);
            }
            finally
            {
			    // Runs whether the native call succeeded, failed or threw. The column count and
			    // main ID column are taken from the reference, not from the native output.
			    if (CInvoiceTableInfo.ColumnsBoundary != null )
	            {
	                _detectedTableHeaderInfo = new TableHeaderData(); 					
					_detectedTableHeaderInfo.setEndOfTable(CInvoiceTableInfo.nEndOfTable); 
	                _detectedTableHeaderInfo.setColumnsCount(CHeaderTableInfo.ColumnsCount);
					_detectedTableHeaderInfo.setMainIDColumn(CHeaderTableInfo.MainIDIdx);

	                // The output list gets ColumnsCount+1 entries: the detected header left, then
	                // each column end.
	                _detectedTableHeaderInfo.getColumnsBoundaries().add(CInvoiceTableInfo.HeaderZone.getLeft());

	                for(int i = 0; i < CHeaderTableInfo.ColumnsCount; i++)
	                {
	                    _detectedTableHeaderInfo.getColumnsBoundaries().add(CInvoiceTableInfo.ColumnsBoundary[i].nEnd);
	                }

	                _detectedTableHeaderInfo.setHeaderZone(LeadRect.fromLTRB(CInvoiceTableInfo.HeaderZone.getLeft(), CInvoiceTableInfo.HeaderZone.getTop(), CInvoiceTableInfo.HeaderZone.getRight(), CInvoiceTableInfo.HeaderZone.getBottom()));	
	            }
                   pbChangeMask[0] |= RasterImageChangedFlags.DATA;
            }

		}
		// The native result code is returned as is, success or not.
		return result;
	}
	
    @Override
    public String toString() 
    {
        return "Missing Table Header Detection Command"; 
    }

}
