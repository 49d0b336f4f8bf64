// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTALTOXMLOPTIONS structure, as plain values.
package ltdocwrt;

public class DOCWRTALTOXMLOPTIONS extends FormatOptions
{
	private int firstPhysicalPageNumber;
	private int formatted;
	private String indentation;
	private DOCWRTALTOXMLMEASUREMENTUNIT measurementUnit;
	private int nDesiredVersion;

	public void setFirstPhysicalPageNumber(int value)
	{
		firstPhysicalPageNumber = value;
	}

	public void setFormatted(int value)
	{
		formatted = value;
	}

	public void setIndentation(String value)
	{
		indentation = value;
	}

	public void setMeasurementUnit(DOCWRTALTOXMLMEASUREMENTUNIT value)
	{
		measurementUnit = value;
	}

	public void setNDesiredVersion(int value)
	{
		nDesiredVersion = value;
	}
}
