/*
 * Holds the pages of one OCR session tied to an engine, plus its own RasterCodecs whose options
 * start as a copy of the engine's codecs options. Most accessors first call checkIfOk, which makes
 * the engine confirm it is started and refresh its settings, so a document is usable only while
 * the engine is started. prepareRasterCodecs copies the engine options again when the flag is on,
 * and save walks every page's recognized characters to write them out as text lines.
 */
package belvira.forms.ocr;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Iterator;

import belvira.InvalidOperationException;
import belvira.codecs.RasterCodecs;

public class OcrDocument
{
    private OcrEngine _engine;
    private OcrPageCollection _pages;
    private boolean _useEngineInstanceOptions;
    private RasterCodecs _rasterCodecs;

   private OcrDocument()
   {

   }

   /**
    * Package-private, so documents come from OcrDocumentManager.createDocument; the engine must
    * already hold a codecs instance and a shared library folder, since both are read here.
    */
   OcrDocument(OcrEngine engine)
   {
      _engine = engine;
      _pages = new OcrPageCollection (this);
      _useEngineInstanceOptions = true;
      _rasterCodecs = new RasterCodecs(_engine._sharedLibsFolder);
      _rasterCodecs.setOptions(engine.getRasterCodecsInstance().getOptions());

   }

   void checkIfOk()
   {
      _engine.checkStarted(true);
   }

   /**
    * Runs finalize directly to clear the page list and drop references, and swallows anything it
    * throws; after this, getPages returns null.
    */
   public void dispose()
   {
       try {
           finalize();
       } catch (Throwable ex) {
       }
   }

   protected void finalize() throws Throwable
   {
      if (_pages != null){
         _pages.clear();
         _pages = null;
      }

      if (_rasterCodecs != null){
         _rasterCodecs = null;
      }

      _engine = null;

       super.finalize();
   }

   public OcrEngine getEngine()
   {
      return _engine;
   }

   OcrEngine getMyEngine()
   {
      return _engine;
   }

   public OcrPageCollection getPages()
   {
      return _pages;
   }

   public RasterCodecs getRasterCodecsInstance()
   {
      checkIfOk();

      return _rasterCodecs;
   }

    public boolean getUseEngineInstanceOptions()
    {
        checkIfOk();

        return _useEngineInstanceOptions;
    }

    /**
     * Refreshes this document's codecs options from the engine only when the flag is true; with
     * the flag false, options set directly through getRasterCodecsInstance are kept.
     */
    void prepareRasterCodecs()
    {
        if (getUseEngineInstanceOptions())
            _rasterCodecs.setOptions(_engine.getRasterCodecsInstance().getOptions());
    }

    // Writes the recognized text of all pages to a plain text file, one line per recognized text line
    public void save(String fileName, OcrProgressListener listener)
    {
         try
         {
            File fileOutput = new File(fileName);
            FileOutputStream fos = new FileOutputStream(fileOutput, false);
            PrintStream ps = new PrintStream(fos);

            StringBuilder lineBuilder = new StringBuilder();

            // Pages are written in collection order, and a page whose recognized characters are
            // null or have no zones adds nothing.
            for(int counter=0; counter<_pages.size(); counter++)
            {
               OcrPage curPage = _pages.get(counter);

               OcrPageCharacters curPageCharacters = curPage.getRecognizedCharacters();

               if (curPageCharacters != null)
               {
                  int zoneCount = curPageCharacters.size();

                  if (zoneCount > 0)
                  {
                     Iterator<OcrZoneCharacters> it = curPageCharacters.iterator();
                     while (it.hasNext())
                     {
                        OcrZoneCharacters currentCharacters = it.next();
                        for(OcrCharacter charItem : currentCharacters)
                        {
                           // Each character is preceded by as many spaces as its leading-space
                           // count, e.g. code 'b' with a count of two adds "  b".
                           if(charItem.getLeadingSpaces() > 0)
                              for(int spaceCounter =0; spaceCounter <charItem.getLeadingSpaces(); spaceCounter++)
                                 lineBuilder = lineBuilder.append(' ');
                           lineBuilder = lineBuilder.append(charItem.getCode());
                           int eolValue = OcrCharacterPosition.END_OF_LINE.getValue();
                           int charPos = charItem.getPosition();
                           // Position is a bit set, so the line is flushed whenever all
                           // END_OF_LINE bits are present, even if other flags are set too;
                           // characters after the last end-of-line mark stay in the builder and
                           // are not written.
                           if ( ( charPos & eolValue) == eolValue)
                           {
                              ps.println(lineBuilder);
                              // Empties the builder in place so the next line starts fresh and
                              // reuses the same buffer.
                              lineBuilder = lineBuilder.replace(0, lineBuilder.length(), "");
                           }
                        }
                     }
                  }
               }
            }

            ps.close();
            fos.close();
         }
         catch (FileNotFoundException e)
         {
            // Open and write failures both surface as InvalidOperationException carrying only the
            // original message.
            throw new InvalidOperationException(e.getMessage());
         }
         catch (IOException e)
         {
            throw new InvalidOperationException(e.getMessage());
         }
    }

    public void setUseEngineInstanceOptions(boolean value)
    {
        checkIfOk();
        _useEngineInstanceOptions = value;
    }
}
