package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import belvira.Platform;
import belvira.RasterColor;
import belvira.RasterImageFormat;

import ltdocwrt.DOCWRTHTMOPTIONS;
import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
* Options used when writing a document as HTML.
*/
public class HtmlDocumentOptions extends DocumentOptions
{
	/**
	 * Never read or written. getDocumentType always returns IE and setDocumentType does nothing.
	 */
	private HtmlDocumentType _documentType;
	private DocumentFontEmbedMode _fontEmbedMode = DocumentFontEmbedMode.NONE;
	private boolean _useBackgroundColor = false;
	/**
	 * -1 is 0xFFFFFFFF as ARGB: alpha, red, green and blue are all 255, so the default is opaque
	 * white.
	 */
	private RasterColor _backgroundColor = RasterColor.fromArgb(-1);
	/**
	 * Bit flags, kept as a raw int so they can be ORed straight into the native uFlags.
	 */
	private int _dropObjects = DocumentDropObjects.NONE.getValue();
	
	private boolean _embedImages;
	private boolean _embedFonts;
	private boolean _embedCSS;
	/**
	 * Stored as the int format value so it can go straight to the native nImageFormat.
	 * getImageType and setImageType convert to and from RasterImageFormat.
	 */
	private int _imageType;
	private int _fontTypes;

	/**
	 * Constructor
	 */
	public HtmlDocumentOptions()
	{
		// Windows and other platforms start with different defaults: images are linked on Windows
		// and embedded elsewhere. clone builds through this constructor and then overwrites every
		// field, so the copy keeps the source's value, not the platform default.
		if (Platform.isWindows())
		{
			_embedImages = false;
		}
		else
		{
			_embedImages = true;
		}

		_embedFonts = false;
		_embedCSS = true;
		_imageType = RasterImageFormat.PNG.getValue();
		_fontTypes = DocumentFontTypes.WOFF1.getValue();
	}

	/**
	 * Gets or sets the background color to use.
	 */
	public RasterColor getBackgroundColor()
	{
		return _backgroundColor;
	}
	
	/**
	 * Gets the type of HTML document to create. Always returns HtmlDocumentType.IE.
	 */
	@Deprecated
	public HtmlDocumentType getDocumentType()
	{
		return HtmlDocumentType.IE;
	}
	
	/**
	 * Gets or sets the objects to drop.
	 */
	public int getDropObjects()
	{
		return _dropObjects;
	}
	
	/**
	 * Gets or sets a boolean value indicating whether to embed CSS.
	 */
	public boolean getEmbedCSS()
	{
		return _embedCSS;
	}
	
	/**
	 * Gets or sets a boolean value indicating whether to embed fonts.
	 *	<b>Note:</b> This property is valid when FontEmbedMode is set to DocumentFontEmbedMode.EMBED.
	 */
	public boolean getEmbedFonts()
	{
		return _embedFonts;
	}
	
	/**
	 * Gets or sets a boolean value indicating whether to embed images.
	 */
	public boolean getEmbedImages()
	{
		return _embedImages;
	}

	/**
	 * Gets or sets a value indicating whether font information will be embedded in the document.
	 */
	public DocumentFontEmbedMode getFontEmbedMode()
	{
		return _fontEmbedMode;
	}
	
	/**
	 * Gets or sets the font types to be used when embedding fonts.
	 * <b>Note:</b> This property is valid when FontEmbedMode is set to DocumentFontEmbedMode.EMBED.
	 */
	public int getFontTypes()
	{
		return _fontTypes;
	}
	
	/**
	 * Returns the DocumentFormat represented by these options.
	 */
	@Override
	public DocumentFormat getFormat()
	{
		return DocumentFormat.HTML;
	}
	
	/**
	 * Gets or sets the image format used for images in the HTML.
	 */
	public RasterImageFormat getImageType()
	{
		return RasterImageFormat.forValue(_imageType);
	}

	/**
	 * Gets or sets a boolean value indicating whether the background color should be used if supported by the document.
	 */
	public boolean getUseBackgroundColor()
	{
		return _useBackgroundColor;
	}

	// #region Internal
	
