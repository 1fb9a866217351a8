/*
 * Binds GridRendBean entries into ItemGridHouseinfoBinding rows, using the base adapter's inflate,
 * bind and click handling unchanged with caller-given layout and variable id.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.GridRendBean;
import com.sj33333.gridmemberassistant.databinding.ItemGridHouseinfoBinding;

import java.util.List;

public class GridRendAdapter extends BaseRecycleViewAdapter<GridRendBean.ListBean, ItemGridHouseinfoBinding> {
    public GridRendAdapter(List<GridRendBean.ListBean> list, int layoutid, int variableId) {
        super(list, layoutid, variableId);
    }
}
