/*
 * Binds TipsTabBean.UnreadCountBean rows to ItemTipsBinding views, adding nothing beyond handing
 * the list, layout id and binding variable id to BaseRecycleViewAdapter.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.TipsTabBean;
import com.sj33333.gridmemberassistant.databinding.ItemTipsBinding;

import java.util.List;

public class TipTabAdapter extends BaseRecycleViewAdapter<TipsTabBean.UnreadCountBean, ItemTipsBinding> {
    public TipTabAdapter(List<TipsTabBean.UnreadCountBean> lists, int layoutId, int bindingId) {
        super(lists, layoutId, bindingId);
    }
}
