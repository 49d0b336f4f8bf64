/*
 * Holds the binarization settings that BinaryFeedEngine passes to ltimgcor.BinarizeBitmap and
 * ltimgcor.GetBinaryFeedResult. The constructor creates rcOffset, so it is not null after
 * construction.
 */
package belvira.imageprocessing.core.internal;

import belvira.LeadRect;

class BINARIZEOPTIONSStruct {
	public int BinaryMethod;
	public int ImageMode;
	public int ImageType;
	public LeadRect rcOffset;
	public boolean bCorrectBoundary;
	public int nCorrections;
	public int uFlags;

	public BINARIZEOPTIONSStruct() {
		this.rcOffset = new LeadRect();
	}
}
