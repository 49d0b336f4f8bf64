/*
 * Keeps an OCR document's pages as a List and mirrors each add, insert, remove and count in a
 * native document through Ltocr calls, while `_list` holds the page objects. `size`, `indexOf` and
 * the check in `get` ask the native document, but iteration, `contains`, `lastIndexOf`, `subList`
 * and the value returned by `get` come from `_list`, so the two must stay in the same order. Pages
 * enter from a RasterImage or a stream. The stream path loads one page at a time and may lower the
 * rasterize resolution or switch to disk-backed loading when the estimated size passes a
 * configured threshold. Every new page goes through `internalAddPageLEAD`, then `add(index,
 * page)`, then `doInsertPage`. Range operations (recognize, autoZone, autoPreprocess, export)
 * check indices against `size()`, and most drive a `ProgressCallbackHelper` that is checked for
 * cancellation before each page.
 */
package belvira.ocr;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import belvira.ArgumentNullException;
import belvira.ArgumentOutOfRangeException;
import belvira.ILeadStream;
import belvira.InvalidOperationException;
import belvira.L_ERROR;
import belvira.RasterException;
import belvira.RasterExceptionCode;
import belvira.RasterImage;
import belvira.RasterImageFormat;
import belvira.codecs.CodecsImageInfo;
import belvira.codecs.CodecsLoadByteOrder;
import belvira.codecs.CodecsSavePageMode;
import belvira.codecs.RasterCodecs;

public class OcrPageCollection implements List<OcrPage>
{
	/**
	 * Local mirror of the page objects. `doAddPage` and `doInsertPage` fill it only when the owner
	 * is in memory.
	 */
	ArrayList<OcrPage> _list;
	private OcrDocument _owner;

	/**
	 * Set by `internalAddPageLEAD` to each page it creates, so `addPage(stream)` can return the
	 * single page it just added.
	 */
	private OcrPage _lastPageInserted;
	/**
	 * Returns the recorded page and resets the field to null, so a second call in a row returns
	 * null.
	 */
	private OcrPage getLastPageInserted()
	{
		OcrPage page = _lastPageInserted;
		_lastPageInserted = null;
		return page;
	}

	/**
	 * Merges pages startPageIndex..endPageIndex into one multipage RasterImage. The first page's
	 * raster becomes the result and each later raster is appended with `addPage`. An endPageIndex
	 * of -1 means the last page; with 3 pages, (1, -1) yields pages 1 and 2. The caller must
	 * dispose the result, as `exportPages` with a stream does.
	 */
	private RasterImage getPagesFromEngine(int startPageIndex, int endPageIndex)
	{
		checkIfOk();
		if (size() == 0)
			throw new InvalidOperationException("Engine contains no pages"); 
		
		// n is the highest valid index, so 4 pages allow indices 0..3.
		int n = size() - 1;  

		if (endPageIndex == -1) 
			endPageIndex = n;

		if (startPageIndex < 0)
			throw new ArgumentOutOfRangeException("firstPageIndex", startPageIndex, "Must be a value between 0 and " + n);
		if (endPageIndex > n)
			throw new ArgumentOutOfRangeException("lastPageIndex", endPageIndex, "Must be a value between 0 and " + n);
		if (endPageIndex < 0)
			throw new ArgumentOutOfRangeException("lastPageIndex", endPageIndex, "Must be a value between 0 and " + n);
		if (endPageIndex < startPageIndex)
			throw new ArgumentOutOfRangeException("lastPageIndex", endPageIndex, "Must be a value between " + startPageIndex +" and " + n);

		RasterImage ri = null;
		
		for (int i = startPageIndex; i <= endPageIndex; i++)
		{
			OcrPage page = _list.get(i) instanceof OcrPage ? _list.get(i) : null;
			RasterImage tempRaster = page.getRasterImage();
			if (ri == null)
			{
				ri = tempRaster;
			}
			else
			{
				// Each appended raster is disposed right after `addPage`, so only the first raster
				// survives, as the returned image.
				ri.addPage(tempRaster);
				tempRaster.dispose();
			}
		}
		return ri;
	}

