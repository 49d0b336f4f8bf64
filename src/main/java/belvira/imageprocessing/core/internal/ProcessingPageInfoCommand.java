/*
 * Runs the native page-info collection on a bitmap, then lets callers extract a table header from
 * the collected page data or detect one on it. runCommand converts the OCR words to native
 * TABLEOCRWORD records and calls CollectPageInfo. On success it keeps the native page-info pointer
 * in _PageInfoHandle. extractTableHeader, detectTableHeader and free each take that pointer as an
 * argument, normally read through getPageInfoHandle. Each step stores its results in fields that
 * the getters read back, so a typical order is run, extract, detect, then free.
 */
package belvira.imageprocessing.core.internal;

import java.util.List;

import belvira.L_ERROR;
import belvira.LeadRect;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;
import belvira.imageprocessing.core.ltimgcor;

public class ProcessingPageInfoCommand extends RasterCommand {
	/**
	 * Holds the native page-info pointer between calls; 0 means none is held, and runCommand
	 * reuses a nonzero one instead of allocating.
	 */
	private PageInfoHandle _PageInfoHandle = new PageInfoHandle();
	private LeadRect _UserHeaderRect = new LeadRect();
	private List<AttributeOcrWord> _OcrWords;
	private int _OcrWordsCount;
	private int _Flags;
	// Extract table header
	private ExtractedTableHeader _TblHeader;
	private boolean _HeaderExtractionResult;
	// Detect table header
	private DetectedTableHeader _DetTblHeader;
	private boolean _HeaderDetectionResult;
	private TableID _ExtractedTableID;
	private int _EndOfTable;
	// Collect info
	private boolean _CollectInfoResult;

	/**
	 * The rectangle is cloned, so later changes by the caller don't reach this command, while the
	 * word list is kept by reference; ocrWordsCount must not exceed the list size, since
	 * runCommand reads items 0 to count-1.
	 */
	public ProcessingPageInfoCommand(List<AttributeOcrWord> ocrWords, int ocrWordsCount, LeadRect userHeaderRect,
			int flags) {
		_OcrWords = ocrWords;
		_OcrWordsCount = ocrWordsCount;
		_UserHeaderRect = userHeaderRect.clone();
		_Flags = flags;
	}

	public int detectTableHeader(ExtractedTableHeader tblheader, long pPageInfo) {
		int ret = L_ERROR.SUCCESS.getValue();
		// Get ProcessingPageInfo.DetailedResults.ExtractedTableID
		PROCESSINGPAGEINFO _ppi = new PROCESSINGPAGEINFO();
		// Reads the native page info into a Java object; on failure nothing else runs and no field
		// changes.
		ret = ltimgcor.ConvertToJavaProcessingPageInfoObj(pPageInfo, _ppi);
		if (ret != L_ERROR.SUCCESS.getValue()) {
			return ret;
		}
		// Table header
		TABLEHEADER _cExtractedTableHeader = new TABLEHEADER();
		TableTools.convertMasterHeaderToUnmanaged(_cExtractedTableHeader, tblheader);
		// Extracted table ID
		TableTools.convertIDToUnmanaged(_ppi.DetailedResults.ExtractedTableID, _ExtractedTableID);
		// Detect table header
		DETECTEDTABLEHEADERStruct _cDetectedHeaders = new DETECTEDTABLEHEADERStruct();
		// Sent as 1 and overwritten by the native call; the value written back becomes the header
		// detection result, recorded even when the call fails.
		int[] checkForNewTables = { 1 };
		int flags = 0;

		ret = ltimgcor.DetectTableHeaderProcessingPage(pPageInfo, _ppi.DetailedResults.ExtractedTableID,
				_cDetectedHeaders, checkForNewTables, flags);
		setHeaderDetectionResult(checkForNewTables[0] != 0);
		// Only a successful call replaces the detected header and end-of-table value; on failure
		// the values from an earlier call stay.
		if (ret == L_ERROR.SUCCESS.getValue()) {
			_DetTblHeader = new DetectedTableHeader();
			TableTools.convertDetectedHeadersToManaged(_cDetectedHeaders, _DetTblHeader);
			_EndOfTable = _ppi.nEndOfTable;
		}

		return ret;
	}

	public int extractTableHeader(LeadRect actualHeaderZone, long pPageInfo) {
		int ret = L_ERROR.SUCCESS.getValue();
		PROCESSINGPAGEINFO _pageInfo = new PROCESSINGPAGEINFO();
		// Sent as 1 and overwritten by the native call; its result is stored before ret is
		// checked.
		int[] retFlags = { 1 };
		ret = ltimgcor.ExtractTableHeaderProcessingPage(pPageInfo, actualHeaderZone, _pageInfo, retFlags, 0);
		_HeaderExtractionResult = retFlags[0] != 0;
		// A header with no columns is handled like a failure: the table ID and header from an
		// earlier call are kept, but ret is returned as is. For example, SUCCESS with 0 columns
		// returns SUCCESS and leaves getTableHeader unchanged.
		if (ret == L_ERROR.SUCCESS.getValue() && _pageInfo.ExtractedTableHeader.nTableColumnsCount > 0) {
			// The page's bitmap size is copied into the native header before conversion, so the
			// managed header carries it.
			_pageInfo.ExtractedTableHeader.nBitmapHeight = _pageInfo.nBitmapHeight;
			_pageInfo.ExtractedTableHeader.nBitmapWidth = _pageInfo.nBitmapWidth;
			_ExtractedTableID = new TableID();
			TableTools.convertIDToManaged(_pageInfo.DetailedResults.ExtractedTableID, _ExtractedTableID);
			_TblHeader = new ExtractedTableHeader();
			TableTools.convertHeaderToManaged(_TblHeader, _pageInfo.ExtractedTableHeader, _OcrWords, _OcrWordsCount);
		}

		return ret;
	}

