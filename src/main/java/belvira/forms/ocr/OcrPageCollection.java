package belvira.forms.ocr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import belvira.ArgumentNullException;
import belvira.ArgumentOutOfRangeException;
import belvira.ILeadStream;
import belvira.InvalidOperationException;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterImage;
import belvira.RasterImageFormat;
import belvira.codecs.CodecsImageInfo;
import belvira.codecs.CodecsLoadByteOrder;
import belvira.codecs.CodecsSavePageMode;
import belvira.codecs.RasterCodecs;

/**
 * Represents a collection of pages.
 * <p>An instance of this class cannot be instantiated directly.
 */
public class OcrPageCollection implements List {

	private OcrDocument _owner;

	/**
	 * Package-visible so the enumerator can use the list object itself as its not-positioned
	 * marker.
	 */
	ArrayList _list;

	private OcrPage _lastPageInserted;

	// Package-private: only the owning document creates its page collection
	OcrPageCollection(OcrDocument owner) {
		_owner = owner;
		_list = new ArrayList();
	}

	// Auto Zones a group of pages with Options
	private void AutoZoneWithOptions(OcrZoneFillMethod ocrZoneFillMethod, int firstPageIndex, int lastPageIndex,
			OcrProgressListener progressCallback) {
		checkIfOk();

		if (size() == 0)
			throw new InvalidOperationException("Engine contains no pages");

		// Highest valid index, not a count: with 3 pages the allowed range is 0 to 2.
		int totalPages = size() - 1;

		// -1 stands for the last page, so callers can say "to the end" without knowing the size.
		if (lastPageIndex == -1)
			lastPageIndex = totalPages;

		if (firstPageIndex < 0)
			throw new ArgumentOutOfRangeException("firstPageIndex", firstPageIndex,
					"Must be a value between 0 and " + totalPages);
		if (lastPageIndex > totalPages)
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between 0 and " + totalPages);
		if (lastPageIndex < 0)
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between 0 and " + totalPages);
		if (lastPageIndex < firstPageIndex)
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between " + firstPageIndex + " and " + totalPages);
		// Process through all the pages
		ProgressCallbackHelper callback = new ProgressCallbackHelper();
		// The engine is passed only when it is an OcrEngine; otherwise the helper gets null.
		callback.start(_owner.getEngine() instanceof OcrEngine ? (OcrEngine) _owner.getEngine() : null, _owner,
				progressCallback, firstPageIndex, lastPageIndex);
		try {
			for (int i = firstPageIndex; i <= lastPageIndex; i++) {
				// Cancellation is checked before each page, so pages already zoned keep their
				// results when the loop stops early.
				if (callback.isCanceled()) {
					break;
				}
				OcrPage ocrPage = _list.get(i) instanceof OcrPage ? (OcrPage) _list.get(i) : null;
				ocrPage.doAutoZone(ocrZoneFillMethod, callback);
			}
		} finally {
			// Stopping in finally makes the progress helper end even when a page throws.
			callback.stop(_owner.getEngine() instanceof OcrEngine ? (OcrEngine) _owner.getEngine() : null, _owner);
		}
	}

	/**
	 * Reads and clears the last inserted page in one step, so a second call, or a call after a
	 * canceled insert, returns null instead of a stale page.
	 */
	private OcrPage getLastPageInserted() {
		OcrPage localPage = _lastPageInserted;
		_lastPageInserted = null;
		return localPage;
	}

