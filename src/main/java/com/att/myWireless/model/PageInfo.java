/*
 * Holds three strings describing a page (its name, version and browse language), set and read
 * through plain accessors and summarised on one line by toString.
 */
package com.att.myWireless.model;

public class PageInfo
{
    /**
     * Setters store whatever they are given, null included, without any checks.
     */
    private String pageName;
    private String pageVersion;
    private String browseLanguage;

    public String getPageName()
    {
        return pageName;
    }

    public void setPageName(String pageName)
    {
        this.pageName = pageName;
    }

    public String getPageVersion()
    {
        return pageVersion;
    }

    public void setPageVersion(String pageVersion)
    {
        this.pageVersion = pageVersion;
    }

    public String getBrowseLanguage()
    {
        return browseLanguage;
    }

    public void setBrowseLanguage(String browseLanguage)
    {
        this.browseLanguage = browseLanguage;
    }

    @Override
    public String toString()
    {
        // Java string concatenation writes any field that was never set, or set to null, as the
        // text null rather than throwing.
        return "page[" + pageName + "]pageVersion[" + pageVersion + "]browseLanguage[" + browseLanguage;
    }
}
