/*
 * Searches a bitmap for table headers that match a master header, using OCR words as extra input.
 * runCommand converts the master header and the words to native records and calls
 * TableHeaderDetection. Each returned native header with positive confidence becomes a
 * DetectedTableHeader. The list and count are then read through the getters.
 */
package belvira.imageprocessing.core.internal;

import java.util.ArrayList;
import java.util.List;

import belvira.L_ERROR;
import belvira.RasterImage;
import belvira.RasterImageChangedFlags;
import belvira.imageprocessing.RasterCommand;
import belvira.imageprocessing.core.ltimgcor;

public class TableHeaderDetectionCommand extends RasterCommand {
	private List<DetectedTableHeader> _DetectedHeaders;
	private List<AttributeOcrWord> _OcrWords;
	private int _OcrWordsCount;
	private ExtractedTableHeader _MasterHeader;
	private int _DetectedHeadersCount;
	private int _Flags;

	/**
	 * The word list is kept by reference, and ocrWordsCount must not exceed its size, since
	 * runCommand reads items 0 to count-1.
	 */
	public TableHeaderDetectionCommand(ExtractedTableHeader masterHeader, List<AttributeOcrWord> ocrWords, int ocrWordsCount, int flags) {
		_MasterHeader = masterHeader;
		_OcrWords = ocrWords;
		_OcrWordsCount = ocrWordsCount;
		_Flags = flags;
	}

	public List<DetectedTableHeader> getDetectedHeaders() {
		return _DetectedHeaders;
	}

	public int getDetectedHeadersCount() {
		return _DetectedHeadersCount;
	}

	public int getFlags() {
		return _Flags;
	}

	public ExtractedTableHeader getMasterHeader() {
		return _MasterHeader;
	}

	@Override
	protected int runCommand(RasterImage image, long bitmapHandle, int[] changedFlags) {
		int returnValue = L_ERROR.SUCCESS.getValue();

		ExtractedTableHeader masterHeader = _MasterHeader;

		TABLEHEADER cMasterHeader = new TABLEHEADER();
		returnValue = TableTools.convertMasterHeaderToUnmanaged(cMasterHeader, masterHeader);
		if (returnValue != L_ERROR.SUCCESS.getValue())
			return returnValue;
		AttributeOcrWords nativeOcrWords = new AttributeOcrWords();
		nativeOcrWords.NET_OcrWords = _OcrWords;		
		nativeOcrWords.C_OcrWords = null;
		if (_OcrWordsCount > 0) {
			nativeOcrWords.C_OcrWords = new TABLEOCRWORD[_OcrWordsCount];
			for (int i = 0; i < _OcrWordsCount; i++) {
				nativeOcrWords.C_OcrWords[i] = new TABLEOCRWORD();
				returnValue = TableTools.convertWordsToUnmanaged(nativeOcrWords.C_OcrWords[i], nativeOcrWords.NET_OcrWords.get(i));
				// On a failed word conversion, the words converted so far drop their pValue and
				// the error is returned before the native call.
				if (returnValue != L_ERROR.SUCCESS.getValue()) {
					for (int j = 0; j < i; j++)
						nativeOcrWords.C_OcrWords[j].pValue = null;
					return returnValue;
				}
			}
		}

		DETECTEDTABLEHEADERStruct[] detectedHeaders;
		int[] count = { 0 };
		try {
			int[] pError = new int[1];

			detectedHeaders = ltimgcor.TableHeaderDetection(bitmapHandle, cMasterHeader, count,
					nativeOcrWords.C_OcrWords, _OcrWordsCount, getFlags(), pError);

			// Only a success with at least one header fills the list. An error or a zero count
			// becomes SUCCESS with a count of 0, and the list from any earlier run is left as it
			// was.
			returnValue = pError[0];
			if (pError[0] == L_ERROR.SUCCESS.getValue() && count[0] > 0) {
				// The count records every header returned, including any skipped below, so it can
				// exceed the list size: 3 returned with one at confidence 0 gives a count of 3 and
				// a list of 2.
				setDetectedHeadersCount(count[0]);
				setDetectedHeaders(new ArrayList<DetectedTableHeader>());
				for (int i = 0; i < count[0]; i++) {
					if (detectedHeaders[i].nConfidence > 0) {
						DetectedTableHeader dth = new DetectedTableHeader();
						TableTools.convertDetectedHeadersToManaged(detectedHeaders[i], dth);
						getDetectedHeaders().add(dth);
					}
				}
			} else {
				returnValue = L_ERROR.SUCCESS.getValue();
				setDetectedHeadersCount(0);
			}
		} finally {
			// The flag is set even if the native call throws.
			changedFlags[0] |= RasterImageChangedFlags.DATA;
		}
		return returnValue;
	}

	public void setDetectedHeaders(List<DetectedTableHeader> value) {
		_DetectedHeaders = value;
	}

	public void setDetectedHeadersCount(int value) {
		_DetectedHeadersCount = value;
	}

	public void setFlags(int value) {
		_Flags = value;
	}

	public void setMasterHeader(ExtractedTableHeader value) {
		_MasterHeader = value;
	}

	public String toString() {
		return "Table Header Detection";
	}
}
