/*
 * Carries the per-frame options for ltimgcor.BinaryFeedBitmap. The constructor creates the nested
 * deskew options, so they are not null.
 */
package belvira.imageprocessing.core.internal;

class BINARYFEEDOPTIONSStruct {
	public IDPERSPECTIVEDESKEWOPTIONSStruct PerspectiveDeskewOptions;
	public int nMaxFrames;
	public int uFlags;

	public BINARYFEEDOPTIONSStruct() {
		this.PerspectiveDeskewOptions = new IDPERSPECTIVEDESKEWOPTIONSStruct();
	}
}
