package com.ixnotec.preview;

import android.util.Patterns;

import java.util.regex.Matcher;

/**
 * Finds the link a message text carries, for the link preview.
 */
public class UrlMetaDataLookupManager {

    /**
     * Returns the first http or https link in the text, or null.
     */
    public static String getLink(String text) {
        if (text == null) {
            return null;
        }
        Matcher matcher = Patterns.WEB_URL.matcher(text);
        while (matcher.find()) {
            String link = matcher.group();
            if (link.startsWith("http://") || link.startsWith("https://")) {
                return link;
            }
        }
        return null;
    }
}
