/*
 * Stores a landlord's name, mobile and home numbers, identity card number, address and id, all as
 * strings. There is no validation, so any field may be null. Implementing Serializable lets Java
 * serialization write and read the object whole, and every field here is a serializable String.
 */
package com.sj33333.gridmemberassistant.bean;

import java.io.Serializable;

public class LandlordInfo implements Serializable {

    private String name; 	//房东姓名;
    private String mobile;   //房东号码
    private String identity_card_number; //房东身份证号
    private String address; //房东住址
    private String home_mobile; //家庭号码；
    /**
     * Kept as a string like the other fields, so no numeric parsing happens here.
     */
    private String id;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getIdentity_card_number() {
        return identity_card_number;
    }

    public void setIdentity_card_number(String identity_card_number) {
        this.identity_card_number = identity_card_number;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getHome_mobile() {
        return home_mobile;
    }

    public void setHome_mobile(String home_mobile) {
        this.home_mobile = home_mobile;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }
}
