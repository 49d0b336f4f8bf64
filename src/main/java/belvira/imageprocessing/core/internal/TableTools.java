/*
 * Static helpers that convert table data between the managed Java types and the native structs of
 * the core library. The ToManaged methods copy native headers, columns, detected headers and IDs
 * into Java objects, and the ToUnmanaged methods build native column, header, OCR-word, ID and
 * table-body structs from them. Converting a header in either direction goes column by column
 * through the matching column method, and converting a column to native in turn converts each of
 * its OCR words with convertWordsToUnmanaged. doesParentRectCointainChildRect decides which OCR
 * words belong to a column.
 */
package belvira.imageprocessing.core.internal;

import java.util.ArrayList;
import java.util.List;

import belvira.L_ERROR;
import belvira.LeadRect;
import belvira.internal.LeadRectCollection;

class TableTools {
	/*******************************************************
	* Convert Native TABLEHEADERCOLUMN to Managed ExtractedTableColumn
	* **************************************************
	* 
	* @param colMngd: in: Managed ExtractedTableColumn which shall hold the final result
	* @param colUmngd: in: Native TABLEHEADERCOLUMN to be converted
	* @param pValues: in: List of the OCR words to check against the column bounds
	* @param OcrCount: in: Number Of words in this list
	* @param bBuildOCRValues: in: whether to collect the OCR words located inside the column
	* ******************************************************/
	public static void convertColumnToManaged(ExtractedTableColumn colMngd, TABLEHEADERCOLUMN colUmngd, List<AttributeOcrWord> pValues, int OcrCount, boolean bBuildOCRValues)
	{
		colMngd.userDefinedLeftRatio = 0;
		colMngd.userDefinedRightRatio = 0;
		colMngd.extractedBounds = colUmngd.bounds.clone();
		colMngd.wordCount = colUmngd.nWordsCount;
		// wordsBounds is set only when words were found; for zero words it keeps whatever the
		// object held.
		if (colMngd.wordCount > 0)
			colMngd.wordsBounds = colUmngd.rcWordBounds.clone();

		colMngd.ocrWordCount = 0;
		int nOCRWordIndex;

		// convertHeaderToManaged passes !bInverted here, so inverted headers keep ocrWordCount at
		// 0 and get no ocrValues list.
		if (bBuildOCRValues)
		{
			//Get OCR words count
			for (nOCRWordIndex = 0; nOCRWordIndex < OcrCount; nOCRWordIndex++)
			{
				if (doesParentRectCointainChildRect(colMngd.extractedBounds, pValues.get(nOCRWordIndex).Bounds))
				{
					colMngd.ocrWordCount++;
				}
			}

			// Second pass over the same words: the first pass counted and this one collects, so
			// ocrWordCount matches ocrValues.size().
			colMngd.ocrValues = new ArrayList<AttributeOcrWord>();

			for (nOCRWordIndex = 0; nOCRWordIndex < OcrCount; nOCRWordIndex++)
			{
				if (doesParentRectCointainChildRect(colMngd.extractedBounds, pValues.get(nOCRWordIndex).Bounds))
				{
					colMngd.ocrValues.add(pValues.get(nOCRWordIndex));
				}
			}
		}

		// Assign other extracted values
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
	
	/*******************************************************
	* Convert Native DETECTEDTABLEHEADERStruct to Managed DetectedTableHeader
	* **************************************************
	* 
	* @param pDTHS: in: Native DETECTEDTABLEHEADERStruct to be converted
	* @param SImngd: in: Managed DetectedTableHeader which shall hold the final result
	* ******************************************************/
	public static void convertDetectedHeadersToManaged(DETECTEDTABLEHEADERStruct pDTHS, DetectedTableHeader SImngd)
	{
		// The header bounds and each column's rcWordBounds go to the setters as they are, without
		// clone(), and the columns list starts empty and is filled through getColumns().
		SImngd.setBounds(pDTHS.bounds);
		SImngd.setConfidence(pDTHS.nConfidence);
		SImngd.setColumnCount(pDTHS.nColCount);
		SImngd.setColumns(new ArrayList<DetectedTableColumn>());
		// pColumns must hold at least nColCount entries.
		for(int nIndex =0 ; nIndex<pDTHS.nColCount ; nIndex++){
			DetectedTableColumn pDTC = new DetectedTableColumn();
			pDTC.setWordBounds(pDTHS.pColumns[nIndex].rcWordBounds);
			pDTC.setWordCount(pDTHS.pColumns[nIndex].nWordCount);
			pDTC.setEstimatedBounds(pDTHS.pColumns[nIndex].bEstimatedBounds);
			pDTC.setLeftEdge(pDTHS.pColumns[nIndex].nLeftEdge);
			pDTC.setRightEdge(pDTHS.pColumns[nIndex].nRightEdge);
			SImngd.getColumns().add(pDTC);
		}
	}	
	
	/*******************************************************
	* Convert Native TABLEHEADER to Managed ExtractedTableHeader
	* **************************************************
	* 
	* @param HeaderMngd: in: Managed ExtractedTableHeader which shall hold the final result
	* @param headerUmngd: in: Native TABLEHEADER to be converted 
	* @param pValues: in: Words OCR data passed by user
	* @param OcrCount: in: number of OCR words passed by user
	* ******************************************************/
	public static void convertHeaderToManaged(ExtractedTableHeader HeaderMngd, TABLEHEADER headerUmngd, List<AttributeOcrWord> pValues, int OcrCount)
	{
		HeaderMngd.extractedBounds = headerUmngd.bounds.clone();
		HeaderMngd.tableColumns = new ArrayList<ExtractedTableColumn>();

		for (int nIndex = 0; nIndex < headerUmngd.nTableColumnsCount; nIndex++){
			ExtractedTableColumn extractedtableColumn = new ExtractedTableColumn();
			convertColumnToManaged(extractedtableColumn, headerUmngd.pTableColumns[nIndex], pValues, OcrCount, !headerUmngd.bInverted);
			HeaderMngd.tableColumns.add(extractedtableColumn);
		}

		HeaderMngd.tableColumnsCount = headerUmngd.nTableColumnsCount;
		// For example, a first-column right of 50 and a last-column left of 300 give 250. With
		// zero columns the list is empty and get throws IndexOutOfBoundsException, so the header
		// passed in must have columns.
		HeaderMngd.userDefinedRatioBase = HeaderMngd.tableColumns.get(HeaderMngd.tableColumns.size() - 1).extractedBounds.getLeft() - HeaderMngd.tableColumns.get(0).extractedBounds.getRight();
		HeaderMngd.linesBounds = new LeadRectCollection();

		for (int nIndex = 0; nIndex < headerUmngd.nLinesCount; nIndex++)
		{
			// Native line rectangles are added as they are, without clone().
			HeaderMngd.linesBounds.add(headerUmngd.pLinesBounds[nIndex]);
		}

		HeaderMngd.linesCount = headerUmngd.nLinesCount;
		HeaderMngd.wordsCount = headerUmngd.nWordsCount;
		if (HeaderMngd.wordsCount != 0)
		{
			HeaderMngd.wordsBounds = new LeadRectCollection();
			LeadRect rc = new LeadRect();
			// Only the first word rectangle is kept, however many words were counted.
			rc = headerUmngd.pWordsBounds[0].clone();
			HeaderMngd.wordsBounds.add(rc);
		}

		HeaderMngd.singleLineHeader = headerUmngd.bSingleLineHeader;
		HeaderMngd.inverted = headerUmngd.bInverted;
		HeaderMngd.textAlignment = headerUmngd.nTextAlignment;
		HeaderMngd.upperHorizontalLine = headerUmngd.nUpperHorizontalLine;
		HeaderMngd.lowerHorizontalLine = headerUmngd.nLowerHorizontalLine;
		HeaderMngd.bitmapHeight = headerUmngd.nBitmapHeight;
		HeaderMngd.bitmapWidth = headerUmngd.nBitmapWidth;
	}
	
	public static void convertIDToManaged(NATIVETABLEID cidUmngd, TableID idMngd)
	{
		String[] pStringList = cidUmngd.pExtractedTableID ;
		int charCount = cidUmngd.uIdCount;
		idMngd.ID = new ArrayList<String>();
		
		// IDs are read from the first index up to the last, so the managed list holds them in
		// the native order.
		while(charCount > 0){
			// For uIdCount 3 the index runs 0, 1, 2 as charCount falls from 3 to 1.
			idMngd.ID.add(pStringList[cidUmngd.uIdCount - charCount]);
			charCount--;
		}
	}
	
	/**
	 * Fills the native ID struct with each string and its length in pCountPerID, so "A12" gives 3.
	 * Always returns SUCCESS.
	 */
	public static int convertIDToUnmanaged(NATIVETABLEID cidUmngd, TableID idMngd)
	{
		int nRet = L_ERROR.SUCCESS.getValue();
		cidUmngd.uIdCount = idMngd.ID.size();
		cidUmngd.pExtractedTableID = new String[idMngd.ID.size()];
		cidUmngd.pCountPerID = new int[idMngd.ID.size()];
		for(int uCharIndex = 0 ; uCharIndex <idMngd.ID.size() ; uCharIndex++){
			cidUmngd.pExtractedTableID[uCharIndex] = idMngd.ID.get(uCharIndex);
			cidUmngd.pCountPerID[uCharIndex] = idMngd.ID.get(uCharIndex).length();
		}
		return nRet;
	}
	
	public static int convertMasterColumnToUnmanaged(TABLEHEADERCOLUMN colUmngd, ExtractedTableColumn colMngd)
	{
		int nRet = L_ERROR.SUCCESS.getValue();

		colUmngd.bounds = colMngd.extractedBounds.clone();
		colUmngd.dTopWordRatio = colMngd.topWordRatio;
		// A zero bottom ratio is sent as 1 and any other value passes through, so 0.75 stays 0.75.
		colUmngd.dBottomWordRatio = (colMngd.bottomWordRatio == 0 ? 1 : colMngd.bottomWordRatio);
		colUmngd.dLeftWordRatio = colMngd.leftWordRatio;
		colUmngd.dRightWordRatio = colMngd.rightWordRatio;
		colUmngd.dLeftColEdgeRatio = colMngd.leftColEdgeRatio;
		colUmngd.dRightColEdgeRatio = colMngd.rightColEdgeRatio;
		colUmngd.dWidthRatioToOriginal = colMngd.widthRatioToOriginal;
		colUmngd.dHeightRatioToOriginal = colMngd.heightRatioToOriginal;
		colUmngd.bEstimatedBounds = colMngd.estimatedBounds;
		colUmngd.bVerticalLinesDetected = colMngd.verticalLinesDetected;
		colUmngd.nWordsCount = colMngd.wordCount;

		// Get number of words
		colUmngd.nOcrWordCount = colMngd.ocrWordCount;
		// ocrValues must hold at least ocrWordCount words; when ocrWordCount is 0 an empty array
		// is sent.
		colUmngd.pMasterOcrWords = new TABLEOCRWORD[colUmngd.nOcrWordCount];

		for (int nOCRWordIndex = 0; nOCRWordIndex < colMngd.ocrWordCount; nOCRWordIndex++)
		{
			colUmngd.pMasterOcrWords[nOCRWordIndex] = new TABLEOCRWORD();
			nRet = TableTools.convertWordsToUnmanaged(colUmngd.pMasterOcrWords[nOCRWordIndex], colMngd.ocrValues.get(nOCRWordIndex));

			if (nRet != L_ERROR.SUCCESS.getValue())
			{
				// On failure, clears the text of the words converted before the failing one and
				// returns before rcWordBounds is set.
				for (int nIndex = 0; nIndex < nOCRWordIndex; nIndex++)
				{
					colUmngd.pMasterOcrWords[nIndex].pValue = null;
				}
				return nRet;
			}
		}

		// wordsBounds is read unconditionally here, so it must be non-null, yet
		// convertColumnToManaged assigns it only when wordCount > 0.
		colUmngd.rcWordBounds = colMngd.wordsBounds.clone();
		return nRet;
	}
	
	/**
	 * Builds the native header from a managed one. It carries the bounds, the columns with their
	 * OCR words, the inversion, the horizontal lines and the bitmap size.
	 */
	public static int convertMasterHeaderToUnmanaged(TABLEHEADER umngdHeader, ExtractedTableHeader ExtractedHeaderMngd)
	{
		umngdHeader.bounds = ExtractedHeaderMngd.extractedBounds.clone();
		umngdHeader.nTableColumnsCount = ExtractedHeaderMngd.tableColumnsCount;
		umngdHeader.pTableColumns = new TABLEHEADERCOLUMN[ExtractedHeaderMngd.tableColumnsCount];

		for (int nColumnIndex = 0; nColumnIndex < ExtractedHeaderMngd.tableColumnsCount; nColumnIndex++)
		{
			umngdHeader.pTableColumns[nColumnIndex] = new TABLEHEADERCOLUMN();
			int nRet = TableTools.convertMasterColumnToUnmanaged(umngdHeader.pTableColumns[nColumnIndex], ExtractedHeaderMngd.tableColumns.get(nColumnIndex));

			if (nRet != L_ERROR.SUCCESS.getValue())
			{
				// A failing column drops the whole column array and returns that column's code
				// before the remaining header fields are set.
				umngdHeader.pTableColumns = null;
				return nRet;
			}
		}

		umngdHeader.bInverted = ExtractedHeaderMngd.inverted;
		umngdHeader.nUpperHorizontalLine = ExtractedHeaderMngd.upperHorizontalLine;
		umngdHeader.nLowerHorizontalLine = ExtractedHeaderMngd.lowerHorizontalLine;
		umngdHeader.nBitmapWidth = ExtractedHeaderMngd.bitmapWidth;
		umngdHeader.nBitmapHeight = ExtractedHeaderMngd.bitmapHeight;

		return L_ERROR.SUCCESS.getValue();
	}
	
	/**
	 * pTableBody.pTableEnd must already exist. Only the ID column type and the table end's value,
	 * type and unit are written, with the enums stored as their int values.
	 */
	public static void convertTableBodyToUnmanaged(TABLE_BODY pTableBody, CLI_TableBody pMngdTableBody)
	{
		pTableBody.eIDColumnType = pMngdTableBody.idColumnType.getValue();
		pTableBody.pTableEnd.dEndWhitespaceValue = pMngdTableBody.tableEnd.endWhitespaceValue;
		pTableBody.pTableEnd.eEndType = pMngdTableBody.tableEnd.endType.getValue();
		pTableBody.pTableEnd.eEndUnit = pMngdTableBody.tableEnd.endUnit.getValue();
	}
	
	/**
	 * Copies the base points and the flag, and shares the Bounds instance by reference. pValue is
	 * built from the first stringLength characters of Value, so "Total" with stringLength 3 gives
	 * "Tot". If Value is shorter than stringLength, charAt throws StringIndexOutOfBoundsException.
	 * Always returns SUCCESS.
	 */
	public static int convertWordsToUnmanaged(TABLEOCRWORD ocrWord, AttributeOcrWord pValues)
	{
		int nRet = L_ERROR.SUCCESS.getValue();

		ocrWord.ptActualBaseEndPoint.setX(pValues.ActualBaseEndPoint.getX());
		ocrWord.ptActualBaseEndPoint.setY(pValues.ActualBaseEndPoint.getY());
		ocrWord.ptActualBaseStartPoint.setX(pValues.ActualBaseStartPoint.getX());
		ocrWord.ptActualBaseStartPoint.setY(pValues.ActualBaseStartPoint.getY());

		ocrWord.uLastCharacterPositionFlag = pValues.LastCharacterPositionFlag;
		ocrWord.TableObj.rcBounds = pValues.Bounds;
		ocrWord.nValueSize = pValues.stringLength;

		ocrWord.pValue = new String();
		for (int uCharIndex = 0; uCharIndex < pValues.stringLength; uCharIndex++)
		{
			ocrWord.pValue += pValues.Value.charAt(uCharIndex);
		}

		return nRet;
	}
	
	/**
	 * Containment is strict on all four sides: a child left of 11 inside a parent left of 10
	 * passes, but a child left of 10 fails, so a word touching a column edge is not assigned to
	 * that column.
	 */
	public static boolean doesParentRectCointainChildRect(LeadRect parentRect, LeadRect childRect)
	{
		return (childRect.getLeft() > parentRect.getLeft() && childRect.getTop() > parentRect.getTop() && childRect.getRight() < parentRect.getRight() && childRect.getBottom() < parentRect.getBottom());
	}
}
