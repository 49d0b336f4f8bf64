package belvira.ocr;

import java.io.OutputStream;

import belvira.ArgumentNullException;
import belvira.ILeadStream;
import belvira.L_ERROR;
import belvira.LeadDynamicStream;
import belvira.LeadFileStream;
import belvira.LeadSeekOrigin;
import belvira.LeadStreamFactory;
import belvira.RasterException;
import belvira.codecs.RasterCodecs;
import belvira.document.writer.DocumentFormat;
import belvira.document.writer.DocumentOptions;
import belvira.document.writer.DocumentWriter;
import belvira.document.writer.DocumentWriterFlags;
import belvira.internal.RasterStreamRedirects;

import ltdocwrt.DOCWRTOPTIONS;

/**
 * Represents an OCR document
 */
public class OcrDocument
{
    private boolean _isDisposed;
    private OcrEngine _engine;
    private OcrPageCollection _pages;
    private long _ocrDocumentHandle;
    private long _ocrDocumentManagerHandle;
    private boolean _isInMemory;
    private String _fileName;
    private boolean _useEngineInstanceOptions;
    private DocumentWriter _docWriter;
    private RasterCodecs _rasterCodecs;
    
    OcrDocument(OcrEngine engine, String fileName, int createOptions, long ocrDocumentManagerHandle)
    {
        _isDisposed = false;
        _engine = engine;
        _pages = new OcrPageCollection(this);
        _ocrDocumentHandle = 0;
        _ocrDocumentManagerHandle = ocrDocumentManagerHandle;

        long [] handle = new long[1];
        boolean[] inMemory = new boolean[1];

        String newFileName;

        // The native call fills handle[0]; each later query runs only while the previous step
        // succeeded, so a failed create leaves the file name empty instead of querying a zero
        // handle.
        int result = Ltocr.OcrDocumentManagerCreateDocument(ocrDocumentManagerHandle, handle, createOptions, fileName);
        if(result == L_ERROR.SUCCESS.getValue())
            result = Ltocr.OcrDocumentIsInMemory(handle[0], inMemory);
        if(result == L_ERROR.SUCCESS.getValue())
            newFileName = Ltocr.OcrDocumentGetFileName(handle[0]);
        else
            newFileName = "";

        // A failed create or in-memory query raises its error code; a null name from a successful
        // query is treated as an invalid parameter.
        ExceptionHelper.check(result);
        if(newFileName == null)
            ExceptionHelper.check(L_ERROR.ERROR_INV_PARAMETER.getValue());
        _ocrDocumentHandle = handle[0];
        _isInMemory = inMemory[0];
        _fileName = newFileName;
        _useEngineInstanceOptions = true;
        // The document gets its own writer and codecs, seeded from the engine's current options,
        // so per-document changes do not leak back into the engine.
        _docWriter = new DocumentWriter();
        OcrDocumentWriterHelper.copyDocumentWriterOptions(_engine.getDocumentWriterInstance(), _docWriter);
        _rasterCodecs = new RasterCodecs();

        // The options are cloned so later edits to the engine's codecs do not alter this
        // document's copy until prepareRasterCodecs copies them again.
        _rasterCodecs.setOptions(engine.getRasterCodecsInstance().getOptions().clone());
        // Registering with the engine lets the engine dispose this document; dispose unregisters
        // it, so the two must stay paired.
        engine.addDisposable(this);
    }
    
    /**
     * Zones are written page by page; native page numbers are 1-based while the collection index
     * is 0-based, so page i uses element i - 1.
     */
    private void internalSaveZones(String fileName, OcrWriteXmlOptions options)
    {
        LTOcrWriteXmlOptions ltOptions = Helper.convertWriteXmlOptions(options);

        int result = L_ERROR.SUCCESS.getValue();

        int count = _pages.size();

        // The loop stops at the first failing page and the error is raised after it; pages before
        // that one are already written.
        for(int i = 1; i <= count && result == L_ERROR.SUCCESS.getValue(); i++)
        {
            result = Ltocr.OcrPageSaveZonesFile(_pages.get(i - 1).getOcrPageHandle(), fileName, i, ltOptions);
        }

        ExceptionHelper.check(result);
    }
    
    void checkIfOk()
    {
        _engine.checkStarted(false);
    }

