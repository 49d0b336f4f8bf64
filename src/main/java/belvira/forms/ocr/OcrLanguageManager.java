/*
 * Tracks which OCR languages are available, enabled, or only known, based on the language data
 * files present in the engine directory. loadLanguages, run during engine startup, fills the
 * supported and additional lists and picks the first main language; enableLanguages switches the
 * engine to a new main language; isLanguageSupported gates font lookups and detection.
 * detectLanguage runs trial recognition on a page for each candidate language and picks the
 * highest confidence. Most public queries first require a started engine.
 */
package belvira.forms.ocr;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import belvira.ArgumentNullException;

public class OcrLanguageManager {

    /**
     * Raw lists of language code strings: supported codes have a data file, additional codes are
     * known but lack one, and enabled holds the current selection, which is null when no data file
     * was found.
     */
    ArrayList _additionalLanguages;
    ArrayList _enabledLanguages;
    ArrayList _supportedLanguages;
    OcrEngine _engine;

    OcrLanguageManager()
    {

    }

    OcrLanguageManager(OcrEngine engine)
    {
        _engine = engine;
    }

    /**
     * Joins codes with " ," between items, e.g. {"en","de"} gives "en ,de"; null or empty input
     * gives an empty string.
     */
    static String languageArrayToString(String []languages)
    {
        String s = new String();

        if (languages != null)
        {

            for (int i = 0; i < languages.length; i++)
            {
                s += languages[i];

                if (i != languages.length - 1)
                {
                    s += " ,";
                }
            }
        }
        return s;
    }

    void checkIfOk()
    {
        _engine.checkStarted(true);
    }

    void deInitialize()
    {

    }

    /**
     * Returns an index into languages. Unsupported entries get a confidence of -1 and are skipped.
     * The page's zones are cleared before detection, after it and on early return, so the page
     * ends with no zones. Without an early stop, the highest confidence wins and ties keep the
     * earlier index, e.g. confidences {40, 70, 70} give 1; an empty array returns 0.
     */
    public int detectLanguage(OcrPage page, String[] languages, int[] confidences, int symbolsToCheck)
    {
        if (page == null)
            throw new ArgumentNullException("page");

        if (languages == null)
            throw new ArgumentNullException("languages");

        if (confidences != null && languages.length != confidences.length)
            throw new IllegalArgumentException("Must be null or have the same length as 'languages'", new Throwable("confidences"));

        ProgressCallbackHelper callbackProgress = new ProgressCallbackHelper();

        callbackProgress.start(_engine, page.getOwner().getOwner(), null, 0, 0);

        page.getZones().clear();

        int maxIndex = 0;
        ArrayList results = new ArrayList((languages.length));
        int i;

        for (i = 0; i < languages.length; i++)
        {
            results.add(new DetectLanguageResult());

            if (! isLanguageSupported(languages[i]) )
            {
                if (confidences != null)
                    confidences[i] = -1;
            }
            else
            {
                page.detectLanguage(languages[i], (DetectLanguageResult)results.get(i), callbackProgress, false) ;
                if (confidences != null)
                    confidences[i] = ((DetectLanguageResult)results.get(i)).Confidence;

                // Stop early once a language is detected with enough confidence
                if (((DetectLanguageResult)results.get(i)).Confidence > symbolsToCheck)
                {
                    page.getZones().clear();
                    return i;
                }
            }
        }

        page.getZones().clear();

        for (i = 1; i < languages.length; i++)
        {
            if (((DetectLanguageResult)results.get(i)).Confidence > ((DetectLanguageResult)results.get(maxIndex)).Confidence)
            {
                maxIndex = i;
            }
        }

        return maxIndex;
    }

