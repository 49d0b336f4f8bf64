/*
 * Holds the SVG document, optional overlay image, size and annotation container of one writer
 * page, and maps them to and from the native SVG page structure. toUnmanagedObj copies out the SVG
 * handle, the page size and the overlay bitmap handle. fromUnmanagedObj reads these back and
 * clears the annotation container, which has no native field.
 */
package belvira.document.writer;

import belvira.ISvgDocument;
import belvira.RasterImage;
import belvira.svg.SvgDocument;

import ltdocwrt.DOCWRTPAGE;
import ltdocwrt.DOCWRTSVGPAGE;
import ltdocwrt.ltdocwrtConstants;

/**
 * The class used to implement SVG pages.
 * 
 */
public class DocumentWriterSvgPage extends DocumentWriterPage {
	private ISvgDocument _svgDocument = null;
	private RasterImage _image = null;
	private Object _annContainer;
	private double _width = 0.0;
	private double _height = 0.0;

	@Override
	void freeUnmanagedObj(Object unmanagedObj) {
		if (unmanagedObj != null && unmanagedObj instanceof DOCWRTSVGPAGE) {
			((DOCWRTSVGPAGE) unmanagedObj).delete();
		}
	}

	@Override
	void fromUnmanagedObj(Object unmanagedObj) {
		if (unmanagedObj != null && unmanagedObj instanceof DOCWRTSVGPAGE) {
			DOCWRTSVGPAGE unmanagedPage = (DOCWRTSVGPAGE) unmanagedObj;
			// A zero handle leaves the current image or SVG document as it was, while the height
			// and width below are always overwritten.
			if (unmanagedPage.getPOverlayBitmap() != 0) {
				_image = RasterImage.createFromBitmapHandle(unmanagedPage.getPOverlayBitmap());
			}

			if (unmanagedPage.getHSvgHandle() != 0) {
				_svgDocument = SvgDocument.createFromHandle(unmanagedPage.getHSvgHandle());
			}

			// The native structure carries no annotation container, so one set earlier is dropped
			// here.
			_annContainer = null;
			_height = unmanagedPage.getDPageHeight();
			_width = unmanagedPage.getDPageWidth();
		}
	}

	/**
	 * Annotation container.
	 * @return
	 */
	public Object getAnnotationContainer() {
		return _annContainer;
	}

	/**
	 * Page height.
	 * @return
	 */
	public double getHeight() {
		return _height;
	}

	/**
	 * Background overlay image.
	 * @return
	 */
	public RasterImage getImage() {
		return _image;
	}

	/**
	 * SVG document.
	 * @return
	 */
	public ISvgDocument getSvgDocument() {
		return _svgDocument;
	}

	@Override
	public DocumentWriterPageType getType() {
		return DocumentWriterPageType.SVG;
	}

	@Override
	DOCWRTPAGE getUnmanagedPage(Object docwrtPage) {
		// Returns the shared page header inside the SVG structure, or null for any other object.
		if (docwrtPage != null && docwrtPage instanceof DOCWRTSVGPAGE) {
			return ((DOCWRTSVGPAGE) docwrtPage).getPage();
		} else {
			return null;
		}
	}

	/**
	 * Page width.
	 * @return
	 */
	public double getWidth() {
		return _width;
	}

	public void setAnnotationContainer(Object value) {
		_annContainer = value;
	}

	public void setHeight(double value) {
		_height = value;
	}

	/**
	 * Background overlay image.
	 * @param value
	 */
	public void setImage(RasterImage value) {
		_image = value;
	}

	/**
	 * SVG document.
	 * @param value
	 */
	public void setSvgDocument(ISvgDocument value) {
		_svgDocument = value;
	}

	public void setWidth(double value) {
		_width = value;
	}

	Object toUnmanagedObj() {
		DOCWRTSVGPAGE unmanagedObj = new DOCWRTSVGPAGE();
		super.fillUnmanaged(unmanagedObj.getPage(), ltdocwrtConstants.SIZEOF_DOCWRTSVGPAGE);
		unmanagedObj.getPage().setUStructSize(ltdocwrtConstants.SIZEOF_DOCWRTSVGPAGE);

		ISvgDocument doc = _svgDocument;
		if (doc == null) {
			doc = null;
		}
		// A missing SVG document goes across as handle 0, the same value fromUnmanagedObj treats
		// as absent.
		if (doc != null) {
			unmanagedObj.setHSvgHandle(doc.getHandle());
		} else {
			unmanagedObj.setHSvgHandle(0);
		}

		// Width and height pass across unchanged; if never set, both are 0.0.
		unmanagedObj.setDPageHeight(_height);
		unmanagedObj.setDPageWidth(_width);

		if (_image != null) {
			unmanagedObj.setPOverlayBitmap(_image.getCurrentBitmapHandle());
		}

		return unmanagedObj;
	}

	public DocumentWriterPage clone() {
		DocumentWriterSvgPage clone = new DocumentWriterSvgPage();
		super.copyGeneralTo(clone);

		// Every field is copied by reference, so the clone shares its SVG document, image and
		// annotation container with this page.
		clone._svgDocument = _svgDocument;
		clone._width = _width;
		clone._height = _height;
		clone._image = _image;
		clone._annContainer = _annContainer;
		return clone;
	}
}
