package com.sj33333.gridmemberassistant.bean;

/**
 * 企业可检查的事项 (one entry of the CheckType list).
 */
public class CheckTypeBean {
    private int id;
    private String title;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}
