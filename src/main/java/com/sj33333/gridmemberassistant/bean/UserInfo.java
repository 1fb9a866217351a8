package com.sj33333.gridmemberassistant.bean;

/**
 * The logged-in grid member (api/Index), kept as the session.
 */
public class UserInfo {
    private String id;
    // sent with every request
    private String token;
    private String name;
    private String mobile;
    private int area_id;
    // 0 asks for 出租屋办证情况 in inspections
    private int is_hide;
    // 0 asks for signatures in inspections
    private int hide_s;
    // "0" means the house has no self-registration QR code
    private String czw_self_registration;

    public String getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getName() {
        return name;
    }

    public String getMobile() {
        return mobile;
    }

    public int getArea_id() {
        return area_id;
    }

    public int getIs_hide() {
        return is_hide;
    }

    public int getHide_s() {
        return hide_s;
    }

    public String getCzw_self_registration() {
        return czw_self_registration;
    }
}
