/*
 * Holds the settings every document format shares (page restriction, empty-page width, height and
 * resolution, document resolution, aspect-ratio flag) in an abstract base whose subclasses add
 * per-format settings through the readXml and writeXml hooks. Static helpers pair each
 * DocumentFormat with its subclass: checkOptions verifies that an object matches, and getDefault
 * builds a fresh one. save turns a list into a DOM through createXmlDocument and writes it to a
 * file or stream. load parses that layout back into one object per format element and then appends
 * defaults for formats that are absent. fillUnmanaged copies the shared values into a native
 * DOCWRTOPTIONS structure.
 */
package belvira.document.writer;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import belvira.ArgumentOutOfRangeException;
import belvira.InvalidOperationException;
import belvira.RasterException;

import ltdocwrt.DOCWRTOPTIONS;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

public abstract class DocumentOptions {
	/**
	 * These initial values are what every new subclass instance starts with until a setter,
	 * copyGeneralTo or readGeneralXml replaces them.
	 */
	private DocumentPageRestriction _pageRestriction = DocumentPageRestriction.DEFAULT;
	private double _emptyPageWidth = 8.5;
	private double _emptyPageHeight = 11.0;

	/**
	 * The setters reject negative values, but readGeneralXml and copyGeneralTo assign these fields
	 * directly and skip those checks.
	 */
	private int _emptyPageResolution = 0;
	private int _documentResolution = 0;

	private boolean _maintainAspectRatio = false;
	
	/**
	 * Returns normally only when options is an instance of the subclass paired with format; for
	 * example, PDF with a TextDocumentOptions throws IllegalArgumentException. A null options
	 * fails every instanceof test and throws the same way. USER and any format not listed reach
	 * default and always throw, and a null format makes the switch throw NullPointerException.
	 */
	static void checkOptions(DocumentFormat format, DocumentOptions options) {
		boolean type_supported = true;
	    switch (format) {
	        case LTD:
	            type_supported = options instanceof LtdDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type LtdDocumentOptions");

	            break;

	        case ALTO_XML:
	            type_supported = options instanceof AltoXmlDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type AltoXmlDocumentOptions");

	            break;

	        case SVG:
	            type_supported = options instanceof SvgDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type SvgDocumentOptions");

	            break;

	        case PUB:
	            type_supported = options instanceof PubDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type PubDocumentOptions");
	            break;

	        case MOB:
	            type_supported = options instanceof MobDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type MobDocumentOptions");
	            break;

	        case PDF:
	            type_supported = options instanceof PdfDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type PdfDocumentOptions");

	            break;
	            
	        case DOC:
	            type_supported = options instanceof DocDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type DocDocumentOptions");

	            break;

	        case RTF:
	            type_supported = options instanceof RtfDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type RtfDocumentOptions");

	            break;

	        case HTML:
	            type_supported = options instanceof HtmlDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type HtmlDocumentOptions");

	            break;

	        case TEXT:
	            type_supported = options instanceof TextDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type TextDocumentOptions");

	            break;

	        case EMF:
	            type_supported = options instanceof EmfDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type EmfDocumentOptions");

	            break;
	            
	        case XPS:
	            type_supported = options instanceof XpsDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type XpsDocumentOptions");

	            break;

	        case DOCX:
	            type_supported = options instanceof DocxDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type DocxDocumentOptions");

	            break;

	        case XLS:
	            type_supported = options instanceof XlsDocumentOptions;
	            if (!type_supported)
	                throw new IllegalArgumentException("'Options' must be an object of type XlsDocumentOptions");

	            break;

	        default:
	            throw new IllegalArgumentException("USER is not supported in this implementation");
	    }
	}

	
	/**
	 * Builds belvira_document_writer_options/formats/format/values, with one format element per
	 * entry in list order. The "name" value is written first, then the common values, then the
	 * subclass values. load reads this same layout back.
	 */
	private static Document createXmlDocument(List<DocumentOptions> options) {
		// Failures creating the builder are rethrown through RasterException.fromThrowable, as are
		// the other XML failures in this class.
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		DocumentBuilder builder;
		Document document;
		try {
			builder = builderFactory.newDocumentBuilder();
			document = builder.newDocument();
		} catch (Throwable e) {
			throw RasterException.fromThrowable(e);
		}
		Element root = document.createElement("belvira_document_writer_options");
		document.appendChild(root);
		
		// The formats element is attached to root only after the loop, so an empty list yields a
		// root holding one empty formats element.
		Element formats = document.createElement("formats");
		for (DocumentOptions o : options) {
			Element format = document.createElement("format");
			formats.appendChild(format);
			Element values = document.createElement("values");
			// load reads this name value and passes it to DocumentFormat.forValue to pick which
			// subclass to rebuild.
			values.appendChild(DocumentWriterHelper.createValueElement(document, "value", "name", o.getFormat().getName()));
			// Shared and subclass values go into the same values element, so both readers later
			// see the whole list; readGeneralXml ignores keys it does not know, such as name.
			o.writeGeneralXml(document, values);
			o.writeXml(document, values);
			format.appendChild(values);
		}
		root.appendChild(formats);
		return document;
	}