	/**
	 * A 0 pointer is ignored; otherwise the stored handle is cleared whatever pointer was passed,
	 * so pass getPageInfoHandle() to keep the two in step.
	 */
	public void free(long pPageInfo) {
		if (pPageInfo != 0) {
			ltimgcor.FreeProcessingPage(pPageInfo);
			_PageInfoHandle.Handle = 0;
		}
	}

	public void freeExtractedHeader(long pExtractedHeader) {
		if (pExtractedHeader != 0) {
			ltimgcor.FreeExtractedHeader(pExtractedHeader);
		}

	}

	public boolean getCollectInfoResult() {
		return _CollectInfoResult;
	}

	public DetectedTableHeader getDetectedHeader() {
		return _DetTblHeader;
	}

	public int getEndOfTable() {
		return _EndOfTable;
	}

	public TableID getExtractedTableID() {
		return _ExtractedTableID;
	}

	public int getFlags() {
		return _Flags;
	}

	public boolean getHeaderDetectionResult() {
		return _HeaderDetectionResult;
	}

	public boolean getHeaderExtractionResult() {
		return _HeaderExtractionResult;
	}

	public long getPageInfoHandle() {
		return _PageInfoHandle.Handle;
	}

	public ExtractedTableHeader getTableHeader() {
		return _TblHeader;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags) {
		int ret = L_ERROR.SUCCESS.getValue();
		AttributeOcrWords words = new AttributeOcrWords();
		// A handle left from an earlier run or set through setPageInfoHandle is reused, and a new
		// one is allocated only when none is stored; a 0 from the allocator means no memory.
		long pPPInfo = _PageInfoHandle.Handle;
		if (pPPInfo == 0) {
			pPPInfo = ltimgcor.AllocatePROCESSINGPAGEINFO(1);
		}
		if (pPPInfo == 0) {
			return L_ERROR.ERROR_NO_MEMORY.getValue();
		}
		words.NET_OcrWords = _OcrWords;
		words.C_OcrWords = null;
		if (_OcrWordsCount > 0) {
			words.C_OcrWords = new TABLEOCRWORD[_OcrWordsCount];
			for (int i = 0; i < _OcrWordsCount; i++) {
				words.C_OcrWords[i] = new TABLEOCRWORD();
				ret = TableTools.convertWordsToUnmanaged(words.C_OcrWords[i], words.NET_OcrWords.get(i));
				// On a failed conversion, the words converted so far drop their pValue and the
				// page-info buffer, reused or new, is freed, so no handle stays behind.
				if (ret != L_ERROR.SUCCESS.getValue()) {
					for (int j = 0; j < i; j++) {
						words.C_OcrWords[j].pValue = null;
					}
					ltimgcor.FreePROCESSINGPAGEINFO(pPPInfo);
					_PageInfoHandle.Handle = 0;
					return ret;
				}
			}
		}
		// Sent as 1; the value CollectPageInfo writes back becomes getCollectInfoResult.
		int[] collectPageInfo = { 1 };
		try {
			ret = ltimgcor.CollectPageInfo(bitmapHandle, pPPInfo, _UserHeaderRect, words.C_OcrWords, _OcrWordsCount,
					collectPageInfo, _Flags);
			_CollectInfoResult = collectPageInfo[0] != 0;
		} finally {
			// On failure the buffer is freed and the handle cleared; on success it is kept for
			// extractTableHeader and detectTableHeader. The DATA flag is set either way, even if
			// the native call throws.
			if (ret != L_ERROR.SUCCESS.getValue()) {
				ltimgcor.FreeProcessingPage(pPPInfo);
				_PageInfoHandle.Handle = 0;
			} else {
				_PageInfoHandle.Handle = pPPInfo;
			}

			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}

		return ret;
	}

	public void setCollectInfoResult(boolean value) {
		_CollectInfoResult = value;
	}

	public void setExtractedTableID(TableID value) {
		_ExtractedTableID = value;
	}

	public void setFlags(int value) {
		_Flags = value;
	}

	public void setHeaderDetectionResult(boolean value) {
		_HeaderDetectionResult = value;
	}

	public void setHeaderExtractionResult(boolean value) {
		_HeaderExtractionResult = value;
	}

	public void setPageInfoHandle(long value) {
		_PageInfoHandle.Handle = value;
	}

	public String toString() {
		return "Processing Page Info";
	}
}
