/*
 * Maps a rental house's details. Being Serializable, it can be passed to the house tabs as an
 * extra. Only lat and lng have setters, so the coordinates are the one part a screen can change.
 */
package com.sj33333.gridmemberassistant.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 出租屋详情 (api/House/{id}). Passed to the house tabs as a Serializable extra.
 */
public class RentInfo implements Serializable {
    /**
     * id and house_id are separate values in the response.
     */
    private int id;
    private int house_id;
    private int status;
    // 1 放租中, 2 审核中, else 未放租
    private int lend_status;
    // 房东
    private String name;
    private String mobile;
    private String address;
    /**
     * Coordinates are kept as text. Parsing a null or empty value throws, so check it first.
     */
    private String lat;
    private String lng;
    /**
     * Photo entries as strings; null when the response has no such key.
     */
    private List<String> photo;

    public int getId() {
        return id;
    }

    public int getHouse_id() {
        return house_id;
    }

    public int getStatus() {
        return status;
    }

    public int getLend_status() {
        return lend_status;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public String getAddress() {
        return address;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public List<String> getPhoto() {
        return photo;
    }
}
