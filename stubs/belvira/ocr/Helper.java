// Stand-in for the imaging engine's OCR JNI bridge (belvira.ocr, no file; the native OCR engine
// can't be had): the conversions between the engine's records and the library's classes. Those
// that only carry engine results (zones, characters, words, XML options) refuse while the kernel
// is expired (see belvira.RasterSupport); the numbering helpers follow the library's own enums.
package belvira.ocr;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import belvira.RasterSupport;

class Helper
{
	static String getLanguageName(int value)
	{
		return OcrLanguage.forValue(value).name().toLowerCase(Locale.ROOT).replace('_', '-');
	}

	static int getLanguageValue(String name)
	{
		return OcrLanguage.valueOf(name.toUpperCase(Locale.ROOT).replace('-', '_')).getValue();
	}

	static boolean isFileExists(String fileName)
	{
		return fileName != null && new File(fileName).exists();
	}

	static OcrProgressOperation mapOcrProgressOperation(int value)
	{
		for (OcrProgressOperation operation : OcrProgressOperation.values())
			if (operation.getValue() == value)
				return operation;
		throw new IllegalArgumentException("operation " + value);
	}

	static OcrRuntimeFileMode mapOcrRuntimeFileMode(int value)
	{
		for (OcrRuntimeFileMode mode : OcrRuntimeFileMode.values())
			if (mode.getValue() == value)
				return mode;
		throw new IllegalArgumentException("mode " + value);
	}

	static OcrSettingDescriptor convertSettingDescriptor(LTOcrSettingDescriptor desc)
	{
		return new OcrSettingDescriptor(desc);
	}

	static int convertToOcrPageCharacters(OcrPageCharacters characters, LTOcrPageCharacters target, int dpiX, int dpiY)
	{
		RasterSupport.checkKernel();
		return 0;
	}

	static void convertWords(LTOcrWords words, ArrayList<OcrWord> target)
	{
		RasterSupport.checkKernel();
	}

	static LTOcrWriteXmlOptions convertWriteXmlOptions(OcrWriteXmlOptions options)
	{
		RasterSupport.checkKernel();
		return null;
	}

	static int convertXmlOutputOptions(int options)
	{
		RasterSupport.checkKernel();
		return 0;
	}

	static void convertZone(NativeOcrZone zone, LTOcrZone target)
	{
		RasterSupport.checkKernel();
	}

	static void convertZone(OcrZone zone, NativeOcrZone target)
	{
		RasterSupport.checkKernel();
	}

	static OcrZone convertZone(long page, int zoneIndex, int[] status)
	{
		RasterSupport.checkKernel();
		return null;
	}

	static LTOcrZone convertZone(OcrZone zone, int dpiX, int dpiY)
	{
		RasterSupport.checkKernel();
		return null;
	}

	static OcrZoneCell convertZoneCell(LTOcrZoneCell cell)
	{
		RasterSupport.checkKernel();
		return null;
	}

	static LTOcrZoneCell convertZoneCell(OcrZoneCell cell, int dpiX, int dpiY)
	{
		RasterSupport.checkKernel();
		return null;
	}
}
