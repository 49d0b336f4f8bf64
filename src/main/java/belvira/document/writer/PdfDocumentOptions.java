/*
 * Holds the settings for writing PDF output and moves them between three forms: plain fields
 * edited through getters and setters, XML value elements read by readXml and written by writeXml,
 * and a native DOCWRTPDFOPTIONS structure built by internalToUnmanagedObj. The native strings and
 * bookmark arrays allocated while building that structure are released by internalFreeUnmanaged,
 * which also deletes the structure itself. Bookmarks are kept in two lists, serialized as nested
 * elements beside the flat values. clone copies every field into a new instance but shares the
 * bookmark objects with the source.
 */
package belvira.document.writer;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.List;

import belvira.internal.StringHelper;

import ltdocwrt.DOCWRTOPTIONS;
import ltdocwrt.DOCWRTPDFAUTOBOOKMARK;
import ltdocwrt.DOCWRTPDFBOOKMARK;
import ltdocwrt.DOCWRTPDFCUSTOMBOOKMARK;
import ltdocwrt.DOCWRTPDFOPTIONS;
import ltdocwrt.ltdocwrtConstants;
import ltdocwrt.ltdocwrt_2;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Extends DocumentOptions: getFormat reports PDF, the base fills the general part of the native
 * structure through fillUnmanaged, and clone lets the base copy its own fields through
 * copyGeneralTo.
 */
public class PdfDocumentOptions extends DocumentOptions {

    /**
     * Sent to native code as pdfProfile through value(), and written to XML by getName.
     */
    private PdfDocumentType _documentType = PdfDocumentType.PDF;
    private DocumentFontEmbedMode _fontEmbedMode = DocumentFontEmbedMode.AUTO;
    private boolean _imageOverText = false;
    private boolean _linearized = false;
    /**
     * No initializer, so a new instance has a null title, like the other text fields below.
     */
    private String _title;
    private boolean _protected = false;
    /**
     * Sent as encryptionMode next to bProtected; it is sent whatever the value of _protected.
     */
    private PdfDocumentEncryptionMode _encryptionMode = PdfDocumentEncryptionMode.RC128BIT;
    private boolean _printEnabled = true; 
    private boolean _highQualityPrintEnabled = true; 
    private boolean _copyEnabled = true; 
    private boolean _editEnabled = true; 
    private boolean _annotationsEnabled = true;
    private boolean _assemblyEnabled = false; 
    /**
     * Bit mask ORed unchanged into uFlags as the very last step of internalToUnmanagedObj; zero by
     * default, so it adds no bits until set. readXml fills it through DocumentDropObjects.forValue
     * and writeXml turns it back into text with DocumentDropObjects.getName.
     */
    private int _dropObjects;
    private String _subject = null;
    private String _keywords = null; 
    private String _author = null; 
    /**
     * A null or empty password is sent to native code as null in both cases, and clone leaves the
     * copy's password null when the source one is empty.
     */
    private String _userPassword = null;
    private String _ownerPassword = null; 
    private OneBitImageCompressionType _oneBitImageCompression = OneBitImageCompressionType.JBIG2;
    private ColoredImageCompressionType _coloredImageCompression = ColoredImageCompressionType.FLATE_JPEG;
    /**
     * Passed unchanged as nQualityFactor; nothing here checks its range.
     */
    private int _qualityFactor = 80;
    private boolean _autoBookmarksEnabled = false;
    /**
     * Default of -1 is passed as is into the bookmark structure's nLevelsCount.
     */
    private int _totalBookmarkLevels = -1;
    /**
     * Returned live by getAutoBookmarks, so callers fill it in place; no setter replaces the list.
     * Its entries reach native code only when _autoBookmarksEnabled is true and the list is
     * non-empty.
     */
    private List<PdfAutoBookmark> _autoBookmarks = new ArrayList<PdfAutoBookmark>();
    /**
     * Sent only when auto bookmarks are not being sent and this list has at least one entry.
     */
    private List<PdfCustomBookmark> _customBookmarks = new ArrayList<PdfCustomBookmark>();
    /**
     * Only HALF and QUARTER put a size bit into uFlags; ORIGINAL, the default, adds none.
     */
    private DocumentImageOverTextSize _imageOverTextSize = DocumentImageOverTextSize.ORIGINAL;
    /**
     * Each of NONE, STRICT and RELAXED ORs its own mode bit into uFlags.
     */
    private DocumentImageOverTextMode _imageOverTextMode = DocumentImageOverTextMode.STRICT;
    private String _creator = null;
    private String _producer = null;
    /**
     * Passed as nInitialPage without a range check.
     */
    private int _initialPageNumber = 1;
    private PdfDocumentPageModeType _pageModeType = PdfDocumentPageModeType.PAGE_ONLY;
    private PdfDocumentPageLayoutType _pageLayoutType = PdfDocumentPageLayoutType.SINGLE_PAGE_DISPLAY;
    private PdfDocumentPageFitType _pageFitType = PdfDocumentPageFitType.DEFAULT;
    private double _xCoordinate = 0;
    private double _yCoordinate = 0;
    /**
     * Stored as a double but truncated to int when sent to native code, so 150.9 becomes 150.
     */
    private double _zoomPercent = 0;
    private boolean _hideToolbar = false;
    private boolean _hideMenubar = false;
    private boolean _hideWindowUI = false;
    private boolean _fitWindow = false;
    private boolean _centerWindow = false;
    private boolean _displayDocTitle = false;