	@Override
	public void internalFreeUnmanaged(Object challenge)
	{
		// Null and objects of any other native options type are ignored, so only structures this
		// class created are deleted.
		if (challenge != null && challenge instanceof DOCWRTHTMOPTIONS)
		{
			((DOCWRTHTMOPTIONS)challenge).delete();
		}
	}

	@Override
	public DOCWRTOPTIONS internalGetUnmanagedOptions(Object challenge)
	{
		// Returns null for anything that is not a DOCWRTHTMOPTIONS.
		if (challenge != null && challenge instanceof DOCWRTHTMOPTIONS)
		{
			return ((DOCWRTHTMOPTIONS)challenge).getOptions();
		}
		
		return null;
	}

	@Override
	public Object internalToUnmanagedObj(int flags)
	{
		// The caller owns the returned structure and releases it with internalFreeUnmanaged.
		DOCWRTHTMOPTIONS docwrthtmoptions = new DOCWRTHTMOPTIONS();
	
		// Fill stuff that are on just one level of inheritance
		super.fillUnmanaged(docwrthtmoptions.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTHTMOPTIONS);
	
		// Fill values for current level
		docwrthtmoptions.setFontEmbed(_fontEmbedMode.value());
		docwrthtmoptions.setBUseBackgroundColor(InternalTools.LM_M2UM_BOOL(_useBackgroundColor));
		docwrthtmoptions.setRgbBackground(_backgroundColor.getColorRef());
		docwrthtmoptions.setUFlags(flags);
		// Must come after setUFlags(flags), because it reads that value back. Reversing the order
		// would wipe the drop-object bits.
		docwrthtmoptions.setUFlags(docwrthtmoptions.getUFlags() | _dropObjects);
		docwrthtmoptions.setBEmbedFonts(InternalTools.LM_M2UM_BOOL(_embedFonts));
		docwrthtmoptions.setBEmbedCSS(InternalTools.LM_M2UM_BOOL(_embedCSS));
		docwrthtmoptions.setBEmbedImages(InternalTools.LM_M2UM_BOOL(_embedImages));
		// Passes the raw int, so a value set through XML or the setter reaches the native side
		// unchanged.
		docwrthtmoptions.setNImageFormat(_imageType);
		docwrthtmoptions.setUFontFlags(_fontTypes);
	
		return docwrthtmoptions;
	}
	// #endregion
	
	// #region Serialization
	
	@Override
	void readXml(Node element, List<AbstractMap.SimpleEntry<String, String>> valuesTable)
	{
	
		for(AbstractMap.SimpleEntry<String, String> entry : valuesTable)
		{
			// The document type is accepted and ignored, matching the deprecated property. Keys
			// that do not match keep the field's current value.
			if ("document_type".equals(entry.getKey()))
			{
			} else if ("font_embed_mode".equals(entry.getKey()))
			{
				_fontEmbedMode = DocumentFontEmbedMode.forValue(entry.getValue());
			} else if ("use_background_color".equals(entry.getKey()))
			{
				_useBackgroundColor = DocumentWriterHelper.stringToBoolean(entry.getValue());
			} else if ("background_color".equals(entry.getKey()))
			{
				_backgroundColor = DocumentWriterHelper.stringToColor(entry.getValue());
			} else if ("drop_objects".equals(entry.getKey()))
			{
				_dropObjects = DocumentDropObjects.forValue(entry.getValue());
			} else if ("embed_fonts".equals(entry.getKey()))
			{
				_embedFonts = DocumentWriterHelper.stringToBoolean(entry.getValue());
			} else if ("embed_css".equals(entry.getKey()))
			{
				_embedCSS = DocumentWriterHelper.stringToBoolean(entry.getValue());
			} else if ("embed_images".equals(entry.getKey()))
			{
				_embedImages = DocumentWriterHelper.stringToBoolean(entry.getValue());
			} else if ("image_type".equals(entry.getKey()))
			{
				// writeXml stores image_type as an integer string, not a name, so this parse has
				// to accept that form.
				_imageType = RasterImageFormat.internalForValue(entry.getValue()).getValue();
			} else if ("font_types".equals(entry.getKey()))
			{
				_fontTypes = DocumentFontTypes.forValue(entry.getValue());
			}
		}
	}

