/*
 * Binds PaichaDetailBean.CheckList rows to ItemXiaofangOptionBinding views, passing the list, the
 * layout id and the binding variable id unchanged to BaseRecycleViewAdapter.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.PaichaDetailBean;
import com.sj33333.gridmemberassistant.databinding.ItemXiaofangOptionBinding;

import java.util.List;

public class XiaofangOptionsListAdapter extends BaseRecycleViewAdapter<PaichaDetailBean.CheckList, ItemXiaofangOptionBinding> {
  public XiaofangOptionsListAdapter(List<PaichaDetailBean.CheckList> lists, int layoutId, int bindingId) {
    super(lists, layoutId, bindingId);
  }

}
