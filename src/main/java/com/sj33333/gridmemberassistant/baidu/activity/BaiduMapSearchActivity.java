/*
 * Runs an address-search screen on top of Baidu's suggestion search. Each edit of the search field
 * sends the trimmed, non-blank text as a suggestion request limited to the city "佛山". The listener
 * set up in initSearch turns usable suggestions into PoiSearchBean rows and refills the list that
 * was handed to MapSearchAdapter. Tapping a row returns its coordinates, name and address to the
 * caller with RESULT_OK and closes the screen. The SuggestionSearch instance is created in
 * initSearch and released in onDestroy.
 */
package com.sj33333.gridmemberassistant.baidu.activity;

import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.OnGetSuggestionResultListener;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.baidu.mapapi.search.sug.SuggestionSearch;
import com.baidu.mapapi.search.sug.SuggestionSearchOption;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.activity.BaseActivity;
import com.sj33333.gridmemberassistant.adapter.BaseRecycleViewAdapter;
import com.sj33333.gridmemberassistant.baidu.adapter.MapSearchAdapter;
import com.sj33333.gridmemberassistant.baidu.bean.PoiSearchBean;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.databinding.ActivityMapSearchBinding;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class BaiduMapSearchActivity extends BaseActivity implements View.OnClickListener{
    private ActivityMapSearchBinding binding;
    private List<PoiSearchBean> list;
    private MapSearchAdapter adapter;
    private SuggestionSearch mSuggestionSearch;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_search;
    }

    @Override
    protected void initData(Intent mIntent) {
        // Every other method here dereferences binding, so it has to be assigned before they run.
        binding= (ActivityMapSearchBinding) view;

    }

    @Override
    protected void initView() {
        // The adapter and the search listener both use the list field, which initAdapter creates
        // first.
        initHeadView();
        initAdapter();
        initSearch();
    }
    private void initAdapter() {
        // The list is created only once. The suggestion callback later clears and refills this
        // same instance instead of replacing it.
        if (list==null){
            list=new ArrayList<>();
        }
        if (adapter==null){
            // 47 is the data binding variable id for the item layout
            adapter=new MapSearchAdapter(list,R.layout.item_map_search, 47);
            binding.mRy.setLayoutManager(new LinearLayoutManager(this));
            binding.mRy.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));
            binding.mRy.setAdapter(adapter);
            // The position indexes list directly, so list has to hold exactly the rows the adapter
            // shows.
            adapter.setListener(new BaseRecycleViewAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(ViewDataBinding inflater, int position) {
                    PoiSearchBean searchBean = list.get(position);
                    Intent intent=new Intent();
                    // The suggestion callback skips entries without a point, so every row built
                    // here carries a LatLng.
                    LatLng latLng = searchBean.getLatLng();
                    intent.putExtra("lat",latLng.latitude);
                    intent.putExtra("lng",latLng.longitude);
                    // The name extra is the concatenation that getTvName builds, not a stored
                    // field.
                    intent.putExtra("name",searchBean.getTvName());
                    intent.putExtra("address",searchBean.getAddress());
                    setResult(RESULT_OK,intent);
                    finish();
                    // This is called after finish so the activity_in/activity_out pair also
                    // applies when a result is returned.
                    overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                }

                @Override
                public void onLongItemClick(ViewDataBinding inflater, int position) {

                }
            });
        }


    }
    @Override
    protected void initClick() {
        binding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Blank or whitespace-only input sends no request and leaves the previous results
                // on screen.
                String etSearch = binding.etSearch.getText().toString().trim();
                if (!TextUtils.isEmpty(etSearch)){
                    // A request is sent on every edit. Its answer comes back asynchronously
                    // through the listener registered in initSearch.
                    mSuggestionSearch.requestSuggestion((new SuggestionSearchOption()).keyword(etSearch).city("佛山"));
                }
            }
        });

    }
    @Override
    public void onClick(View view) {
        // Only the header's left button is handled; any other id does nothing.
        switch (view.getId()){
            case R.id.rl_header_left:
                finish();
                overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
                break;

        }


    }
    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        LayoutHeadData headData=new LayoutHeadData(true,"地址搜索","",false);
        binding.setHeadData(headData);

    }
    public void initSearch(){
        mSuggestionSearch = SuggestionSearch.newInstance();
        mSuggestionSearch.setOnGetSuggestionResultListener(new OnGetSuggestionResultListener() {
            @Override
            public void onGetSuggestionResult(SuggestionResult suggestionResult) {
                // A missing result or suggestion list leaves the current rows unchanged.
                if (suggestionResult == null || suggestionResult.getAllSuggestions() == null) {
                    return;
                }
                Iterator<SuggestionResult.SuggestionInfo> iterator = suggestionResult.getAllSuggestions().iterator();
                List<PoiSearchBean> nearList=new ArrayList<>();
                while (iterator.hasNext()) {
                    SuggestionResult.SuggestionInfo info = iterator.next();
                    // Only suggestions with both a point and a non-empty district are kept.
                    // Dropped entries are also removed from the result's own suggestion list. For
                    // example, 5 suggestions where 2 lack a point give 3 rows.
                    if (info.pt != null && !TextUtils.isEmpty(info.district)) {
                        String city= info.getCity();
                        String key= info.getKey();
                        LatLng pt=info.getPt();
                        String district= info.getDistrict();
                        String address= info.getAddress();
                        nearList.add(new PoiSearchBean( city, district, key, pt, address));
                    } else {
                        iterator.remove();
                    }
                }
                // The old rows are replaced rather than appended to. When nothing passes the
                // filter, the list ends up empty.
                if (list!=null&&list.size()>0){
                    list.clear();
                }
                list.addAll(nearList);
                if (adapter!=null){
                    adapter.notifyDataSetChanged();
                }
            }
        });
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The null check covers the case where initSearch never ran.
        if (mSuggestionSearch != null) {
            mSuggestionSearch.destroy();
        }
    }
}
