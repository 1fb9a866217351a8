/*
 * Holds the notices for the grid member's home page: a function-module object, several unread and
 * record counters, a count of unevaluated orders and the grid_auth string list. It has no logic
 * beyond getters and setters. Each value is only what a caller or deserializer stores.
 */
package com.sj33333.gridmemberassistant.bean;

import java.util.List;

/**
 *  网格员主页面通知
 *
 */
public class GridNoticeBean {

    // 功能模块
    private FunctionArrBean function_arr;
    // 未读通知
    private int unread;
    private int unread_tenant;
    private int unread_house;
    /**
     * These three counts start at -1, not 0, and stay -1 until a setter runs. A real zero can
     * therefore be told apart from a value that was never set.
     */
    private int landord_count = -1;
    private int house_count = -1;
    private int tenant_count = -1;
    // 未评价工单
    private int not_evaluate;

    private List<String> grid_auth;

    public FunctionArrBean getFunction_arr() {
        return function_arr;
    }

    public void setFunction_arr(FunctionArrBean function_arr) {
        this.function_arr = function_arr;
    }

    public int getUnread() {
        return unread;
    }

    public void setUnread(int unread) {
        this.unread = unread;
    }

    public int getUnread_tenant() {
        return unread_tenant;
    }

    public void setUnread_tenant(int unread_tenant) {
        this.unread_tenant = unread_tenant;
    }

    public int getUnread_house() {
        return unread_house;
    }

    public void setUnread_house(int unread_house) {
        this.unread_house = unread_house;
    }

    public int getLandord_count() {
        return landord_count;
    }

    public void setLandord_count(int landord_count) {
        this.landord_count = landord_count;
    }

    public int getHouse_count() {
        return house_count;
    }

    public void setHouse_count(int house_count) {
        this.house_count = house_count;
    }

    public int getTenant_count() {
        return tenant_count;
    }

    public void setTenant_count(int tenant_count) {
        this.tenant_count = tenant_count;
    }

    public int getNot_evaluate() {
        return not_evaluate;
    }

    public void setNot_evaluate(int not_evaluate) {
        this.not_evaluate = not_evaluate;
    }

    /**
     * Returns the stored list itself, which is null until setGrid_auth is called.
     */
    public List<String> getGrid_auth() {
        return grid_auth;
    }

    public void setGrid_auth(List<String> grid_auth) {
        this.grid_auth = grid_auth;
    }
}
