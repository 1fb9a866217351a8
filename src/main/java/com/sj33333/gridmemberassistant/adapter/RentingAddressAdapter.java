/*
 * Shows a tenant's renting-address entries by passing the list, layout id and brBean value to
 * BaseRecycleViewAdapter.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.TenantInfoBean;
import com.sj33333.gridmemberassistant.databinding.ItemDetailsRentingAddressBinding;

import java.util.List;

public class RentingAddressAdapter extends BaseRecycleViewAdapter<TenantInfoBean.RentingAddressBean, ItemDetailsRentingAddressBinding> {
    public RentingAddressAdapter(List<TenantInfoBean.RentingAddressBean> lists, int idLayout, int brBean) {
        super(lists, idLayout, brBean);
    }
}