    /**
     * Disposes this object
     */
    public synchronized void dispose()
    {
        if(_isDisposed) return;
        _isDisposed = true;
        if(_engine != null) _engine.removeDisposable(this);

        if(_pages != null)
        {
            // Pages are cleared only for in-memory documents; for a file-based document only the
            // reference is dropped.
            if(_isInMemory) _pages.clear();
            _pages = null;
        }

        _docWriter = null;

        if(_rasterCodecs != null)
        {
            _rasterCodecs.dispose();
            _rasterCodecs = null;
        }
        _engine = null;

        // The native document is destroyed last, after the collection and codecs that belong to it
        // are released.
        if(_ocrDocumentHandle != 0)
        {
            Ltocr.OcrDocumentDestroy(_ocrDocumentHandle);
            _ocrDocumentHandle = 0;
        }
    }

    @Override
    protected void finalize()
    {
        try
        {
            dispose();
        }
        catch(Throwable tr)
        {
        }
    }
    
    /**
     * Gets the DocumentWriter instance to use when saving the document
     * @return The DocumentWriter instance to use when saving the document
     */
    public DocumentWriter getDocumentWriterInstance()
    {
        checkIfOk();
        return _docWriter;
    }
    
    /**
     * Returns the OcrEngine
     * @return The OcrEngine
     */
    public OcrEngine getEngine()
    {
        return _engine;
    }
    
    /**
     * Gets the file name
     * @return The file name
     */
    public String getFileName()
    {
        return _fileName;
    }
    
    OcrEngine getMyEngine()
    {
        return _engine;
    }
    long getOcrDocumentHandle()
    {
        return _ocrDocumentHandle;
    }
    
    /**
     * Gets the PageCollection
     * @return The page collection of this document
     */
    public OcrPageCollection getPages()
    {
        return _pages;
    }

    /**
     * Gets the RasterCodecs instance to use when saving the document
     * @return The RasterCodecs instance to use when saving the document
     */
    public RasterCodecs getRasterCodecsInstance()
    {
        checkIfOk();
        return _rasterCodecs;
    }
    
    /**
     * Indicate whether to use the engine's instance of DocumentWriter/RasterCodecs to save the document
     * This affects both DocumentWriter and RasterCodecs
     * @return True if the document will use the engine instance for saving, False if the document will not use engine instance for saving
     */
    public boolean getUseEngineInstanceOptions()
    {
        checkIfOk();
        return _useEngineInstanceOptions;
    }
    
    /**
     * Returns a native error code rather than throwing so callers can decide; an empty document
     * saves nothing and reports success.
     */
    int internalSave(String fileName, DocumentFormat format, OcrProgressListener listener)
    {
        if(fileName == null) throw new ArgumentNullException("fileName");
        checkIfOk();

        int ret = L_ERROR.SUCCESS.getValue();

        if(_pages.size() == 0)
            return ret;

        ProgressCallbackHelper callbackHelper = new ProgressCallbackHelper();
        callbackHelper.start(listener);

        // With engine options enabled, the engine writer's options are copied in again before each
        // save, overwriting any edits made to this document's writer.
        if(_useEngineInstanceOptions)
            OcrDocumentWriterHelper.copyDocumentWriterOptions(_engine.getDocumentWriterInstance(), _docWriter);

        Object unManagedObj = null;
        // The options are converted to an unmanaged structure for the document manager; the
        // finally block frees that structure even if the native call throws.
        DocumentOptions options = _docWriter.getOptions(format);
        try
        {
            // Font optimization is always requested for the converted options.
            unManagedObj = options.internalToUnmanagedObj(DocumentWriterFlags.OPTIMIZE_FONTS.getValue());
            DOCWRTOPTIONS docWriterOptions = options.internalGetUnmanagedOptions(unManagedObj);

            // The options are set on the shared document manager for this format, not on this
            // document, so they apply to whichever document saves next.
            ret = Ltocr.OcrDocumentManagerSetOptions(this.getEngine().getDocumentManager().getOcrDocumentManagerHandle(), format.getValue(), DOCWRTOPTIONS.getCPtr(docWriterOptions));
        }
        finally
        {
            options.internalFreeUnmanaged(unManagedObj);
        }

        if(ret == L_ERROR.SUCCESS.getValue())
        {
            // The callback is passed only when a listener was attached, letting the native save
            // skip progress reporting otherwise.
            ret = Ltocr.OcrDocumentSave(_ocrDocumentHandle, fileName, format.getValue(), !callbackHelper.isUsed() ? null : callbackHelper);
        }

        return ret;
    }
    
