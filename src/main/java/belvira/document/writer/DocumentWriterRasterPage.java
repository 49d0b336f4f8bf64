/*
 * Wraps a raster image as a writer page and converts it to and from the native raster page
 * structure. toUnmanagedObj passes on the image's current bitmap handle, fromUnmanagedObj builds
 * an image again from a returned handle, and freeUnmanagedObj deletes the structure.
 */
package belvira.document.writer;

import belvira.RasterImage;

import ltdocwrt.DOCWRTPAGE;
import ltdocwrt.DOCWRTRASTERPAGE;
import ltdocwrt.ltdocwrtConstants;

/**
 * The class used to implement raster pages.
 * 
 */
public class DocumentWriterRasterPage extends DocumentWriterPage {
	private RasterImage _image = null;

	@Override
	void freeUnmanagedObj(Object unmanagedObj) {
		// Null or any other type is ignored, so nothing is freed for it.
		if (unmanagedObj != null && unmanagedObj instanceof DOCWRTRASTERPAGE) {
			((DOCWRTRASTERPAGE) unmanagedObj).delete();
		}
	}

	@Override
	void fromUnmanagedObj(Object unmanagedObj) {
		if (unmanagedObj != null && unmanagedObj instanceof DOCWRTRASTERPAGE) {
			DOCWRTRASTERPAGE unmanagedPage = (DOCWRTRASTERPAGE) unmanagedObj;
			// A zero handle means no bitmap, so the current image stays unchanged.
			if (unmanagedPage.getPOverlayBitmap() != 0) {
				_image = RasterImage.createFromBitmapHandle(unmanagedPage.getPOverlayBitmap());
			}
		}
	}

	/**
	 * Returns the image.
	 * @return
	 */
	public RasterImage getImage() {
		return _image;
	}

	@Override
	public DocumentWriterPageType getType() {
		return DocumentWriterPageType.RASTER;
	}

	@Override
	DOCWRTPAGE getUnmanagedPage(Object docwrtPage) {
		if (docwrtPage != null && docwrtPage instanceof DOCWRTRASTERPAGE) {
			return ((DOCWRTRASTERPAGE) docwrtPage).getPage();
		} else {
			return null;
		}
	}

	/**
	 * Sets the image.
	 * @param value
	 */
	public void setImage(RasterImage value) {
		_image = value;
	}

	Object toUnmanagedObj() {
		DOCWRTRASTERPAGE unmanagedObj = new DOCWRTRASTERPAGE();
		super.fillUnmanaged(unmanagedObj.getPage(), ltdocwrtConstants.SIZEOF_DOCWRTRASTERPAGE);
		unmanagedObj.getPage().setUStructSize(ltdocwrtConstants.SIZEOF_DOCWRTRASTERPAGE);

		// Without an image the overlay bitmap field is never set.
		if (_image != null) {
			unmanagedObj.setPOverlayBitmap(_image.getCurrentBitmapHandle());
		}

		return unmanagedObj;
	}

	@Override
	public DocumentWriterPage clone() {
		DocumentWriterRasterPage clone = new DocumentWriterRasterPage();
		super.copyGeneralTo(clone);
		// The image reference is shared, so both pages point at the same RasterImage.
		clone._image = _image;
		return clone;
	}
}
