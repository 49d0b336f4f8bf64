/*
 * Returns a new, not yet started OcrEngine for the Advantage type.
 */
package belvira.forms.ocr;

public class OcrEngineManager {
   public static OcrEngine createEngine(OcrEngineType engineType) {
      OcrEngine engine = null;
      switch (engineType)
      {
         case Advantage:
            engine = new OcrEngine();
            break;
      }

      return engine;
   }
}