    /**
     * Every code must have a data file: unknown codes raise IllegalArgumentException and known
     * codes without a file raise OcrComponentMissingException, and all checks finish before any
     * state changes. Only the first code becomes the main language the engine is reinitialized
     * with, but every code is stored as enabled.
     */
    public void enableLanguages(String[] languages)
    {
        checkIfOk();

        if (languages == null)
            throw new ArgumentNullException("names");

        if (languages.length < 1)
            throw new IllegalArgumentException("Must have a length of at least 1. OCR Advantage supports enabling one language at a time", new Throwable("names"));

        for (String lang : languages)
        {
            if (lang == null)
                throw new IllegalArgumentException ("Must not contain null items", new Throwable("names"));
            else
            {
                if (_supportedLanguages.indexOf(lang) == -1)
                {
                    if (_additionalLanguages.indexOf(lang) == -1)
                    {
                        throw new IllegalArgumentException("Unsupported language: " + lang, new Throwable("names"));
                    }
                    else
                    {
                        throw new OcrComponentMissingException (String.format("Could not enable language %s. Language data files not found", lang));
                    }
                }
            }
        }

        String mainLanguage = languages[0];

        _engine.initTesseractEngine(mainLanguage, OcrSettingManager.defaultLanguageTemplate);
        _engine.setMainLanguage(mainLanguage);

        // Copied into a new list, so later changes to the caller's array do not reach the stored
        // selection.
        _enabledLanguages = new ArrayList(Arrays.asList(languages));
    }

    public String[] getAdditionalLanguages()
    {
        checkIfOk();

        // Each call returns a new array, so callers cannot change the internal lists through it.
        return (String[])_additionalLanguages.toArray(new String[0]);
    }

    public String[] getEnabledLanguages()
    {
        checkIfOk();

        return (String[])_enabledLanguages.toArray(new String[0]);
    }

    public String[] getSupportedLanguages()
    {
        checkIfOk();

        return (String[])_supportedLanguages.toArray(new String[0]);
    }

    public boolean getSupportsEnablingMultipleLanguages()
    {
            return false;
    }

    void initialize()
    {

    }

    /**
     * Null is rejected before the started check, so a null argument raises ArgumentNullException
     * even when the engine is stopped. Matching is exact and case-sensitive, e.g. "EN" does not
     * match "en".
     */
    public boolean isLanguageSupported(String language)
    {
        boolean isSupported = false;

        if (language == null)
            throw new ArgumentNullException("name");

        checkIfOk();

        for (int counter = 0; counter < _supportedLanguages.size(); counter++)
        {
            if (((String)_supportedLanguages.get(counter)).equals(language) )
            {
                isSupported = true;
                break;
            }
        }

        return isSupported;
    }

    // Splits the known languages into those with data files in the engine directory and the rest
    String loadLanguages() {
        // Fixed set of codes this manager knows, and its order decides the fallback main language.
        String[] supportedLanguageNames = new String[]{"en", "es", "fr", "de", "it", "bg", "ca", "cs", "da", "el", "fi", "hu", "id", "lt", "lv", "nl", "no", "pl", "pt", "ro", "ru", "sk", "sl", "sr", "sv", "tr", "uk", "vi", "ja", "ko", "zh-Hans", "zh-Hant", "af", "az", "be", "et", "eu", "gl", "hr", "is", "mk", "mt", "ms", "sq", "sw", "th", "te"};
        List supportedLanguages = new ArrayList();
        List additionalLanguages = new ArrayList();
        String languageTemplate = OcrSettingManager.defaultLanguageTemplate;
        String engineDirectory = this._engine.getEngineDirectory();

        for(int counter = 0; counter < supportedLanguageNames.length; ++counter) {
            String lang = supportedLanguageNames[counter];
            // The data file path is the engine directory plus the language template with %lang%
            // replaced by the code.
            String fileName = engineDirectory + languageTemplate.replace("%lang%", lang);
            File file = new File(fileName);
            if(file.exists()) {
                supportedLanguages.add(lang);
            } else {
                additionalLanguages.add(lang);
            }
        }

        this._supportedLanguages = new ArrayList(supportedLanguages);
        this._additionalLanguages = new ArrayList(additionalLanguages);
        String language;
        // English is preferred; otherwise the first supported code in list order wins, e.g. with
        // only "de" and "fr" files present the result is "fr". With no files the result is null,
        // and engine startup then fails.
        if(this._supportedLanguages.indexOf("en") != -1) {
            language = "en";
        } else if(this._supportedLanguages.size() > 0) {
            language = (String)this._supportedLanguages.get(0);
        } else {
            language = null;
        }

        this._enabledLanguages = null;
        if(language != null) {
            this._enabledLanguages = new ArrayList();
            this._enabledLanguages.add(language);
        }

        return language;
    }
}