    /**
     * Indicate whether the OCR Document is in memory
     * @return Whether the OCR Document is in memory
     */
    public boolean isInMemory()
    {
        return _isInMemory;
    }
    
    /**
     * Load all pages zones from the specified file
     * @param fileName The file to use
     */
    public void loadZones(String fileName)
    {
        if(fileName == null) throw new ArgumentNullException("fileName");
        checkIfOk();

        int count = _pages.size();
        int result = L_ERROR.SUCCESS.getValue();

        // Loads zones into each page by 1-based page number and stops at the first failure, which
        // is then thrown.
        for(int i = 1; i <= count && result == L_ERROR.SUCCESS.getValue(); i++)
        {
            result = Ltocr.OcrPageLoadZonesFile(_pages.get(i - 1).getOcrPageHandle(), fileName, i);
        }

        ExceptionHelper.check(result);
    }
    
    /**
     * Refreshes this document's codecs from the engine only when engine options are in use;
     * otherwise local settings stay in effect.
     */
    void prepareRasterCodecs()
    {
        if(getUseEngineInstanceOptions())
        {
            _rasterCodecs.setOptions(_engine.getRasterCodecsInstance().getOptions().clone());
        }
    }
    
    /**
     * Save this document to the specified stream
     * @param stream A stream to save the document to
     * @param format The format to be used
     * @param listener Callback function to report OCR progress
     */
    public void save(OutputStream stream, DocumentFormat format, OcrProgressListener listener)
    {
        if(stream == null) throw new ArgumentNullException("stream");
        
        // The wrapper is disposed afterwards; the false flag is passed so the caller's
        // OutputStream stays under caller control.
        ILeadStream leadStream = LeadStreamFactory.create(stream, false);
        try
    	{
    		save(leadStream, format, listener);
    	}
        finally
        {
        	leadStream.dispose();
        }
    }
    
    /**
     * Output the Xml document to a stream
     * @param stream The stream where the XML document will be saved
     * @param writeXmlOptions The write XML saving options
     * @param xmlOutputOptions The XML document output options
     */
    public void saveXml(OutputStream stream, OcrWriteXmlOptions writeXmlOptions, int xmlOutputOptions)
    {
        if(stream == null) throw new ArgumentNullException("stream");
        
        ILeadStream leadStream = LeadStreamFactory.create(stream, false);
        try
    	{
            saveXml((String)null, leadStream, writeXmlOptions, xmlOutputOptions);
    	}
        finally
        {
        	leadStream.dispose();
        }
    }
    
    /**
     * Output the OcrDocument zones to an XML file
     * @param xmlFileName The XML file where the zones will be stored
     * @param writeXmlOptions The write XML saving options
     */
    public void saveZones(String xmlFileName, OcrWriteXmlOptions writeXmlOptions)
    {
        if(xmlFileName == null) throw new ArgumentNullException("fileName");
        checkIfOk();
        internalSaveZones(xmlFileName, writeXmlOptions);
    }

    /**
     * Indicate whether to use the engine's instance of DocumentWriter/RasterCodecs to save the document
     * This affects both DocumentWriter and RasterCodecs
     * @param useEngineInstanceOptions True to use the engine instance, False not to use the engine instance
     */
    public void setUseEngineInstanceOptions(boolean useEngineInstanceOptions)
    {
        checkIfOk();
        _useEngineInstanceOptions = useEngineInstanceOptions;
    }
    
