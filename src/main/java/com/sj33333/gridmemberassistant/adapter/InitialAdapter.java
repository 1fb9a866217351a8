/*
 * Binds InitialBean entries into ItemInitialListBinding rows, using the base adapter's inflate,
 * bind and click handling unchanged with caller-given layout and variable id.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.InitialBean;
import com.sj33333.gridmemberassistant.databinding.ItemInitialListBinding;

import java.util.List;

public class InitialAdapter extends BaseRecycleViewAdapter<InitialBean, ItemInitialListBinding> {
    public InitialAdapter(List<InitialBean> list, int layoutid, int variableId) {
        super(list, layoutid, variableId);
    }
}
