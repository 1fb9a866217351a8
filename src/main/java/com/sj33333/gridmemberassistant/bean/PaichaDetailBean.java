/*
 * Holds the inspection detail for a rental house: up to three PaichaData records plus the house
 * address. Each PaichaData holds one on-site check: its check items as CheckList objects, its
 * rectification photos as Atlas objects, signature image URLs and status codes. Derived getters
 * turn raw fields into display values. The address gets a label, the comma-separated signature
 * string is split into two images, and the second-check status becomes text. A check item's
 * selected and remark flags are computed from its value string. Setters behind bindable getters
 * fire notifications so bound views refresh.
 */
package com.sj33333.gridmemberassistant.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import java.util.List;

public class PaichaDetailBean extends BaseObservable {

    private PaichaData first_data; //  排查数据 1
    /**
     * The second and third records start null, and their getters return null until set, so callers
     * must check before use.
     */
    private PaichaData sencod_data = null; //  排查数据 2
    private PaichaData fd_data = null;

    public PaichaData getFirst_data() {
        return first_data;
    }

    public void setFirst_data(PaichaData first_data) {
        this.first_data = first_data;
    }

    public PaichaData getSencod_data() {
        return sencod_data;
    }

    public void setSencod_data(PaichaData sencod_data) {
        this.sencod_data = sencod_data;
    }

    public PaichaData getFd_data() {
        return fd_data;
    }

    public void setFd_data(PaichaData fd_data) {
        this.fd_data = fd_data;
    }

    private String house_address; // 出租屋信息

    @Bindable
    public String getHouse_address() {
        // Always adds the label in front. An unset address is joined as the text "null", giving
        // the label followed by null.
        return "出租屋地址："+house_address;
    }

    public void setHouse_address(String house_address) {
        this.house_address = house_address;
        // Notifies after storing, so bound views re-read the labelled value.
        notifyPropertyChanged(30);
    }

    public static class PaichaData extends BaseObservable{

        /**
         * Starts as "", so getCheck1 and getCheck2 return "" when nothing has been set. A null
         * value is also handled in those getters.
         */
        private String autograph_img_url = ""; //签名图片，以逗号分隔
        private String autograph_img1_url; //  同上

        private List<CheckList> check_list; //  现场检查的排查项目
        private int create_time;
        private int document_id;  //  出租屋文档ID
        private int finish_time;   //  完成时间
        private int first_id;  //  第一次现场检查ID
        private int id;  //  整改排查id/第二次现场检查id
        private int first_status;  //  第一次排查状态 1:已整改 0:未整改
        @Bindable
        public int getHouse_id() {
            return house_id;
        }

        public void setHouse_id(int house_id) {
            this.house_id = house_id;
            notifyPropertyChanged(45);
        }

        private int house_id; //  房屋ID
        private int need_change;  //  是否需要整改 0:否 1:是
        private List<Atlas> photo_url; //  整改照片集： [{url:"",description:"",sort:1}]
        private String remark;  //  整改备注
        @Bindable
        public int getSecond_status() {
            return second_status;
        }

        public String getCheck1() {
            // Takes the first comma-separated part: "a.png,b.png" gives "a.png". An empty string
            // splits into one empty part, so "" comes back, and a null field also returns "".
            if (autograph_img_url != null){
                String[] ss = autograph_img_url.split(",");
                if (ss != null && ss.length>0){
                    return ss[0];
                }
            }

            return "";
        }

        public String getCheck2() {
            if (autograph_img_url != null){
                String[] ss = autograph_img_url.split(",");
                // Needs at least two parts: "a.png,b.png" gives "b.png", while "a.png" alone has
                // length 1 and falls through to "". split drops trailing empty parts, so "a.png,"
                // also yields "".
                if (ss != null && ss.length>1){
                    return ss[1];
                }
            }
            return "";
        }

        public void setSecond_status(int second_status) {
            this.second_status = second_status;
            notifyPropertyChanged(36);
        }

        private int second_status;  //  第二次排查状态 1:已整改 -1:未整改 -2:部分整改

        public String getAutograph_img_url() {
            return autograph_img_url;
        }

        public void setAutograph_img_url(String autograph_img_url) {
            this.autograph_img_url = autograph_img_url;
        }

