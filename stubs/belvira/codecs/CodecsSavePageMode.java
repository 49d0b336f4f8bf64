// Stand-in for the imaging library's codecs core (belvira.codecs, no file): how a saved page joins
// an existing file.
package belvira.codecs;

public enum CodecsSavePageMode
{
	APPEND,
	OVERWRITE
}