    public boolean getAnnotationsEnabled() {
        return _annotationsEnabled;
    }
    public boolean getAssemblyEnabled() {
        return _assemblyEnabled;
    }
    public String getAuthor() {
        return _author;
    }
    /**
     * Returns the internal list itself, not a copy; adding to it changes what
     * internalToUnmanagedObj and writeXml see.
     */
    public List<PdfAutoBookmark> getAutoBookmarks() {
        return _autoBookmarks;
    }
    public boolean getAutoBookmarksEnabled() {
        return _autoBookmarksEnabled;
    }
    public boolean getCenterWindow() {
        return _centerWindow;
    }
    public ColoredImageCompressionType getColoredImageCompression() {
        return _coloredImageCompression;
    }
    public boolean getCopyEnabled() {
        return _copyEnabled;
    }
    public String getCreator() {
        return _creator;
    }
    public List<PdfCustomBookmark> getCustomBookmarks() {
        // Same live list as used by internalToUnmanagedObj, writeXml and readXml, which clears it
        // before reading.
        return _customBookmarks;
    }
    public boolean getDisplayDocTitle() {
        return _displayDocTitle;
    }
    public PdfDocumentType getDocumentType() {
        return _documentType;
    }
    /**
     * Raw bit mask that ends up ORed into uFlags.
     */
    public int getDropObjects() {
        return _dropObjects;
    }
    public boolean getEditEnabled() {
        return _editEnabled;
    }
    public PdfDocumentEncryptionMode getEncryptionMode() {
        return _encryptionMode;
    }
    public boolean getFitWindow() {
        return _fitWindow;
    }
    public DocumentFontEmbedMode getFontEmbedMode() {
        return _fontEmbedMode;
    }
    /**
     * Fixed value, independent of any field, including _documentType.
     */
    @Override
    public DocumentFormat getFormat() {
        return DocumentFormat.PDF;
    }
    public boolean getHideMenubar() {
        return _hideMenubar;
    }
    public boolean getHideToolbar() {
        return _hideToolbar;
    }
    public boolean getHideWindowUI() {
        return _hideWindowUI;
    }
    public boolean getHighQualityPrintEnabled() {
        return _highQualityPrintEnabled;
    }
    public boolean getImageOverText() {
        return _imageOverText;
    }
    public DocumentImageOverTextMode getImageOverTextMode() {
        return _imageOverTextMode;
    }
    public DocumentImageOverTextSize getImageOverTextSize() {
        return _imageOverTextSize;
    }
    public int getInitialPageNumber() {
        return _initialPageNumber;
    }
    /**
     * Reads the same _protected field as getProtected.
     */
    public boolean getIsProtected() {
        return _protected;
    }
    public String getKeywords() {
        return _keywords;
    }
    public boolean getLinearized() {
        return _linearized;
    }
    public OneBitImageCompressionType getOneBitImageCompression() {
        return _oneBitImageCompression;
    }
    public String getOwnerPassword() {
        return _ownerPassword;
    }
    public PdfDocumentPageFitType getPageFitType() {
        return _pageFitType;
    }
    public PdfDocumentPageLayoutType getPageLayoutType() {
        return _pageLayoutType;
    }
    public PdfDocumentPageModeType getPageModeType() {
        return _pageModeType;
    }
    public boolean getPrintEnabled() {
        return _printEnabled;
    }
    public String getProducer() {
        return _producer;
    }
    /**
     * Same field as getIsProtected; both names stay in step because there is only one field.
     */
    public boolean getProtected() {
        return _protected;
    }
    public int getQualityFactor() {
        return _qualityFactor;
    }
    public String getSubject() {
        return _subject;
    }
    public String getTitle() {
        return _title;
    }
    /**
     * -1 unless set or read from XML; it is copied into nLevelsCount.
     */
    public int getTotalBookmarkLevels() {
        return _totalBookmarkLevels;
    }
    public String getUserPassword() {
        return _userPassword;
    }
    public double getXCoordinate() {
        return _xCoordinate;
    }
    public double getYCoordinate() {
        return _yCoordinate;
    }
    public double getZoomPercent() {
        return _zoomPercent;
    }
    /**
     * Releases a structure built by internalToUnmanagedObj; a null argument or any other type is
     * ignored. Only one bookmark array is freed: the auto array when the native bAutoBookmark flag
     * is set and its pointer check is non-zero, otherwise the custom array when its check is
     * non-zero. That mirrors internalToUnmanagedObj, whose if/else allocates at most one of the
     * two arrays.
     */
    @Override
    public void internalFreeUnmanaged(java.lang.Object pObj) {
        if (pObj != null && pObj instanceof DOCWRTPDFOPTIONS) {
            DOCWRTPDFOPTIONS pPdfOptions = (DOCWRTPDFOPTIONS)pObj;
            // The bookmark part is read before anything is deleted, since both array checks go
            // through it.
            DOCWRTPDFBOOKMARK pBookmark = pPdfOptions.getPdfBookmark();

            // check to delete Auto Bookmarks or Custom Bookmarks
            if (InternalTools.LM_UM2M_BOOL(pBookmark.getBAutoBookmark())
                    && ltdocwrt_2.DOCWRTPDFBOOKMARK_Check_pAutoBookmark(pBookmark)!= 0) {
                ltdocwrt_2.DOCWRTPDFBOOKMARK_Delete_pAutoBookmark(pBookmark);
            }
            else if (ltdocwrt_2.DOCWRTPDFBOOKMARK_Check_pCustomBookmark(pBookmark)!= 0) {
                ltdocwrt_2.DOCWRTPDFBOOKMARK_Delete_pCustomBookmark(pBookmark);
            }

            // delete strings
            ltdocwrt_2.DOCWRTPDFOPTIONS_Delete_pwszTitle(pPdfOptions);
            ltdocwrt_2.DOCWRTPDFOPTIONS_Delete_pwszSubject(pPdfOptions);
            ltdocwrt_2.DOCWRTPDFOPTIONS_Delete_pwszKeywords(pPdfOptions);
            ltdocwrt_2.DOCWRTPDFOPTIONS_Delete_pwszAuthor(pPdfOptions);
            ltdocwrt_2.DOCWRTPDFOPTIONS_Delete_pszUserPassword(pPdfOptions);
            ltdocwrt_2.DOCWRTPDFOPTIONS_Delete_pszOwnerPassword(pPdfOptions);
            ltdocwrt_2.DOCWRTPDFOPTIONS_Delete_pwszCreator(pPdfOptions);
            ltdocwrt_2.DOCWRTPDFOPTIONS_Delete_pwszProducer(pPdfOptions);

            pPdfOptions.delete();
        }
    }

