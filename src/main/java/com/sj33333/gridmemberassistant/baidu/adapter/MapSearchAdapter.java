/*
 * Binds PoiSearchBean rows into the item_map_search layout. It forwards the list, layout id and
 * binding variable id unchanged, and all behaviour comes from BaseRecycleViewAdapter.
 */
package com.sj33333.gridmemberassistant.baidu.adapter;

import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.baidu.bean.PoiSearchBean;
import com.sj33333.gridmemberassistant.databinding.ItemMapSearchBinding;

import java.util.List;

public class MapSearchAdapter extends BaseRecycleViewAdapter<PoiSearchBean, ItemMapSearchBinding> {
    public MapSearchAdapter(List<PoiSearchBean> list, int layoutId, int variableId) {
        super(list, layoutId, variableId);
    }
}
