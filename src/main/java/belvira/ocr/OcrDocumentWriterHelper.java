/*
 * Copies each supported format's writer options from a source DocumentWriter into a destination,
 * so the destination matches the source for all formats except USER.
 */
package belvira.ocr;

import belvira.document.writer.DocumentFormat;
import belvira.document.writer.DocumentWriter;

class OcrDocumentWriterHelper
{
    static void copyDocumentWriterOptions(DocumentWriter source, DocumentWriter destination)
    {
        DocumentFormat[] formats =  DocumentWriter.getSupportedFormats();
        for(DocumentFormat format : formats)
        {
            // USER is skipped, so the destination keeps whatever USER options it already had.
            if(format == DocumentFormat.USER)
                continue;
            
            destination.setOptions(format, source.getOptions(format));
        }
    }
}
