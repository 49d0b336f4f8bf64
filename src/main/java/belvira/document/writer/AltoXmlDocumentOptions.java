package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import belvira.internal.StringHelper;

import ltdocwrt.DOCWRTALTOXMLOPTIONS;
import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.ltdocwrtConstants;
import ltdocwrt.ltdocwrt_2;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Contains options for the ALTO XML document writer.
 *
 */
public class  AltoXmlDocumentOptions extends DocumentOptions {
	/**
	 * The writer uses this format to pick the ALTO XML output path, so it must match the type of
	 * handle built below.
	 */
	@Override
	public DocumentFormat getFormat() { return DocumentFormat.ALTO_XML; }

	@Override
	public void internalFreeUnmanaged(Object handle) {
		// Handles of any other type are ignored, so a handle built for another format is never
		// freed here.
		if (handle != null && handle instanceof DOCWRTALTOXMLOPTIONS) {
			DOCWRTALTOXMLOPTIONS options = (DOCWRTALTOXMLOPTIONS)handle;
			
			// Each string set by an AllocAndSet call in internalToUnmanagedObj is released one by
			// one. The structure itself is deleted last, because these calls still read it.
			ltdocwrt_2.DOCWRTALTOXMLOPTIONS_Delete_FileName(options);
			ltdocwrt_2.DOCWRTALTOXMLOPTIONS_Delete_ProcessingDateTime(options);
			ltdocwrt_2.DOCWRTALTOXMLOPTIONS_Delete_ProcessingAgency(options);
			ltdocwrt_2.DOCWRTALTOXMLOPTIONS_Delete_ProcessingStepDescription(options);
			ltdocwrt_2.DOCWRTALTOXMLOPTIONS_Delete_ProcessingStepSettings(options);
			ltdocwrt_2.DOCWRTALTOXMLOPTIONS_Delete_SoftwareCreator(options);
			ltdocwrt_2.DOCWRTALTOXMLOPTIONS_Delete_SoftwareName(options);
			ltdocwrt_2.DOCWRTALTOXMLOPTIONS_Delete_SoftwareVersion(options);
			ltdocwrt_2.DOCWRTALTOXMLOPTIONS_Delete_ApplicationDescription(options);
			
			// Deleting the structure before its strings would leave those string buffers
			// unreachable.
			options.delete();
		}
	}
	
	@Override
	public DOCWRTOPTIONS internalGetUnmanagedOptions(Object handle) {
		// Returns null for any handle that is not an ALTO XML options structure.
		if (handle != null && handle instanceof DOCWRTALTOXMLOPTIONS) {
			return ((DOCWRTALTOXMLOPTIONS)handle).getOptions();
		}
		
		return null;
	}
	
	@Override
	public Object internalToUnmanagedObj(int flags) {
		// The caller owns this handle and must pass it back to internalFreeUnmanaged to release
		// the strings allocated below.
		DOCWRTALTOXMLOPTIONS handle = new DOCWRTALTOXMLOPTIONS();
		
		// General options
		super.fillUnmanaged(handle.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTALTOXMLOPTIONS);
		
		handle.setMeasurementUnit(_measurementUnit.value());
		handle.setFormatted(InternalTools.LM_M2UM_BOOL(_formatted));
		handle.setFirstPhysicalPageNumber(_firstPhysicalPageNumber);
		
		// Null strings are passed through as they are, and each allocation is paired with a Delete
		// call in internalFreeUnmanaged.
		ltdocwrt_2.DOCWRTALTOXMLOPTIONS_AllocAndSet_FileName(handle, _fileName);
		ltdocwrt_2.DOCWRTALTOXMLOPTIONS_AllocAndSet_ProcessingDateTime(handle, _processingDateTime);
		ltdocwrt_2.DOCWRTALTOXMLOPTIONS_AllocAndSet_ProcessingAgency(handle, _processingAgency);
		ltdocwrt_2.DOCWRTALTOXMLOPTIONS_AllocAndSet_ProcessingStepDescription(handle, _processingStepDescription);
		ltdocwrt_2.DOCWRTALTOXMLOPTIONS_AllocAndSet_ProcessingStepSettings(handle, _processingStepSettings);
		ltdocwrt_2.DOCWRTALTOXMLOPTIONS_AllocAndSet_SoftwareCreator(handle, _softwareCreator);
		ltdocwrt_2.DOCWRTALTOXMLOPTIONS_AllocAndSet_SoftwareName(handle, _softwareName);
		ltdocwrt_2.DOCWRTALTOXMLOPTIONS_AllocAndSet_SoftwareVersion(handle, _softwareVersion);
		ltdocwrt_2.DOCWRTALTOXMLOPTIONS_AllocAndSet_ApplicationDescription(handle, _applicationDescription);
		
		// A null or empty indentation is not sent, so the structure keeps its own value in that
		// case.
		if (!StringHelper.isNullOrEmpty(_indentation)) {
			handle.setIndentation(_indentation);
		}
		
		// Sort, plain text, glyph info and glyph variants are sent together as bits of this one
		// value.
		handle.setUFlags(_flags);
		// This value is not exposed by any accessor here. It always stays at its default of 4
		// unless it is copied by clone.
		handle.setNDesiredVersion(_desiredVersion);

		return handle;
	}
	
