/*
 * Runs the native invoice table segmenter on an image and copies data in both directions.
 * runCommand converts the table info, the OCR words and the optional table body into native-side
 * structures, then calls ltimgcor.InvoiceSegmenter. It builds a fresh InvoiceResult from the
 * native result and writes the end-of-table coordinate back into the same InvoiceTableInfo object
 * given to the constructor. Callers read the outcome through getResult after the command has run.
 * The static helpers copy field by field, and their loops trust the stored counts to match the
 * lengths of the lists and arrays they index.
 */
package belvira.imageprocessing.core.internal;

import java.util.ArrayList;
import java.util.List;

import belvira.L_ERROR;
import belvira.LeadRect;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;
import belvira.imageprocessing.core.ltimgcor;
import belvira.internal.LeadRectCollection;

public class InvoiceSegmenterCommand extends RasterCommand
{
    // SETTERS
    public void setResult(InvoiceResult value)
    {
        _InvoiceResult = value;
    }
    public void setTableInfo(InvoiceTableInfo value)
    {
        _TableInfo = value;
    }
	
    /**
     * Null until a run reaches the native call or setResult is called; each run that reaches the
     * native call replaces it with a new object.
     */
    private InvoiceResult _InvoiceResult;
    private InvoiceTableInfo _TableInfo;
    private List<AttributeOcrWord> _OcrWords;
    /**
     * This count, not the list size, decides how many words are converted, so the list must hold
     * at least this many entries.
     */
    private int _OcrWordsCount;
    private CLI_TableBody _CLI_TableBody;
    private long _PageHandle;
    /**
     * Passed unchanged to the native segmenter.
     */
    private int _Flags;

    public InvoiceSegmenterCommand(        
        InvoiceTableInfo TableInfo,
        List<AttributeOcrWord> OcrWords, int OcrWordsCount,
        CLI_TableBody TableBody,
        long PageHandle,
        int Flags)
    {
        // References are stored as given, so the caller's InvoiceTableInfo is the object that
        // later receives the end-of-table value.
        _TableInfo = TableInfo;
        _OcrWords = OcrWords;
        _OcrWordsCount = OcrWordsCount;
        _CLI_TableBody = TableBody;
        _PageHandle = PageHandle;
        _Flags = Flags;
    }

    public InvoiceResult getResult()
    {
        return _InvoiceResult;
    }

    public InvoiceTableInfo getTableInfo()
    {
        return _TableInfo;
    }

    @Override
    protected int runCommand(RasterImage image, long pImage, int[] pbChangeMask) {
        int result = L_ERROR.SUCCESS.getValue();
        InVoice_Table_Info unmanaged_info = new InVoice_Table_Info();
        InVoice_Result unmanaged_result = new InVoice_Result();
        TABLE_BODY unmanaged_body = new TABLE_BODY();
        
        InvoiceTableInfo managedInfo = _TableInfo;
        convertInfoToUnmanaged(managedInfo, unmanaged_info);
        
        // Create the OcrWords array (if there are any words)
        AttributeOcrWords C_AttributeOcrWords = new AttributeOcrWords();
        C_AttributeOcrWords.NET_OcrWords = _OcrWords;
        C_AttributeOcrWords.C_OcrWords = null;
        
        // With a count of zero or less, the native word array stays null and no words are
        // converted.
        if (_OcrWordsCount > 0)
        {
            C_AttributeOcrWords.C_OcrWords = new TABLEOCRWORD[_OcrWordsCount];
            
            for (int i = 0; i <_OcrWordsCount; i++)
            {
                C_AttributeOcrWords.C_OcrWords[i] = new TABLEOCRWORD();

                result = TableTools.convertWordsToUnmanaged(C_AttributeOcrWords.C_OcrWords[i], C_AttributeOcrWords.NET_OcrWords.get(i));
                // On the first word that fails, the pValue of every word converted before it is
                // cleared and that error code is returned. This happens before the native call, so
                // the change mask is left untouched.
                if (result != L_ERROR.SUCCESS.getValue())
                {
                    // free the converted words
                    for (int k = 0; k < i; k++)
                    {
                        C_AttributeOcrWords.C_OcrWords[k].pValue = null;
                    }
                    return result;
                }
            }
        }
        
        CLI_TableBody managedBody = _CLI_TableBody;
        // The table body is optional; when it is null, the default-constructed TABLE_BODY is
        // passed.
        if (null != managedBody)
        {
            TableTools.convertTableBodyToUnmanaged(unmanaged_body, managedBody); 
        }
        
        try
        {
            result = ltimgcor.InvoiceSegmenter(pImage, unmanaged_info, unmanaged_result,
                C_AttributeOcrWords.C_OcrWords, _OcrWordsCount, _PageHandle != 0 ? _PageHandle : 0, unmanaged_body, _Flags);
            
            // The end of table written back here changes the caller's InvoiceTableInfo, because
            // managedInfo is the same reference.
            if (result == L_ERROR.SUCCESS.getValue())
            {
                this.setResult(new InvoiceResult());
                convertInvoiceResultToManaged(this.getResult(), unmanaged_result);
                managedInfo.setEndOfTable(unmanaged_info.nEndOfTable);
                
            }
            else
            {
                // A native failure is not passed on: the result becomes an empty InvoiceResult
                // with zero rows and the method returns success.
                this.setResult(new InvoiceResult());
                this.getResult().setRowCount(0);
                result = L_ERROR.SUCCESS.getValue();
            }
        }
        finally
        {
            
            // Sits in finally, so the image is marked as data-changed once the native call is
            // reached, even if that call throws.
            pbChangeMask[0] |= RasterImageChangedFlags.DATA;
        }
        
        return result;
    }

