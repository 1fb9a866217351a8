/*
 * Holds an enterprise due for a follow-up inspection: ids, the first-check time, name, address,
 * coordinates and the list of check types found. Three getters build display strings from this
 * data instead of returning their like-named fields. They give the joined check-type titles, the
 * rectification period from the first check type, and the formatted first-check time. Timestamps
 * are treated as seconds and multiplied by 1000 before formatting with TimeUtil.dateToString.
 */
package com.sj33333.gridmemberassistant.bean;

import com.sj33333.gridmemberassistant.utils.TimeUtil;

import java.io.Serializable;
import java.util.ArrayList;

public class RecheckBean implements Serializable {

    private int member_id; // 网格员
    private int first_check_id; // 首次上门排查id
    private int enterprise_id;
    private int enterprise_type;
    private int region_id;
    /**
     * Held as a long, so the multiplication by 1000 in getInitalTime stays in long arithmetic.
     */
    private long first_check_time; // 巡检时间
    private String enterprise_name; // 企业名
    private String address; // 地址
    private String lng;
    private String lat;

    private String checkTypesTit;
    public String getCheckTypesTit() {
        // Joins every title with "/": titles A, B and C give "A/B/C", and an empty list gives "".
        // check_type_id must be set first, because the loop reads it without a null check.
        String ret = "";
        for(CheckTypeInfo info : check_type_id){
            if (ret.length() == 0) {
                ret = info.title;
            } else {
                ret += "/" + info.title;
            }
        }
        return ret;
    }

    private String zhenggaiTiem;
    public String getZhenggaiTiem() {
        if (check_type_id != null && check_type_id.size() > 0){
            // Only the first check type is used. Its create_time and deadline become text of the
            // form "yyyy-MM-dd~yyyy-MM-dd", and a null or empty list gives "".
            CheckTypeInfo info = check_type_id.get(0);
            // The values are long, so multiplying by 1000 stays in long arithmetic. For example,
            // 1700000000 * 1000 gives 1700000000000.
            String str = TimeUtil.dateToString(info.getCreate_time() * 1000, "yyyy-MM-dd") + "~" + TimeUtil.dateToString(info.getDeadline() * 1000, "yyyy-MM-dd");
            return str;
        }
        return "";
    }

    private String initalTime;
    public String getInitalTime() {
        // A time of 0 means unset and gives "". Otherwise the value times 1000 is formatted with
        // the date, hour and minute.
        if (first_check_time != 0){
            String str = TimeUtil.dateToString(first_check_time * 1000, "yyyy-MM-dd HH:mm");
            return str;
        }
        return "";
    }

    /**
     * Null until set. getCheckTypesTit needs it non-null, while getZhenggaiTiem checks for null
     * itself.
     */
    private ArrayList<CheckTypeInfo> check_type_id;

    public int getMember_id() {
        return member_id;
    }

    public void setMember_id(int member_id) {
        this.member_id = member_id;
    }

    public int getFirst_check_id() {
        return first_check_id;
    }

    public void setFirst_check_id(int first_check_id) {
        this.first_check_id = first_check_id;
    }

    public int getEnterprise_id() {
        return enterprise_id;
    }

    public void setEnterprise_id(int enterprise_id) {
        this.enterprise_id = enterprise_id;
    }

    public int getEnterprise_type() {
        return enterprise_type;
    }

    public void setEnterprise_type(int enterprise_type) {
        this.enterprise_type = enterprise_type;
    }

    public int getRegion_id() {
        return region_id;
    }

    public void setRegion_id(int region_id) {
        this.region_id = region_id;
    }

    public long getFirst_check_time() {
        return first_check_time;
    }

    public void setFirst_check_time(long first_check_time) {
        this.first_check_time = first_check_time;
    }

    public String getEnterprise_name() {
        return enterprise_name;
    }

    public void setEnterprise_name(String enterprise_name) {
        this.enterprise_name = enterprise_name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public ArrayList<CheckTypeInfo> getCheck_type_id() {
        return check_type_id;
    }

    public void setCheck_type_id(ArrayList<CheckTypeInfo> check_type_id) {
        this.check_type_id = check_type_id;
    }

    /**
     * Holds one check type with its rectification deadline and report time, both as long. options
     * is a raw ArrayList whose element type is not fixed here.
     */
    public static class CheckTypeInfo implements Serializable{

        private int check_type_id; // 排查类型id
        private long deadline; // 整改截止时间
        private long create_time; // 上报时间
        private String title;
        private ArrayList options;

        public int getCheck_type_id() {
            return check_type_id;
        }

        public void setCheck_type_id(int check_type_id) {
            this.check_type_id = check_type_id;
        }

        public long getDeadline() {
            return deadline;
        }

        public void setDeadline(long deadline) {
            this.deadline = deadline;
        }

        public long getCreate_time() {
            return create_time;
        }

        public void setCreate_time(long create_time) {
            this.create_time = create_time;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public ArrayList getOptions() {
            return options;
        }

        public void setOptions(ArrayList options) {
            this.options = options;
        }
    }
}
