/*
 * Lists the output formats, each tied to a native DOCWRTFORMAT value and a name, and resolves a
 * constant from the native enum, its int or a name; DocDocumentOptions reports DOC through
 * getFormat. The constructor registers each constant in two maps, one keyed by native value and
 * one by name.
 */
package belvira.document.writer;

import java.util.HashMap;

import ltdocwrt.DOCWRTFORMAT;

public enum DocumentFormat
{
   USER     (DOCWRTFORMAT.DOCUMENTFORMAT_USER, "User"),
   LTD      (DOCWRTFORMAT.DOCUMENTFORMAT_LTD,  "Ltd"),
   PDF      (DOCWRTFORMAT.DOCUMENTFORMAT_PDF,  "Pdf"),
   DOC      (DOCWRTFORMAT.DOCUMENTFORMAT_DOC,  "Doc"),
   RTF      (DOCWRTFORMAT.DOCUMENTFORMAT_RTF,  "Rtf"),
   HTML     (DOCWRTFORMAT.DOCUMENTFORMAT_HTM,  "Html"),
   TEXT     (DOCWRTFORMAT.DOCUMENTFORMAT_TXT,  "Text"),
   EMF      (DOCWRTFORMAT.DOCUMENTFORMAT_EMF,  "Emf"),
   XPS      (DOCWRTFORMAT.DOCUMENTFORMAT_XPS,  "Xps"),
   DOCX     (DOCWRTFORMAT.DOCUMENTFORMAT_DOCX, "Docx"),
   XLS      (DOCWRTFORMAT.DOCUMENTFORMAT_XLS,  "Xls"),
   PUB      (DOCWRTFORMAT.DOCUMENTFORMAT_EPUB, "Pub"),
   MOB      (DOCWRTFORMAT.DOCUMENTFORMAT_MOBI, "Mob"),
   SVG      (DOCWRTFORMAT.DOCUMENTFORMAT_SVG,  "Svg"),
   ALTO_XML (DOCWRTFORMAT.DOCUMENTFORMAT_ALTOXML, "AltoXml");

   private static HashMap<DOCWRTFORMAT, DocumentFormat> mappings;
   private static HashMap<String, DocumentFormat>       nameMappings;
   private DOCWRTFORMAT _value;
   private String _name;

   /**
    * The maps come from lazy getters because enum constants are constructed before the class's
    * other static fields are initialised; if two constants ever shared a key, the later one would
    * replace the earlier.
    */
   DocumentFormat (DOCWRTFORMAT value, String name)
   {
      _value = value;
      _name = name;
      getMappings().put(value, this);
      getNameMappings().put(name, this);
   }

   /**
    * Returns null for a native value that no constant holds.
    */
   static DocumentFormat forValue (DOCWRTFORMAT value)
   {
      return getMappings().get(value);
   }

   private static HashMap<DOCWRTFORMAT, DocumentFormat> getMappings()
   {
      if (mappings == null)
      {
         synchronized (DocumentFormat.class)
         {
            if (mappings == null)
            {
               mappings = new HashMap<DOCWRTFORMAT, DocumentFormat>();
            }
         }
      }
      return mappings;
   }

   private static HashMap<String, DocumentFormat> getNameMappings()
   {
      if (nameMappings == null)
      {
         synchronized (DocumentFormat.class)
         {
            if (nameMappings == null)
            {
               nameMappings = new HashMap<String, DocumentFormat>();
            }
         }
      }
      return nameMappings;
   }

   public String getName ()
   {
      return _name;
   }

   /**
    * Gives the native enum's underlying int, the form that forValue(int) accepts back.
    */
   public int getValue ()
   {
      return _value.swigValue();
   }

   DOCWRTFORMAT value ()
   {
      return _value;
   }

   /**
    * Names are matched exactly and case-sensitively, so "Pdf" finds PDF but "PDF" falls through to
    * Integer.parseInt and throws NumberFormatException.
    */
   static DocumentFormat forValue (String name)
   {
      if (getNameMappings().containsKey(name))
      {
         return getNameMappings().get(name);
      }
      return forValue (Integer.parseInt(name));
   }

   public static DocumentFormat forValue (int value)
   {
      return forValue(DOCWRTFORMAT.swigToEnum(value));
   }
}