    @Override
    public String toString()
    {
        return "Invoice Segmenter";
    }
    
    /**
     * Left edges map to Start and right edges to End. Each count getter drives its loop, so the
     * OMR index list and the column boundary list must hold at least that many entries, or
     * List.get throws.
     */
    private static void convertInfoToUnmanaged(InvoiceTableInfo managedInfo, InVoice_Table_Info unmanaged_info)
    {
        unmanaged_info.HeaderZone = managedInfo.getHeaderZone();
        unmanaged_info.MainIDIdx = managedInfo.getIDColumnIndex();
        unmanaged_info.nEndOfTable = managedInfo.getEndOfTable();
        unmanaged_info.uFlags = managedInfo.getFlags();
        unmanaged_info.pOMRFieldsCount = managedInfo.getOMRFieldsCount();
        
        unmanaged_info.pOMRFielsIndcies = new int[managedInfo.getOMRFieldsCount()];
        for (int i = 0; i < managedInfo.getOMRFieldsCount(); i++)
        {
            unmanaged_info.pOMRFielsIndcies[i] = managedInfo.getOMRFieldIndices().get(i); 
        }
        
        unmanaged_info.ColumnsCount = managedInfo.getColumnsCount();
        unmanaged_info.ColumnsBoundary = new InVoice_ColumnBoundaries[managedInfo.getColumnsCount()];
        for (int i = 0; i < managedInfo.getColumnsCount(); i++) 
        {
            unmanaged_info.ColumnsBoundary[i] = new InVoice_ColumnBoundaries();
            unmanaged_info.ColumnsBoundary[i].End =  managedInfo.getColumnBoundaries().get(i).getRight();
            unmanaged_info.ColumnsBoundary[i].Start = managedInfo.getColumnBoundaries().get(i).getLeft();
        }
        
    }
    
    /**
     * The row and word-zone loops run to the native counts, so the native arrays must be at least
     * that long. Word zones are cloned one by one.
     */
    private static void convertInvoiceResultToManaged(InvoiceResult managedResult, InVoice_Result unmanagedResult)
    {
        managedResult.setRowCount(unmanagedResult.RowsNumber);
        managedResult.setRowsInfo(new ArrayList<InvoiceRowResult>());
        
        for (int i = 0; i < managedResult.getRowCount(); i++)
        {
            InvoiceRowResult newRow = new InvoiceRowResult();
            
            convertRowResultToManaged(newRow, unmanagedResult.RowsInfo[i]);
            
            managedResult.getRowsInfo().add(newRow);
        }
        
        managedResult.setTotalWordZonesCount(unmanagedResult.TotalWordZonesCount);
        managedResult.setTotalWordZones(new LeadRectCollection());
        
        for (int i = 0; i < managedResult.getTotalWordZonesCount(); i++)
        {
            LeadRect value = new LeadRect();
            value = unmanagedResult.TotalWordZones[i].clone();
            managedResult.getTotalWordZones().add(value);
        }
    }
    
    /**
     * Lines are read up to nTotalLineCount, fields from three parallel arrays up to FieldCounts,
     * and OMR fields from two parallel arrays up to OMRFieldsCount. The rectangles are added as
     * the same LeadRect objects held in the native-side arrays, without cloning.
     */
    private static  void convertRowResultToManaged(InvoiceRowResult managedValue, InVoice_Row_Result unmanagedValue)
    {
        managedValue.setMainZone(unmanagedValue.MainZone);
        managedValue.setDeleted(unmanagedValue.Isdeleted);
        managedValue.setTotalLineCount(unmanagedValue.nTotalLineCount);
        
        managedValue.setLineBounds(new ArrayList<LeadRect>());
        
        for (int i = 0; i < unmanagedValue.nTotalLineCount; i++)
        {
            LeadRect value = unmanagedValue.pLineBounds[i];
            managedValue.getLineBounds().add(value);
        }
        
        managedValue.setFieldsCount(unmanagedValue.FieldCounts);
        managedValue.setFieldColumnIndex(new ArrayList<Integer>());
        managedValue.setFieldZones(new LeadRectCollection());
        managedValue.setFieldsIsDeleted(new ArrayList<Boolean>());
        
        for (int i = 0; i < unmanagedValue.FieldCounts; i++)
        {
            LeadRect value = unmanagedValue.FieldsZones[i];
            managedValue.getFieldColumnIndex().add(unmanagedValue.FieldColumns[i]);
            managedValue.getFieldZones().add(value);
            managedValue.getFieldsIsDeleted().add(unmanagedValue.FieldsIsDeleted[i]);
        }
        
        managedValue.setOMRFieldsCount(unmanagedValue.OMRFieldsCount);
        managedValue.setOMRColumnIndex(new ArrayList<Integer>());
        managedValue.setOMRFieldZones(new LeadRectCollection());
        
        for (int i = 0; i < unmanagedValue.OMRFieldsCount; i++)
        {
            LeadRect value = unmanagedValue.OMRFieldsRects[i];
            managedValue.getOMRColumnIndex().add(unmanagedValue.OMRColumnsInd[i]);
            managedValue.getOMRFieldZones().add(value);
        }
    }

}
