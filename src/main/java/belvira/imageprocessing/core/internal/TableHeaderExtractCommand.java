/*
 * Runs native table-header extraction on a region of an image and turns the native result into an
 * ExtractedTableHeader. Callers set the region, OCR words, counts, flags and an optional page-info
 * handle through the constructor or the setters, and the raster command framework then calls
 * runCommand. runCommand converts each OCR word to a native TABLEOCRWORD and passes them to
 * ltimgcor.ExtractTableHeaderData. When that call succeeds with at least one column, the private
 * convert methods copy the native TABLEHEADER into _TblHeader and give each column the OCR words
 * that lie strictly inside its bounds. The result is read back with getTableHeader.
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

/**
 * This internal class is for Table commands
 * 
 *
 */
public class TableHeaderExtractCommand extends RasterCommand {
	
	private LeadRect _OriginalRect;
	private List<AttributeOcrWord> _OcrWords;
	/**
	 * This count, not the list size, decides how many words runCommand converts and passes on, so
	 * it must not exceed _OcrWords.size().
	 */
	private int _OcrWordsCount;
	private List<LeadRect> _OcrCharactersRects;
	/**
	 * Only this count reaches the native call; the character rectangle list is kept just for the
	 * getters and setters.
	 */
	private int _OcrCharactersCount;
	/**
	 * Null until runCommand runs; after the native call it is always a new header, filled only
	 * when extraction succeeds with columns.
	 */
	private ExtractedTableHeader _TblHeader;
	/**
	 * Native page-info handle, where 0 means none; runCommand passes it through unchanged.
	 */
	private long _PageInfoHandleHandle;
	private int _Flags;
	
	public TableHeaderExtractCommand(LeadRect originalRect, List<AttributeOcrWord> ocrWords, int ocrWordsCount, List<LeadRect> ocrCharactersRects, int ocrCharactersCount, int nFlags) {
		_OriginalRect = new LeadRect();
		// The caller's rectangle is kept as given and replaces the instance made on the line
		// above, while setOriginalRect stores the result of clone().
		_OriginalRect = originalRect;
		_OcrWords = ocrWords;
		_OcrWordsCount = ocrWordsCount;
		_OcrCharactersRects = ocrCharactersRects;
		_OcrCharactersCount = ocrCharactersCount;
		_TblHeader = null;
		_PageInfoHandleHandle = 0;
		_Flags = nFlags;
	}

	/**
	 * Copies one native column into colMngd. When bBuildOCRValues is true it scans the first
	 * ocrWordCount words twice, first to count those whose bounds lie strictly inside the column
	 * and then to collect them, so ocrWordCount equals ocrValues.size(). A word that shares an
	 * edge with the column, such as left 10 against a column left of 10, is left out. When
	 * bBuildOCRValues is false, ocrWordCount stays 0 and ocrValues is not assigned.
	 */
	private static void convertColumnToManaged(ExtractedTableColumn colMngd, TABLEHEADERCOLUMN colUmngd, AttributeOcrWords values, int ocrWordCount, boolean bBuildOCRValues) {
		
		colMngd.userDefinedLeftRatio = 0;
		colMngd.userDefinedRightRatio = 0;
		colMngd.bounds = colUmngd.bounds.clone();
		colMngd.wordCount = colUmngd.nWordsCount;
		// wordsBounds is set only when the native column reports words; for zero words it keeps
		// its prior value.
		if (colMngd.wordCount > 0) {
			colMngd.wordsBounds = colUmngd.rcWordBounds.clone();
		}
		colMngd.ocrWordCount  = 0;
		int nOcrWordIndex = 0;
		if (bBuildOCRValues) {
			//Get OCR words count
			for (nOcrWordIndex = 0; nOcrWordIndex < ocrWordCount; nOcrWordIndex++) {
				if (TableTools.doesParentRectCointainChildRect(colMngd.bounds, values.NET_OcrWords.get(nOcrWordIndex).Bounds)) {
					colMngd.ocrWordCount++;
				}
			}

			colMngd.ocrValues = new ArrayList<AttributeOcrWord>();
			for (nOcrWordIndex = 0; nOcrWordIndex < ocrWordCount; nOcrWordIndex++) {
				if (TableTools.doesParentRectCointainChildRect(colMngd.bounds, values.NET_OcrWords.get(nOcrWordIndex).Bounds)) {
					colMngd.ocrValues.add(values.NET_OcrWords.get(nOcrWordIndex));
				}
			}
		}
		colMngd.widthRatioToOriginal = colUmngd.dWidthRatioToOriginal;
		colMngd.heightRatioToOriginal = colUmngd.dHeightRatioToOriginal;
		colMngd.nextColumnRatio = colUmngd.dNextColumnRatio;
		colMngd.prevColumnRatio = colUmngd.dPrevColumnRatio;
		colMngd.topWordRatio = colUmngd.dTopWordRatio;
		colMngd.leftWordRatio = colUmngd.dLeftWordRatio;
		colMngd.bottomWordRatio = colUmngd.dBottomWordRatio;
		colMngd.rightWordRatio = colUmngd.dRightWordRatio;
		colMngd.leftColEdgeRatio = colUmngd.dLeftColEdgeRatio;
		colMngd.rightColEdgeRatio = colUmngd.dRightColEdgeRatio;
		colMngd.isNoisy = colUmngd.bIsNoisy;
		colMngd.isCapitalLetterWords = colUmngd.bIsCapitalLetterWords;
		colMngd.estimatedBounds = colUmngd.bEstimatedBounds;
		colMngd.verticalLinesDetected = colUmngd.bVerticalLinesDetected;
	}
	
