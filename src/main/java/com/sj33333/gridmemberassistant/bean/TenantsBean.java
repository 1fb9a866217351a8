/*
 * Maps the tenants of one house room. Each row carries the tenant's own fields from the JSON and
 * three transient listeners that the screen sets after parsing: edit, end the tenancy and open the
 * photo. JSON mapping skips transient fields, so rows bound before the screen sets them have
 * buttons that do nothing.
 */
package com.sj33333.gridmemberassistant.bean;

import android.view.View;

import java.util.List;

/**
 * 房间租客 (api/Tenant by house and room).
 */
public class TenantsBean {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        /**
         * Carried over with id into ModifyTenantInfo, whose fields match these JSON names.
         */
        private int house_id;
        // "" when there is no photo
        private String head_img_url;
        // 1 is the renter himself
        private int relationship;
        private String live_num;
        private String room;
        private String name;
        // unix seconds
        private String check_in_time;
        /**
         * Transient, like the two handlers below, so none of the three is filled by JSON mapping;
         * each stays null until the screen sets it.
         */
        private transient View.OnClickListener onclickModify;
        private transient View.OnClickListener onclickExitRent;
        /**
         * head_img_url is an empty string when there is no photo, so a handler set here must check
         * it before opening anything.
         */
        private transient View.OnClickListener onclickOpenPic;

        public int getId() {
            return id;
        }

        public int getHouse_id() {
            return house_id;
        }

        public String getHead_img_url() {
            return head_img_url;
        }

        public int getRelationship() {
            return relationship;
        }

        public String getLive_num() {
            return live_num;
        }

        public String getName() {
            return name;
        }

        public String getRoom() {
            return room;
        }

        /**
         * Unix seconds as text. Multiply by 1000 after parsing to get the milliseconds that
         * java.util.Date expects: for example, "1600000000" becomes 1600000000000.
         */
        public String getCheck_in_time() {
            return check_in_time;
        }

        public View.OnClickListener getOnclickModify() {
            return onclickModify;
        }

        public void setOnclickModify(View.OnClickListener onclickModify) {
            this.onclickModify = onclickModify;
        }

        public View.OnClickListener getOnclickExitRent() {
            return onclickExitRent;
        }

        public void setOnclickExitRent(View.OnClickListener onclickExitRent) {
            this.onclickExitRent = onclickExitRent;
        }

        public View.OnClickListener getOnclickOpenPic() {
            return onclickOpenPic;
        }

        public void setOnclickOpenPic(View.OnClickListener onclickOpenPic) {
            this.onclickOpenPic = onclickOpenPic;
        }
    }
}
