/*
 * Maps one enterprise due for a first check. Being Serializable, it can ride in an Intent extra.
 * lat and lng stay as the strings received, so callers parse them before placing a map point.
 */
package com.sj33333.gridmemberassistant.bean;

import java.io.Serializable;

/**
 * 初核企业 (Api/PatrolAllData/Enterprise). Passed between screens as the "data" extra.
 */
public class InitialBean implements Serializable {
    private int id;
    // 企业类型
    private int type;
    private String enterprise_name;
    private String address;
    /**
     * Text coordinate. Parsing a null or empty value throws, so check it before use.
     */
    private String lat;
    private String lng;

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public String getLng() {
        return lng;
    }
}