        public String getAutograph_img1_url() {
            return autograph_img1_url;
        }

        public void setAutograph_img1_url(String autograph_img1_url) {
            this.autograph_img1_url = autograph_img1_url;
        }

        private int second_time;  //  第二次现场检查时间
        private int type_id;  //  排查类型
        private int user_id;  //  网格员

        public List<CheckList> getCheck_list() {
            return check_list;
        }

        public void setCheck_list(List<CheckList> check_list) {
            this.check_list = check_list;
        }

        public int getCreate_time() {
            return create_time;
        }

        public void setCreate_time(int create_time) {
            this.create_time = create_time;
        }

        public int getDocument_id() {
            return document_id;
        }

        public void setDocument_id(int document_id) {
            this.document_id = document_id;
        }

        public int getFinish_time() {
            return finish_time;
        }

        public void setFinish_time(int finish_time) {
            this.finish_time = finish_time;
        }

        public int getFirst_id() {
            return first_id;
        }

        public void setFirst_id(int first_id) {
            this.first_id = first_id;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getFirst_status() {
            return first_status;
        }

        public void setFirst_status(int first_status) {
            this.first_status = first_status;
        }

        public int getNeed_change() {
            return need_change;
        }

        public void setNeed_change(int need_change) {
            this.need_change = need_change;
        }

        public List<Atlas> getPhoto_url() {
            return photo_url;
        }

        public void setPhoto_url(List<Atlas> photo_url) {
            this.photo_url = photo_url;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getSecond_time() {
            return second_time;
        }

        public void setSecond_time(int second_time) {
            this.second_time = second_time;
        }

        public int getType_id() {
            return type_id;
        }

        public void setType_id(int type_id) {
            this.type_id = type_id;
        }

        public int getUser_id() {
            return user_id;
        }

        public void setUser_id(int user_id) {
            this.user_id = user_id;
        }

        public String getSecond_status_content(){
            // Maps the second-check status code to text. The codes 1, -1 and -2 each have a
            // phrase. Any other value, including the default 0, gives an empty string.
            if(second_status == 1){
                return "已按全部要求整改";
            }else if (second_status == -1){
                return "未按要求整改";
            }else if(second_status == -2){
                return "部分整改";
            }
            return "";
        }
    }

    /**
     * Holds one check item whose state depends on its value string. The selected and show-remark
     * getters are computed from value and need_remark.
     */
    public static class CheckList extends BaseObservable{
        private String title; // 文字
        private String value; // 1 选中 0 未选中
        private boolean isChecked = false;
        private boolean showRemark = false;

        private int need_remark;

        @Bindable
        public int getNeed_remark() {
            return need_remark;
        }

        public void setNeed_remark(int need_remark) {
            this.need_remark = need_remark;
            // Fires two notifications because isShowRemark depends on need_remark as well as
            // value. setValue fires the same second id.
            notifyPropertyChanged(20);
            notifyPropertyChanged(55);
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        @Bindable
        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
            // Besides its own id, this notifies the id shared with setNeed_remark and
            // setShowRemark, since isShowRemark reads value.
            notifyPropertyChanged(44);
            notifyPropertyChanged(55);
        }

        @Bindable
        public boolean isChecked() {
            // Selected unless value is "0" or empty, so "1" or any other text counts as selected.
            // value must not be null, since equals is called on it.
            return !value.equals("0") && !value.equals("");
        }

        public void setChecked(boolean checked) {
            isChecked = checked;
            notifyPropertyChanged(10);
        }

        @Bindable
        public boolean isShowRemark() {
            // True only when value passes the same test as in isChecked and need_remark is exactly
            // 1. For example, value "1" with need_remark 0 gives false.
            return !value.equals("0") && !value.equals("") && need_remark == 1;
        }

        public void setShowRemark(boolean showRemark) {
            this.showRemark = showRemark;
            notifyPropertyChanged(55);
        }
    }

    /**
     * Holds one rectification photo entry: a URL, a description and a sort order, as plain fields
     * without binding.
     */
    public static class Atlas {
                //  整改图片 绑定
        private String description;
        private String url;
        private int sort;

        public String getDescription() {
            return description;
        }

        public void setDescription(String description) {
            this.description = description;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }
    }
}
