// Stand-in for the imaging library's core (package belvira, no file): the native libraries of the
// engine.
package belvira;

public enum LTLibrary
{
	BELVIRA,
	CODECS,
	IMAGE_PROCESSING_CORE,
	IMAGE_PROCESSING_COLOR,
	IMAGE_PROCESSING_EFFECTS,
	OCR
}
