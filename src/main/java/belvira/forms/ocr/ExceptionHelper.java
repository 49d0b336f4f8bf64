/*
 * Throws OcrException, carrying the code's message and numeric value, for every code except
 * OCR_ERR_NONE and OCR_ERR_CLEAN_EXIT.
 */
package belvira.forms.ocr;

class ExceptionHelper 
{
	public static void check(OCR_ERR_CODE errorCode)
	{
		if (errorCode != OCR_ERR_CODE.OCR_ERR_NONE)
		{
			switch (errorCode)
			{
			case OCR_ERR_CLEAN_EXIT:
				break;
			default:
				throw new OcrException(ErrorHelper.getString(errorCode), errorCode.getValue());
			}			
		}
	}
}