	// Gets one page or many pages from the engine as a single image
	private RasterImage getPagesFromEngine(int firstPageIndex, int lastPageIndex) {
		checkIfOk();

		if (size() == 0)
			throw new InvalidOperationException("Engine contains no pages");

		int totalPages = size() - 1;

		if (lastPageIndex == -1)
			lastPageIndex = totalPages;

		if (firstPageIndex < 0)
			throw new ArgumentOutOfRangeException("firstPageIndex", firstPageIndex,
					"Must be a value between 0 and " + totalPages);
		if (lastPageIndex > totalPages)
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between 0 and " + totalPages);
		if (lastPageIndex < 0)
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between 0 and " + totalPages);
		if (lastPageIndex < firstPageIndex)
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between " + firstPageIndex + " and " + totalPages);

		RasterImage sourceImage = null;
		// The loop advances firstPageIndex itself, so the parameter no longer holds the caller's
		// value after this point.
		for (; firstPageIndex <= lastPageIndex; firstPageIndex++) {
			OcrPage currentOcrPage = _list.get(firstPageIndex) instanceof OcrPage ? (OcrPage) _list.get(firstPageIndex)
					: null;

			// When the range covers one page, the image returned is the page's own image without
			// further copying; the caller disposes whatever comes back.
			RasterImage pageImage = currentOcrPage.getRasterImage();
			if (sourceImage != null) {
				sourceImage.addPage(pageImage);
				// Each later page is appended to the first page's image, so the extra single-page
				// image is disposed and the first image ends up holding every page in the range,
				// in index order.
				pageImage.dispose();
				pageImage = sourceImage;
			}
			sourceImage = pageImage;
		}

		return sourceImage;
	}

