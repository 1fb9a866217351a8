/*
 * Shows PoiBean items with a single selection. setDatas puts the stored poiBean at the top,
 * selects index 0 and replaces the contents. setPosition moves the select flag. setPoiBean should
 * be called before setDatas, because select calls setSelect on every entry, including the inserted
 * one.
 */
package com.sj33333.gridmemberassistant.baidu.adapter;

import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.baidu.bean.PoiBean;
import com.sj33333.gridmemberassistant.databinding.ItemMapBinding;

import java.util.ArrayList;
import java.util.List;

public class MapAdapter extends BaseRecycleViewAdapter<PoiBean,ItemMapBinding> {
    private List<PoiBean> list;
    private PoiBean poiBean;
    private int position;

    public MapAdapter(List<PoiBean> list, int layoutId, int variableId) {
        super(list, layoutId, variableId);
        this.list=list;

    }

    public void setPoiBean(PoiBean poiBean) {
        this.poiBean = poiBean;
    }
    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
        // This only re-flags the entries. The caller still has to refresh the view.
        select(list);
    }
    public void setDatas(List<PoiBean> mList) {
        // A null or empty input is ignored and the old contents stay.
        if (mList!=null&&mList.size()>0){
            // This mutates the caller's list. For example, [A,B] becomes [poiBean,A,B] and poiBean
            // is selected.
            mList.add(0,poiBean);
            position=0;
            if (list==null){
                list=new ArrayList<>();
            }else {
                list.clear();
            }
            select(mList);
            list.addAll(mList);
            notifyDataSetChanged();
        }
    }
    private void select(List<PoiBean> mList) {

        // For position 2 in a 4-item list, only index 2 is flagged true; the rest are set false.
        for (int i=0;i<mList.size();i++){
            PoiBean bean = mList.get(i);
            if (position==i){
                bean.setSelect(true);
            }else{
                bean.setSelect(false);
            }
        }


    }
}