	@Override
	void readXml(Node node, List<AbstractMap.SimpleEntry<String, String>> entries) {
		for (AbstractMap.SimpleEntry<String, String> entry : entries) {
			if ("measurement_unit".equals(entry.getKey())) {
				// A unit is accepted either by its name, such as "MM10", or by its numeric value.
				_measurementUnit = AltoXmlMeasurementUnit.forValue(entry.getValue());
				
			} else if ("formatted".equals(entry.getKey())) {
				_formatted = DocumentWriterHelper.stringToBoolean(entry.getValue());
				
			} else if ("first_physical_pagenumber".equals(entry.getKey())) {
				_firstPhysicalPageNumber = DocumentWriterHelper.stringToInt32(entry.getValue());
				
			} else if ("file_name".equals(entry.getKey())) {
				_fileName = DocumentWriterHelper.stringToString(entry.getValue());
				
			} else if ("processing_date_time".equals(entry.getKey())) {
				_processingDateTime = DocumentWriterHelper.stringToString(entry.getValue());
				
			} else if ("processing_agency".equals(entry.getKey())) {
				_processingAgency = DocumentWriterHelper.stringToString(entry.getValue());
				
			} else if ("processing_step_description".equals(entry.getKey())) {
				_processingStepDescription = DocumentWriterHelper.stringToString(entry.getValue());
				
			} else if ("processing_step_settings".equals(entry.getKey())) {
				_processingStepSettings = DocumentWriterHelper.stringToString(entry.getValue());
				
			} else if ("software_creator".equals(entry.getKey())) {
				_softwareCreator = DocumentWriterHelper.stringToString(entry.getValue());
				
			} else if ("software_name".equals(entry.getKey())) {
				_softwareName = DocumentWriterHelper.stringToString(entry.getValue());
				
			} else if ("software_version".equals(entry.getKey())) {
				_softwareVersion = DocumentWriterHelper.stringToString(entry.getValue());
				
			} else if ("application_description".equals(entry.getKey())) {
				_applicationDescription = DocumentWriterHelper.stringToString(entry.getValue());
				
			} else if ("indentation".equals(entry.getKey())) {
				_indentation = DocumentWriterHelper.stringToString(entry.getValue());
				
			} else if ("sort".equals(entry.getKey())) {
				setSort(DocumentWriterHelper.stringToBoolean(entry.getValue()));
				
			} else if ("plain_text".equals(entry.getKey())) {
				setPlainText(DocumentWriterHelper.stringToBoolean(entry.getValue()));
				
			} else if ("show_glyph_info".equals(entry.getKey())) {
				setShowGlyphInfo(DocumentWriterHelper.stringToBoolean(entry.getValue()));
				
			} else if ("show_glyph_variants".equals(entry.getKey())) {
				setShowGlyphVariants(DocumentWriterHelper.stringToBoolean(entry.getValue()));
			}
		}
	}

	private AltoXmlMeasurementUnit _measurementUnit = AltoXmlMeasurementUnit.MM10;
	private boolean _formatted = false;
	private int _firstPhysicalPageNumber = 1;
	private String _fileName;
	private String _processingDateTime;
	private String _processingAgency;
	private String _processingStepDescription;	
	private String _processingStepSettings;
	private String _softwareCreator;
	private String _softwareName;
	private String _softwareVersion;
	private String _applicationDescription;	
	/**
	 * The default is two spaces, which is used unless setIndentation or readXml replaces it.
	 */
	private String _indentation = new String("  ");
	/**
	 * This is a bit set built from the DOCWRT_ALTOXML_* constants and changed only through the
	 * flag setters.
	 */
	private int _flags = 0;
	private int _desiredVersion = 4;

