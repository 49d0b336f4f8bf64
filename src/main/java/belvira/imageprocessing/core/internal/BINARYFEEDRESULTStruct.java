/*
 * Receives the result and visibility bitmap handles that ltimgcor.GetBinaryFeedResult fills in.
 */
package belvira.imageprocessing.core.internal;

class BINARYFEEDRESULTStruct {
	public long ResultBitmap;
	public long VisibilityBitmap;
}
