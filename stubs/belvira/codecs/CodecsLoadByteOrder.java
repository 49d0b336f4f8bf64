// Stand-in for the imaging library's codecs core (belvira.codecs, no file): the colour order of
// loaded pixels.
package belvira.codecs;

public enum CodecsLoadByteOrder
{
	BGR_OR_GRAY
}