	/**
	 * Gets a value that specifies the length unit to use.
	 */
	public AltoXmlMeasurementUnit getMeasurementUnit() { return _measurementUnit; }
	/**
	 * Sets a value that specifies the length unit to use.
	 * @param value ALTOXML measurement unit.
	 */
	public void setMeasurementUnit(AltoXmlMeasurementUnit value) {
		_measurementUnit = value;
	}

	/**
	 * Gets a value that determines whether the document in the ALTO XML file is formatted or not.
	 */
	public boolean getFormatted() { return _formatted; }
	/**
	 * Sets a value that determines whether the document in the ALTO XML file is formatted or not.
	 * @param value <b>true</b> if the text is formatted; <b>false</b> otherwise.
	 */
	public void setFormatted(boolean value) { _formatted = value; }
	
	/**
	 * Gets a value that specifies the start number of the first page.
	 */
	public int getFirstPhysicalPageNumber() { return _firstPhysicalPageNumber; }
	/**
	 * Sets a value that specifies the start number of the first page.
	 * @param value Page number to assign to the first saved page.
	 */
	public void setFirstPhysicalPageNumber(int value) { _firstPhysicalPageNumber = value; }
	
	/**
	 * Gets a value that contains the value of the <b>fileName</b> attribute for the XML header element.
	 */
	public String getFileName() { return _fileName; }
	/**
	 * Sets a value that contains the value of the <b>fileName</b> attribute for the XML header element.
	 * @param value The filename to store in the generated file.
	 */
	public void setFileName(String value) { _fileName = value; }
	
	/**
	 * Gets a value that contains the value of the <b>processingDateTime</b> attribute for the XML header element.
	 */
	public String getProcessingDateTime() { return _processingDateTime; }
	/**
	 * Sets a value that contains the value of the <b>processingDateTime</b> attribute for the XML header element.
	 * @param value Date and time for the creation of the file.
	 */
	public void setProcessingDateTime(String value) { _processingDateTime = value; }
	
	/**
	 * Gets a value that contains the value of the <b>processingAgency</b> attribute for the XML header element.
	 */
	public String getProcessingAgency() { return _processingAgency; }
	/**
	 * Sets the value that contains the value of the <b>processingAgency</b> attribute for the XML header element.
	 * @param value The name of the agency responsible for the source document.
	 */
	public void setProcessingAgency(String value) { _processingAgency = value; }
	
	/**
	 * Gets a value that contains the value of the <b>processingStepDescription</b> attribute for the XML header element.
	 */
	public String getProcessingStepDescription() { return _processingStepDescription; }
	/**
	 * Sets a value that contains the value of the <b>processingStepDescription</b> attribute for the XML header element.
	 * @param value Description of the source document OCR step.
	 */
	public void setProcessingStepDescription(String value) { _processingStepDescription = value; }
	
	/**
	 * Gets a value that contains the value of the <b>processingStepSettings</b> attribute for the XML header element.
	 */
	public String getProcessingStepSettings() { return _processingStepSettings; }
	/**
	 * Sets a value that contains the value of the <b>processingStepSettings</b> attribute for the XML header element.
	 * @param value Settings used in the source document OCR step.
	 */
	public void setProcessingStepSettings(String value) { _processingStepSettings = value; }
	
	/**
	 * Gets a value that contains the value of the <b>softwareCreator</b> attribute for the XML header element.
	 */
	public String getSoftwareCreator() { return _softwareCreator; }
	/**
	 * Sets a value that contains the value of the <b>softwareCreator</b> attribute for the XML header element.
	 * @param value Name of the organization that created the source document OCR software.
	 */
	public void setSoftwareCreator(String value) { _softwareCreator = value; }
	
	/**
	 * Gets a value that contains the value of the <b>softwareName</b> attribute for the XML header element.
	 */
	public String getSoftwareName() { return _softwareName; }
	/**
	 * Sets a value that contains the value of the <b>softwareName</b> attribute for the XML header element.
	 * @param value Name of the source document OCR software.
	 */
	public void setSoftwareName(String value) { _softwareName = value; }
	
