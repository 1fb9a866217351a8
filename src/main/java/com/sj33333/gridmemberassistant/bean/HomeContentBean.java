/*
 * Maps the home category content: the unread count, the header strip items and the icon grid
 * items, all of type HomeIcon. Plain fields come from the JSON by their snake_case names. The
 * nested list and the click listener of each icon are transient, so only the screen sets them.
 */
package com.sj33333.gridmemberassistant.bean;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.sj33333.gridmemberassistant.BR;

import java.util.List;

/**
 * 首页分类内容 (api/LandlordGridAuth/0): the unread count, the header strip and the icon grid.
 */
public class HomeContentBean {
    /**
     * A plain int, so it is 0 when the response leaves it out.
     */
    private int unread;
    /**
     * Header strip items. A missing key leaves this null rather than empty, so a caller that
     * iterates it needs a null check.
     */
    private List<HomeIcon> middle_count;
    private List<HomeIcon> function_arr;

    public int getUnread() {
        return unread;
    }

    public List<HomeIcon> getMiddle_count() {
        return middle_count;
    }

    public List<HomeIcon> getFunction_arr() {
        return function_arr;
    }

    /**
     * One icon. type 0 opens a local screen chosen by id, 1 opens url in a web page, 2 is not
     * ready yet; 99 is the header placeholder the screen adds, holding middle_count as list.
     */
    public static class HomeIcon extends BaseObservable {
        private int id;
        private int type;
        private String title;
        private String name;
        private String icon;
        private String icon_url;
        /**
         * Badge number of the icon; 0 when the response leaves it out.
         */
        private int count;
        private String color;
        private String url;
        /**
         * Children of the header placeholder. It is transient, so it stays null until the screen
         * sets it.
         */
        private transient List<HomeIcon> list;
        private transient View.OnClickListener onClickListener;

        public int getId() {
            return id;
        }

        public int getType() {
            return type;
        }

        /**
         * Lets the screen mark its own placeholder item. It does not notify, so set it before the
         * item is bound.
         */
        public void setType(int type) {
            this.type = type;
        }

        @Bindable
        public String getTitle() {
            return title;
        }

        /**
         * The only setter here that notifies bound views. name, icon, icon_url and count are
         * bindable but have no setters, so they change on screen only when a new item is bound.
         */
        public void setTitle(String title) {
            this.title = title;
            notifyPropertyChanged(BR.title);
        }

        @Bindable
        public String getName() {
            return name;
        }

        @Bindable
        public String getIcon() {
            return icon;
        }

        @Bindable
        public String getIcon_url() {
            return icon_url;
        }

        @Bindable
        public int getCount() {
            return count;
        }

        public String getColor() {
            return color;
        }

        public String getUrl() {
            return url;
        }

        public List<HomeIcon> getList() {
            return list;
        }

        public void setList(List<HomeIcon> list) {
            this.list = list;
        }

        public View.OnClickListener getOnClickListener() {
            return onClickListener;
        }

        public void setOnClickListener(View.OnClickListener onClickListener) {
            this.onClickListener = onClickListener;
        }
    }
}