	/**
	 * Builds the managed header from the native one, and gathers OCR words for columns only when
	 * the header is not inverted. The native struct must report at least one column, because
	 * userDefinedRatioBase reads the first and last columns; runCommand calls this only when
	 * nTableColumnsCount > 0.
	 */
	private static void convertHeaderToManaged(ExtractedTableHeader headerMngd, TABLEHEADER headerUmngd, AttributeOcrWords wordsValues, int nWordsCount) {

		headerMngd.bounds = headerUmngd.bounds.clone();
		headerMngd.tableColumns = new ArrayList<ExtractedTableColumn>();

		for (int nIndex = 0; nIndex < headerUmngd.nTableColumnsCount; nIndex++) {

			ExtractedTableColumn extractedtableColumn = new ExtractedTableColumn();
			convertColumnToManaged(extractedtableColumn, headerUmngd.pTableColumns[nIndex], wordsValues, nWordsCount, !headerUmngd.bInverted);
			headerMngd.tableColumns.add(extractedtableColumn);
		}

		headerMngd.tableColumnsCount = headerUmngd.nTableColumnsCount;
		// Gap from the first column's right edge to the last column's left edge. For example, a
		// first right of 120 and a last left of 400 give 280. With one column the result is that
		// column's left minus its right, a negative width.
		headerMngd.userDefinedRatioBase = headerMngd.tableColumns.get(headerMngd.tableColumns.size() - 1).bounds.getLeft() - headerMngd.tableColumns.get(0).bounds.getRight();
		headerMngd.linesBounds = new ArrayList<LeadRect>();

		for (int nIndex = 0; nIndex < headerUmngd.nLinesCount; nIndex++) {
			headerMngd.linesBounds.add(headerUmngd.pLinesBounds[nIndex].clone());
		}

		headerMngd.linesCount = headerUmngd.nLinesCount;
		headerMngd.wordsCount = headerUmngd.nWordsCount;
		// Only the first word rectangle is copied, whatever nWordsCount is.
		if (headerMngd.wordsCount > 0) {
			headerMngd.wordsBounds = new ArrayList<LeadRect>();
			LeadRect rc = headerUmngd.pWordsBounds[0].clone();
			headerMngd.wordsBounds.add(rc);
		}

		headerMngd.singleLineHeader = headerUmngd.bSingleLineHeader;
		headerMngd.inverted = headerUmngd.bInverted;
		headerMngd.textAlignment = headerUmngd.nTextAlignment;
		headerMngd.upperHorizontalLine = headerUmngd.nUpperHorizontalLine;
		headerMngd.lowerHorizontalLine = headerUmngd.nLowerHorizontalLine;
		headerMngd.bitmapHeight = headerUmngd.nBitmapHeight;
		headerMngd.bitmapWidth = headerUmngd.nBitmapWidth;
	}
	
	public int getFlags() {
		return _Flags;
	}
	
	public int getOcrCharacterCount() {
		return _OcrCharactersCount;
	}
	