    @Override
    public DOCWRTOPTIONS internalGetUnmanagedOptions(Object unmanagedObject) {
        // Gives the general DOCWRTOPTIONS part embedded in a PDF structure, the same part that
        // fillUnmanaged fills in internalToUnmanagedObj; null or any other object type yields
        // null.
        if (unmanagedObject != null && unmanagedObject instanceof DOCWRTPDFOPTIONS) {
            DOCWRTPDFOPTIONS pPdfOptions = (DOCWRTPDFOPTIONS)unmanagedObject;
            return pPdfOptions.getOptions();
        }
        else
            return null;
    }

    @Override
    public Object internalToUnmanagedObj(int options) {
        // Builds a new native structure from the current fields; the options argument is extra
        // flag bits ORed into uFlags near the end. Order matters for uFlags: it is reset to 0, the
        // image-over-text size may then assign it, and afterwards the mode bit, options and
        // _dropObjects are only ORed in. Strings and bookmark arrays are allocated natively here
        // and are released by internalFreeUnmanaged.
        DOCWRTPDFOPTIONS pPdfOptions = new DOCWRTPDFOPTIONS();

        // fillUnmanaged writes the general options into the embedded DOCWRTOPTIONS and is given
        // the size of the whole PDF structure.
        super.fillUnmanaged(pPdfOptions.getOptions(), ltdocwrtConstants.SIZEOF_DOCWRTPDFOPTIONS);
        pPdfOptions.setPdfProfile(_documentType.value());
        pPdfOptions.setFontEmbed(_fontEmbedMode.value());
        pPdfOptions.setBImageOverText(InternalTools.LM_M2UM_BOOL(_imageOverText));
        // uFlags starts at 0 so the later size step can assign it outright and every step after it
        // only adds bits.
        pPdfOptions.setUFlags(0L);
        pPdfOptions.setBLinearized(InternalTools.LM_M2UM_BOOL(_linearized));
        pPdfOptions.setBProtected(InternalTools.LM_M2UM_BOOL(_protected));
        pPdfOptions.setEncryptionMode(_encryptionMode.value());
        pPdfOptions.setBPrintEnabled(InternalTools.LM_M2UM_BOOL(_printEnabled));
        pPdfOptions.setBHighQualityPrintEnabled(InternalTools.LM_M2UM_BOOL(_highQualityPrintEnabled));
        pPdfOptions.setBCopyEnabled(InternalTools.LM_M2UM_BOOL(_copyEnabled));
        pPdfOptions.setBEditEnabled(InternalTools.LM_M2UM_BOOL(_editEnabled));
        pPdfOptions.setBAnnotationsEnabled(InternalTools.LM_M2UM_BOOL(_annotationsEnabled));
        pPdfOptions.setBAssemblyEnabled(InternalTools.LM_M2UM_BOOL(_assemblyEnabled));
        // Title, subject, keywords and author are passed as they are, null included, unlike the
        // passwords just below.
        ltdocwrt_2.DOCWRTPDFOPTIONS_AllocAndSet_pwszTitle(pPdfOptions, _title);
        ltdocwrt_2.DOCWRTPDFOPTIONS_AllocAndSet_pwszSubject(pPdfOptions, _subject);
        ltdocwrt_2.DOCWRTPDFOPTIONS_AllocAndSet_pwszKeywords(pPdfOptions, _keywords);
        ltdocwrt_2.DOCWRTPDFOPTIONS_AllocAndSet_pwszAuthor(pPdfOptions, _author);
        // Null and empty passwords are both sent as null, for example "" and null give the same
        // native field.
        ltdocwrt_2.DOCWRTPDFOPTIONS_AllocAndSet_pszUserPassword(pPdfOptions, StringHelper.isNullOrEmpty(_userPassword) ? null : _userPassword);
        ltdocwrt_2.DOCWRTPDFOPTIONS_AllocAndSet_pszOwnerPassword(pPdfOptions, StringHelper.isNullOrEmpty(_ownerPassword) ? null : _ownerPassword);
        // Compression types are sent through their value(), and the quality factor below is sent
        // with no range check.
        pPdfOptions.setOneBitCompression(_oneBitImageCompression.value());
        pPdfOptions.setColorImgCompression(_coloredImageCompression.value());
        pPdfOptions.setNQualityFactor(_qualityFactor);

        // Bookmarks
        pPdfOptions.getPdfBookmark().setBAutoBookmark(InternalTools.LM_M2UM_BOOL(_autoBookmarksEnabled));
        pPdfOptions.getPdfBookmark().setNLevelsCount(_totalBookmarkLevels);
        pPdfOptions.getPdfBookmark().setNCustomBookmarksCount(0);

        // Auto and custom bookmarks are exclusive: with auto bookmarks enabled and at least one in
        // the list, custom bookmarks are not sent at all; when either condition fails, the else
        // branch is tried instead.
        if (_autoBookmarksEnabled && _autoBookmarks.size() > 0) {
            DOCWRTPDFBOOKMARK pBookmark = pPdfOptions.getPdfBookmark();
            // Allocates a native array with one slot per list entry before any slot is filled, so
            // the Get calls below index into existing slots.
            ltdocwrt_2.DOCWRTPDFBOOKMARK_New_pAutoBookmark(pBookmark, _autoBookmarks.size());

            for (int i = 0; i < _autoBookmarks.size(); i++) {
                // Each slot is read into a temporary wrapper, filled from the matching list entry,
                // written back with Set, and the wrapper deleted, so no wrapper outlives its
                // iteration.
                DOCWRTPDFAUTOBOOKMARK pAutoBookmark = new DOCWRTPDFAUTOBOOKMARK();
                // The index is widened to long for the native accessors.
                long m = i;
                ltdocwrt_2.DOCWRTPDFBOOKMARK_Get_pAutoBookmark(pBookmark, m, pAutoBookmark);
                pAutoBookmark.setBUseStyles(InternalTools.LM_M2UM_BOOL(_autoBookmarks.get(i).getUseStyles()));
                pAutoBookmark.setBBold(InternalTools.LM_M2UM_BOOL(_autoBookmarks.get(i).getBoldStyle()));
                pAutoBookmark.setBItalic(InternalTools.LM_M2UM_BOOL(_autoBookmarks.get(i).getItalicStyle()));
                pAutoBookmark.setDFontHeight(_autoBookmarks.get(i).getFontHeight());
                pAutoBookmark.setSzFaceName(_autoBookmarks.get(i).getFontFaceName());
                ltdocwrt_2.DOCWRTPDFBOOKMARK_Set_pAutoBookmark(pBookmark, m, pAutoBookmark);
                pAutoBookmark.delete();
            }
        }
        else if (_customBookmarks.size() > 0) {
            DOCWRTPDFBOOKMARK pBookmark = pPdfOptions.getPdfBookmark();
            // Unlike the auto case, the custom count is stored in the structure, replacing the 0
            // set above, and the array is then sized to the same count.
            pBookmark.setNCustomBookmarksCount(_customBookmarks.size());
            ltdocwrt_2.DOCWRTPDFBOOKMARK_New_pCustomBookmark(pBookmark, _customBookmarks.size());

            for (int i = 0; i < _customBookmarks.size(); i++) {
                DOCWRTPDFCUSTOMBOOKMARK pCustomBookmark = new DOCWRTPDFCUSTOMBOOKMARK();
                long m = i;
                ltdocwrt_2.DOCWRTPDFBOOKMARK_Get_pCustomBookmark(pBookmark, m, pCustomBookmark);
                pCustomBookmark.setDXCoordinate(_customBookmarks.get(i).getXCoordinate());
                pCustomBookmark.setDYCoordinate(_customBookmarks.get(i).getYCoordinate());
                pCustomBookmark.setNLevelNumber(_customBookmarks.get(i).getLevelNumber());
                pCustomBookmark.setNPageNumber(_customBookmarks.get(i).getPageNumber());
                // An empty or null bookmark name is sent as null.
                pCustomBookmark.setSzBookmarkName(StringHelper.isNullOrEmpty(_customBookmarks.get(i).getName()) ? null : _customBookmarks.get(i).getName());
                ltdocwrt_2.DOCWRTPDFBOOKMARK_Set_pCustomBookmark(pBookmark, m, pCustomBookmark);
                pCustomBookmark.delete();
            }
        }


        // Assigns rather than ORs, relying on uFlags still being 0 at this point; ORIGINAL leaves
        // it 0. Example: QUARTER with STRICT ends as DOCWRT_IMAGEOVERTEXT_SIZE_QUARTER |
        // DOCWRT_IMAGEOVERTEXT_MODE_STRICT.
        if (DocumentImageOverTextSize.HALF == _imageOverTextSize)
            pPdfOptions.setUFlags(ltdocwrtConstants.DOCWRT_IMAGEOVERTEXT_SIZE_HALF);
        else if (DocumentImageOverTextSize.QUARTER == _imageOverTextSize)
            pPdfOptions.setUFlags(ltdocwrtConstants.DOCWRT_IMAGEOVERTEXT_SIZE_QUARTER);

        // Each mode ORs its own bit on top of any size bit; a mode other than the three checked
        // adds none.
        if (DocumentImageOverTextMode.NONE == _imageOverTextMode)
            pPdfOptions.setUFlags(pPdfOptions.getUFlags() | ltdocwrtConstants.DOCWRT_IMAGEOVERTEXT_MODE_NONE);
        else if (DocumentImageOverTextMode.STRICT == _imageOverTextMode)
            pPdfOptions.setUFlags(pPdfOptions.getUFlags() | ltdocwrtConstants.DOCWRT_IMAGEOVERTEXT_MODE_STRICT);
        else if (DocumentImageOverTextMode.RELAXED == _imageOverTextMode)
            pPdfOptions.setUFlags(pPdfOptions.getUFlags() | ltdocwrtConstants.DOCWRT_IMAGEOVERTEXT_MODE_RELAXED);

        // Creator and producer are allocated natively like the other strings and freed in
        // internalFreeUnmanaged.
        ltdocwrt_2.DOCWRTPDFOPTIONS_AllocAndSet_pwszCreator(pPdfOptions, _creator);
        ltdocwrt_2.DOCWRTPDFOPTIONS_AllocAndSet_pwszProducer(pPdfOptions, _producer);

        // Page mode, layout and fit are sent through value(); the coordinates follow unchanged as
        // doubles.
        pPdfOptions.setPageModeType(_pageModeType.value());
        pPdfOptions.setPageLayoutType(_pageLayoutType.value());
        pPdfOptions.setPageFitType(_pageFitType.value());
        pPdfOptions.setNInitialPage(_initialPageNumber);
        pPdfOptions.setDXCoordinate(_xCoordinate);
        pPdfOptions.setDYCoordinate(_yCoordinate);
        // The cast truncates toward zero, so 99.99 is sent as 99.
        pPdfOptions.setDZoomPercent((int)_zoomPercent);
        pPdfOptions.setBHideToolbar(InternalTools.LM_M2UM_BOOL(_hideToolbar));
        pPdfOptions.setBHideMenubar(InternalTools.LM_M2UM_BOOL(_hideMenubar));
        pPdfOptions.setBHideWindowUI(InternalTools.LM_M2UM_BOOL(_hideWindowUI));
        pPdfOptions.setBFitWindow(InternalTools.LM_M2UM_BOOL(_fitWindow));
        pPdfOptions.setBCenterWindow(InternalTools.LM_M2UM_BOOL(_centerWindow));
        pPdfOptions.setBDisplayDocTitle(InternalTools.LM_M2UM_BOOL(_displayDocTitle));

        // The caller's bits are ORed after all internal flags, so they can add bits but never
        // clear ones set above.
        pPdfOptions.setUFlags(pPdfOptions.getUFlags() | options);

        // _dropObjects is ORed last, on top of everything else, and the finished structure is
        // returned to the caller.
        pPdfOptions.setUFlags(pPdfOptions.getUFlags() | _dropObjects);
        return pPdfOptions;
    }

