package com.sj33333.gridmemberassistant.bean;

/**
 * A window a web page asks to open (openNewWindowHandler); module is "webview", "pdf", "word" or
 * "excel".
 */
public class WebData {
    private String module;
    private String url;
    private String title;
    private String navBarColor;

    public String getModule() {
        return module;
    }

    public String getUrl() {
        return url;
    }

    public String getTitle() {
        return title;
    }

    public String getNavBarColor() {
        return navBarColor;
    }
}
