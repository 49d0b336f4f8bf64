/*
 * Helpers shared by the document writer: converting booleans to and from the native 0/1 form,
 * checking which output formats the running platform supports, and turning HTML color strings into
 * packed ARGB ints.
 */
package belvira.document.writer;

import java.util.ArrayList;
import java.util.List;

import belvira.Platform;
import belvira.RasterColor;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.codecs.RasterCodecs;

class InternalTools
{
	public static int LM_M2UM_BOOL(boolean b)
	{
		return (b ? 1 : 0);
	}
	
	public static boolean LM_UM2M_BOOL(int i)
	{
		// Any nonzero int counts as true, e.g. -1 or 2, so this is not an exact inverse of
		// LM_M2UM_BOOL, which only yields 0 or 1.
		return (i != 0);
	}
	
	public static boolean checkFormatSupport(DocumentFormat format)
	{
		return getSupportedDocumentFormats().contains(format);
	}
	
	public static boolean checkPlatformSupport(boolean throwException)
	{
		if (Platform.isWindows())
			return true;

		if (throwException)
			throw new RasterException(RasterExceptionCode.FEATURE_NOT_SUPPORTED);
	
		return false;
	}
	
	// This method converts an HTML color representation into a single 32-bit
	// value
	public static int convertClrValFromString(String colorHex)
	{
		return RasterColor.fromHtml(colorHex).toArgb();
	}
	
	/**
	 * Windows gets every DocumentFormat except USER, in declaration order; other platforms get a
	 * fixed list of ten formats. A new list is built on each call, so checkFormatSupport rebuilds
	 * it every time.
	 */
	public static List<DocumentFormat> getSupportedDocumentFormats()
	{
		List<DocumentFormat> formatList = new ArrayList<DocumentFormat>();
		
		if (checkPlatformSupport(false))
		{
			for (DocumentFormat format : DocumentFormat.class.getEnumConstants())
			{
				if (format == DocumentFormat.USER)
					continue;
				
				formatList.add(format);
			}
		}
		else
		{
			formatList.add(DocumentFormat.LTD);
			formatList.add(DocumentFormat.PDF);
			formatList.add(DocumentFormat.RTF);
			formatList.add(DocumentFormat.HTML);
			formatList.add(DocumentFormat.TEXT);
			formatList.add(DocumentFormat.DOCX);
			formatList.add(DocumentFormat.PUB);
			formatList.add(DocumentFormat.MOB);
			formatList.add(DocumentFormat.SVG);
			formatList.add(DocumentFormat.ALTO_XML);
		}
		
		return formatList;
	}
	
	public static String toColorString(RasterColor color)
	{
		return color.toString();
	}
	
	public static void useRasterCodecs()
	{
		// The instance is discarded; only its construction matters
		new RasterCodecs();
	}
}