    /**
     * Applies each key/value pair whose key matches a known name; unknown keys are ignored, and a
     * field whose key is absent keeps its current value, so reading into a fresh instance leaves
     * the defaults. Values are parsed by DocumentWriterHelper converters and the enums' forValue.
     * The bookmark lists are then rebuilt from child nodes of parentNode.
     */
    @Override
    void readXml(Node parentNode, List<AbstractMap.SimpleEntry<String, String>> values) {
        for (AbstractMap.SimpleEntry<String, String> entry : values) {
            // Keys must match exactly the names writeXml uses, including case, for example
            // "hide_windowUI".
            if ("document_type".equals(entry.getKey())) _documentType = PdfDocumentType.forValue(entry.getValue());
            else if ("font_embed_mode".equals(entry.getKey())) _fontEmbedMode = DocumentFontEmbedMode.forValue(entry.getValue());
            else if ("image_over_text".equals(entry.getKey())) _imageOverText = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("linearized".equals(entry.getKey())) _linearized = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("title".equals(entry.getKey())) _title = DocumentWriterHelper.stringToString(entry.getValue());
            else if ("subject".equals(entry.getKey())) _subject = DocumentWriterHelper.stringToString(entry.getValue());
            else if ("keywords".equals(entry.getKey())) _keywords = DocumentWriterHelper.stringToString(entry.getValue());
            else if ("author".equals(entry.getKey())) _author = DocumentWriterHelper.stringToString(entry.getValue());
            else if ("protected".equals(entry.getKey())) _protected = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("user_password".equals(entry.getKey())) _userPassword = DocumentWriterHelper.stringToString(entry.getValue());
            else if ("owner_password".equals(entry.getKey())) _ownerPassword = DocumentWriterHelper.stringToString(entry.getValue());
            else if ("encryption_mode".equals(entry.getKey())) _encryptionMode = PdfDocumentEncryptionMode.forValue(entry.getValue());
            else if ("print_enabled".equals(entry.getKey())) _printEnabled = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("high_quality_print_enabled".equals(entry.getKey())) _highQualityPrintEnabled = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("copy_enabled".equals(entry.getKey())) _copyEnabled = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("edit_enabled".equals(entry.getKey())) _editEnabled = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("annotations_enabled".equals(entry.getKey())) _annotationsEnabled = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("assembly_enabled".equals(entry.getKey())) _assemblyEnabled = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("one_bit_image_compression_type".equals(entry.getKey())) _oneBitImageCompression = OneBitImageCompressionType.forValue(entry.getValue());
            else if ("colored_image_compression_type".equals(entry.getKey())) _coloredImageCompression = ColoredImageCompressionType.forValue(entry.getValue());
            else if ("quality_factor".equals(entry.getKey())) _qualityFactor = DocumentWriterHelper.stringToInt32(entry.getValue());
            else if ("auto_bookmarks_enabled".equals(entry.getKey())) _autoBookmarksEnabled = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("total_bookmark_levels".equals(entry.getKey())) _totalBookmarkLevels = DocumentWriterHelper.stringToInt32(entry.getValue());
            else if ("image_over_text_size".equals(entry.getKey())) _imageOverTextSize = DocumentImageOverTextSize.forValue(entry.getValue());
            else if ("image_over_text_mode".equals(entry.getKey())) _imageOverTextMode = DocumentImageOverTextMode.forValue(entry.getValue());
            else if ("creator".equals(entry.getKey())) _creator = DocumentWriterHelper.stringToString(entry.getValue());
            else if ("producer".equals(entry.getKey())) _producer = DocumentWriterHelper.stringToString(entry.getValue());
            else if ("page_mode_type".equals(entry.getKey())) _pageModeType = PdfDocumentPageModeType.forValue(entry.getValue());
            else if ("page_layout_type".equals(entry.getKey())) _pageLayoutType = PdfDocumentPageLayoutType.forValue(entry.getValue());
            else if ("page_fit_type".equals(entry.getKey())) _pageFitType = PdfDocumentPageFitType.forValue(entry.getValue());
            else if ("initial_page_number".equals(entry.getKey())) _initialPageNumber = DocumentWriterHelper.stringToInt32(entry.getValue());
            else if ("x_coordinate".equals(entry.getKey())) _xCoordinate = DocumentWriterHelper.stringToDouble(entry.getValue());
            else if ("y_coordinate".equals(entry.getKey())) _yCoordinate = DocumentWriterHelper.stringToDouble(entry.getValue());
            else if ("zoom_percent".equals(entry.getKey())) _zoomPercent = DocumentWriterHelper.stringToDouble(entry.getValue());
            else if ("hide_toolbar".equals(entry.getKey())) _hideToolbar = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("hide_menubar".equals(entry.getKey())) _hideMenubar = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("hide_windowUI".equals(entry.getKey())) _hideWindowUI = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("fit_window".equals(entry.getKey())) _fitWindow = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("center_window".equals(entry.getKey())) _centerWindow = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("display_doc_title".equals(entry.getKey())) _displayDocTitle = DocumentWriterHelper.stringToBoolean(entry.getValue());
            else if ("drop_objects".equals(entry.getKey())) _dropObjects = DocumentDropObjects.forValue(entry.getValue());
        }

        // Unlike the flat values, both lists are cleared first, so a read replaces any bookmarks
        // already present instead of appending, even when the XML holds none.
        _autoBookmarks.clear();
        // The path starts at parentNode, and writeXml appends the auto_bookmarks container to the
        // element it fills, so that element is expected to be the values child of parentNode.
        NodeList autoBookmarkNodes = DocumentWriterHelper.selectNodes(parentNode, "values/auto_bookmarks/auto_bookmark");
        if (autoBookmarkNodes != null && autoBookmarkNodes.getLength() > 0) {
            for (int i = 0; i < autoBookmarkNodes.getLength(); i++) {
                Node childNode = autoBookmarkNodes.item(i);
                // The values parameter is reused for each bookmark's own value pairs, read from
                // that bookmark's values child, which is where writeXml puts them.
                values = DocumentWriterHelper.readValues(childNode, "values", "value");
                PdfAutoBookmark autoBookmark = new PdfAutoBookmark();
                // Each new bookmark fills itself from its own node and pairs, then is appended in
                // document order.
                autoBookmark.readXml(childNode, values);
                _autoBookmarks.add(autoBookmark);
            }
        }

        _customBookmarks.clear();
        NodeList customBookmarkNodes = DocumentWriterHelper.selectNodes(parentNode, "values/custom_bookmarks/custom_bookmark");
        // Only a null check here; an empty node list skips the loop, giving the same result as the
        // length test in the auto branch.
        if (customBookmarkNodes != null) {
            for (int i = 0; i < customBookmarkNodes.getLength(); i++) {
                Node childNode = customBookmarkNodes.item(i);
                values = DocumentWriterHelper.readValues(childNode, "values", "value");
                // Custom bookmarks are built the same way, in document order.
                PdfCustomBookmark customBookmark = new PdfCustomBookmark();
                customBookmark.readXml(childNode, values);
                _customBookmarks.add(customBookmark);
            }
        }
    }

