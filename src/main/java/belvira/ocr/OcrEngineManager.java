/*
 * Factory that returns a new, unstarted OcrEngine for LEAD and null for any other type.
 */
package belvira.ocr;

public class OcrEngineManager 
{
	public static OcrEngine createEngine(OcrEngineType engineType)
	{
		switch(engineType)
		{
			case LEAD:
				return new OcrEngine();
				
			default:
				return null;
		}
	}

}
