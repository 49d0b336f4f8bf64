package belvira.forms.ocr;

import belvira.RasterSupport;
import belvira.RasterSupportType;

/**
 * SupportHelper class to check if a RasterSupportType is unlocked.
 * 
 */
class SupportHelper {

	/**
	 * Check if specific RasterSupportType is unlocked.
	 * 
	 * @param rasterSupport The RasterSupportType.
	 * @throws OcrSupportLockedException if the support type is locked
	 */
	public static void checkIfSupportIsUnlocked(RasterSupportType rasterSupport) {

		// Returns normally when the support type is unlocked. A locked type always throws, and the
		// exception type records which feature was locked.
		if (belvira.RasterSupport.isLocked(rasterSupport)) {
			switch (rasterSupport) {
			case OCRADVANTAGE:
				throw new OcrSupportLockedException(
						OcrSupportLockedExceptionType.OCR);

			case OCRADVANTAGEPDFOUTPUT:
				throw new OcrSupportLockedException(
						OcrSupportLockedExceptionType.PDF);

			case OMR:
				throw new OcrSupportLockedException(
						OcrSupportLockedExceptionType.OMR);

			// Any locked type without its own case is reported as an OCR lock.
			default:
				throw new OcrSupportLockedException(
						OcrSupportLockedExceptionType.OCR);
			}

		}
	}
}
