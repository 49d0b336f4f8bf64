package com.att.myWireless.common;

import java.io.Serializable;

/**
 * What an error dialog offers: its message and a button (title and target URL) parsed from a
 * server message, with the status and the codes the server gave.
 */
public class DialogAction implements Serializable {
    private String title;
    private String url;
    private String message;
    private String status;
    private String displayCode;
    private String developerCode;
    private String buttonTitle;
    private String buttonUrl;

    public String getTitle() { return title; }
    public void setTitle(String title) { this.title = title; }
    public String getUrl() { return url; }
    public void setUrl(String url) { this.url = url; }
    public String getMessage() { return message; }
    public void setMessage(String message) { this.message = message; }
    public void setStatus(String status) { this.status = status; }
    public void setDisplayCode(String displayCode) { this.displayCode = displayCode; }
    public void setDeveloperCode(String developerCode) { this.developerCode = developerCode; }
    public String getButtonTitle() { return buttonTitle; }
    public void setButtonTitle(String buttonTitle) { this.buttonTitle = buttonTitle; }
    public String getButtonUrl() { return buttonUrl; }
    public void setButtonUrl(String buttonUrl) { this.buttonUrl = buttonUrl; }
}
