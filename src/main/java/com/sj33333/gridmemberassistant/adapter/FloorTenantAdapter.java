/*
 * Binds tenant entries into ItemFloorTenant2Binding rows, using the base adapter's inflate, bind
 * and click handling unchanged with caller-given layout and variable id.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.TenantsBean;
import com.sj33333.gridmemberassistant.databinding.ItemFloorTenant2Binding;

import java.util.List;

public class FloorTenantAdapter extends BaseRecycleViewAdapter<TenantsBean.ListBean, ItemFloorTenant2Binding> {

    public FloorTenantAdapter(List<TenantsBean.ListBean> list, int layoutid, int variableId) {
        super(list, layoutid, variableId);
    }
}
