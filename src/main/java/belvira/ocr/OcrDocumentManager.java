package belvira.ocr;

import java.util.ArrayList;
import java.util.List;

import belvira.InvalidOperationException;
import belvira.L_ERROR;

/**
 * Represents the document manager of the OCR engine
 */
public class OcrDocumentManager 
{
    /**
     * Element names shared with XML reading and writing elsewhere in the package.
     */
    static String _missingSymbolXmlName = "missing_symbol";
    static String _rejectionSymbolXmlName = "rejection_symbol";
    static String _valueXmlName = "value";
    static String _valuesXmlName = "values";

    private long _ocrDocumentManagerHandle;
    OcrEngine _engine;

    public OcrDocumentManager(OcrEngine engine)
    {
        _engine = engine;
    }
    
    private void checkIfOk()
    {
        _engine.checkStarted(false);
    }
    
    /**
     * Creates an in-memory OCR document
     * @return An in-memory OCR document. The caller is responsible for disposing of the OCR document object
     */
    public OcrDocument createDocument()
    {
        // A null file name together with IN_MEMORY creates a document that has no backing file.
        return createDocument(null, OcrCreateDocumentOptions.IN_MEMORY.getValue());
    }
    
    void deInitialize()
    {
    }
    
    /**
     * Gets the registered formats that may be used for the format engine
     * @return The additional engine formats
     */
    public List<String> getAdditionalEngineFormats()
    {
        checkIfOk();
        return (new ArrayList<String>());
    }
    
    /**
     * Gets the engine format that's used to save documents
     * @return The engine format
     */
    public String getEngineFormat()
    {
        checkIfOk();
        return null;
    }
    
    /**
     * Gets the file extension associated with an engine format
     * @param engineFormat The engine format
     * @return The format file extension
     */
    public String getEngineFormatFileExtension(String engineFormat)
    {
        checkIfOk();
        throw new InvalidOperationException("Unsupported engine format: " + engineFormat);
    }
    
    /**
     * Gets the friendly name of an engine format
     * @param engineFormat The engine format
     * @return The engine format friendly name
     */
    public String getEngineFormatFriendlyName(String engineFormat)
    {
        checkIfOk();
        throw new InvalidOperationException("Unsupported engine format: " + engineFormat);
    }
    
    /**
     * Gets the font name of a language code and OcrDocumentFontType
     * @param languageCode The language code to get the font name of
     * @param documentFontType The font name's OcrDocumentFontType to get
     * @return The font name of the language code and OcrDocumentFontType
     */
    public String getFontName(String languageCode, OcrDocumentFontType documentFontType)
    {
        checkIfOk();
        ArrayList<String> fontNames = getFontNames(languageCode);

        // The enum value is used as a list index, so the list must hold at least MICR + 1 entries.
        if(fontNames != null)
            return fontNames.get(documentFontType.getValue());
        else
            return null;
    }
    
    /**
     * Gets the font names of the specified language code
     * @param languageCode The language code in which to get the font names of
     * @return A list containing all the fontnames
     */
    public ArrayList<String> getFontNames(String languageCode)
    {
        checkIfOk();
        L_OcrLanguage language = L_OcrLanguage.forValue(Helper.getLanguageValue(languageCode));
        // One name per font type from 0 through Last inclusive, hence the capacity of Last + 1.
        ArrayList<String> fontNames = new ArrayList<String>(L_OcrDocumentFontType.Last.getValue() + 1);

        int result = L_ERROR.SUCCESS.getValue();
        String fontName;
        int fontType = 0;
        // The result is never updated inside the loop, so every font type is always queried.
        while(fontType <= L_OcrDocumentFontType.Last.getValue() && result == L_ERROR.SUCCESS.getValue())
        {
            fontName = Ltocr.OcrDocumentManagerGetFontName(_ocrDocumentManagerHandle, language.getValue(), fontType);
            fontNames.add(fontName);
            fontType++;
        }

        return fontNames;
    }
    
    ArrayList<String> getFonts(OcrDocument targetDocument)
    {
        return getFontNames(_engine.getMainLanguage());
    }
    
