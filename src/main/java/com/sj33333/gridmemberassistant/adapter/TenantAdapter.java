/*
 * Binds GridTenantBean.ListBean rows to ItemTenantBinding views by passing the list, the layout id
 * and the binding variable id straight to BaseRecycleViewAdapter.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.GridTenantBean;
import com.sj33333.gridmemberassistant.databinding.ItemTenantBinding;

import java.util.List;

public class TenantAdapter extends BaseRecycleViewAdapter<GridTenantBean.ListBean, ItemTenantBinding> {
    public TenantAdapter(List<GridTenantBean.ListBean> lists, int layoutId, int bindingId) {
        super(lists, layoutId, bindingId);
    }
}
