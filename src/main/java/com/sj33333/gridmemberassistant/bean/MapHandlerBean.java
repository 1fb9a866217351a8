package com.sj33333.gridmemberassistant.bean;

/**
 * A place a web page asks to navigate to (getMapNavigationHandler); type picks the map app.
 */
public class MapHandlerBean {
    private int type;
    private String title;
    // the address
    private String content;
    private String lat;
    private String lng;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
