/*
 * Holds the RTF-specific options, a text mode and a drop-objects bit mask, on top of the general
 * DocumentOptions settings. internalToUnmanagedObj turns them into a native DOCWRTRTFOPTIONS,
 * readXml and writeXml move them to and from text through the text_mode and drop_objects keys, and
 * clone copies both along with the general settings.
 */
package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.DOCWRTRTFOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Class for document options of type RTF**/
public class RtfDocumentOptions extends DocumentOptions{

		public DocumentFormat getFormat(){

			return DocumentFormat.RTF;
		}

		public RtfDocumentOptions(){

		}

		public void internalFreeUnmanaged(Object unmanagedOptions){

			if (unmanagedOptions != null && unmanagedOptions instanceof DOCWRTRTFOPTIONS){
				((DOCWRTRTFOPTIONS)unmanagedOptions).delete();
			}
		}

		public DOCWRTOPTIONS internalGetUnmanagedOptions(Object unmanagedOptions){

			if (unmanagedOptions != null && unmanagedOptions instanceof DOCWRTRTFOPTIONS){
				return (((DOCWRTRTFOPTIONS)unmanagedOptions).getOptions());
			}

			return null;
		}

		public Object internalToUnmanagedObj(int flags){

			DOCWRTRTFOPTIONS unmanaged = new DOCWRTRTFOPTIONS();

			super.fillUnmanaged(unmanaged.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTRTFOPTIONS);

			unmanaged.setTextMode(_textMode.value());
			// Caller flags are stored first and the drop bits are ORed in afterwards; e.g. flags
			// 0x1 with _dropObjects 0x4 gives uFlags 0x5, whereas setting the flags last would
			// discard the drop bits.
			unmanaged.setUFlags(flags);
			unmanaged.setUFlags((unmanaged.getUFlags() | _dropObjects));

			return unmanaged;
		}

		private DocumentTextMode _textMode = DocumentTextMode.AUTO;
		public DocumentTextMode getTextMode(){

			return _textMode;
		}

		/**
		 * Kept as the int form of DocumentDropObjects, starting from NONE's value, so it can be
		 * ORed straight into the native flags.
		 */
		private int _dropObjects = DocumentDropObjects.NONE.getValue();
		public int getDropObjects(){

			return _dropObjects;
		}

		/**
		 * Keys are compared by value with equals, so equal String contents match. Keys
		 * that are missing leave the defaults unchanged.
		 */
		void readXml(Node node, List<AbstractMap.SimpleEntry<String, String>> keyValuePairs){
			// Later pairs win when a key repeats, since each match overwrites the field.
			for(AbstractMap.SimpleEntry<String, String> pair : keyValuePairs){

				if ("text_mode".equals(pair.getKey())){
					_textMode = DocumentTextMode.forValue(pair.getValue());
				}else if ("drop_objects".equals(pair.getKey())){
					_dropObjects = DocumentDropObjects.forValue(pair.getValue());
				}
			}
		}

		public void setDropObjects(int value){

			_dropObjects = value;
		}

		/**
		 * Must stay non-null: writeXml and internalToUnmanagedObj dereference _textMode.
		 */
		public void setTextMode(DocumentTextMode value){

			_textMode = value;
		}

		void writeXml(Document xmlDoc, Element xmlNode){
			xmlNode.appendChild(DocumentWriterHelper.createValueElement(xmlDoc, "value", "text_mode", _textMode.getName()));
			xmlNode.appendChild(DocumentWriterHelper.createValueElement(xmlDoc, "value", "drop_objects", DocumentDropObjects.getName(_dropObjects)));

		}

		public DocumentOptions clone(){

			RtfDocumentOptions documentOptions = new RtfDocumentOptions();

			super.copyGeneralTo(documentOptions);
			documentOptions._textMode = _textMode;
			documentOptions._dropObjects = _dropObjects;

			return documentOptions;
		}
	}
