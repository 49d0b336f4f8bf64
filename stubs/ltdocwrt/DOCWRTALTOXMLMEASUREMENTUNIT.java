// Stand-in for the imaging engine's document-writer JNI wrapper (package ltdocwrt, no file; the
// native writer can't be had): the DOCWRTALTOXMLMEASUREMENTUNIT values, numbered in order.
package ltdocwrt;

public enum DOCWRTALTOXMLMEASUREMENTUNIT
{
	DOCWRTALTOXMLMEASUREMENTUNIT_MM10,
	DOCWRTALTOXMLMEASUREMENTUNIT_INCH1200,
	DOCWRTALTOXMLMEASUREMENTUNIT_DPI,
	DOCWRTALTOXMLMEASUREMENTUNIT_PIXEL;

	public int swigValue()
	{
		return ordinal();
	}

	public static DOCWRTALTOXMLMEASUREMENTUNIT swigToEnum(int value)
	{
		return values()[value];
	}
}
