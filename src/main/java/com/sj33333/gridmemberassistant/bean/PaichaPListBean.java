/*
 * Wraps one list of selectable inspection options. Each option keeps its own checked flag and
 * remark text. Checking or unchecking clears the remark. The remark is shown only for checked
 * options that require one.
 */
package com.sj33333.gridmemberassistant.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.ArrayList;

public class PaichaPListBean {

    /**
     * Null until setList runs. The getter returns this same list object, so changes made through
     * it affect this bean.
     */
    private ArrayList<XFOptionInfo> list;

    public ArrayList<XFOptionInfo> getList() {
        return list;
    }

    public void setList(ArrayList<XFOptionInfo> list) {
        this.list = list;
    }

    public static class XFOptionInfo extends BaseObservable {

        private int id;
        private int area_id;
        private String title;
        private int need_remark;
        private String p_value;
        private boolean checked;

        private boolean showRemark;

        private String remark;

        private int status; //  是否选中 0:未选中 1:选中 默认是0

        @Bindable
        public boolean isChecked() {
            return checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
            // Also fires the id used by setShowRemark, since isShowRemark depends on checked.
            notifyPropertyChanged(10);
            notifyPropertyChanged(55);
            // Any call, even one that sets the same checked value, resets remark to "" and
            // notifies. Text entered before a toggle is therefore lost.
            remark = "";
            notifyPropertyChanged(35);
        }

        @Bindable
        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
            notifyPropertyChanged(35);
        }

        @Bindable
        public boolean isShowRemark() {
            // Computed from checked and need_remark. Checked true with need_remark 1 gives true,
            // and any other need_remark gives false.
            return checked && need_remark == 1;
        }

        public void setShowRemark(boolean showRemark) {
            this.showRemark = showRemark;
            notifyPropertyChanged(55);
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getArea_id() {
            return area_id;
        }

        public void setArea_id(int area_id) {
            this.area_id = area_id;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Bindable
        public int getNeed_remark() {
            return need_remark;
        }

        public void setNeed_remark(int need_remark) {
            this.need_remark = need_remark;
            notifyPropertyChanged(20);
        }


        public String getP_value() {
            return p_value;
        }

        public void setP_value(String p_value) {
            this.p_value = p_value;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

    }
}
