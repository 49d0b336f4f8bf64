/*
 * Keeps per-script default font name tables for an engine and answers its document-format queries.
 * initialize, called at engine startup, fills four six-entry tables (Latin, Japanese, Chinese,
 * Korean); getFontNames and setFontNames choose a table by language code and fall back to Latin.
 * Public calls other than setRejectionSymbol first make the engine confirm it is started; the
 * engine-format methods then report no formats, return null or throw, and the missing-symbol pair
 * always throws.
 */
package belvira.forms.ocr;

import belvira.InvalidOperationException;

public class OcrDocumentManager {

    private String[] _chineseFonts;
    private String[] _japaneseFonts;
    private String[] _koreanFonts;
    private String[] _latinFonts;
    private OcrEngine _engine;

    private OcrDocumentManager()
    {

    }

    /**
     * The only constructor OcrEngine uses; the font tables stay null until initialize runs.
     */
    OcrDocumentManager(OcrEngine engine)
    {
        _engine = engine;
    }

    private void checkIfOk()
    {
        _engine.checkStarted(true);
    }

    public OcrDocument createDocument()
    {
        checkIfOk();
        return new OcrDocument(_engine);
    }

    final void deInitialize()
    {

    }

    public String[] getAdditionalEngineFormats()
    {
        _engine.checkStarted(true);
        return null;
    }

    public String getEngineFormat()
    {
        _engine.checkStarted(true);
        return null;
    }

    public String getEngineFormatFileExtension(String format)
    {
        _engine.checkStarted(true);
        throw new InvalidOperationException("Unsupported engine format: " + format);
    }

    public String getEngineFormatFriendlyName(String format)
    {
        _engine.checkStarted(true);
        throw new InvalidOperationException("Unsupported engine format: " + format);
    }

    /**
     * Needs a started engine with a language manager; a non-null language must be in the supported
     * list or IllegalArgumentException is thrown. "ja" and "ja-JP" share the Japanese table, both
     * Chinese variants share one table, "ko" and "ko-KR" use the Korean one, and any other
     * supported code, or null, gets Latin. The stored array itself is returned, so writing into it
     * changes the table.
     */
    public String[] getFontNames(String language)
    {
        checkIfOk();

        OcrLanguageManager languageManager = ((_engine.getLanguageManager() instanceof OcrLanguageManager) ? (OcrLanguageManager) _engine.getLanguageManager() : null);

        if (language != null && languageManager.isLanguageSupported(language) == false)
            throw new IllegalArgumentException ("Invalid language found: " + language, new Throwable( "names"));

        if (language != null)
            if (language.equals("ja") || language.equals("ja-JP"))
                return _japaneseFonts;

            else if (language.equals("zh-Hans") || language.equals("zh-Hant"))
                return _chineseFonts;

            else if (language.equals("ko") || language.equals("ko-KR"))
                return _koreanFonts;

        return _latinFonts;
    }

    /**
     * Fonts follow the engine's main language rather than the document, e.g. a main language of
     * "ko" yields the Korean table.
     */
    String [] getFonts(OcrDocument document)
    {
        return getFontNames(_engine.getMainLanguage());
    }

    public char getMissingSymbol()
    {
        _engine.checkStarted(true);
        throw new RuntimeException("Feature not supported");
    }

    /**
     * After the started check this always reports '~' as the rejection symbol.
     */
    public char getRejectionSymbol()
    {
        _engine.checkStarted(true);
        return '~';
    }

    public String [] getSupportedEngineFormats()
    {
        _engine.checkStarted(true);

        return null;
    }

    /**
     * Runs on each first engine startup; every table holds exactly six names, which is the count
     * setFontNames requires.
     */
    final void initialize()
    {
        _latinFonts = new String[]{
                "Times New Roman",
                "Arial",
                "Courier New",
                "Courier New",
                "Bookman Old Style",
                "Arial Unicode MS"
        };

        _japaneseFonts = new String[]{
                "MS PMincho",
                "MS PGothic",
                "MS Gothic",
                "SimSun",
                "MS Gothic",
                "SimSun"
        };

        _chineseFonts = new String[]{

                "SimSun",
                "SimHei",
                "Hei Simplified",
                "SimSun",
                "Hei Simplified",
                "SimSun"
        };

        _koreanFonts = new String[]{
                "Gungsuh",
                "Gulim",
                "Dotum",
                "Gungsuh",
                "Dotum",
                "Gungsuh"
        };
    }

    public boolean isEngineFormatSupported(String format)
    {
        _engine.checkStarted(true);

        return false;
    }

    public void setEngineFormat(String format)
    {
        _engine.checkStarted(true);
        throw new InvalidOperationException("Unsupported engine format: " + format);
    }

    public void setFontNames(String language, String [] fontNames)
    {
        checkIfOk();

        OcrLanguageManager languageManager = ((_engine.getLanguageManager() instanceof OcrLanguageManager) ? (OcrLanguageManager) _engine.getLanguageManager() : null);

        if (language != null && languageManager.isLanguageSupported(language) == false)
            throw new IllegalArgumentException ("Invalid language found: " + language, new Throwable( "names"));

        // Exactly six names are needed because the copy below overwrites a whole existing table in
        // place and never resizes it.
        if (fontNames == null || fontNames.length != 6)
            throw new IllegalArgumentException("Invalid font names. Must be an array of six string values", new Throwable("fontNames"));

        // Copies into the existing arrays instead of replacing them, so arrays returned earlier by
        // getFontNames see the new names; both Chinese codes write to the same table.
        if (language != null)
            if (language.equals("ja") || language.equals("ja-JP"))
                System.arraycopy(fontNames, 0, _japaneseFonts, 0, fontNames.length);
            else if (language.equals("zh-Hans") || language.equals("zh-Hant"))
                System.arraycopy(fontNames, 0, _chineseFonts, 0, fontNames.length);
            else if (language.equals("ko") || language.equals("ko-KR"))
                System.arraycopy(fontNames, 0, _koreanFonts, 0, fontNames.length);
            else
                System.arraycopy(fontNames, 0, _latinFonts, 0, fontNames.length);
        else
            System.arraycopy(fontNames, 0, _latinFonts, 0, fontNames.length);
    }

    public void setMissingSymbol(char value)
    {
        _engine.checkStarted(true);
        throw new RuntimeException("Feature not supported");
    }

    public void setRejectionSymbol(char value)
    {
    }
}
