/*
 * Describes the option set for PUB output, which adds nothing beyond the general DocumentOptions
 * settings. Its conversion builds a native DOCWRTEPUBOPTIONS, fills the shared block from the base
 * class and zeroes the reserved field; the free and get helpers act only on that native type, and
 * clone copies only the general settings.
 */
package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import ltdocwrt.DOCWRTEPUBOPTIONS;
import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Class for document options of type PUB**/
public class PubDocumentOptions extends DocumentOptions{

		public DocumentFormat getFormat(){

			return DocumentFormat.PUB;
		}

		public PubDocumentOptions(){

		}

		public void internalFreeUnmanaged(Object unmanagedOptions){

			// Null or objects of any other type are left alone, so only DOCWRTEPUBOPTIONS
			// instances are released here.
			if (unmanagedOptions != null && unmanagedOptions instanceof DOCWRTEPUBOPTIONS){
				((DOCWRTEPUBOPTIONS)unmanagedOptions).delete();
			}
		}

		public DOCWRTOPTIONS internalGetUnmanagedOptions(Object unmanagedOptions){

			if (unmanagedOptions != null && unmanagedOptions instanceof DOCWRTEPUBOPTIONS){
				return (((DOCWRTEPUBOPTIONS)unmanagedOptions).getOptions());
			}

			return null;
		}

		public Object internalToUnmanagedObj(int flags){

			DOCWRTEPUBOPTIONS unmanaged = new DOCWRTEPUBOPTIONS();

			// Passes the size of the whole PUB structure along with its embedded general block.
			super.fillUnmanaged(unmanaged.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTEPUBOPTIONS);

			unmanaged.setPReserved(0);

			return unmanaged;
		}
		// PUB options have no format-specific values to read
		void readXml(Node node, List<AbstractMap.SimpleEntry<String, String>> keyValuePairs){

		}

		// PUB options have no format-specific values to write
		void writeXml(Document xmlDoc, Element xmlNode){

		}

		public DocumentOptions clone(){

			PubDocumentOptions documentOptions = new PubDocumentOptions();

			super.copyGeneralTo(documentOptions);

			return documentOptions;
		}
	}
