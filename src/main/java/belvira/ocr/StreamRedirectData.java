/*
 * Package-private holder with no behaviour that pairs a stream with a disposeStream flag and a
 * redirects object.
 */
package belvira.ocr;

import belvira.ILeadStream;
import belvira.internal.RasterStreamRedirects;

class StreamRedirectData {
    public ILeadStream stream;
    public boolean disposeStream;
    public RasterStreamRedirects redirects;
}