	/**
	 * A non-null stream takes precedence and filename is then ignored; otherwise the output goes
	 * to new File(filename). A Transformer created without a stylesheet copies the DOM unchanged.
	 * Any failure, including while building the document, is rethrown through
	 * RasterException.fromThrowable.
	 */
	private static void doSave(String filename, OutputStream xml, List<DocumentOptions> options) {
		TransformerFactory transformerFactory;
		Transformer transformer;
		DOMSource source;
		try {
			Document document = createXmlDocument(options);
			transformerFactory = TransformerFactory.newInstance();
			transformer = transformerFactory.newTransformer();
			source = new DOMSource(document);
			StreamResult destination;
			if (xml != null) {
				destination = new StreamResult(xml);
			} else {
				destination = new StreamResult(new File(filename));
			}
			transformer.transform(source, destination);
		} catch (Throwable e) {
			throw RasterException.fromThrowable(e);
		}
	}

	/**
	 * Returns a new instance holding constructor defaults. USER and any format not listed throw
	 * IllegalArgumentException. load uses this both to create objects for parsed entries and to
	 * fill in missing formats.
	 */
	static DocumentOptions getDefault(DocumentFormat format) {
		switch (format) {
	        case LTD:
	            return new LtdDocumentOptions();
	
	        case ALTO_XML:
	            return new AltoXmlDocumentOptions();
	
	        case SVG:
	            return new SvgDocumentOptions();
	
	        case PUB:
	            return new PubDocumentOptions();
	
	        case MOB:
	            return new MobDocumentOptions();
	
	        case PDF:
	            return new PdfDocumentOptions();
	
	        case DOC:
	            return new DocDocumentOptions();
	
	        case RTF:
	            return new RtfDocumentOptions();
	
	        case HTML:
	            return new HtmlDocumentOptions();
	
	        case TEXT:
	            return new TextDocumentOptions();
	
	        case EMF:
	            return new EmfDocumentOptions();
	            
	        case XPS:
	            return new XpsDocumentOptions();

	        case DOCX:
	            return new DocxDocumentOptions();

	        case XLS:
	            return new XlsDocumentOptions();
	            
	        case USER:
	        default:
			throw new IllegalArgumentException("USER is not supported in this implementation");
		}
	}

