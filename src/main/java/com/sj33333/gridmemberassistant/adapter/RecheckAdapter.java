/*
 * Shows recheck entries by passing the list, layout id and brBean value to BaseRecycleViewAdapter.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.RecheckBean;
import com.sj33333.gridmemberassistant.databinding.ItemRecheckListBinding;

import java.util.List;

public class RecheckAdapter extends BaseRecycleViewAdapter<RecheckBean, ItemRecheckListBinding> {
    public RecheckAdapter(List<RecheckBean> lists, int idLayout, int brBean) {
        super(lists, idLayout, brBean);
    }
}