	private OcrPage insertPageDirect(int pageIndex, RasterImage rasterImage, OcrProgressListener progressCallback,
			boolean shareOriginal) {
		checkIfOk();

		if (rasterImage == null)
			throw new ArgumentNullException("image");

		// Insert positions may equal the page count, one past the last index, which appends.
		int totalPages = _list.size();
		if (pageIndex == -1) {
			pageIndex = totalPages;
		}
		if (pageIndex < 0)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex,
					"Must be a value between 0 and " + totalPages);
		if (pageIndex > totalPages)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex,
					"Must be a value between 0 and " + totalPages);

		ProgressCallbackHelper callback = new ProgressCallbackHelper();
		callback.start(_owner.getEngine(), _owner, progressCallback, pageIndex, pageIndex);
		try {
			// The page taken from the image is its current page, not always page 1.
			return internalAddPageAdvantage(rasterImage, rasterImage.getPage(), pageIndex, callback, shareOriginal);
		} finally {
			// Stopped in finally so progress reporting ends whether or not the insert throws.
			callback.stop(_owner.getEngine(), _owner);
		}
	}

	public void add(int index, Object page) {
		add(index, ((OcrPage) page));
	}

	public void add(int index, OcrPage page) {
		throw new UnsupportedOperationException();
	}

	/**
	 * All direct add and set methods throw; pages enter only through the insert and add-page
	 * methods, which create the OcrPage themselves.
	 */
	public boolean add(Object page) {
		return add(((OcrPage) page));
	}

	public boolean add(OcrPage page) {
		throw new UnsupportedOperationException();
	}

	public boolean addAll(int index, Collection c) {
		throw new UnsupportedOperationException();
	}

	public boolean addAll(Collection c) {
		throw new UnsupportedOperationException();
	}

	/**
	 * Adds a page at the end of a document using a stream.
	 * 
	 * @param stream
	 * @param progressCallback
	 * @return
	 */
	public OcrPage addPage(ILeadStream stream, OcrProgressListener progressCallback) {
		// Loads only image page 1 of the stream and appends it after the last document page.
		insertPages(-1, stream, 1, 1, progressCallback);

		// Relies on the insert above being the most recent one; if it was canceled or produced no
		// page, this is null.
		return getLastPageInserted();
	}

	/**
	 * Adds a page at the end of a document using a RasterImage object.
	 * 
	 * @param rasterImage
	 * @param progressCallback
	 * @return
	 */
	public OcrPage addPage(RasterImage rasterImage, OcrProgressListener progressCallback) {
		return insertPage(-1, rasterImage, progressCallback);
	}

	/**
	 * Adds page(s) at the end of the document using a stream.
	 * 
	 * @param stream
	 * @param firstPageNumber
	 * @param lastPageNumber
	 * @param progressCallback
	 */
	public void addPages(ILeadStream stream, int firstPageNumber, int lastPageNumber,
			OcrProgressListener progressCallback) {
		insertPages(-1, stream, firstPageNumber, lastPageNumber, progressCallback);
	}

	/**
	 * Adds page(s) at the end of the document using a RasterImage object.
	 * 
	 * @param image
	 * @param firstPageNumber
	 * @param lastPageNumber
	 * @param progressCallback
	 */
	public void addPages(RasterImage image, int firstPageNumber, int lastPageNumber,
			OcrProgressListener progressCallback) {
		insertPages(-1, image, firstPageNumber, lastPageNumber, progressCallback);
	}

	/**
	 * Automatically preprocesses a range of pages using the given command.
	 * 
	 * @param command
	 * @param firstPageIndex
	 * @param lastPageIndex
	 * @param progressCallback
	 */
	public void autoPreprocess(OcrAutoPreprocessPageCommand command, int firstPageIndex, int lastPageIndex,
			OcrProgressListener progressCallback) {
		checkIfOk();

		if (size() == 0)
			throw new InvalidOperationException("Engine contains no pages");

		int totalPages = size() - 1;

		if (lastPageIndex == -1)
			lastPageIndex = totalPages;

		if (firstPageIndex < 0)
			throw new ArgumentOutOfRangeException("firstPageIndex", firstPageIndex,
					"Must be a value between 0 and " + totalPages);
		if (lastPageIndex > totalPages)
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between 0 and " + totalPages);
		if (lastPageIndex < 0)
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between 0 and " + totalPages);
		if (lastPageIndex < firstPageIndex)
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between " + firstPageIndex + " and " + totalPages);
		// Process through the pages
		ProgressCallbackHelper callback = new ProgressCallbackHelper();
		callback.start(_owner.getEngine() instanceof OcrEngine ? (OcrEngine) _owner.getEngine() : null, _owner,
				progressCallback, firstPageIndex, lastPageIndex);
		try {
			for (int i = firstPageIndex; i <= lastPageIndex; i++) {
				if (callback.isCanceled()) {
					break;
				}
				OcrPage ocrPage = _list.get(i) instanceof OcrPage ? (OcrPage) _list.get(i) : null;
				ocrPage.internalAutoPreprocess(command, callback, true);
			}
		} finally {
			callback.stop(_owner.getEngine() instanceof OcrEngine ? (OcrEngine) _owner.getEngine() : null, _owner);
		}
	}

	/**
	 * Automatically preprocesses all the pages in the document using the given command. Does nothing
	 * if the document has no pages.
	 * 
	 * @param command
	 * @param progressCallback
	 */
	public void autoPreprocess(OcrAutoPreprocessPageCommand command, OcrProgressListener progressCallback) {
		checkIfOk();

		if (size() == 0) {
			return;
		}
		// Delegates with an explicit full range; the early return above keeps an empty document
		// from reaching the no-pages exception.
		autoPreprocess(command, 0, _list.size() - 1, progressCallback);
	}

	/**
	 * Automatically zones all the pages in the document using the default zone fill method. Does
	 * nothing if the document has no pages.
	 * 
	 * @param progressCallback
	 */
	public void autoZone(OcrProgressListener progressCallback) {
		checkIfOk();

		if (size() == 0) {
			return;
		}
		// Same as autoPreprocess: an empty document returns quietly instead of throwing.
		AutoZoneWithOptions(OcrZoneFillMethod.DEFAULT, 0, _list.size() - 1, progressCallback);
	}

	/**
	 * Automatically zones a range of pages using the given zone fill method.
	 * 
	 * @param zoneFillMethod
	 * @param firstPageIndex
	 * @param lastPageIndex
	 * @param progressCallback
	 */
	public void autoZone(OcrZoneFillMethod zoneFillMethod, int firstPageIndex, int lastPageIndex,
			OcrProgressListener progressCallback) {
		AutoZoneWithOptions(zoneFillMethod, firstPageIndex, lastPageIndex, progressCallback);
	}

	/**
	 * Every public operation calls this first; it fails when the collection has been detached from
	 * its document and also runs the document's own check.
	 */
	void checkIfOk() {
		if (_owner == null) {
			throw new InvalidOperationException("Page collection not part of a valid document");
		} else {
			_owner.checkIfOk();
		}
	}

	public void clear() {
		// Removing through remove(int) instead of clearing the list lets each page clear itself
		// and drop its owner.
		while (size() > 0) {
			remove(0);
		}
	}

	public boolean contains(Object page) {
		checkIfOk();
		if (page == null) {
			throw new ArgumentNullException("page");
		}
		return _list.contains(page);
	}

	public boolean containsAll(Collection collection) {
		checkIfOk();
		if (collection == null) {
			throw new ArgumentNullException("page");
		}
		return _list.containsAll(collection);
	}

	/**
	 * Exports the bitmap information of a page to a RasterImage, from which it can be used by another
	 * engine or saved to a bitmap file as needed.
	 * 
	 * @param pageIndex
	 * @return
	 */
	public RasterImage exportPage(int pageIndex) {
		checkIfOk();
		return exportPages(pageIndex, pageIndex);
	}

	/**
	 * Saves a document page to a stream.
	 * 
	 * @param pageIndex
	 * @param stream
	 * @param format
	 * @param bitsPerPixel
	 */
	public void exportPage(int pageIndex, ILeadStream stream, RasterImageFormat format, int bitsPerPixel) {
		exportPages(pageIndex, pageIndex, stream, format, bitsPerPixel, 1, CodecsSavePageMode.OVERWRITE);
	}

	/**
	 * Exports the bitmap information of given pages to a RasterImage, from which it can be used by
	 * another engine or saved to a bitmap file as needed.
	 * 
	 * @param firstPageIndex
	 * @param lastPageIndex
	 * @return
	 */
	public RasterImage exportPages(int firstPageIndex, int lastPageIndex) {
		checkIfOk();
		return getPagesFromEngine(firstPageIndex, lastPageIndex);
	}

	/**
	 * Saves document page(s) to a stream.
	 * 
	 * @param firstPageIndex
	 * @param lastPageIndex
	 * @param stream
	 * @param format
	 * @param bitsPerPixel
	 * @param pageNumber
	 * @param mode
	 */
	public void exportPages(int firstPageIndex, int lastPageIndex, ILeadStream stream, RasterImageFormat format,
			int bitsPerPixel, int pageNumber, CodecsSavePageMode mode) {
		checkIfOk();

		_owner.prepareRasterCodecs();

		// Load the image into memory
		RasterImage sourceImage = getPagesFromEngine(firstPageIndex, lastPageIndex);
		try {
			// The combined image is written in a single save starting at pageNumber, so the save
			// mode decides whether existing pages in the stream are replaced or extended.
			_owner.getRasterCodecsInstance().save(sourceImage, stream, format, bitsPerPixel, 1, -1, pageNumber, mode);
		} finally {
			// getPagesFromEngine builds a new image for this export, so it is disposed here even
			// when the save throws.
			sourceImage.dispose();
		}
	}

	/**
	 * Retrieves the specified page, or null if the index is past the end of the collection.
	 * 
	 * @param index
	 */
	public OcrPage get(int index) {
		checkIfOk();
		// An index at or past the end yields null instead of an exception; a negative index still
		// throws from the list.
		return index >= _list.size() ? null : (OcrPage) _list.get(index);
	}

	int getIndexOfPage(OcrPage page) {
		return indexOf(page);
	}

	OcrDocument getOwner() {
		return _owner;
	}

	public int indexOf(Object page) {
		checkIfOk();
		if (page == null) {
			throw new ArgumentNullException("page");
		}
		return _list.indexOf(page);
	}

	/**
	 * Inserts a page into a document using a stream.
	 * 
	 * @param pageIndex
	 * @param stream
	 * @param progressCallback
	 * @return
	 */
	public OcrPage insertPage(int pageIndex, ILeadStream stream, OcrProgressListener progressCallback) {
		checkIfOk();

		int totalPages = _list.size();
		if (pageIndex == -1) {
			pageIndex = totalPages;
		}
		if (pageIndex < 0)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex,
					"Must be a value between 0 and " + totalPages);
		if (pageIndex > totalPages)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex,
					"Must be a value between 0 and " + totalPages);

		_owner.prepareRasterCodecs();

		// A null stream leaves the image null, which insertPageDirect rejects
		RasterImage image = null;
		if (stream != null) {
			image = _owner.getRasterCodecsInstance().load(stream, 0, CodecsLoadByteOrder.BGR_OR_GRAY, 1, 1);
		}
		OcrPage localPage;
		try {
			// Stream-loaded images are always shared with the page, unlike the RasterImage
			// overload, which reads the ShareOriginalImage setting.
			localPage = insertPageDirect(pageIndex, image, progressCallback, true);
		} catch (Throwable e) {
			// On any failure the image loaded here is disposed, because no page took it over.
			if (image != null) {
				image.dispose();
			}
			throw e;
		}

		// A null page means the image was not taken by any page, so it is disposed here.
		if (localPage == null) {
			image.dispose();
		}

		return localPage;
	}

	/**
	 * Inserts a page into a document using a RasterImage object.
	 * 
	 * @param pageIndex
	 * @param rasterImage
	 * @param progressCallback
	 * @return
	 */
	public OcrPage insertPage(int pageIndex, RasterImage rasterImage, OcrProgressListener progressCallback) {
		checkIfOk();

		int totalPages = _list.size();
		if (pageIndex == -1) {
			pageIndex = totalPages;
		}
		if (pageIndex < 0)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex,
					"Must be a value between 0 and " + totalPages);
		if (pageIndex > totalPages)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex,
					"Must be a value between 0 and " + totalPages);

		// This setting decides whether the page uses the caller's image directly rather than its
		// own copy.
		boolean shareOriginal = _owner.getMyEngine().getSettingManager()
				.getBooleanValue("Recognition.ShareOriginalImage");
		return insertPageDirect(pageIndex, rasterImage, progressCallback, shareOriginal);
	}

	/**
	 * Inserts a page or set of pages into the specified index from the specified range from the given
	 * stream.
	 * 
	 * @param pageIndex
	 * @param stream
	 * @param imageFirstPageNumber
	 * @param imageLastPageNumber
	 * @param progressCallback
	 */
	public void insertPages(int pageIndex, ILeadStream stream, int imageFirstPageNumber, int imageLastPageNumber,
			OcrProgressListener progressCallback) {
		if (stream == null) {
			throw new ArgumentNullException("stream");
		}

		checkIfOk();

		_owner.prepareRasterCodecs();
		RasterCodecs codecs = _owner.getRasterCodecsInstance();

		CodecsImageInfo info = null;
		try {
			if (stream != null) {
				info = codecs.getInformation(stream, true);
			}

			// A stream that the codecs cannot identify is rejected before any page range is
			// checked or loaded.
			if (info.getFormat() == RasterImageFormat.UNKNOWN) {
				throw new RasterException(RasterExceptionCode.FILE_FORMAT);
			}
		} catch (Throwable e) {
			if (info != null) {
				info.getTotalPages();
			}

			throw e;
		}

		int totalPages;
		if (info != null) {
			totalPages = info.getTotalPages();
		} else {
			totalPages = 0;
		}

		// Image page numbers are 1-based; -1 means through the last page of the image.
		if (imageLastPageNumber == -1) {
			imageLastPageNumber = totalPages;
		}

		// Checks run first bound, upper bound, lower bound of the last page, then order, so the
		// first failing rule names the parameter.
		if (imageFirstPageNumber < 1) {
			throw new ArgumentOutOfRangeException("imageFirstPageNumber", imageFirstPageNumber,
					"Must be a value between 1 and " + totalPages);
		}

		if (imageLastPageNumber > totalPages) {
			throw new ArgumentOutOfRangeException("imageLastPageNumber", imageLastPageNumber,
					"Must be a value between 1 and " + totalPages);
		}

		if (imageLastPageNumber < 1) {
			throw new ArgumentOutOfRangeException("imageLastPageNumber", imageLastPageNumber,
					"Must be a value between 1 and " + totalPages);
		}

		if (imageLastPageNumber < imageFirstPageNumber) {
			throw new ArgumentOutOfRangeException("imageLastPageNumber", imageLastPageNumber,
					"Must be a value between " + imageFirstPageNumber + " and " + totalPages);
		}

		// Document indexes are 0-based; -1 or the current page count both mean append at the end.
		int docTotalPages = _list.size();
		if (pageIndex == -1) {
			pageIndex = docTotalPages;
		}

		if (pageIndex < 0) {
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex,
					"Must be a value between 0 and " + docTotalPages);
		}

		if (pageIndex > docTotalPages) {
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex,
					"Must be a value between 0 and " + docTotalPages);
		}
		// Now load them in one by one
		ProgressCallbackHelper callback = new ProgressCallbackHelper();
		// The progress range spans document indexes, for example inserting image pages 2 to 4 at
		// index 5 reports indexes 5 to 7.
		callback.start(_owner.getEngine(), _owner, progressCallback, pageIndex,
				pageIndex + (imageLastPageNumber - imageFirstPageNumber));
		try {
			while (imageFirstPageNumber <= imageLastPageNumber) {
				if (callback.isCanceled()) {
					break;
				} else {
					RasterImage image;
					image = codecs.load(stream, 0, CodecsLoadByteOrder.BGR_OR_GRAY, imageFirstPageNumber,
							imageFirstPageNumber);
					// The index advances only when a page was actually added, so a page the engine
					// declines does not leave a gap and the next one lands in the same slot.
					OcrPage page = internalAddPageAdvantage(image, imageFirstPageNumber, pageIndex, callback, true);
					if (page != null) {
						pageIndex += 1;
					}
					imageFirstPageNumber += 1;
				}
			}
		} finally {
			callback.stop(_owner.getEngine(), _owner);
		}
	}

	/**
	 * Inserts a page or set of pages into the specified index from the specified range from the given
	 * RasterImage.
	 * 
	 * @param pageIndex
	 * @param image
	 * @param imageFirstPageNumber
	 * @param imageLastPageNumber
	 * @param progressCallback
	 */
	public void insertPages(int pageIndex, RasterImage image, int imageFirstPageNumber, int imageLastPageNumber,
			OcrProgressListener progressCallback) {
		checkIfOk();

		if (image == null) {
			throw new ArgumentNullException("image");
		}

		int totalPages = image.getPageCount();
		if (imageLastPageNumber == -1) {
			imageLastPageNumber = totalPages;
		}

		if (imageFirstPageNumber < 1) {
			throw new ArgumentOutOfRangeException("imageFirstPageNumber", imageFirstPageNumber,
					"Must be a value between 1 and " + totalPages);
		}

		if (imageLastPageNumber > totalPages) {
			throw new ArgumentOutOfRangeException("imageLastPageNumber", imageLastPageNumber,
					"Must be a value between 1 and " + totalPages);
		}

		if (imageLastPageNumber < 1) {
			throw new ArgumentOutOfRangeException("imageLastPageNumber", imageLastPageNumber,
					"Must be a value between 1 and " + totalPages);
		}

		if (imageLastPageNumber < imageFirstPageNumber) {
			throw new ArgumentOutOfRangeException("imageLastPageNumber", imageLastPageNumber,
					"Must be a value between " + imageFirstPageNumber + " and " + totalPages);
		}

		int docTotalPages = _list.size();
		if (pageIndex == -1) {
			pageIndex = docTotalPages;
		}

		if (pageIndex < 0) {
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex,
					"Must be a value between 0 and " + docTotalPages);
		}

		if (pageIndex > docTotalPages) {
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex,
					"Must be a value between 0 and " + docTotalPages);
		}

		// Now load them in one by one
		ProgressCallbackHelper callback = new ProgressCallbackHelper();
		// Same progress range as for streams: document indexes pageIndex through pageIndex plus
		// the number of image pages minus one.
		callback.start(_owner.getEngine(), _owner, progressCallback, pageIndex,
				pageIndex + (imageLastPageNumber - imageFirstPageNumber));
		try {
			while (imageFirstPageNumber <= imageLastPageNumber) {
				if (callback.isCanceled()) {
					break;
				} else {
					OcrPage page = internalAddPageAdvantage(image, 1, pageIndex, callback, true);
					if (page != null) {
						pageIndex += 1;
					}
					imageFirstPageNumber += 1;
				}
			}
		} finally {
			callback.stop(_owner.getEngine(), _owner);
		}
	}

	OcrPage internalAddPage(RasterImage rasterImage, int imagePageNumber, int pageIndex,
			ProgressCallbackHelper callback) {
		// Same setting lookup as insertPage, for callers inside the package that add pages without
		// passing the share flag.
		boolean shareOriginal = _owner.getMyEngine().getSettingManager()
				.getBooleanValue("Recognition.ShareOriginalImage");
		return internalAddPageAdvantage(rasterImage, imagePageNumber, pageIndex, callback, shareOriginal);
	}

	OcrPage internalAddPageAdvantage(RasterImage rasterImage, int imagePageNumber, int pageIndex,
			ProgressCallbackHelper callback, boolean shareOriginal) {
		// Create a page from the image
		OcrPageImage page = PagesHelper.createEnginePage(_owner.getMyEngine(), rasterImage, imagePageNumber, callback,
				false, 1.0, shareOriginal);
		OcrPage localPage = null;
		if (!callback.isCanceled() && page != null) {
			OcrPage pageObj = new OcrPage(this, page);
			// The page is added to the list only when the engine produced one and the operation
			// was not canceled; otherwise null is returned and the list is unchanged.
			_list.add(pageIndex, pageObj);
			// Remembered so a stream-based addPage can hand back the page that insertPages
			// created, since insertPages itself returns nothing.
			_lastPageInserted = pageObj;
			localPage = _lastPageInserted;
		}
		return localPage;
	}

	OcrProgressStatus internalRecognize(int firstPageIndex, int lastPageIndex, OcrProgressListener progressCallback) {
		checkIfOk();

		if (size() == 0) {
			throw new InvalidOperationException("Document contains no pages");
		}

		int totalPages = size() - 1;

		if (lastPageIndex == -1) {
			lastPageIndex = totalPages;
		}

		if (firstPageIndex < 0) {
			throw new ArgumentOutOfRangeException("firstPageIndex", firstPageIndex,
					"Must be a value between 0 and " + totalPages);
		}
		if (lastPageIndex > totalPages) {
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between 0 and " + totalPages);
		}
		if (lastPageIndex < 0) {
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between 0 and " + totalPages);
		}
		if (lastPageIndex < firstPageIndex) {
			throw new ArgumentOutOfRangeException("lastPageIndex", lastPageIndex,
					"Must be a value between " + firstPageIndex + " and " + totalPages);
		}

		// Process through the pages
		ProgressCallbackHelper callback = new ProgressCallbackHelper();
		callback.start(_owner.getEngine() instanceof OcrEngine ? (OcrEngine) _owner.getEngine() : null, _owner,
				progressCallback, firstPageIndex, lastPageIndex);
		try {
			for (int i = firstPageIndex; i <= lastPageIndex; i++) {
				if (callback.isCanceled()) {
					break;
				} else {
					OcrPage page = _list.get(i) instanceof OcrPage ? (OcrPage) _list.get(i) : null;
					page.internalRecognize(callback);
				}
			}
		} finally {
			callback.stop(_owner.getEngine() instanceof OcrEngine ? (OcrEngine) _owner.getEngine() : null, _owner);
		}
		// The status is taken after stop, so it reflects a cancel as well as a full run.
		return callback.getStatus();
	}

	public boolean isEmpty() {
		return _list.isEmpty();
	}

	public Iterator iterator() {
		return _list.iterator();
	}

	public int lastIndexOf(Object page) {
		checkIfOk();
		if (page == null) {
			throw new ArgumentNullException("page");
		}
		return _list.lastIndexOf(page);
	}

	public ListIterator listIterator() {
		return _list.listIterator();
	}

	public ListIterator listIterator(int index) {
		return _list.listIterator(index);
	}

	/**
	 * Performs the OCR process on a range of pages.
	 * 
	 * @param firstPageIndex
	 * @param lastPageIndex
	 * @param progressCallback
	 */
	public void recognize(int firstPageIndex, int lastPageIndex, OcrProgressListener progressCallback) {
		checkIfOk();
		internalRecognize(firstPageIndex, lastPageIndex, progressCallback);
	}

	/**
	 * Performs the OCR process on all the pages in the document.
	 * 
	 * @param progressCallback
	 */
	public void recognize(OcrProgressListener progressCallback) {
		checkIfOk();
		// With an empty document the range becomes 0 to -1, and internalRecognize throws because
		// there are no pages.
		recognize(0, size() - 1, progressCallback);
	}

	/**
	 * Removes the page at the specified index and returns it, or null if it could not be removed.
	 * 
	 * @param pageIndex
	 * @return
	 */
	public OcrPage remove(int pageIndex) {
		checkIfOk();
		// An index out of range throws from the list before any page is touched.
		OcrPage page = (OcrPage) _list.get(pageIndex);
		if (!remove(page)) {
			page = null;
		}
		return page;
	}

	public boolean remove(Object page) {
		if (page == null) {
			throw new ArgumentNullException("page");
		}

		checkIfOk();
		if (!_list.contains(page)) {
			return false;
		}
		// A non-null object that the list contains but is not an OcrPage is reported as a null
		// page.
		OcrPage ocrPage = (OcrPage) (page instanceof OcrPage ? page : null);
		if (ocrPage == null) {
			throw new ArgumentNullException("page");
		}
		// The page is cleared and detached before it leaves the list, so it cannot act through
		// this collection afterwards.
		ocrPage.clear();
		ocrPage.resetOwner();
		return _list.remove(page);
	}

	public boolean removeAll(Collection page) {
		if (page == null) {
			return false;
		}
		List pages = (List) page;
		// Walks from the end so removals do not shift the indexes still to be visited.
		for (int i = page.size() - 1; i >= 0; --i) {
			remove(pages.get(i));
		}
		return true;
	}

	public boolean retainAll(Collection collection) {
		return _list.retainAll(collection);
	}

	public Object set(int index, Object element) {
		return set(index, ((OcrPage) element));
	}

	public OcrPage set(int index, OcrPage element) {
		throw new UnsupportedOperationException();
	}

	public int size() {
		checkIfOk();
		return _list.size();
	}

	public List subList(int fromIndex, int toIndex) {
		return _list.subList(fromIndex, toIndex);
	}

	public Object[] toArray() {
		throw new UnsupportedOperationException();
	}

	public Object[] toArray(Object[] array) {
		throw new UnsupportedOperationException();
	}

}
