/*
 * Keeps the DOC writer's text mode and an int of drop-objects flags beside the general settings of
 * DocumentOptions. internalToUnmanagedObj turns them into a native DOCWRTDOCOPTIONS, which the
 * caller later passes to internalFreeUnmanaged. readXml and writeXml carry the same two settings
 * through name/value XML entries.
 */
package belvira.document.writer;

import java.util.AbstractMap;
import java.util.List;

import ltdocwrt.DOCWRTDOCOPTIONS;
import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.ltdocwrtConstants;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

public class DocDocumentOptions extends DocumentOptions
{
   private DocumentTextMode _textMode;
   /**
    * Kept as a raw int rather than a DocumentDropObjects, so values with no matching constant
    * survive setDropObjects, readXml and writeXml.
    */
   private int              _dropObjects;

   public int getDropObjects ()
   {
      return _dropObjects;
   }

   @Override
   public DocumentFormat getFormat ()
   {
      return DocumentFormat.DOC;
   }

   public DocumentTextMode getTextMode ()
   {
      return _textMode;
   }

   public DocDocumentOptions ()
   {
      _textMode = DocumentTextMode.AUTO;
      _dropObjects = DocumentDropObjects.NONE.getValue();
   }

   @Override
   public void internalFreeUnmanaged (Object obj)
   {
      if (obj != null && obj instanceof DOCWRTDOCOPTIONS)
      {
         DOCWRTDOCOPTIONS options = (DOCWRTDOCOPTIONS)obj;
         options.delete();
      }
   }

   @Override
   public DOCWRTOPTIONS internalGetUnmanagedOptions (Object obj)
   {
      if (obj != null && obj instanceof DOCWRTDOCOPTIONS)
      {
         DOCWRTDOCOPTIONS options = (DOCWRTDOCOPTIONS)obj;
         return options.getOptions();
      }
      return null;
   }

   @Override
   public Object internalToUnmanagedObj (int flags)
   {
      // The caller owns this native struct and must release it through internalFreeUnmanaged.
      DOCWRTDOCOPTIONS options = new DOCWRTDOCOPTIONS();

      // General settings go into the embedded block first, given the size of the whole DOC struct.
      super.fillUnmanaged(options.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTDOCOPTIONS);
      options.setTextMode(_textMode.value());
      options.setUFlags(flags);
      // Drop-objects bits are ORed onto the caller's flags rather than replacing them, so this
      // must follow the setUFlags call above.
      options.setUFlags(options.getUFlags() | _dropObjects);

      return options;
   }

   @Override
   void readXml (Node node, List<AbstractMap.SimpleEntry<String, String>> values)
   {
      // Keys other than the two below are ignored, and when a key repeats its last entry wins.
      for (AbstractMap.SimpleEntry<String, String> value : values)
      {
         if ("text_mode".equals(value.getKey()))
         {
            _textMode = DocumentTextMode.forValue(value.getValue());
            continue;
         }
         if ("drop_objects".equals(value.getKey()))
         {
            // Accepts either a constant name or a decimal number, and any other text throws
            // NumberFormatException from Integer.parseInt.
            _dropObjects = DocumentDropObjects.forValue(value.getValue());
         }
      }
   }

   public void setDropObjects (int value)
   {
      _dropObjects = value;
   }

   public void setTextMode (DocumentTextMode value)
   {
      _textMode = value;
   }

   @Override
   void writeXml (Document doc, Element node)
   {
      node.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "text_mode", _textMode.getName()));
      // An int with no matching constant is written as its decimal string, which readXml parses
      // back.
      node.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "drop_objects", DocumentDropObjects.getName(_dropObjects)));
   }

   @Override
   public DocumentOptions clone ()
   {
      DocDocumentOptions options = new DocDocumentOptions();
      super.copyGeneralTo(options);
      options._textMode = _textMode;
      options._dropObjects = _dropObjects;
      return options;
   }
}