	/**
	 * Gets or sets the background color to use.
	 */
	public void setBackgroundColor(RasterColor value)
	{
		_backgroundColor = value;
	}

	/**
	 * Has no effect.
	 */
	@Deprecated
	public void setDocumentType(HtmlDocumentType value)
	{
	}
	
	/**
	 * Gets or sets the objects to drop.
	 */
	public void setDropObjects(int value)
	{
		_dropObjects = value;
	}
	
	/**
	 * Gets or sets a boolean value indicating whether to embed CSS.
	 */
	public void setEmbedCSS(boolean value)
	{
		_embedCSS = value;
	}
	
	/**
	 * Gets or sets a boolean value indicating whether to embed fonts. <b>Note:</b> This property is valid when FontEmbedMode is set to DocumentFontEmbedMode.EMBED.
	 */
	public void setEmbedFonts(boolean value)
	{
		_embedFonts = value;
	}
	
	/**
	 * Gets or sets a boolean value indicating whether to embed images.
	 */
	public void setEmbedImages(boolean value)
	{
		_embedImages = value;
	}
	
	/**
	 * Gets or sets a value indicating whether font information will be embedded in the document.
	 */
	public void setFontEmbedMode(DocumentFontEmbedMode value)
	{
		_fontEmbedMode = value;
	}

	/**
	 * Gets or sets the font types to be used when embedding fonts.
	 * <b>Note:</b> This property is valid when FontEmbedMode is set to DocumentFontEmbedMode.EMBED.
	 */
	public void setFontTypes(int value)
	{
		_fontTypes = value;
	}

	/**
	 * Gets or sets the image format used for images in the HTML.
	 */
	public void setImageType(RasterImageFormat value)
	{
		_imageType = value.getValue();
	}
	
	/**
	 * Gets or sets a boolean value indicating whether the background color should be used if supported by the document.
	 */
	public void setUseBackgroundColor(boolean value)
	{
		_useBackgroundColor = value;
	}

	/**
	 * Writes one value element per field under the same keys that readXml matches. document_type
	 * is never written.
	 */
	@Override
	void writeXml(Document document, Element element)
	{
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "font_embed_mode", _fontEmbedMode.getName()));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "use_background_color", DocumentWriterHelper.stringFromBoolean(_useBackgroundColor)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "background_color", DocumentWriterHelper.stringFromColor(_backgroundColor)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "drop_objects", DocumentDropObjects.getName(_dropObjects)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "embed_fonts", DocumentWriterHelper.stringFromBoolean(_embedFonts)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "embed_css", DocumentWriterHelper.stringFromBoolean(_embedCSS)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "embed_images", DocumentWriterHelper.stringFromBoolean(_embedImages)));
		// The only field written as a number rather than a name.
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "image_type", Integer.toString(_imageType)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "font_types", DocumentFontTypes.getName(_fontTypes)));
	}

	// #endregion
	
	/**
	 * Returns a new instance of the HtmlDocumentOptions class
	 */
	@Override
	public DocumentOptions clone()
	{
		// The constructor's platform-dependent defaults are replaced below. Every field added to
		// this class must also be copied here.
		HtmlDocumentOptions htmlDocumentOptions = new HtmlDocumentOptions();
		
		super.copyGeneralTo(htmlDocumentOptions);
		
		// Fill values for current level
		htmlDocumentOptions._fontEmbedMode = _fontEmbedMode;
		htmlDocumentOptions._useBackgroundColor = _useBackgroundColor;
		htmlDocumentOptions._backgroundColor = _backgroundColor;
		htmlDocumentOptions._dropObjects = _dropObjects;
		
		htmlDocumentOptions._embedImages = _embedImages;
		htmlDocumentOptions._embedFonts = _embedFonts;
		htmlDocumentOptions._embedCSS = _embedCSS;
		htmlDocumentOptions._imageType = _imageType;
		htmlDocumentOptions._fontTypes = _fontTypes;
		
		return htmlDocumentOptions;
	}

}