    /**
     * Save this document to the specified stream
     * @param stream A stream to save the document to
     * @param format The format to be used
     * @param listener Callback function to report OCR progress
     */
    public void save(ILeadStream stream, DocumentFormat format, OcrProgressListener listener)
    {
        if(stream == null) throw new ArgumentNullException("stream");
        checkIfOk();

        if(_pages.size() == 0)
            return;        

        // A file stream is saved by name; a dynamic stream receives native output through
        // redirection under the pseudo file name "Stream"; any other stream is filled by saving to
        // a temporary dynamic stream first and copying.
        if(stream instanceof LeadFileStream)
        {
            save(((LeadFileStream)stream).getFileName(), format, listener);
        }
        else if (stream instanceof LeadDynamicStream)
        {
            RasterStreamRedirects streamRedirects = new RasterStreamRedirects();
            try
            {
                streamRedirects.start(stream);
                ExceptionHelper.check(internalSave("Stream", format, listener));
            }
            finally
            {
                // Redirection must be stopped even when saving fails, or later native file I/O
                // would still be routed to this stream.
                streamRedirects.stop();
            }
        }
        else
        {
            if(!stream.canWrite())
            {
                throw new IllegalArgumentException("stream is not writeable");
            }

            LeadDynamicStream lds = new LeadDynamicStream();
            try
            {
                save(lds, format, listener);
                // Rewinds the temporary stream before copying; without it the read would start at
                // the end and copy nothing.
                lds.seek(LeadSeekOrigin.BEGIN, 0);
                // The copy block size comes from the codecs' URI buffer setting, and the loop
                // stops at the first read returning 0 or less.
                int blockSize = getRasterCodecsInstance().getUriOperationBufferSize();
                byte[] buffer = new byte[blockSize];
                int readCount = 0;
                do
                {
                    readCount = lds.read(buffer, blockSize);
                    if(readCount > 0)
                        stream.write(buffer, readCount);
                }
                while(readCount > 0);
            }
            finally
            {
                try { lds.close(); } catch (Throwable t) {}
            }
        }
    }
    
    /**
     * Output the Xml document to a file
     * @param xmlFileName The XML file where the document will be saved
     * @param writeXmlOptions The write XML saving options
     * @param xmlOutputOptions The XML document output options
     */
    public void saveXml(String xmlFileName, OcrWriteXmlOptions writeXmlOptions, int xmlOutputOptions)
    {
        if(xmlFileName == null) throw new ArgumentNullException("fileName");
        saveXml(xmlFileName, null, writeXmlOptions, xmlOutputOptions);
    }
    
    /**
     * Output the Xml document to a string in UTF-8 format
     * @param xmlOutputOptions The XML document output options
     * @return The XML document as a string
     */
    public String saveXml(int xmlOutputOptions)
    {
        // The XML is written unformatted into memory and decoded as UTF-8; any failure, including
        // encoding, is rethrown as a RasterException.
        try
        {
            LeadDynamicStream stream = new LeadDynamicStream();
            try
            {
                OcrWriteXmlOptions writeXmlOptions = new OcrWriteXmlOptions();
                writeXmlOptions.setFormatted(false);
                saveXml((String)null, stream, writeXmlOptions, xmlOutputOptions);
                return new String(stream.toByteArray(), "UTF-8");
            }
            finally
            {
                stream.dispose();
            }
        }
        catch (Throwable e)
        {
            throw RasterException.fromThrowable(e);
        }
    }
    
    /**
     * A null file name means write to the given stream through redirection using the pseudo file
     * name "Stream".
     */
    private void saveXml(String xmlFileName, ILeadStream stream, OcrWriteXmlOptions writeXmlOptions, int xmlOutputOptions)
    {
        LTOcrWriteXmlOptions ltOptions = Helper.convertWriteXmlOptions(writeXmlOptions);
        int ltOutputOptions = Helper.convertXmlOutputOptions(xmlOutputOptions);

        int result = L_ERROR.SUCCESS.getValue();
        if(xmlFileName != null)
        {
            result = Ltocr.OcrDocumentSaveXml(_ocrDocumentHandle, xmlFileName, ltOptions, ltOutputOptions);
        }
        else
        {
            RasterStreamRedirects streamRedirects = new RasterStreamRedirects();
            try
            {
                streamRedirects.start(stream);
                result = Ltocr.OcrDocumentSaveXml(_ocrDocumentHandle, "Stream", ltOptions, ltOutputOptions);
            }
            finally
            {
                streamRedirects.stop();
            }
        }

        ExceptionHelper.check(result);
    }

    /**
     * Save this document to the specified file name
     * @param fileName A file name to save the document as
     * @param format The format to be used
     * @param listener Callback function to report OCR progress
     */
    public void save(String fileName, DocumentFormat format, OcrProgressListener listener)
    {
        // Converts the error code from internalSave into an exception.
        ExceptionHelper.check(internalSave(fileName, format, listener));
    }
}