	/**
	 * Gets a value that contains the value of the <b>softwareVersion</b> attribute for the XML header element.
	 */
	public String getSoftwareVersion() { return _softwareVersion; }
	/**
	 * Sets a value that contains the value of the <b>softwareVersion</b> attribute for the XML header element.
	 * @param value Version of the source document OCR software.
	 */
	public void setSoftwareVersion(String value) { _softwareVersion = value; }
	
	/**
	 * Gets a value that contains the value of the <b>applicationDescription</b> attribute for the XML header element.
	 */
	public String getApplicationDescription() { return _applicationDescription; }
	/**
	 * Sets a value that contains the value of the <b>applicationDescription</b> attribute for the XML header element.
	 * @param value The description of the application.
	 */
	public void setApplicationDescription(String value) { _applicationDescription = value; }
	
	/**
	 * Gets the string used to indent lines in the saved file.
	 */
	public String getIndentation() { return _indentation; }
	/**
	 * Sets the string used to indent lines in the saved file.
	 * @param value String which will be used to indent lines in the saved file.
	 */
	public void setIndentation(String value) { _indentation = value; }
	
	/**
	 * Gets a value that specifies whether words in the XML file will be sorted.
	 */
	public boolean getSort() {
		// This is true only when the Sort bit is set. Other bits in _flags do not affect the
		// result.
		return (_flags & ltdocwrtConstants.DOCWRT_ALTOXML_Sort) == ltdocwrtConstants.DOCWRT_ALTOXML_Sort;
	}
	/**
	 * Sets a value that specifies whether words in the XML file will be sorted.
	 * @param value Sort value.
	 */
	public void setSort(boolean value) {
		// Setting or clearing this bit leaves every other bit in _flags unchanged.
		if (value) {
			_flags |= ltdocwrtConstants.DOCWRT_ALTOXML_Sort;
		} else {
			_flags &= (~ltdocwrtConstants.DOCWRT_ALTOXML_Sort);
		}
	}
	
	/**
	 * Gets a value that specifies whether to show the glyph information in the XML file or not.
	 */
	public boolean getShowGlyphInfo() {
		// This is true only when the ShowGlyphInfo bit is set.
		return (_flags & ltdocwrtConstants.DOCWRT_ALTOXML_ShowGlyphInfo) == ltdocwrtConstants.DOCWRT_ALTOXML_ShowGlyphInfo;
	}
	/**
	 * Sets a value that specifies whether to show the glyph information in the XML file or not.
	 * @param value Whether to show the glyph information in the XML file.
	 */
	public void setShowGlyphInfo(boolean value) {
		// Only the ShowGlyphInfo bit changes here. The other options stored in _flags are kept.
		if (value) {
			_flags |= ltdocwrtConstants.DOCWRT_ALTOXML_ShowGlyphInfo;
		} else {
			_flags &= (~ltdocwrtConstants.DOCWRT_ALTOXML_ShowGlyphInfo);
		}
	}
	
	/**
	 * Gets a value that specifies whether the XML file is written as plain text.
	 */
	public boolean getPlainText() {
		// This is true only when the PlainText bit is set.
		return (_flags & ltdocwrtConstants.DOCWRT_ALTOXML_PlainText) == ltdocwrtConstants.DOCWRT_ALTOXML_PlainText;
	}
	/**
	 * Sets a value that specifies whether the XML file is written as plain text.
	 * @param value Whether the XML file is written as plain text.
	 */
	public void setPlainText(boolean value) {
		// Only the PlainText bit changes here. The other options stored in _flags are kept.
		if (value) {
			_flags |= ltdocwrtConstants.DOCWRT_ALTOXML_PlainText;
		} else {
			_flags &= (~ltdocwrtConstants.DOCWRT_ALTOXML_PlainText);
		}
	}
	
