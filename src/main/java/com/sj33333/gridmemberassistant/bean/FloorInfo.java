/*
 * Holds data for one floor of a building: a floor label and its list of rooms, each room a
 * DetailBean. The floor and each room have a setting flag, and its setter fires a binding
 * notification so bound views can switch between normal and setting mode. Rooms report item type 1
 * to a multi-type list adapter. They also turn their occupant count into display text.
 */
package com.sj33333.gridmemberassistant.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

//楼层信息
public class FloorInfo extends BaseObservable {

    private String storey;
    private List<DetailBean> detail;
    private boolean isSetting = false; //是否是设置

    @Bindable
    public String getStorey() {
        return storey;
    }

    public void setStorey(String storey) {
        this.storey = storey;
        notifyPropertyChanged(50);
    }

    public List<DetailBean> getDetail() {
        return detail;
    }

    public void setDetail(List<DetailBean> detail) {
        // Replaces the room list without firing a binding notification.
        this.detail = detail;
    }

    @Bindable
    public boolean isSetting() {
        return isSetting;
    }

    public void setSetting(boolean setting) {
        isSetting = setting;
        notifyPropertyChanged(6);
    }

    public static class DetailBean extends BaseObservable implements MultiItemEntity {
        private String room;
        private String roomNumber;
        private String count = "";

        private boolean isSetting = false; //是否是设置

        public String getCount() {
            return count;
        }

        public String getRoomNumber(){
            // Builds the display text from count, not roomNumber. A count of "3" gives "3人", and
            // an empty count gives "0人". count must not be null, since equals is called on it.
            return count.equals("")?"0人":count+"人";
        }


        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public void setCount(String count) {
            this.count = count;
        }

        @Bindable
        public String getRoom() {
            return room;
        }

        public void setRoom(String room) {
            this.room = room;
            notifyPropertyChanged(52);
        }

        @Bindable
        public boolean isSetting() {
            return isSetting;
        }

        public void setSetting(boolean setting) {
            isSetting = setting;
            notifyPropertyChanged(6);
        }

        @Override
        public String toString() {
            return "DetailBean{" +
                    "count=" + count +
                    ", room='" + room + '\'' +
                    '}';
        }

        @Override
        public int getItemType() {
            // Item type 1 marks a room row, while FloorEmptyBean uses 0.
            return 1;
        }
    }

    @Override
    public String toString() {
        return "FloorInfo{" +
                "storey='" + storey + '\'' +
                ", detail=" + detail +
                '}';
    }

}
