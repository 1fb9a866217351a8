package com.sj33333.gridmemberassistant.bean;

import java.io.Serializable;

/**
 * A former or current address of a tenant with its landlord, shown by the address details screen.
 */
public class TenantDetailsUIBean implements Serializable {
    // 房东姓名
    private String name;
    // 房东电话
    private String phone;
    private String address;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
