// Stand-in for the imaging library's core (package belvira, no file): the licensed feature sets.
package belvira;

public enum RasterSupportType
{
	BASIC,
	OMR,
	OCRADVANTAGE,
	FORMS
}
