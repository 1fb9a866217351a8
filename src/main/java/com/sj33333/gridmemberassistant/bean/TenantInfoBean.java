/*
 * Maps one tenant's details, including the addresses the tenant lived at before and those the
 * tenant rents now. Both address lists use LivedAddressBean fields, so one row layout and one kind
 * of click handling can serve both. Each row's listener is transient and set by the screen after
 * parsing.
 */
package com.sj33333.gridmemberassistant.bean;

import android.view.View;

import java.util.List;

/**
 * 租客详情 (api/Tenant/{id}) with the addresses the tenant lived in and rents.
 */
public class TenantInfoBean {
    private int id;
    // 0 退租, 1 在租
    private int status;
    private int house_id;
    private String name;
    private String head_img_url;
    private String mobile;
    private String landlord_mobile;
    /**
     * Former addresses. This is null when the response leaves the key out, so iterate it only
     * after a null check.
     */
    private List<LivedAddressBean> lived_address;
    /**
     * Current rentals. RentingAddressBean adds nothing, so its items can be passed wherever a
     * LivedAddressBean is expected.
     */
    private List<RentingAddressBean> renting_address;

    public int getId() {
        return id;
    }

    public int getStatus() {
        return status;
    }

    public int getHouse_id() {
        return house_id;
    }

    public String getName() {
        return name;
    }

    public String getHead_img_url() {
        return head_img_url;
    }

    public String getMobile() {
        return mobile;
    }

    public String getLandlord_mobile() {
        return landlord_mobile;
    }

    public List<LivedAddressBean> getLived_address() {
        return lived_address;
    }

    public List<RentingAddressBean> getRenting_address() {
        return renting_address;
    }

    // 曾住地址
    public static class LivedAddressBean {
        private String address;
        private String landlord_name;
        private String landlord_mobile;
        /**
         * Opens the details of this address. TenantDetailsUIBean has setters for name, phone and
         * address that a handler can fill from landlord_name, landlord_mobile and address.
         */
        private transient View.OnClickListener onClickListener;

        public String getAddress() {
            return address;
        }

        public String getLandlord_name() {
            return landlord_name;
        }

        public String getLandlord_mobile() {
            return landlord_mobile;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }

    // 在租地址: the same fields
    public static class RentingAddressBean extends LivedAddressBean {
    }
}
