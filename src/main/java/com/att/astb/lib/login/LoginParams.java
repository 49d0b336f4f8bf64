/*
 * Carries a context, resource id, text, view and enabled flag, all set once by the constructor; no
 * setters exist, so the values stay fixed afterwards.
 */
package com.att.astb.lib.login;

import android.content.Context;
import android.view.View;

public class LoginParams {
    private Context context;
    private int resId;
    private String text;
    private View view;


    /**
     * Arguments are stored as given, with no null or range checks.
     */
    public LoginParams(Context context, int resId, String text,View view, boolean enabled) {
        this.context=context;
        this.resId=resId;
        this.text = text;
        this.view=view;
        this.enabled = enabled;
    }

    public Context getContext() {
        return context;
    }

    public String getText() {
        return text;
    }

    public View getView() {
        return view;
    }

    public int getResId() {
        return resId;
    }

    private boolean enabled;
}
