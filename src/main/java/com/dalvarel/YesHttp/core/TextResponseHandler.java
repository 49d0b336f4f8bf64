package com.dalvarel.YesHttp.core;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 *
 * @Description: A text Response Listener
 */
public abstract class TextResponseHandler implements ResponseListener {

    @Override
    public void onResponse(InputStream is, long streamSize, Request request) {
        // Every line gains a trailing "\n", the last one too. readLine strips "\n", "\r" and
        // "\r\n", so a body "a\r\nb" arrives as "a\nb\n".
        StringBuilder sb = new StringBuilder();
        BufferedReader br = null;
// Now we can create an InputStreamReader
        try {
        br = new BufferedReader(new InputStreamReader(is, "utf-8"));
            String line;
            while ((line = br.readLine()) != null) {
                sb.append(line).append("\n");
            }
        } catch (UnsupportedEncodingException ex) {
            Logger.getLogger(TextResponseHandler.class.getName()).log(Level.SEVERE, null, ex);
        } catch (IOException ex) {
            Logger.getLogger(TextResponseHandler.class.getName()).log(Level.SEVERE, null, ex);
            if (request.getErrorListener() != null) {
                request.getErrorListener().onError(new YesHttpError("ERROR-->:" + ex.getMessage()));
            }
            return;
        } finally {
            try {
                br.close();
            } catch (IOException ex) {
                Logger.getLogger(TextResponseHandler.class.getName()).log(Level.SEVERE, null, ex);
            }
        }

        // A read error goes to the error listener above, so responseMe does not receive a partial
        // body.
        this.responseMe(sb.toString());
    }


    /**
     * Receives the whole response body as text.
     *
     * @param response the response body, lines ended by "\n"
     */
    public abstract void responseMe(String response);

}