	/**
	 * Gets the value that specifies whether to show the character variants in the XML file.
	 */
	public boolean getShowGlyphVariants() {
		// This is true only when the ShowGlyphVariants bit is set.
		return (_flags & ltdocwrtConstants.DOCWRT_ALTOXML_ShowGlyphVariants) == ltdocwrtConstants.DOCWRT_ALTOXML_ShowGlyphVariants;
	}
	/**
	 * Sets a value that specifies whether to show the character variants in the XML file.
	 * @param value Whether to show the character variants in the XML file.
	 */
	public void setShowGlyphVariants(boolean value) {
		// Only the ShowGlyphVariants bit changes here. The other options stored in _flags are
		// kept.
		if (value) {
			_flags |= ltdocwrtConstants.DOCWRT_ALTOXML_ShowGlyphVariants;
		} else {
			_flags &= (~ltdocwrtConstants.DOCWRT_ALTOXML_ShowGlyphVariants);
		}
	}

	@Override
	void writeXml(Document document, Element element) {
		// The unit is written by name, and readXml accepts that same name. The key strings must
		// stay the same as the ones readXml checks.
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "measurement_unit", _measurementUnit.getName()));	
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "formatted", DocumentWriterHelper.stringFromBoolean(_formatted)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "first_physical_pagenumber", DocumentWriterHelper.stringFromInt32(_firstPhysicalPageNumber)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "file_name", DocumentWriterHelper.stringFromString(_fileName)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "processing_date_time", DocumentWriterHelper.stringFromString(_processingDateTime)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "processing_agency", DocumentWriterHelper.stringFromString(_processingAgency)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "processing_step_description", DocumentWriterHelper.stringFromString(_processingStepDescription)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "processing_step_settings", DocumentWriterHelper.stringFromString(_processingStepSettings)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "software_creator", DocumentWriterHelper.stringFromString(_softwareCreator)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "software_name", DocumentWriterHelper.stringFromString(_softwareName)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "software_version", DocumentWriterHelper.stringFromString(_softwareVersion)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "application_description", DocumentWriterHelper.stringFromString(_applicationDescription)));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "indentation", DocumentWriterHelper.stringFromString(_indentation)));
		// The flags are written as four separate booleans instead of the raw bit set, and readXml
		// rebuilds the bits through the setters.
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "sort", DocumentWriterHelper.stringFromBoolean(getSort())));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "plain_text", DocumentWriterHelper.stringFromBoolean(getPlainText())));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "show_glyph_info", DocumentWriterHelper.stringFromBoolean(getShowGlyphInfo())));
		element.appendChild(DocumentWriterHelper.createValueElement(document, "value", "show_glyph_variants", DocumentWriterHelper.stringFromBoolean(getShowGlyphVariants())));		
	}
	
	@Override
	public DocumentOptions clone() {
		AltoXmlDocumentOptions copy = new AltoXmlDocumentOptions();
		
		// The general options from the base class are copied first, then the ALTO XML options.
		super.copyGeneralTo(copy);
		
		copy._measurementUnit = _measurementUnit;
		copy._formatted = _formatted;
		copy._firstPhysicalPageNumber = _firstPhysicalPageNumber;		
		
		// A null or empty string leaves the copy's field null, so an empty string on this object
		// becomes null on the copy.
		if (!StringHelper.isNullOrEmpty(_fileName)) { copy._fileName = _fileName; }		
		if (!StringHelper.isNullOrEmpty(_processingDateTime)) { copy._processingDateTime = _processingDateTime; }
		if (!StringHelper.isNullOrEmpty(_processingAgency)) { copy._processingAgency = _processingAgency; }		
		if (!StringHelper.isNullOrEmpty(_processingStepDescription)) { copy._processingStepDescription = _processingStepDescription; }
		if (!StringHelper.isNullOrEmpty(_processingStepSettings)) { copy._processingStepSettings = _processingStepSettings; }		
		if (!StringHelper.isNullOrEmpty(_softwareCreator)) { copy._softwareCreator = _softwareCreator; }
		if (!StringHelper.isNullOrEmpty(_softwareName)) { copy._softwareName = _softwareName; }
		if (!StringHelper.isNullOrEmpty(_softwareVersion)) { copy._softwareVersion = _softwareVersion; }
		if (!StringHelper.isNullOrEmpty(_applicationDescription)) { copy._applicationDescription = _applicationDescription; }
		
		// Copying _flags as a whole carries over all four boolean options at once. The indentation
		// is copied as it is, so the copy writes the same indentation.
		copy._indentation = _indentation;
		copy._flags = _flags;
		copy._desiredVersion = _desiredVersion;
		
		return copy;
	}
}
