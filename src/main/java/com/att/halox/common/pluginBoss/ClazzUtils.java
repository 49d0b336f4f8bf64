package com.att.halox.common.pluginBoss;

/**
 * The processors each discovered class goes through.
 */
public class ClazzUtils {

    public static ClzzProcessor[] getClzzProcessors() {
        return new ClzzProcessor[]{new IpluginProcessor(), new ObjectPluginProcessor(), new EndPointOverWriterProcessor()};
    }
}
