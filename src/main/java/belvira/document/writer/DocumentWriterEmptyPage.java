/*
 * Describes a page with no content, only a width and height that default to 8.5 by 11.
 * DocumentWriter.insertPage gets a native DOCWRTEMPTYPAGE from toUnmanagedObj, reads the shared
 * page header through getUnmanagedPage and releases the struct with freeUnmanagedObj;
 * fromUnmanagedObj copies the size back from such a struct.
 */
package belvira.document.writer;

import ltdocwrt.DOCWRTEMPTYPAGE;
import ltdocwrt.DOCWRTPAGE;
import ltdocwrt.ltdocwrtConstants;

public class DocumentWriterEmptyPage extends DocumentWriterPage
{
	// --- Variables ---

	private double _height;
	private double _width;

	// --- Methods ---

	public DocumentWriterEmptyPage()
	{
		_width = 8.5;
		_height = 11.0;
	}

	@Override
	void freeUnmanagedObj(Object docwrtPage)
	{
		// Null and objects of another page type are ignored, so only DOCWRTEMPTYPAGE objects are
		// deleted.
		if (docwrtPage != null && docwrtPage instanceof DOCWRTEMPTYPAGE)
			((DOCWRTEMPTYPAGE)docwrtPage).delete();
	}

	@Override
	void fromUnmanagedObj(Object docwrtPage)
	{
		if (docwrtPage != null && docwrtPage instanceof DOCWRTEMPTYPAGE)
		{
			DOCWRTEMPTYPAGE empty = (DOCWRTEMPTYPAGE)docwrtPage;
			_width = empty.getDPageWidth();
			_height = empty.getDPageHeight();
		}
	}

	public double getHeight()
	{
		return _height;
	}

	@Override
	public DocumentWriterPageType getType()
	{
		return DocumentWriterPageType.EMPTY;
	}

	@Override
	DOCWRTPAGE getUnmanagedPage(Object docwrtPage)
	{
		if (docwrtPage != null && docwrtPage instanceof DOCWRTEMPTYPAGE)
			return ((DOCWRTEMPTYPAGE)docwrtPage).getPage();

		return null;
	}

	public double getWidth()
	{
		return _width;
	}

	public void setHeight(double value)
	{
		_height = value;
	}

	public void setWidth(double value)
	{
		_width = value;
	}

	/**
	 * The base class fills the general page fields using the empty-page struct size before the
	 * size fields are set; the caller must free the result with freeUnmanagedObj.
	 */
	@Override
	Object toUnmanagedObj()
	{
		DOCWRTEMPTYPAGE empty = new DOCWRTEMPTYPAGE();

		DOCWRTPAGE documentPage = empty.getPage();

		int structSize = ltdocwrtConstants.SIZEOF_DOCWRTEMPTYPAGE;
		super.fillUnmanaged(documentPage, structSize);

		empty.getPage().setUStructSize(structSize);
		empty.setDPageWidth(_width);
		empty.setDPageHeight(_height);

		return empty;
	}

	/**
	 * Copies the base class fields through copyGeneralTo, then the size.
	 */
	@Override
	public DocumentWriterPage clone()
	{
		DocumentWriterEmptyPage page = new DocumentWriterEmptyPage();
		super.copyGeneralTo(page);
		page._width = _width;
		page._height = _height;
		return page;
	}
}
