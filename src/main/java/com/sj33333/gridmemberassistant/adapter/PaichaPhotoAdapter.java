/*
 * Shows a detail record's photo entries by passing the list, layout id and brBean value to
 * BaseRecycleViewAdapter.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.PaichaDetailBean;
import com.sj33333.gridmemberassistant.databinding.ItemPaichaPhotoBinding;

import java.util.List;

public class PaichaPhotoAdapter extends BaseRecycleViewAdapter<PaichaDetailBean.Atlas, ItemPaichaPhotoBinding> {
    private boolean clickAble = true;

    public PaichaPhotoAdapter(List<PaichaDetailBean.Atlas> lists, int idLayout, int brBean) {
        super(lists, idLayout, brBean);
    }
}
