/*
 * Pairs the result image and the visibility image read from a feed. Either one is null when
 * getFeedImageResult finds that bitmap unallocated, and the getters return the stored references
 * as they are.
 */
package belvira.imageprocessing.core.internal;

import belvira.RasterImage;

public class BinaryFeedResult {
	private RasterImage _resultImage;
	private RasterImage _visibilityImage;

	BinaryFeedResult(RasterImage resultImage, RasterImage visibilityImage) {
		this._resultImage = resultImage;
		this._visibilityImage = visibilityImage;
	}
	
	public RasterImage getResultImage() {
		return this._resultImage;
	}
	
	public RasterImage getVisibilityImage() {
		return this._visibilityImage;
	}
}
