/*
 * Abstract base for response-code listeners. Subclasses implement onResponseCode and can use
 * allowedCode to test whether a code string is "301" or "302", and printList to debug-log list
 * entries.
 */
package com.att.halox.common.base;

import com.dalvarel.YesHttp.core.ResponseCodeListener;

import java.net.URLConnection;
import java.util.List;

public abstract class BaseResponseCodeHandler implements ResponseCodeListener {
    private final String[] codes = new String[]{"301", "302"};

    public BaseResponseCodeHandler() {
    }

    protected boolean allowedCode(String code) {
        // A null or empty code returns false without entering the loop. Putting the literal first
        // lets equals accept null without throwing.
        if (!"".equals(code) && code != null) {
            String[] allowedCodes = this.codes;

            for (String c : allowedCodes) {
                if (c.equals(code)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public abstract void onResponseCode(URLConnection connection, int code);

    protected void printList(String name, List<String> list) {
        if (list != null) {
            // Each entry is logged as name:value through the shared yeslog, for example
            // "Location:/home".
            for (String l :list) {
                HaloXCommonCore.yeslog.debug(name + ":" + l);
            }
        }

    }
}
