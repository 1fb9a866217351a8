/*
 * Holds one page of notices parsed from the server's answer: the outer list carries ListBean rows,
 * and each row has a nested ContentBean with the contact number and target id. Each row is
 * observable so a screen can change its read status and have bound views refresh. The screen
 * attaches the telephone and next click listeners to each row after parsing.
 */
package com.sj33333.gridmemberassistant.bean;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sj33333.gridmemberassistant.BR;
import com.sj33333.gridmemberassistant.utils.TimeUtil;

import java.util.List;

/**
 * 信息提示 list (api/LandordNotice) of one message type.
 */
public class TipsContentBean {
    /**
     * There is no default, so this stays null when the answer carries no list, and callers must
     * check before iterating.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean extends BaseObservable {
        private int id;
        // 0 unread, 1 read
        private int status;
        // "0" house, "1"/"3" tenant, "2" room change
        private String msg_type;
        private String title;
        // unix seconds
        private long create_time;
        private ContentBean content;
        /**
         * The click listeners are transient, so serialization of the row skips them and they have
         * to be set again on every fresh copy.
         */
        private transient View.OnClickListener onTelephoneOnClick;
        private transient View.OnClickListener onNextOnClick;

        public int getId() {
            return id;
        }

        @Bindable
        public int getStatus() {
            return status;
        }

        /**
         * Notifying BR.status makes any view bound to getStatus read the value again; without the
         * notify a row marked read would keep showing its old state until rebound.
         */
        public void setStatus(int status) {
            this.status = status;
            notifyPropertyChanged(BR.status);
        }

        public String getMsg_type() {
            return msg_type;
        }

        public String getTitle() {
            return title;
        }

        // 0 (not set) gives ""
        public String getTvCreate_time() {
            // Seconds times 1000 gives milliseconds, e.g. 1600000000 becomes 1600000000000. The
            // product is computed in long because create_time is long, so it cannot overflow int.
            return create_time == 0 ? "" : TimeUtil.dateToString(create_time * 1000, "yyyy-MM-dd HH:mm");
        }

        public ContentBean getContent() {
            return content;
        }

        public View.OnClickListener getOnTelephoneOnClick() {
            return onTelephoneOnClick;
        }

        public void setOnTelephoneOnClick(View.OnClickListener onTelephoneOnClick) {
            this.onTelephoneOnClick = onTelephoneOnClick;
        }

        public View.OnClickListener getOnNextOnClick() {
            return onNextOnClick;
        }

        public void setOnNextOnClick(View.OnClickListener onNextOnClick) {
            this.onNextOnClick = onNextOnClick;
        }

        public static class ContentBean {
            private String mobile;
            // tenant id for msg_type 1/3, house id for 0
            private String detail_id;
            private String title;

            public String getMobile() {
                return mobile;
            }

            public String getDetail_id() {
                return detail_id;
            }

            public String getTitle() {
                return title;
            }
        }
    }
}