	/**
	 * Inserts the image's current page (`image.getPage()`) at pageIndex, where -1 appends and
	 * `size()` is also valid. If the codecs' load options ask for it, the resolution of the
	 * caller's own image is auto-fixed before the page is created.
	 */
	private OcrPage insertPageDirect(int pageIndex, RasterImage image, OcrProgressListener progressCallback, boolean shareImage)
	{
		checkIfOk();
		if(image == null)
			throw new ArgumentNullException("image");
		
		int n = size(); 
		if (pageIndex == -1)
			pageIndex = n;

		if (pageIndex < 0)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex, "Must be a value between 0 and " + n);
		if (pageIndex > n)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex, "Must be a value between 0 and " + n);

		ProgressCallbackHelper progressCallBackHelper = new ProgressCallbackHelper();
		// The progress range covers a single page, so start and end are both pageIndex.
		progressCallBackHelper.start(progressCallback, pageIndex, pageIndex);

		_owner.prepareRasterCodecs();		
		if (_owner.getRasterCodecsInstance().getOptions().getLoad().getAutoFixImageResolution())
			image.autoFixResolution();

		return internalAddPageLEAD(image, image.getPage(), pageIndex, progressCallBackHelper, shareImage);
	}
	
	/**
	 * Runs automatic zoning on pages startPageIndex..imageEndIndex, where -1 means the last page.
	 * Unlike `autoZone`, an empty document throws here. Cancellation is checked before each page,
	 * so pages already zoned keep their zones when the loop breaks.
	 */
	void autoZoneWithOptions(int startPageIndex, int imageEndIndex, OcrProgressListener progressCallback)
	{
		checkIfOk();
		checkIsInMemory();

		int n = size(); 
		if (n == 0)
			throw new InvalidOperationException("Engine contains no pages"); 
		n -= 1;

		if (imageEndIndex == -1) 
			imageEndIndex = n;

		if (startPageIndex < 0) 
			throw new ArgumentOutOfRangeException("firstPageIndex", startPageIndex, "Must be a value between 0 and " + n); 
		if (imageEndIndex > n) 
			throw new ArgumentOutOfRangeException("lastPageIndex", imageEndIndex, "Must be a value between 0 and " + n); 
		if (imageEndIndex < 0) 
			throw new ArgumentOutOfRangeException("lastPageIndex", imageEndIndex, "Must be a value between 0 and " + n); 
		if (imageEndIndex < startPageIndex) 
			throw new ArgumentOutOfRangeException("lastPageIndex", imageEndIndex, "Must be a value between " + startPageIndex +" and " + n); 

		//keep track of current operation
		
		ProgressCallbackHelper progressCallBackHelper = new ProgressCallbackHelper();
		progressCallBackHelper.start(progressCallback, startPageIndex, imageEndIndex);

		for (int i = startPageIndex; i <= imageEndIndex; i++)
		{
			if (progressCallBackHelper.isCanceled())
				break;

			OcrPage page = _list.get(i);

			progressCallBackHelper.beginPage();
			page.internalAutoZone(progressCallBackHelper);
			progressCallBackHelper.endPage();
		}
	}
	
	/**
	 * The owner must be non-null, or `checkIfOk` rejects every later operation.
	 */
	OcrPageCollection(OcrDocument owner)
	{
		_owner = owner; 	
		_list = new ArrayList<OcrPage>();
	}
	
	@Override
	public boolean addAll(Collection<? extends OcrPage> c)
	{
		throw new UnsupportedOperationException();
	}

	/**
	 * Appends by passing -1 as the index to `insertPage`.
	 */
	public OcrPage addPage(RasterImage image, OcrProgressListener progressCallback)
	{
		return insertPage(-1, image, progressCallback);
	}

	public void addPages(RasterImage image, int firstPageNumber, int lastPageNumber, OcrProgressListener progressCallback)
	{
		insertPages(-1, image, firstPageNumber, lastPageNumber, progressCallback);
	}
	
	/**
	 * Preprocesses every page. An empty document returns quietly, whereas the ranged overload
	 * throws on an empty document.
	 */
	public void autoPreprocess(OcrAutoPreprocessPageCommand command, OcrProgressListener progressCallback)
	{
		checkIfOk();
		checkIsInMemory();

		int n = size();
		if (n == 0)
			return; 
		n -= 1;

		autoPreprocess(command, 0, n, progressCallback); 
	}

	/**
	 * Zones every page, returning without work when there are none.
	 */
	public void autoZone(OcrProgressListener progressCallback)
	{
		checkIfOk();
		checkIsInMemory();
		
		int n = size();
		if (n == 0)
			return; 
		n -= 1;

		autoZoneWithOptions(0, n, progressCallback); 
	}
	
	/**
	 * Throws when the collection has no owner, and otherwise defers to the owner's own state
	 * check.
	 */
	void checkIfOk()
	{
		if (_owner == null)
			throw new InvalidOperationException("Page collection not part of a valid document");
		_owner.checkIfOk();
	}
	/**
	 * Guards operations that need the page objects in `_list`, which is filled only for in-memory
	 * documents.
	 */
	void checkIsInMemory()
	{
		if (!_owner.isInMemory())
			throw new InvalidOperationException("File based OcrDocument do not support this operation");
	}
	
	/**
	 * Removes index 0 until the native page count reaches 0. Each step goes through
	 * `doRemovePage`, so native and local lists shrink together.
	 */
	@Override
	public void clear()
	{
		while (size() > 0)
			remove(0);
	}
	
	@Override
	public boolean contains(Object o)
	{		
		checkIfOk();
		if (o == null)
			throw new ArgumentNullException("page");
		// Membership is answered from the local list, not the native document.
		return _list.contains(o);
	}
	
	@Override
	public boolean containsAll(Collection<?> page)
	{		
		checkIfOk();
		if (page == null)
			throw new ArgumentNullException("page");
		return _list.containsAll(page);
	}
	
	/**
	 * Appends natively first. The local list and the page's document link change only on success
	 * and only for in-memory documents. `ExceptionHelper.check` runs after that, so a failing code
	 * leaves `_list` untouched.
	 */
	boolean doAddPage(OcrPage page)
	{
		checkIfOk();
		long pageHandle = page.getOcrPageHandle();
		int code = Ltocr.OcrDocumentAddPage(_owner.getOcrDocumentHandle(), pageHandle);
		if ((code == L_ERROR.SUCCESS.getValue())  && _owner.isInMemory())
		{
			_list.add(page);
			page.setDocument(_owner);
		}

		ExceptionHelper.check(code);
		
		return code == L_ERROR.SUCCESS.getValue();
	}

	boolean doInsertPage(OcrPage page, int pageIndex)
	{
		checkIfOk();
		long pageHandle = page.getOcrPageHandle();
		int code = Ltocr.OcrDocumentInsertPage(_owner.getOcrDocumentHandle(), pageIndex, pageHandle);
		if ((code == L_ERROR.SUCCESS.getValue())  && _owner.isInMemory())
		{
			// The page is placed at pageIndex in the managed list so list order matches the
			// engine's order.
			_list.add(pageIndex, page);
			page.setDocument(_owner);
		}

		ExceptionHelper.check(code);

		return code == L_ERROR.SUCCESS.getValue();
	}

	/**
	 * Moves the page inside the native document by handle, and is allowed only for in-memory
	 * documents.
	 */
	void doMovePage(OcrPage page, int pageIndex)
	{
		checkIfOk();
		checkIsInMemory();
		
		long pageHandle = page.getOcrPageHandle();
		ExceptionHelper.check(Ltocr.OcrDocumentMovePage(_owner.getOcrDocumentHandle(), pageHandle, pageIndex));
	}
	
	/**
	 * Removes the page natively by handle. On success its handle is cleared and it is dropped from
	 * `_list`. If the native removal succeeds but the page is absent from `_list`,
	 * InvalidOperationException is thrown. The method returns true whenever it does not throw.
	 */
	boolean doRemovePage(OcrPage page)
	{
		if (page == null)
			throw new ArgumentNullException("page");

		checkIfOk();
		checkIsInMemory();

		long pageHandle = page.getOcrPageHandle();
		int code = Ltocr.OcrDocumentRemovePage(_owner.getOcrDocumentHandle(), pageHandle);
		if (code == L_ERROR.SUCCESS.getValue())
		{
			page.clearHandle();

			if (!_list.contains(page))
				throw new InvalidOperationException("Invalid page");
			_list.remove(page);
		}
		
		ExceptionHelper.check(code);

		return true; 
	}

	/**
	 * A single-page export is a range with equal ends; the caller owns the returned image.
	 */
	public RasterImage exportPage(int pageIndex)
	{
		checkIfOk();
		return exportPages(pageIndex, pageIndex);
	}

	public RasterImage exportPages(int firstPageIndex, int lastPageIndex)
	{
		checkIfOk();
		return getPagesFromEngine(firstPageIndex, lastPageIndex);
	}
	
	int getIndexOfPage(OcrPage page)
	{
		return indexOf(page); 
	}
	
	OcrDocument getOwner()
	{
		return _owner;
	}

	/**
	 * Asks the native document for the page's position by handle. The -1 preset is returned if the
	 * native call leaves the slot unchanged. An argument that is not an OcrPage fails the cast.
	 */
	@Override
	public int indexOf(Object o)
	{
		checkIfOk();
		if(o == null)
			throw new ArgumentNullException("page");
		
		int[] index = {-1};
		Ltocr.OcrDocumentIndexOfPage(_owner.getOcrDocumentHandle(), ((OcrPage)o).getOcrPageHandle(), index);
		
		return index[0];
	}

	/**
	 * Accepts pageIndex 0..size(), with -1 meaning append. The `Recognition.ShareOriginalImage`
	 * setting decides whether the engine may use the caller's image instead of a clone.
	 */
	public OcrPage insertPage(int pageIndex, RasterImage image, OcrProgressListener progressCallback)
	{
		if (image == null)
			throw new ArgumentNullException("image");

		checkIsInMemory();
		checkIfOk();
		
		int n = size();
		if (pageIndex == -1)
			pageIndex = n;

		if (pageIndex < 0)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex, "Must be a value between 0 and " + n);
		if (pageIndex > n)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex, "Must be a value between 0 and " + n);

		return insertPageDirect(pageIndex, image, progressCallback, _owner.getMyEngine().getSettingManager().getBooleanValue("Recognition.ShareOriginalImage"));

	}
	
	/**
	 * Inserts pages firstPageNumber..lastPageNumber of an in-memory image. These numbers are
	 * 1-based; -1 as the last number means the image's last page. For example, a 5-page image with
	 * (2, -1) inserts pages 2..5 at pageIndex, pageIndex+1 and so on.
	 */
	public void insertPages(int pageIndex, RasterImage image, int firstPageNumber, int lastPageNumber, OcrProgressListener progressCallback)
	{
		checkIfOk();
		if (image == null)
			throw new ArgumentNullException("image");

		checkIsInMemory();

		int n = image.getPageCount(); 

		if (lastPageNumber == -1)
			lastPageNumber = n;

		if (firstPageNumber < 1)
			throw new ArgumentOutOfRangeException("imageFirstPageNumber", firstPageNumber, "Must be a value between 1 and " + n);
		if (lastPageNumber > n)
			throw new ArgumentOutOfRangeException("imageLastPageNumber", lastPageNumber, "Must be a value between 1 and " + n);
		if (lastPageNumber < 1)
			throw new ArgumentOutOfRangeException("imageLastPageNumber", lastPageNumber, "Must be a value between 1 and " + n);
		if (lastPageNumber < firstPageNumber)
			throw new ArgumentOutOfRangeException("imageLastPageNumber", lastPageNumber, "Must be a value between " + firstPageNumber +" and " + n);
		
		n = size();
		if (pageIndex == -1)
			pageIndex = n;

		if (pageIndex < 0)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex, "Must be a value between 0 and " + n);
		if (pageIndex > n)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex, "Must be a value between 0 and " + n);

		ProgressCallbackHelper progressCallBackHelper = new ProgressCallbackHelper();
		// The progress end is pageIndex plus the page count minus 1, so pageIndex 3 with pages
		// 2..5 reports indices 3..6.
		progressCallBackHelper.start(progressCallback, pageIndex, pageIndex + lastPageNumber - firstPageNumber);

		for (int i = firstPageNumber; i <= lastPageNumber; i++)
		{
			if (progressCallBackHelper.isCanceled())
				break;

			progressCallBackHelper.beginPage();

			OcrPage tempOcrPage = internalAddPage(image, i, pageIndex, progressCallBackHelper);

			// A null page means cancellation was seen inside `internalAddPageLEAD`. The index does
			// not advance, and the loop's next cancellation check breaks out.
			if (tempOcrPage != null)
			{
				pageIndex++;
				progressCallBackHelper.endPage();
			}
		}
	}

	/**
	 * Reads the sharing setting on every call and defers to `internalAddPageLEAD`.
	 */
	OcrPage internalAddPage(RasterImage image, int pageNumber, int index, ProgressCallbackHelper progressCallback)
	{
		boolean shareImage = _owner.getMyEngine().getSettingManager().getBooleanValue("Recognition.ShareOriginalImage");
		return internalAddPageLEAD(image,pageNumber, index,progressCallback, shareImage);
	}

	
	/**
	 * Temporarily switches the image to pageNumber and creates an engine page from it, restoring
	 * the original page number in `finally` even if creation throws. The caller's image is handed
	 * over as is only when sharing is on and the image has one page; otherwise a clone is given
	 * with AUTO_DISPOSE. Returns null if progress was canceled before creation.
	 */
	OcrPage internalAddPageLEAD(RasterImage image, int pageNumber, int index, ProgressCallbackHelper progressCallback, boolean shareImage)
	{
		OcrPage retval;
		OcrImageSharingMode sharingMode = OcrImageSharingMode.NONE;
		RasterImage ri;
		int oldPageNumber = image.getPage();

		image.setPage(pageNumber);
		try
		{
			if (shareImage && image.getPageCount() == 1)
			{
				sharingMode = OcrImageSharingMode.NONE;
				ri = image;
			}
			else
			{
				ri = image.clone();
				sharingMode = OcrImageSharingMode.AUTO_DISPOSE;
			}

			if (progressCallback.isCanceled())
			{
				return null;
			}

			retval = _owner.getMyEngine().internalCreatePage(ri, sharingMode, progressCallback);
			retval.setOwner(this);
			// Adding through `add(index, ...)` routes to `doInsertPage`, so the native document
			// and `_list` both receive the page at the same index.
			add(index, retval); 
			_lastPageInserted = retval;
		}
		finally
		{
			image.setPage(oldPageNumber);
		}
		return retval;
	}
	
	@Override
	public boolean isEmpty()
	{
		return _list.isEmpty();
	}

	/**
	 * Iterates the local list; removing through this iterator would skip the native document.
	 */
	@Override
	public Iterator<OcrPage> iterator()
	{
		return _list.iterator();
	}
	
	@Override
	public int lastIndexOf(Object o)
	{
		checkIfOk();
		if(o == null)
			throw new ArgumentNullException("page");
		
		// Answered from the local list; null is rejected like in `contains`.
		return _list.lastIndexOf(o);
	}
	
	@Override
	public ListIterator<OcrPage> listIterator()
	{
		return _list.listIterator();
	}
	
	public void recognize(OcrProgressListener progressCallback)
	{
		
		checkIfOk();
		checkIsInMemory();
		
		int n = size();

		if (n == 0)
			return;

		n -= 1;
		recognize(0, n, progressCallback); 
	}
	
	@Override
	public boolean removeAll(Collection<?> c)
	{
		if (c == null)
			return false;
		
		// Any list of pages is accepted, this collection included (its toArray is unsupported).
		// Pages are removed from last to first.
		List<?> pages = (List<?>) c;
		
		// Walking backwards keeps index i valid even when c is this collection, since each removal
		// shrinks that same list from its tail. A non-List collection fails the cast, and any
		// non-OcrPage element fails the cast to OcrPage.
		for(int i = pages.size() - 1; i >= 0; --i)
		{ 
			OcrPage page =  (OcrPage)pages.get(i);
			doRemovePage(page); 
		}
	
		return true;
	}
	
	@Override
	public boolean retainAll(Collection<?> c)
	{
		boolean changed = false;
		// Iterates a copy because `doRemovePage` modifies `_list` during the loop.
		for (OcrPage page : new ArrayList<OcrPage>(_list))
		{
			if (!c.contains(page))
				changed |= doRemovePage(page);
		}
		return changed;
	}
	
	/**
	 * Counts the pages in the native document, whereas `isEmpty` reads the local list.
	 */
	@Override
	public int size()
	{
		checkIfOk();
		int []pageCount = new int[1];
		Ltocr.OcrDocumentGetPageCount(_owner.getOcrDocumentHandle(), pageCount);
		return pageCount[0];
	}
	
	@Override
	public List<OcrPage> subList(int fromIndex, int toIndex)
	{
		return _list.subList(fromIndex, toIndex);
	}
	
	@Override
	public Object[] toArray()
	{
		throw new UnsupportedOperationException();
	}
	
	@Override
	public boolean addAll(int index, Collection<? extends OcrPage> c)
	{
		throw new UnsupportedOperationException();
	}

	public OcrPage addPage(ILeadStream stream, OcrProgressListener progressCallback)
	{
		insertPages(-1, stream, 1, 1, progressCallback);
		return getLastPageInserted();
	}

	public void addPages(ILeadStream stream, int firstPageNumber, int lastPageNumber, OcrProgressListener progressCallback)
	{
		insertPages(-1, stream, firstPageNumber, lastPageNumber, progressCallback);
	}

	/**
	 * The native lookup makes `ExceptionHelper` reject an index the engine does not hold before
	 * the page object is read from `_list` at the same index.
	 */
	@Override
	public OcrPage get(int index)
	{
		checkIfOk();
		checkIsInMemory();
		
		long[] page = new long[1];
		ExceptionHelper.check(Ltocr.OcrDocumentGetPageAt(_owner.getOcrDocumentHandle(), index, page));

		return _list.get(index);
	}

	@Override
	public ListIterator<OcrPage> listIterator(int index)
	{
		return _list.listIterator(index);
	}
	
	@Override
	public OcrPage remove(int index)
	{
		checkIfOk();
		// An invalid index fails in `_list.get` before any native call is made.
		OcrPage page = _list.get(index);
		if(doRemovePage(page))
			return page;
		
		return null;
	}
	
	@Override
	public OcrPage set(int index, OcrPage element)
	{
		throw new UnsupportedOperationException("Use add, addPage, insert or insertPage instead");
	}
	
	@Override
	public <T> T[] toArray(T[] a)
	{
		throw new UnsupportedOperationException();
	}

	@Override
	public boolean add(OcrPage element)
	{
		return doAddPage(element);
	}

	/**
	 * Saves one page to the stream in a single chunk, overwriting.
	 */
	public void exportPage(int pageIndex, ILeadStream stream, RasterImageFormat format, int bitsPerPixel)
	{
		exportPages(pageIndex, pageIndex, stream, format, bitsPerPixel, 1, CodecsSavePageMode.OVERWRITE);
	}

	/**
	 * Merges the range into one image and saves it in the given format and bit depth, passing
	 * first page 1 and last page -1. The merged image is disposed in `finally`, even if saving
	 * throws.
	 */
	public void exportPages(int firstPageIndex, int lastPageIndex, ILeadStream stream, RasterImageFormat saveFormat, int saveBitsPerPixel, int maxChunks, CodecsSavePageMode pageMode)
	{
		checkIfOk();

		_owner.prepareRasterCodecs();
		
		RasterImage rasterImage = getPagesFromEngine(firstPageIndex, lastPageIndex);

		try
		{
			_owner.getRasterCodecsInstance().save(rasterImage, stream, saveFormat, saveBitsPerPixel, 1, -1, maxChunks, pageMode);
		}
		finally
		{
			rasterImage.dispose();
		}
	}

	@Override
	public void add(int index, OcrPage element)
	{
		doInsertPage(element, index);
	}
	

	/**
	 * Uses `get(i)` rather than `_list.get(i)`, so the native index check also runs for each page.
	 */
	public void autoPreprocess(OcrAutoPreprocessPageCommand command, int startPageIndex, int endPageIndex, OcrProgressListener progressCallback)
	{
		checkIfOk();
		checkIsInMemory();

		int n = size();
		if (n == 0)
			throw new InvalidOperationException("Engine contains no pages"); 
		n -= 1;

		if (endPageIndex == -1) 
			endPageIndex = n;
		if (startPageIndex < 0) 
			throw new ArgumentOutOfRangeException("firstPageIndex", startPageIndex, "Must be a value between 0 and " + n);
		if (endPageIndex > n) 
			throw new ArgumentOutOfRangeException("lastPageIndex", endPageIndex, "Must be a value between 0 and " + n);
		if (endPageIndex < 0) 
			throw new ArgumentOutOfRangeException("lastPageIndex", endPageIndex, "Must be a value between 0 and " + n);
		if (endPageIndex < startPageIndex) 
			throw new ArgumentOutOfRangeException("lastPageIndex", endPageIndex, "Must be a value between " + startPageIndex +" and " + n);

		ProgressCallbackHelper progressCallBackHelper = new ProgressCallbackHelper();

		progressCallBackHelper.start(progressCallback, startPageIndex, endPageIndex);

		for (int i = startPageIndex; i <= endPageIndex; i++)
		{
			if (progressCallBackHelper.isCanceled())
				break;

			OcrPage page = get(i);

			progressCallBackHelper.beginPage();

			page.internalAutoPreprocess(command, progressCallBackHelper,false);

			progressCallBackHelper.endPage();
		}
	}
	
	
	/**
	 * An empty document returns quietly. Otherwise the range follows the same rules as `autoZone`,
	 * and recognition stops at the first page where cancellation is seen.
	 */
	public void recognize(int startPageIndex, int endPageIndex, OcrProgressListener progressCallback)
	{
		checkIfOk();
		checkIsInMemory();
		
		int n = size();

		if (n == 0)
			return; 

		n -= 1;
		if (endPageIndex == -1) 
			endPageIndex = n;

		if (startPageIndex < 0) 
			throw new ArgumentOutOfRangeException("firstPageIndex", startPageIndex, "Must be a value between 0 and " + n);
		if (endPageIndex > n)
			throw new ArgumentOutOfRangeException("lastPageIndex", endPageIndex, "Must be a value between 0 and " + n); 
		if (endPageIndex < 0) 
			throw new ArgumentOutOfRangeException("lastPageIndex", endPageIndex, "Must be a value between 0 and " + n); 
		if (endPageIndex < startPageIndex) 
			throw new ArgumentOutOfRangeException("lastPageIndex", endPageIndex, "Must be a value between " + startPageIndex +" and " + n); 

		ProgressCallbackHelper progressCallBackHelper = new ProgressCallbackHelper();

		progressCallBackHelper.start(progressCallback, startPageIndex, endPageIndex);

		for (int i = startPageIndex; i <= endPageIndex; i++)
		{
			if (progressCallBackHelper.isCanceled())
				break;
			
			OcrPage page = _list.get(i);

			progressCallBackHelper.beginPage();
			page.internalRecognize(progressCallBackHelper);
			progressCallBackHelper.endPage();
		}
	}
	
	/**
	 * Returns false, without a native call, when the object is not in the local list.
	 */
	@Override
	public boolean remove(Object o)
	{
		if(o == null)
			throw new ArgumentNullException("page");

		checkIfOk();
		if(!_list.contains(o))
			return false;
		
		OcrPage page = (o instanceof OcrPage ? (OcrPage)o : null);
		if (page == null)
			throw new ArgumentNullException("page");
			
		return doRemovePage(page);
	}

	/**
	 * Loads pages of an encoded stream one by one and inserts them from pageIndex on, where -1
	 * appends. Rasterize resolution and memory load options may be changed for the load and are
	 * always restored in the final `finally`.
	 */
	public void insertPages(int pageIndex, ILeadStream stream, int firstPageNumber, int lastPageNumber, OcrProgressListener progressCallback)
	{
		if (stream == null)
			throw new ArgumentNullException("stream");
		checkIfOk();

		checkIsInMemory();
		
		_owner.prepareRasterCodecs(); 

		RasterCodecs codecs = _owner.getRasterCodecsInstance();
		
		// The setting is multiplied by 1024, so it is read as kilobytes. The cast to long comes
		// before the multiplication so large values cannot overflow int. A value of 0 or less
		// turns off the memory checks below.
		long conventionalMemoryThreshold = (long)_owner.getEngine().getSettingManager().getIntegerValue("Recognition.MaximumPageConventionalMemorySize") * 1024;
		
		// Saved so the `finally` can put the shared codecs back as they were.
		boolean oldDiskMemory = codecs.getOptions().getLoad().getDiskMemory();
		boolean oldCompressed = codecs.getOptions().getLoad().getCompressed();
		boolean oldSuperComp = codecs.getOptions().getLoad().getSuperCompressed();

		//		check if we will exceeding memory
		int optimalResolution = 200;

		int nOldXRes = -1;
		int nOldYRes = -1;

		long estimatedMemory;
		int pageTotal;
		CodecsImageInfo info = null;
		// oldDPI is the larger of the rasterize load X and Y resolutions.
		int oldDPI = Math.max(codecs.getOptions().getRasterizeDocument().getLoad().getXResolution(), codecs.getOptions().getRasterizeDocument().getLoad().getYResolution());
		try
		{
			//		get the estimated memory
			info = codecs.getInformation(stream, true);

			if (info.getFormat() == RasterImageFormat.UNKNOWN)
				throw new RasterException(RasterExceptionCode.FILE_FORMAT);

			optimalResolution = oldDPI ;

			estimatedMemory = info.getSizeMemory();
			if ((conventionalMemoryThreshold > 0) && (estimatedMemory > conventionalMemoryThreshold))
			{
				// Memory grows with the square of the resolution, so DPI is scaled by the square
				// root of threshold over current bytes. Example: at oldDPI 300, a 2550x3300 24-bit
				// image needs 25,245,000 bytes. Against a 10,240,000-byte threshold, the ratio is
				// 0.4056 and its root is 0.637, giving 191.
				optimalResolution = (int)(oldDPI * Math.sqrt((double)conventionalMemoryThreshold / ((double)info.getWidth() * info.getHeight() * info.getBitsPerPixel() / 8)));

				//we will be changing the xres / yres to match the right resolution 
				int[] common = {200, 150, 96, 72};

				int nIndex = -1;
				// Picks the first common value strictly below the computed one; 191 yields 150.
				// Values of 72 or less fall back to 72.
				for (int i = 0; i < common.length && nIndex == -1; i++)
					if (optimalResolution > common[i])
						nIndex = i;

				if (nIndex == -1)
					nIndex = common.length - 1;

				optimalResolution = common[nIndex];
				// Re-estimates memory from the physical size times the chosen DPI. Example: 8.5x11
				// inches at 150 DPI is 1275x1650 pixels, times 3 bytes, which is 6,311,250 bytes.
				estimatedMemory = (int)((double)info.getWidth() / (double) info.getXResolution() * (double)optimalResolution * ((double)info.getHeight()  / info.getYResolution() * optimalResolution) * info.getBitsPerPixel() / 8);
			}
		}
		finally
		{
			pageTotal = info != null ? info.getTotalPages(): 0;
		}

		//
		//		get last page index
		//

		if (lastPageNumber == -1)
			lastPageNumber = pageTotal;

		if (firstPageNumber < 1)
			throw new ArgumentOutOfRangeException("imageFirstPageNumber", firstPageNumber, "Must be a value between 1 and " + pageTotal);
		if (lastPageNumber > pageTotal)
			throw new ArgumentOutOfRangeException("imageLastPageNumber", lastPageNumber, "Must be a value between 1 and " + pageTotal);
		if (lastPageNumber < 1)
			throw new ArgumentOutOfRangeException("imageLastPageNumber", lastPageNumber, "Must be a value between 1 and " + pageTotal);
		if (lastPageNumber < firstPageNumber)
			throw new ArgumentOutOfRangeException("imageLastPageNumber", lastPageNumber, "Must be a value between " + firstPageNumber +" and " + pageTotal);
		
		//
		//		get start  index
		//

		int n = size();
		if (pageIndex == -1)
			pageIndex = n;

		if (pageIndex < 0)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex, "Must be a value between 0 and " + n);
		if (pageIndex > n)
			throw new ArgumentOutOfRangeException("pageIndex", pageIndex, "Must be a value between 0 and " + n);
		
		ProgressCallbackHelper progressCallBackHelper = new ProgressCallbackHelper();
		progressCallBackHelper.start(progressCallback, pageIndex, pageIndex + lastPageNumber - firstPageNumber);
		
		// The resolution is changed only when the computed value differs. Otherwise nOldXRes stays
		// -1, which tells the `finally` not to restore it.
		if (optimalResolution != oldDPI)
		{
			nOldXRes = codecs.getOptions().getRasterizeDocument().getLoad().getXResolution();
			nOldYRes = codecs.getOptions().getRasterizeDocument().getLoad().getYResolution();

			codecs.getOptions().getRasterizeDocument().getLoad().setXResolution(optimalResolution);
			codecs.getOptions().getRasterizeDocument().getLoad().setYResolution(optimalResolution);
		}

		// Uses the re-estimated size, so lowering the resolution may be enough to avoid
		// disk-backed, uncompressed loading.
		if ((conventionalMemoryThreshold > 0) && (estimatedMemory > conventionalMemoryThreshold))
		{
			codecs.getOptions().getLoad().setDiskMemory(true);
			codecs.getOptions().getLoad().setCompressed(false);
			codecs.getOptions().getLoad().setSuperCompressed(false);
		}

		try
		{
			// Cancellation is checked before each page load.
			for (int i = firstPageNumber; i <= lastPageNumber && !progressCallBackHelper.isCanceled(); i++)
			{
				// Load the pages one at a time
				RasterImage tempRasterImage = codecs.load(stream, 0, CodecsLoadByteOrder.BGR_OR_GRAY, i, i);
				try
				{
					progressCallBackHelper.beginPage();

					OcrPage tempOcrPage = internalAddPageLEAD(tempRasterImage, 1, pageIndex, progressCallBackHelper, false);
					if (tempOcrPage != null)
					{
						pageIndex++;
						progressCallBackHelper.endPage();
					}
				}
				finally
				{
					if (tempRasterImage != null)
						tempRasterImage.dispose();
				}
			}
		}
		finally
		{
			// Restores the resolutions only if they were changed above.
			if (nOldXRes != -1)
			{
				codecs.getOptions().getRasterizeDocument().getLoad().setXResolution(nOldXRes);
				codecs.getOptions().getRasterizeDocument().getLoad().setYResolution(nOldYRes);
			}

			// restore memory load options
			codecs.getOptions().getLoad().setDiskMemory(oldDiskMemory);
			codecs.getOptions().getLoad().setCompressed(oldCompressed);
			codecs.getOptions().getLoad().setSuperCompressed(oldSuperComp);
		}
	}

}
