/*
 * Maps the inspection records response: total counts all matching records, and data holds only the
 * page just loaded.
 */
package com.sj33333.gridmemberassistant.bean;

import android.view.View;

import java.util.List;

/**
 * 检查记录 (Api/PatrolCheckStatistics): the total count and one page of records.
 */
public class HistoryBean {
    /**
     * Count of all records, not the size of data; a plain int, so it is 0 when the response leaves
     * it out.
     */
    private int total;
    private List<DataBean> data;

    public int getTotal() {
        return total;
    }

    public List<DataBean> getData() {
        return data;
    }

    /**
     * One record row. itemOlick is transient, so JSON mapping leaves it null until the screen
     * attaches the handler that opens the record.
     */
    public static class DataBean {
        private int id;
        private String enterprise_name;
        private String create_time;
        // 检查事项
        private String checkTypeDetail;
        // opens the record, set by the screen
        private transient View.OnClickListener itemOlick;

        public int getId() {
            return id;
        }

        public String getEnterprise_name() {
            return enterprise_name;
        }

        public String getCreate_time() {
            return create_time;
        }

        public String getCheckTypeDetail() {
            return checkTypeDetail;
        }

        public View.OnClickListener getItemOlick() {
            return itemOlick;
        }

        public void setItemOlick(View.OnClickListener itemOlick) {
            this.itemOlick = itemOlick;
        }
    }
}