	/**
	 * Unlike doSave, a non-null filename wins here and xml is used only when filename is null. The
	 * result keeps parsed entries in file order and then adds defaults in DocumentFormat
	 * declaration order. For example, a file holding only a PDF entry gives the loaded PDF first,
	 * followed by one default for every other non-USER format. Two entries for the same format are
	 * both kept.
	 */
	static List<DocumentOptions> load(String filename, InputStream xml) {
		Document document;
		List<DocumentOptions> options = new ArrayList<DocumentOptions>();
		
		DocumentBuilderFactory builderFactory = DocumentBuilderFactory.newInstance();
		try {
			// Options files need no DOCTYPE; refusing it keeps external entities from being resolved
			builderFactory.setFeature("http://apache.org/xml/features/disallow-doctype-decl", true);
		} catch (ParserConfigurationException e) {
			// If the parser does not support that feature, this fallback only turns off
			// entity-reference expansion.
			builderFactory.setExpandEntityReferences(false);
		}
		DocumentBuilder builder;
		try {
			builder = builderFactory.newDocumentBuilder();
			if (filename != null) {
				document = builder.parse(new File(filename));
			} else {
				document = builder.parse(xml);
			}
		} catch (Throwable e) {
			throw RasterException.fromThrowable(e);
		}
		
		NodeList formats = DocumentWriterHelper.selectNodes(document, "belvira_document_writer_options/formats/format");
		for (int format_index = 0; format_index < formats.getLength(); format_index++ ) {
			Node formatRoot = formats.item(format_index);
			List<AbstractMap.SimpleEntry<String, String>> values = DocumentWriterHelper.readValues(formatRoot, "values", "value");
			// USER serves as the "no name seen" marker: if the name value is missing, or it maps
			// to USER, the data is rejected. When several name values appear, the last one wins.
			DocumentFormat format = DocumentFormat.USER;
			for (AbstractMap.SimpleEntry<String, String> v : values) {
				if ("name".equals(v.getKey())) {
					format = DocumentFormat.forValue(v.getValue());
				}
			}
			if (format == DocumentFormat.USER) {
				throw new InvalidOperationException("Invalid XML data");
			}
			
			// Keys that are absent from values keep the defaults set by getDefault.
			DocumentOptions outOptions = DocumentOptions.getDefault(format);
			outOptions.readGeneralXml(formatRoot, values);
			outOptions.readXml(formatRoot, values);
			
			options.add(outOptions);
		}
		
		// This fill-in step ensures every format except USER appears at least once in the result,
		// even when the XML has no formats at all.
		for (DocumentFormat f : DocumentFormat.class.getEnumConstants()) {
			if (f == DocumentFormat.USER)
				continue;
			
			boolean hasFormat = false;
			for (DocumentOptions o : options) {
				if (o.getFormat() == f) {
					hasFormat = true;
				}
			}
			
			if (!hasFormat) {
				options.add(DocumentOptions.getDefault(f));
			}
		}
		
		return options;
	}

	/**
	 * Later duplicates of a key overwrite earlier ones. Unknown keys, including name and subclass
	 * keys, are skipped.
	 */
	private void readGeneralXml(Node root, List<AbstractMap.SimpleEntry<String, String>> values) {
		for (AbstractMap.SimpleEntry<String, String> v : values) {
			if ("page_restriction".equals(v.getKey())) {
				_pageRestriction = DocumentPageRestriction.forValue(v.getValue());
			} else if ("empty_page_width".equals(v.getKey())) {
				_emptyPageWidth = DocumentWriterHelper.stringToDouble(v.getValue());
			} else if ("empty_page_height".equals(v.getKey())) {
				_emptyPageHeight = DocumentWriterHelper.stringToDouble(v.getValue());
			} else if ("empty_page_resolution".equals(v.getKey())) {
				_emptyPageResolution = DocumentWriterHelper.stringToInt32(v.getValue());
			} else if ("document_resolution".equals(v.getKey())) {
				_documentResolution = DocumentWriterHelper.stringToInt32(v.getValue());
			} else if ("maintain_aspect_ratio".equals(v.getKey())) {
				_maintainAspectRatio = DocumentWriterHelper.stringToBoolean(v.getValue());
			}
		}
	}
	
	static void save(String filename, List<DocumentOptions> options) {
		doSave(filename, null, options);
	}
	
	/**
	 * The six shared values are written in a fixed order. The page restriction is stored by
	 * display name, which DocumentPageRestriction.forValue(String) accepts when reading it back.
	 */
	private void writeGeneralXml(Document document, Element root) {
		root.appendChild(DocumentWriterHelper.createValueElement(document, "value", "page_restriction", _pageRestriction.getName()));
		root.appendChild(DocumentWriterHelper.createValueElement(document, "value", "empty_page_width", DocumentWriterHelper.stringFromDouble(_emptyPageWidth)));
		root.appendChild(DocumentWriterHelper.createValueElement(document, "value", "empty_page_height", DocumentWriterHelper.stringFromDouble(_emptyPageHeight)));
		root.appendChild(DocumentWriterHelper.createValueElement(document, "value", "empty_page_resolution", DocumentWriterHelper.stringFromInt32(_emptyPageResolution)));
		root.appendChild(DocumentWriterHelper.createValueElement(document, "value", "document_resolution", DocumentWriterHelper.stringFromInt32(_documentResolution)));
		root.appendChild(DocumentWriterHelper.createValueElement(document, "value", "maintain_aspect_ratio", DocumentWriterHelper.stringFromBoolean(_maintainAspectRatio)));
	}
	
