package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Style settings for automatic PDF bookmarks. Until set, the booleans are false, the font height
 * is 0.0 and the font face name is null.
 */
public class PdfAutoBookmark
{
	private boolean _boldStyle; 		
	private String _fontFaceName; 		
	private double _fontHeight;		
	private boolean _italicStyle; 	
	private boolean _useStyles;  		

	/**
	 * Gets a bool value indicating whether bold styles should be used for the
	 * automatic bookmark.
	 */
	public boolean getBoldStyle()
	{
		return _boldStyle;
	}

	/**
	 * Gets or sets a string indicating the font face name to create the
	 * automatic bookmark.
	 */
	public String getFontFaceName()
	{
		return _fontFaceName;
	}

	/**
	 * Gets or sets a double to use as the bookmark font height.
	 */
	public double getFontHeight()
	{
		return _fontHeight;
	}

	/**
	 * Gets or sets a bool value indicating whether italic styles should be used
	 * for the automatic bookmark.
	 */
	public boolean getItalicStyle()
	{
		return _italicStyle;
	}

	/**
	 * Gets or sets a bool value indicating whether styles should be used for
	 * the automatic bookmark.
	 */
	public boolean getUseStyles()
	{
		return _useStyles;
	}

	public PdfAutoBookmark()
	{
	}

	/**
	 * Reads the keys that writeXml writes. Unknown keys are skipped, and missing keys leave the
	 * current values as they are.
	 */
	void readXml(Node element, List<AbstractMap.SimpleEntry<String, String>> valuesTable)
	{
		for(AbstractMap.SimpleEntry<String, String> entry : valuesTable)
		{
			if ("use_styles".equals(entry.getKey()))
			{
				_useStyles = DocumentWriterHelper.stringToBoolean(entry.getValue());
			} else if ("bold_style".equals(entry.getKey()))
			{
				_boldStyle = DocumentWriterHelper.stringToBoolean(entry.getValue());
			} else if ("italic_style".equals(entry.getKey()))
			{
				_italicStyle = DocumentWriterHelper.stringToBoolean(entry.getValue());
			} else if ("font_face_name".equals(entry.getKey()))
			{
				_fontFaceName = DocumentWriterHelper.stringToString(entry.getValue());
			} else if ("font_height".equals(entry.getKey()))
			{
				_fontHeight = DocumentWriterHelper.stringToDouble(entry.getValue());
			}
		}
	}

	/**
	 * Gets or sets a value indicating whether bold styles should be used for
	 * the automatic bookmark.
	 */
	public void setBoldStyle(boolean value)
	{
		_boldStyle = value;
	}	

	/**
	 * Gets or sets a string indicating the font face name to create the
	 * automatic bookmark.
	 */
	public void setFontFaceName(String value)
	{
		_fontFaceName = value;
	}	

	/**
	 * Gets or sets a double to use as the bookmark font height.
	 */
	public void setFontHeight(double value)
	{
		_fontHeight = value;
	}	

	/**
	 * Gets or sets a value indicating whether italic styles should be used for
	 * the automatic bookmark.
	 */
	public void setItalicStyle(boolean value)
	{
		_italicStyle = value;
	}	

	/**
	 * Gets or sets a value indicating whether the styles properties should be
	 * used for the automatic bookmark.
	 */
	public void setUseStyles(boolean value)
	{
		_useStyles = value;
	}

	/**
	 * The key names here must stay in step with readXml, or saved values will not load back.
	 */
	void writeXml(Document document, Element element)
	{
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "use_styles", DocumentWriterHelper.stringFromBoolean(_useStyles)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "bold_style", DocumentWriterHelper.stringFromBoolean(_boldStyle)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "italic_style", DocumentWriterHelper.stringFromBoolean(_italicStyle)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "font_face_name", DocumentWriterHelper.stringFromString(_fontFaceName)));
		// The height is written through stringFromDouble and read back through stringToDouble, so
		// both must use the same number format.
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "font_height", DocumentWriterHelper.stringFromDouble(_fontHeight)));
	}	
}