    public void setAnnotationsEnabled(boolean value) {
        _annotationsEnabled = value;
    }
    public void setAssemblyEnabled(boolean value) {
        _assemblyEnabled = value;
    }
    public void setAuthor(String value) {
        _author = value;
    }
    public void setAutoBookmarksEnabled(boolean value) {
        _autoBookmarksEnabled = value;
    }
    public void setCenterWindow(boolean value) {
        _centerWindow = value;
    }
    public void setColoredImageCompression(ColoredImageCompressionType value) {
        _coloredImageCompression = value;
    }
    public void setCopyEnabled(boolean value) {
        _copyEnabled = value;
    }
    public void setCreator(String value) {
        _creator = value;
    }
    public void setDisplayDocTitle(boolean value) {
        _displayDocTitle = value;
    }
    public void setDocumentType(PdfDocumentType value) {
        _documentType = value;
    }
    /**
     * Any int is stored; its bits go straight into uFlags when the native structure is built.
     */
    public void setDropObjects(int value) {
        _dropObjects = value;
    }
    public void setEditEnabled(boolean value) {
        _editEnabled = value;
    }
    public void setEncryptionMode(PdfDocumentEncryptionMode value) {
        _encryptionMode = value;
    }
    public void setFitWindow(boolean value) {
        _fitWindow = value;
    }
    public void setFontEmbedMode(DocumentFontEmbedMode value) {
        _fontEmbedMode = value;
    }
    public void setHideMenubar(boolean value) {
        _hideMenubar = value;
    }
    public void setHideToolbar(boolean value) {
        _hideToolbar = value;
    }
    public void setHideWindowUI(boolean value) {
        _hideWindowUI = value;
    }
    public void setHighQualityPrintEnabled(boolean value) {
        _highQualityPrintEnabled = value;
    }
    public void setImageOverText(boolean value) {
        _imageOverText = value;
    }
    public void setImageOverTextMode(DocumentImageOverTextMode value) {
        _imageOverTextMode = value;
    }
    public void setImageOverTextSize(DocumentImageOverTextSize value) {
        _imageOverTextSize = value;
    }
    public void setInitialPageNumber(int value) {
        _initialPageNumber = value;
    }
    /**
     * Sets the same _protected field as setProtected.
     */
    public void setIsProtected(boolean value) {
        _protected = value;
    }
    public void setKeywords(String value) {
        _keywords = value;
    }
    public void setLinearized(boolean value) {
        _linearized = value;
    }
    public void setOneBitImageCompression(OneBitImageCompressionType value) {
        _oneBitImageCompression = value;
    }
    public void setOwnerPassword(String value) {
        _ownerPassword = value;
    }
    public void setPageFitType(PdfDocumentPageFitType value) {
        _pageFitType = value;
    }
    public void setPageLayoutType(PdfDocumentPageLayoutType value) {
        _pageLayoutType = value;
    }
    public void setPageModeType(PdfDocumentPageModeType value) {
        _pageModeType = value;
    }
    public void setPrintEnabled(boolean value) {
        _printEnabled = value;
    }
    public void setProducer(String value) {
        _producer = value;
    }
    /**
     * Same field as setIsProtected; whichever is called last wins.
     */
    public void setProtected(boolean value) {
        _protected = value;
    }
    public void setQualityFactor(int value) {
        _qualityFactor = value;
    }
    public void setSubject(String value) {
        _subject = value;
    }
    public void setTitle(String value) {
        _title = value;
    }
    public void setTotalBookmarkLevels(int value) {
        _totalBookmarkLevels = value;
    }
    public void setUserPassword(String value) {
        _userPassword = value;
    }
    public void setXCoordinate(double value) {
        _xCoordinate = value;
    }
    public void setYCoordinate(double value) {
        _yCoordinate = value;
    }
    /**
     * The fractional part is kept here and in XML but dropped when sent to native code.
     */
    public void setZoomPercent(double value) {
        _zoomPercent = value;
    }

