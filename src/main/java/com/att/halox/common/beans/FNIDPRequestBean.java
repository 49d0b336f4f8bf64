/*
 * Groups a login URL, a View called header and a process info string. All three are set in the
 * constructor, can be replaced through setters, and have no checks.
 */
package com.att.halox.common.beans;

import android.view.View;

public class FNIDPRequestBean {
    /**
     * The field name is capitalised. The constructor and setLoginUrl assign it without "this"
     * because no parameter has the same name; the parameter is spelled loginUrl.
     */
    private String LoginUrl;
    private View header;
    private String process_Info;

    public FNIDPRequestBean(String loginUrl, View header, String process_Info) {
        LoginUrl = loginUrl;
        this.header = header;
        this.process_Info = process_Info;
    }

    public View getHeader() {
        return header;
    }

    public String getLoginUrl() {
        return LoginUrl;
    }

    public String getProcess_Info() {
        return process_Info;
    }

    public void setHeader(View header) {
        this.header = header;
    }

    public void setLoginUrl(String loginUrl) {
        LoginUrl = loginUrl;
    }

    public void setProcess_Info(String process_Info) {
        this.process_Info = process_Info;
    }

    /**
     * The header is printed through the View's own toString, so the output shows that text and not
     * the view's contents. A null header prints as null.
     */
    @Override
    public String toString() {
        return "FNIDPRequestBean{" +
                "LoginUrl=" + LoginUrl +
                ", header=" + header +
                ", process_Info=" + process_Info +
                '}';
    }
}
