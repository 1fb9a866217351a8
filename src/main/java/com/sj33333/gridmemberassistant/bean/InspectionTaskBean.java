/*
 * Maps inspection tasks grouped by region. Each region carries its item entries, and the screen
 * fills in the button text and click handler of each entry after parsing.
 */
package com.sj33333.gridmemberassistant.bean;

import android.view.View;

import java.util.List;

/**
 * 核查任务 by region (Api/PatrolCheckStatistic/regionStatistics).
 */
public class InspectionTaskBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {
        private int region_id;
        private String title;
        // 0 初核, 1 复核, then history
        private List<ItemBean> item;

        public int getRegion_id() {
            return region_id;
        }

        public String getTitle() {
            return title;
        }

        public List<ItemBean> getItem() {
            return item;
        }

        /**
         * One task entry. Only title comes from the response; tx and itemClick are filled in by
         * the screen.
         */
        public static class ItemBean {
            private String title;
            // button text, set by the screen
            private String tx;
            /**
             * Transient, so it is null after parsing until the screen sets it.
             */
            private transient View.OnClickListener itemClick;

            public String getTitle() {
                return title;
            }

            public String getTx() {
                return tx;
            }

            /**
             * Not observable, so set it before the row binds.
             */
            public void setTx(String tx) {
                this.tx = tx;
            }

            public View.OnClickListener getItemClick() {
                return itemClick;
            }

            public void setItemClick(View.OnClickListener itemClick) {
                this.itemClick = itemClick;
            }
        }
    }
}
