/*
 * Shows a tenant's lived-address entries by passing the list, layout id and brBean value to
 * BaseRecycleViewAdapter, with no behaviour of its own.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.TenantInfoBean;
import com.sj33333.gridmemberassistant.databinding.ItemDetailsLivedAddressBinding;

import java.util.List;

public class LivedAddressAdapter extends BaseRecycleViewAdapter<TenantInfoBean.LivedAddressBean, ItemDetailsLivedAddressBinding> {
    public LivedAddressAdapter(List<TenantInfoBean.LivedAddressBean> lists, int idLayout, int brBean) {
        super(lists, idLayout, brBean);
    }
}
