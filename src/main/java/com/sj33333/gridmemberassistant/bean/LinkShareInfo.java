package com.sj33333.gridmemberassistant.bean;

/**
 * A link a web page asks to share (openShareHandler).
 */
public class LinkShareInfo {
    private String title;
    private String description;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getUrl() {
        return url;
    }
}