	public java.util.List<LeadRect> getOcrCharacterRects() {
		return _OcrCharactersRects;
	}
	
	public int getOcrWordCount() {
		return _OcrWordsCount;
	}
	
	public java.util.List<AttributeOcrWord> getOcrWords() {
		return _OcrWords;
	}
	
	public LeadRect getOriginalRect() {
		return _OriginalRect.clone();
	}
	
	public long getPageInfoHandle() {
		return _PageInfoHandleHandle;
	}
	
	public ExtractedTableHeader getTableHeader() {
		return _TblHeader;
	}
	
	@Override
	protected int runCommand(RasterImage image, long pImage, int[] pChangedFlags) {
		int nRet = L_ERROR.SUCCESS.getValue();
		AttributeOcrWords aowOcrWords = new AttributeOcrWords();

		aowOcrWords.NET_OcrWords = _OcrWords;
		aowOcrWords.C_OcrWords = null;

		if (_OcrWordsCount > 0) {
			aowOcrWords.C_OcrWords = new TABLEOCRWORD[_OcrWordsCount];

			for (int nCharIndex = 0; nCharIndex < _OcrWordsCount; nCharIndex++) {
				aowOcrWords.C_OcrWords[nCharIndex] = new TABLEOCRWORD();
				nRet = TableTools.convertWordsToUnmanaged(aowOcrWords.C_OcrWords[nCharIndex], aowOcrWords.NET_OcrWords.get(nCharIndex));

				if (nRet != L_ERROR.SUCCESS.getValue()) {
					// Before returning, clears the text of the words converted ahead of the
					// failing one. The data-changed flag is not set on this path, since it comes
					// before the try.
					for (int nIndex = 0; nIndex < nCharIndex; nIndex++) {
						aowOcrWords.C_OcrWords[nIndex].pValue = null;
					}

					return nRet;
				}
			}
		}
		
		TABLEHEADER tblHeader = new TABLEHEADER();
		LeadRect rcHeaderRect = new LeadRect();

		rcHeaderRect = _OriginalRect.clone();

		try {
			long pPageInfo = _PageInfoHandleHandle;
			pPageInfo = (pPageInfo != 0) ? pPageInfo : 0;

			nRet = ltimgcor.ExtractTableHeaderData(
					pImage,
					rcHeaderRect,
					aowOcrWords.C_OcrWords,
					getOcrWordCount(),
					getOcrCharacterCount(),
					pPageInfo, 
					tblHeader, 
					getFlags());

			_TblHeader = new ExtractedTableHeader();
			// Both conditions must hold; a failed call or zero columns leaves _TblHeader as an
			// empty ExtractedTableHeader rather than null.
			if (tblHeader.nTableColumnsCount > 0 && nRet == L_ERROR.SUCCESS.getValue()) {
				//Convert table Header
				tblHeader.nStartCellIndex = -1;
				tblHeader.nEndCellIndex = -1;
				convertHeaderToManaged(_TblHeader, tblHeader, aowOcrWords, getOcrWordCount());
			}

		} finally {
			// Runs even if the native call or the conversion throws, so the image data is marked
			// as changed in every case that reaches the try.
			pChangedFlags[0] |= RasterImageChangedFlags.DATA;
		}
		
		return nRet;
	}
	
	public void setFlags(int nFlags) {
		_Flags = nFlags;
	}
	
	public void setOcrCharacterCount(int nOcrCharacterCount) {
		_OcrCharactersCount = nOcrCharacterCount;
	}

	public void setOcrCharacterRects(java.util.List<LeadRect> rectOcrCharacterRect) {
		_OcrCharactersRects = rectOcrCharacterRect;
	}
	
	public void setOcrWordCount(int nOcrWordCount) {
		_OcrWordsCount = nOcrWordCount;
	}

	public void setOcrWords(java.util.List<AttributeOcrWord> attOcrWords) {
		_OcrWords = attOcrWords;
	}

	public void setOriginalRect(LeadRect bRect) {
		_OriginalRect = bRect.clone();
	}

	public void setPageInfoHandle(long pPageInfoHandle) {
		_PageInfoHandleHandle = pPageInfoHandle;
	}

	public void setTableHeader(ExtractedTableHeader tblHeader) {
		_TblHeader = tblHeader;
	}
	
	@Override
	public String toString() {
		return "Table Header Extract";
	}

}
