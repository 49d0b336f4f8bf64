/*
 * Gzip-compresses a string's UTF-8 bytes into an in-memory buffer, then copies the whole
 * compressed result to the given stream and flushes it.
 */
package com.att.halox.plugin.core;

import com.att.halox.plugin.utils.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.zip.GZIPOutputStream;

import org.apache.http.client.methods.HttpPost;

public class MyHttpUrlConnectionGzipWriter implements HttpGzipWriter {
    @Override
    public void writeByGzipFormat(OutputStream outputStream, String data, NetWorkResponse response, HttpPost post) {
        ByteArrayOutputStream buff = null;
        GZIPOutputStream gout = null;

        try {
            buff = new ByteArrayOutputStream();
            gout = new GZIPOutputStream(buff);

            gout.write(data.getBytes("UTF-8"));
            gout.flush();
            // complete the gzip stream before copying the buffer
            gout.finish();

            buff.writeTo(outputStream);

            outputStream.flush();
        } catch (IOException e) {
            // IOExceptions are logged and not rethrown, so the caller gets no signal that the
            // write failed.
            LogUtil.e(MyHttpUrlConnectionGzipWriter.class.getSimpleName(),"the IOException in gzipWriter A :"+e.getMessage());
        } finally {
            // Closing a ByteArrayOutputStream has no effect; gout.close releases the deflater.
            try {
                gout.close();
                buff.close();
            } catch (IOException e) {
                LogUtil.e(MyHttpUrlConnectionGzipWriter.class.getSimpleName(),"the IOException in gzipWriter B:"+e.getMessage());
            }

        }

    }
}
