/*
 * Shows a task's item beans by passing the list, layout id and brBean value to
 * BaseRecycleViewAdapter, adding no behaviour of its own.
 */
package com.sj33333.gridmemberassistant.adapter;

import com.sj33333.gridmemberassistant.bean.InspectionTaskBean;
import com.sj33333.gridmemberassistant.databinding.ItemTaskItemBinding;

import java.util.List;

public class InspectionTask_ItemAdapter extends BaseRecycleViewAdapter<InspectionTaskBean.DataBean.ItemBean, ItemTaskItemBinding> {


    public InspectionTask_ItemAdapter(List<InspectionTaskBean.DataBean.ItemBean> lists, int idLayout, int brBean) {
        super(lists, idLayout, brBean);
    }
}
