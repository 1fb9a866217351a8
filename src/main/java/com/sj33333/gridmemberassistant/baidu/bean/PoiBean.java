/*
 * Holds one place found for the map picker as a data-binding observable: name, address and a Baidu
 * LatLng are plain values read when the row binds, and only the selection flag pushes its changes
 * to the bound row.
 */
package com.sj33333.gridmemberassistant.baidu.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

import com.baidu.mapapi.model.LatLng;
import com.sj33333.gridmemberassistant.BR;

/**
 * A place in the map picker's list; the row observes select.
 */
public class PoiBean extends BaseObservable {
    private String name;
    private String address;
    private LatLng latLng;
    private boolean select;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLng getLatLng() {
        return latLng;
    }

    public void setLatLng(LatLng latLng) {
        this.latLng = latLng;
    }

    @Bindable
    public boolean isSelect() {
        return select;
    }

    /**
     * Notifies BR.select so the row redraws at once. Nothing here links items, so a picker that
     * keeps one choice must clear the previous item itself.
     */
    public void setSelect(boolean select) {
        this.select = select;
        notifyPropertyChanged(BR.select);
    }
}
