/*
 * Pairs a PaichaDataBean with a bindable selected flag. A list row can then show and toggle
 * selection without changing the data object itself.
 */
package com.sj33333.gridmemberassistant.bean;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;

public class PaichaUploadDataBean extends BaseObservable {
    // 选中状态
    private boolean isSelected;
    // 数据
    private PaichaDataBean paichaDataBean;

    @Bindable
    public boolean isSelected() {
        return isSelected;
    }

    public void setSelected(boolean selected) {
        isSelected = selected;
        // Notifies bound views so the selection state redraws.
        notifyPropertyChanged(15);
    }

    public PaichaDataBean getPaichaDataBean() {
        return paichaDataBean;
    }

    public void setPaichaDataBean(PaichaDataBean paichaDataBean) {
        this.paichaDataBean = paichaDataBean;
    }
}
