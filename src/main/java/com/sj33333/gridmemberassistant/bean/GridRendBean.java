/*
 * Maps the house list response: list holds one page of houses and day_list the choices for how
 * long ago a house was updated. The plain fields are filled from the JSON by their snake_case
 * names, while the dial listener is attached afterwards by the screen.
 */
package com.sj33333.gridmemberassistant.bean;

import android.view.View;

import java.util.List;

/**
 * 房屋列表 (api/House): one page of houses and the update-time choices.
 */
public class GridRendBean {
    private List<ListBean> list;
    private List<DayBean> day_list;

    public List<ListBean> getList() {
        return list;
    }

    public List<DayBean> getDay_list() {
        return day_list;
    }

    /**
     * One house row. The dial listener is transient, so JSON mapping that skips transient fields,
     * as Gson does by default, leaves it null until the screen sets it.
     */
    public static class ListBean {
        private int id;
        private String mobile;
        private String address;
        // 1 在租, else 空闲
        private int rent_status;
        // 拨号, set by the screen
        private transient View.OnClickListener onTelephoneOnClick;

        public int getId() {
            return id;
        }

        public String getMobile() {
            return mobile;
        }

        public String getAddress() {
            return address;
        }

        public int getRent_status() {
            return rent_status;
        }

        public View.OnClickListener getOnTelephoneOnClick() {
            return onTelephoneOnClick;
        }

        public void setOnTelephoneOnClick(View.OnClickListener onTelephoneOnClick) {
            this.onTelephoneOnClick = onTelephoneOnClick;
        }
    }

    /**
     * One update-time choice: title is the label shown and day the count of days since the last
     * update that it stands for.
     */
    public static class DayBean {
        private String title;
        // days since the last update
        private int day;

        public String getTitle() {
            return title;
        }

        public int getDay() {
            return day;
        }
    }
}