    /**
     * Appends one value element per setting to parentElement in a fixed order, with the
     * auto_bookmarks and custom_bookmarks containers placed between image_over_text_mode and
     * creator. Enums are written with getName and read back in readXml through forValue; booleans,
     * ints and doubles go through the matching DocumentWriterHelper stringFrom converters.
     */
    @Override
    void writeXml(Document doc, Element parentElement) {
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "document_type", _documentType.getName()));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "font_embed_mode", _fontEmbedMode.getName()));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "image_over_text", DocumentWriterHelper.stringFromBoolean(_imageOverText)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "linearized", DocumentWriterHelper.stringFromBoolean(_linearized)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "title", DocumentWriterHelper.stringFromString(_title)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "subject", DocumentWriterHelper.stringFromString(_subject)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "keywords", DocumentWriterHelper.stringFromString(_keywords)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "author", DocumentWriterHelper.stringFromString(_author)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "protected", DocumentWriterHelper.stringFromBoolean(_protected)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "user_password", DocumentWriterHelper.stringFromString(_userPassword)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "owner_password", DocumentWriterHelper.stringFromString(_ownerPassword)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "encryption_mode", _encryptionMode.getName()));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "print_enabled", DocumentWriterHelper.stringFromBoolean(_printEnabled)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "high_quality_print_enabled", DocumentWriterHelper.stringFromBoolean(_highQualityPrintEnabled)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "copy_enabled", DocumentWriterHelper.stringFromBoolean(_copyEnabled)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "edit_enabled", DocumentWriterHelper.stringFromBoolean(_editEnabled)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "annotations_enabled", DocumentWriterHelper.stringFromBoolean(_annotationsEnabled)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "assembly_enabled", DocumentWriterHelper.stringFromBoolean(_assemblyEnabled)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "one_bit_image_compression_type", _oneBitImageCompression.getName()));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "colored_image_compression_type", _coloredImageCompression.getName()));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "quality_factor", DocumentWriterHelper.stringFromInt32(_qualityFactor)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "auto_bookmarks_enabled", DocumentWriterHelper.stringFromBoolean(_autoBookmarksEnabled)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "total_bookmark_levels", DocumentWriterHelper.stringFromInt32(_totalBookmarkLevels)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "image_over_text_size", _imageOverTextSize.getName()));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "image_over_text_mode", _imageOverTextMode.getName()));

        // auto bookmarks
        Node autoBookmarksNode = doc.createElement("auto_bookmarks");
        parentElement.appendChild(autoBookmarksNode);
        List<PdfAutoBookmark> autoBookmarks = _autoBookmarks;
        if (autoBookmarks != null) {
            for (PdfAutoBookmark item : autoBookmarks) {
                Node autoBookmarkNode = doc.createElement("auto_bookmark");
                autoBookmarksNode.appendChild(autoBookmarkNode);
                Element valuesNode = doc.createElement("values");
                // Each bookmark writes its settings into its own values element, which is then
                // attached under the bookmark element, matching the path readXml reads.
                item.writeXml(doc, valuesNode);
                autoBookmarkNode.appendChild(valuesNode);
            }
        }

        // custom bookmarks
        Node customBookmarksNode = doc.createElement("custom_bookmarks");
        parentElement.appendChild(customBookmarksNode);
        List<PdfCustomBookmark> customBookmarks = _customBookmarks;
        if (customBookmarks != null) {
            for (PdfCustomBookmark item : customBookmarks) {
                Node customBookmarkNode = doc.createElement("custom_bookmark");
                customBookmarksNode.appendChild(customBookmarkNode);
                Element valuesNode = doc.createElement("values");
                // Same layout as the auto bookmarks, one custom_bookmark element per list entry in
                // list order.
                item.writeXml(doc, valuesNode);
                customBookmarkNode.appendChild(valuesNode);
            }
        }

        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "creator", DocumentWriterHelper.stringToString(_creator)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "producer", DocumentWriterHelper.stringToString(_producer)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "page_mode_type", _pageModeType.getName()));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "page_layout_type", _pageLayoutType.getName()));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "page_fit_type", _pageFitType.getName()));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "initial_page_number", DocumentWriterHelper.stringFromInt32(_initialPageNumber)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "x_coordinate", DocumentWriterHelper.stringFromDouble(_xCoordinate)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "y_coordinate", DocumentWriterHelper.stringFromDouble(_yCoordinate)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "zoom_percent", DocumentWriterHelper.stringFromDouble(_zoomPercent)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "hide_toolbar", DocumentWriterHelper.stringFromBoolean(_hideToolbar)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "hide_menubar", DocumentWriterHelper.stringFromBoolean(_hideMenubar)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "hide_windowUI", DocumentWriterHelper.stringFromBoolean(_hideWindowUI)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "fit_window", DocumentWriterHelper.stringFromBoolean(_fitWindow)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "center_window", DocumentWriterHelper.stringFromBoolean(_centerWindow)));
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "display_doc_title", DocumentWriterHelper.stringFromBoolean(_displayDocTitle)));
        // The drop-objects bit mask is written as a name from DocumentDropObjects.getName, and
        // readXml turns it back with forValue.
        parentElement.appendChild(DocumentWriterHelper.createValueElement(doc, "value", "drop_objects", DocumentDropObjects.getName(_dropObjects)));
    }

    /**
     * Makes a new instance, lets the base copy its general fields, then copies each PDF field.
     * Text fields are copied only when non-empty, so an empty string in the source stays null in
     * the copy: a title of "" clones as null.
     */
    @Override
    public DocumentOptions clone() {
        PdfDocumentOptions options = new PdfDocumentOptions();

        // The base fields are copied first through copyGeneralTo; the PDF fields follow.
        copyGeneralTo(options);

        options._documentType = this._documentType;
        options._fontEmbedMode = this._fontEmbedMode;
        options._imageOverText = this._imageOverText;
        options._linearized = this._linearized;
        options._protected = this._protected;
        options._encryptionMode = this._encryptionMode;
        options._printEnabled = this._printEnabled;
        options._highQualityPrintEnabled = this._highQualityPrintEnabled;
        options._copyEnabled = this._copyEnabled;
        options._editEnabled = this._editEnabled;
        options._annotationsEnabled = this._annotationsEnabled;
        options._assemblyEnabled = this._assemblyEnabled;
        if (!StringHelper.isNullOrEmpty(_userPassword))
            options._userPassword = this._userPassword;
        if (!StringHelper.isNullOrEmpty(_ownerPassword))
            options._ownerPassword = this._ownerPassword;
        if (!StringHelper.isNullOrEmpty(_title))
            options._title = this._title;
        if (!StringHelper.isNullOrEmpty(_author))
            options._author = this._author;
        if (!StringHelper.isNullOrEmpty(_keywords))
            options._keywords = this._keywords;
        if (!StringHelper.isNullOrEmpty(_subject))
            options._subject = this._subject;
        options._oneBitImageCompression = this._oneBitImageCompression;
        options._coloredImageCompression = this._coloredImageCompression;
        options._qualityFactor = this._qualityFactor;
        options._autoBookmarksEnabled = this._autoBookmarksEnabled;
        options._totalBookmarkLevels = this._totalBookmarkLevels;
        // New lists holding the same bookmark objects: changing a bookmark through the clone also
        // changes it in the original, while adding or removing entries does not.
        for (PdfAutoBookmark item : _autoBookmarks) {
            options._autoBookmarks.add(item);
        }
        for (PdfCustomBookmark item : _customBookmarks) {
            options._customBookmarks.add(item);
        }
        options._imageOverTextSize = this._imageOverTextSize;
        options._imageOverTextMode = this._imageOverTextMode;
        if (!StringHelper.isNullOrEmpty(_creator))
            options._creator = this._creator;
        if (!StringHelper.isNullOrEmpty(_producer))
            options._producer = this._producer;
        options._pageModeType = this._pageModeType;
        options._pageLayoutType = this._pageLayoutType;
        options._pageFitType = this._pageFitType;
        options._initialPageNumber = this._initialPageNumber;
        options._xCoordinate = this._xCoordinate;
        options._yCoordinate = this._yCoordinate;
        options._zoomPercent = this._zoomPercent;
        options._hideToolbar = this._hideToolbar;
        options._hideMenubar = this._hideMenubar;
        options._hideWindowUI = this._hideWindowUI;
        options._fitWindow = this._fitWindow;
        options._centerWindow = this._centerWindow;
        options._displayDocTitle = this._displayDocTitle;
        // The drop-objects mask is copied as a plain int, so both instances then send the same
        // bits.
        options._dropObjects = this._dropObjects;

        return options;
    }
}