    /**
     * Gets the missing symbol
     * @return The missing symbol character
     */
    public char getMissingSymbol()
    {
        checkIfOk();
        // Always a space character; setMissingSymbol has no effect, so this value never changes.
        return 0x0020;
    }
    
    long getOcrDocumentManagerHandle()
    {
        return _ocrDocumentManagerHandle;
    }

    /**
     * Gets the rejection symbol
     * @return The rejection symbol character
     */
    public char getRejectionSymbol()
    {
        checkIfOk();
        // Always a tilde character, regardless of setRejectionSymbol.
        return 0x007E;
    }
    
    /**
     * Gets the supported formats of the OCR engine
     * @return The supported engine formats
     */
    public List<String> getSupportedEngineFormats()
    {
        checkIfOk();
        return new ArrayList<String>();
    }
    
    /**
     * Must run before createDocument, since documents are created with the handle obtained here.
     */
    void initialize()
    {
        long[] handle = new long[1];
        ExceptionHelper.check(Ltocr.OcrEngineGetDocumentManager(_engine.getOcrEngineHandle(), handle));
        _ocrDocumentManagerHandle = handle[0];
    }
    
    /**
     * Checks if specified OCR document format is supported or not
     * @param engineFormat The engine format to check for support
     * @return True if the document format is supported, false otherwise
     */
    public boolean isEngineFormatSupported(String engineFormat)
    {
        checkIfOk();
        return false;
    }
    
    /**
     * Sets the engine format to use when saving
     * @param engineFormat The engine format to set as the save format
     */
    public void setEngineFormat(String engineFormat)
    {
        checkIfOk();
        throw new InvalidOperationException("Unsupported engine format: " + engineFormat);
    }
    
    /**
     * Sets the font name to use for the specified language code and OcrDocumentFontType
     * @param languageCode The language code for which to set the font name
     * @param documentFontType The OcrDocumentFontType to set the font name for
     * @param newFontName The new font name value
     */
    public void setFontName(String languageCode, OcrDocumentFontType documentFontType, String newFontName)
    {
        // Read-modify-write: every font name for the language is written back, not just the one
        // changed.
        ArrayList<String> fontNames = getFontNames(languageCode);
        if(fontNames != null)
        {
            fontNames.set(documentFontType.getValue(), newFontName);
            setFontNames(languageCode, fontNames);
        }
    }
    
    /**
     * Update the font names for the specified language code
     * @param languageCode The language code in which to update the font names
     * @param fontNames The list containing the new font names to be used
     */
    public void setFontNames(String languageCode, ArrayList<String> fontNames)
    {
        checkIfOk();
        L_OcrLanguage language = L_OcrLanguage.forValue(Helper.getLanguageValue(languageCode));
        int result = L_ERROR.SUCCESS.getValue();
        int fontNamesCount = fontNames.size();
        // Indices in the list map directly to font types; each name is checked right away, so a
        // failure throws and leaves earlier names already set.
        for(int i = 0; i < fontNamesCount && result == L_ERROR.SUCCESS.getValue(); i++)
        {
            result = Ltocr.OcrDocumentManagerSetFontName(_ocrDocumentManagerHandle, language.getValue(), i, fontNames.get(i));
            ExceptionHelper.check(result);
        }
    }
    
    /**
     * Sets the missing symbol to use
     * @param missingSymbol The new missing symbol
     */
    public void setMissingSymbol(char missingSymbol)
    {
        checkIfOk();
        // Not supported
    }
    
    /**
     * Sets the rejection symbol to use when saving to document
     * @param rejectSymbol The new rejection symbol
     */
    public void setRejectionSymbol(char rejectSymbol)
    {

    }
    
    /**
     * Creates an OCR document
     * @param fileName File name to associate with the document
     * @param createOptions Document creation options
     * @return An OCR document. The caller is responsible for disposing of the OCR document object
     */
    public OcrDocument createDocument(String fileName, int createOptions)
    {
        checkIfOk();
        return (new OcrDocument(_engine, fileName, createOptions, _ocrDocumentManagerHandle));
    }
}
