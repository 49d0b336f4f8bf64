/*
 * Opens a named file from the application's assets, returning null instead of throwing when there
 * is no context or opening fails.
 */
package com.att.astb.lib.comm.util.xml;

import android.content.Context;
import android.content.res.AssetManager;

import com.att.astb.lib.util.LogUtil;

import java.io.IOException;
import java.io.InputStream;

public abstract class AssetStreams {

    /**
     * Caller owns the returned stream and must close it. A null return means either a null context
     * or an IOException whose message was logged.
     */
    public static InputStream openAsset(Context context, String assetName) {
        if (context == null) return null;
        AssetManager assetManager = context.getAssets();
        try {
            return assetManager.open(assetName);
        } catch (IOException ioe) {
            LogUtil.LogMe(ioe.getMessage());
        }
        return null;
    }
}