	/**
	 * Works across subclasses because only base fields are copied. Five fields are assigned
	 * directly, and the aspect-ratio flag goes through its setter.
	 */
	void copyGeneralTo(DocumentOptions destOptions) {
		destOptions._pageRestriction = _pageRestriction;
		destOptions._emptyPageWidth = _emptyPageWidth;
		destOptions._emptyPageHeight = _emptyPageHeight;
		destOptions._emptyPageResolution = _emptyPageResolution;
		destOptions._documentResolution = _documentResolution;
		destOptions.setMaintainAspectRatio(_maintainAspectRatio);
	}
	
	/**
	 * The caller supplies nSize, which is stored as the structure-size field. The page restriction
	 * is passed as its native constant, and the boolean flag becomes 1 or 0.
	 */
	void fillUnmanaged(DOCWRTOPTIONS options, long nSize) {
		options.setUStructSize(nSize);
		options.setPageRestriction(_pageRestriction.value());
		options.setDEmptyPageWidth(_emptyPageWidth);
		options.setDEmptyPageHeight(_emptyPageHeight);
		options.setNEmptyPageResolution(_emptyPageResolution);
		options.setNDocumentResolution(_documentResolution);
		options.setBMaintainAspectRatio(_maintainAspectRatio ? 1 : 0);		
	}

	/**
	 * Subclasses read and write their own values within the same values list that the shared
	 * settings use.
	 */
	abstract void readXml(Node root, List<AbstractMap.SimpleEntry<String, String>> values);
	abstract void writeXml(Document document, Element root);
	
	@Override
	abstract public DocumentOptions clone();

	abstract public DocumentFormat getFormat();
	
	abstract public void internalFreeUnmanaged(Object handle);
	abstract public DOCWRTOPTIONS internalGetUnmanagedOptions(Object handle);
	abstract public Object internalToUnmanagedObj(int resolution);
	
	public int getDocumentResolution() {
		return _documentResolution;
	}

	public double getEmptyPageHeight() {
		return _emptyPageHeight;
	}

	public int getEmptyPageResolution() {
		return _emptyPageResolution;
	}

	public double getEmptyPageWidth() {
		return _emptyPageWidth;
	}

	public boolean getMaintainAspectRatio() {
		return _maintainAspectRatio;
	}

	public DocumentPageRestriction getPageRestriction() {
		return _pageRestriction;
	}

	/**
	 * Zero is accepted and negative values throw ArgumentOutOfRangeException. The message shows
	 * the int through Double.toString, so -1 appears as "-1.0".
	 */
	public void setDocumentResolution(int value) {
		if (value < 0) {
			throw new ArgumentOutOfRangeException("Must be a value greater than or equal to zero", Double.toString(value), "DocumentResolution");
		}
		this._documentResolution = value;
	}

	/**
	 * Only values below 0.0 are rejected. Because -0.0 < 0.0 and NaN < 0.0 are both false, both of
	 * those values are stored.
	 */
	public void setEmptyPageHeight(double value) {
		if (value < 0.0) {
			throw new ArgumentOutOfRangeException("Must be a value greater than or equal to zero", Double.toString(value), "EmptyPageHeight");
		}
		this._emptyPageHeight = value;
	}

	public void setEmptyPageResolution(int value) {
		if (value < 0) {
			throw new ArgumentOutOfRangeException("Must be a value greater than or equal to zero", Double.toString(value), "EmptyPageResolution");
		}
		this._emptyPageResolution = value;
	}

	public void setEmptyPageWidth(double value) {
		if (value < 0.0) {
			throw new ArgumentOutOfRangeException("Must be a value greater than or equal to zero", Double.toString(value), "EmptyPageWidth");
		}
		this._emptyPageWidth = value;
	}

	public void setMaintainAspectRatio(boolean value) {
		this._maintainAspectRatio = value;
	}

	/**
	 * The value is stored without any check, and null is not rejected here.
	 */
	public void setPageRestriction(DocumentPageRestriction value) {
		this._pageRestriction = value;
	}
	
	/**
	 * Writes the same XML that save(String, ...) writes, but sends it to the given stream instead
	 * of a file.
	 */
	static void save(OutputStream xml, List<DocumentOptions> options) {
		doSave(null, xml, options);
	}
}
