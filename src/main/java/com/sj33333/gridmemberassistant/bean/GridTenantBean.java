/*
 * Maps the tenant list response into one page of tenant rows. JSON fills the plain fields by their
 * snake_case names. The two transient fields are view state that the screen sets on each row
 * before binding: a dial listener and whether the status badge shows.
 */
package com.sj33333.gridmemberassistant.bean;

import android.view.View;

import java.util.List;

/**
 * 租客列表 (api/Tenant): one page of tenants.
 */
public class GridTenantBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String mobile;
        private String name;
        private String room;
        private String head_img_url;
        /**
         * Status code drawn as the badge that showStatus switches on; it is 0 when the response
         * leaves it out.
         */
        private int status;
        // 拨号, set by the screen
        private transient View.OnClickListener onTelephoneOnClick;
        // the status badge is shown only in the single-house view
        private transient boolean showStatus;

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getName() {
            return name;
        }

        public String getRoom() {
            return room;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public int getStatus() {
            return status;
        }

        public View.OnClickListener getOnTelephoneOnClick() {
            return onTelephoneOnClick;
        }

        public void setOnTelephoneOnClick(View.OnClickListener onTelephoneOnClick) {
            this.onTelephoneOnClick = onTelephoneOnClick;
        }

        public boolean isShowStatus() {
            return showStatus;
        }

        /**
         * ListBean is not observable, so set this before the row binds; a later change does not
         * reach a view that is already drawn.
         */
        public void setShowStatus(boolean showStatus) {
            this.showStatus = showStatus;
        }
    }
}
