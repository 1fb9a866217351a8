/*
 * Shows landlord list entries by passing the list, layout id and brBean value to
 * BaseRecycleViewAdapter, with no behaviour of its own.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.LandlordListBean;
import com.sj33333.gridmemberassistant.databinding.ItemGridLandlordBinding;

import java.util.List;

public class LandlordListAdapter extends BaseRecycleViewAdapter<LandlordListBean.ListBean, ItemGridLandlordBinding> {
    public LandlordListAdapter(List<LandlordListBean.ListBean> lists, int idLayout, int brBean) {
        super(lists, idLayout, brBean);
    }
}
