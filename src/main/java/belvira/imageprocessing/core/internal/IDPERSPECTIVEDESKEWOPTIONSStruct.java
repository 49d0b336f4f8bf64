/*
 * Perspective deskew settings nested inside the binary feed options. The constructor creates every
 * rectangle, the corner array and the keystone options, so none of them is null.
 */
package belvira.imageprocessing.core.internal;

import belvira.LeadPoint;
import belvira.LeadRect;

class IDPERSPECTIVEDESKEWOPTIONSStruct {
	public int uFlags;
	public LeadRect rcOriginal;
	public LeadRect rcInner;
	public LeadRect rcOuter;
	public LeadPoint[] ptCorners;
	public boolean bDonotProcessBitmap;
	public int uResizeInputWidth;
	public int uResizeInputHeight;
	public int uRectifiedImageWidth;
	public int uRectifiedImageHeight;
	public float fMaximumPolygonAngle;
	public float fMaximumPolygonAngleThreshold;
	public KEYSTONEOPTIONSStruct KeyStoneOptions;

	public IDPERSPECTIVEDESKEWOPTIONSStruct() {
		this.rcOriginal = new LeadRect();
		this.rcInner = new LeadRect();
		this.rcOuter = new LeadRect();
		// The array holds exactly four corners, and each one starts as LeadPoint.getEmpty().
		this.ptCorners = new LeadPoint[4];
		for (int i = 0; i < this.ptCorners.length; ++i)
			this.ptCorners[i] = LeadPoint.getEmpty();

		this.KeyStoneOptions = new KEYSTONEOPTIONSStruct();
	}
}
