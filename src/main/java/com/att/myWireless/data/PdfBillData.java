package com.att.myWireless.data;

import com.att.myWireless.util.Util;
import com.att.myWireless.util.XmlUtil;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.ParserConfigurationException;

import org.w3c.dom.Document;

/**
 * The Class PdfBillData.
 */
public class PdfBillData {
    
    /** The pdf stream. */
    private InputStream pdfStream;
    
    /** The pdf data. */
    private String pdfData=null;
    
    /** The document. */
    private Document document=null;
    
    /** The bpdf data. */
    private ByteArrayOutputStream bpdfData;

    /**
     * Instantiates a new pdf bill data.
     */
    public PdfBillData() {
	//Empty constructor is intentional
    }
	
	/**
	 * Instantiates a new pdf bill data.
	 *
	 * @param bpdfData the bpdf data
	 * @throws Exception the exception
	 */
	public PdfBillData(ByteArrayOutputStream bpdfData) throws Exception {
		// Only keeps the buffer; pdfData and document stay null with this constructor.
		this.bpdfData = bpdfData;
		
	}
	
    /**
     * Instantiates a new pdf bill data.
     *
     * @param pdfData the pdf data
     * @throws Exception the exception
     */
    public PdfBillData(String pdfData) throws Exception {
		this.pdfData = pdfData;
        try {
            // Parser setup and read failures are printed and swallowed, leaving document null;
            // other exceptions propagate to the caller.
            this.document = XmlUtil.parse(pdfData);
        } catch (ParserConfigurationException e) {
            e.printStackTrace();
        
        } catch (IOException e) {
            e.printStackTrace();
        
        }
    }
    
    /**
     * Gets the pdf stream.
     *
     * @return the pdf stream
     */
    public InputStream getPdfStream() {
        return pdfStream;
     }
     
     /**
      * Sets the pdf stream.
      *
      * @param pdfStream the new pdf stream
      */
     public void setPdfStream(InputStream pdfStream) {
        // Every stream passed in is wrapped, so getPdfStream never returns the same object that
        // was set.
        this.pdfStream = new DataInputStream(pdfStream);
     }
     
     /**
      * Close stream.
      */
     public void closeStream() {
         // Closes the wrapper, which also closes the stream it wraps.
         Util.closeQuietly(pdfStream);
      }

	/**
	 * Gets the bpdf data.
	 *
	 * @return the bpdf data
	 */
	public ByteArrayOutputStream getBpdfData() {
		return bpdfData;
	}

	/**
	 * Sets the bpdf data.
	 *
	 * @param bpdfData the bpdf data to set
	 */
	public void setBpdfData(ByteArrayOutputStream bpdfData) {
		this.bpdfData = bpdfData;
	}

	/**
	 * Gets the pdf data.
	 *
	 * @return the pdf data
	 */
	public String getPdfData() {
		return pdfData;
	}

	/**
	 * Sets the pdf data.
	 *
	 * @param pdfData the pdf data to set
	 */
	public void setPdfData(String pdfData) {
		this.pdfData = pdfData;
	}
	
    /**
     * Gets the pdf bill data.
     *
     * @param xmlStr the xml str
     * @return the pdf bill data
     */
    public PdfBillData getPdfBillData(String xmlStr) {
        // Ignores xmlStr and always returns an empty instance.
        PdfBillData pdfBillData = new PdfBillData();
                
        return pdfBillData;
    }
}
