package com.sj33333.gridmemberassistant.bean;

import androidx.databinding.BaseObservable;

import com.sj33333.gridmemberassistant.BR;

import java.util.List;

/**
 * Unread counts per message type (api/LandordNotice?type=unread_count), one tab each.
 */
public class TipsTabBean {
    private List<UnreadCountBean> unread_count;

    public List<UnreadCountBean> getUnread_count() {
        return unread_count;
    }

    public static class UnreadCountBean extends BaseObservable {
        private String msg_type;
        private String title;
        private String count;
        // the tab shown, set by the screen
        private boolean select;

        public String getMsg_type() {
            return msg_type;
        }

        public String getTitle() {
            return title;
        }

        public String getCount() {
            return count;
        }

        public void setCount(String count) {
            this.count = count;
            notifyPropertyChanged(BR.count);
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
            notifyPropertyChanged(BR.select);
        }
    }
}
