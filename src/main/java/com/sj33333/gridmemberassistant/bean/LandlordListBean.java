/*
 * Maps the landlord list into rows that each carry the landlord's contact data and rating status.
 * Two transient listeners, one to dial and one to open the landlord details, are attached by the
 * screen after parsing, since JSON mapping leaves them null.
 */
package com.sj33333.gridmemberassistant.bean;

import android.view.View;

import java.util.List;

/**
 * 房东列表 (api/Landlord).
 */
public class LandlordListBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        /**
         * Landlord id, the value that fills {id} in the api/Landlord/{id} details request.
         */
        private int id;
        // 0 can still be rated
        private int evaluate_status;
        private String name;
        private String mobile;
        private String address;
        private String identity_card_number;
        private String home_mobile;
        /**
         * Dial handler. With no listener set, the bound view has nothing to run on click.
         */
        private transient View.OnClickListener onTelephoneOnClick;
        /**
         * Opens the details of this landlord. The screen sets it on each row alongside the dial
         * handler.
         */
        private transient View.OnClickListener onLandlordDetailsOnClick;

        public int getId() {
            return id;
        }

        public int getEvaluate_status() {
            return evaluate_status;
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

        public String getIdentity_card_number() {
            return identity_card_number;
        }

        public String getHome_mobile() {
            return home_mobile;
        }

        public View.OnClickListener getOnTelephoneOnClick() {
            return onTelephoneOnClick;
        }

        public void setOnTelephoneOnClick(View.OnClickListener onTelephoneOnClick) {
            this.onTelephoneOnClick = onTelephoneOnClick;
        }

        public View.OnClickListener getOnLandlordDetailsOnClick() {
            return onLandlordDetailsOnClick;
        }

        public void setOnLandlordDetailsOnClick(View.OnClickListener onLandlordDetailsOnClick) {
            this.onLandlordDetailsOnClick = onLandlordDetailsOnClick;
        }
    }
}
