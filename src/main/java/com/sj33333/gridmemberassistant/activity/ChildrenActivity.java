package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.databinding.ActivityChildrenBinding;

/**
 * Children of a tenant. Its list rows (item_children_select) mark the selected child through
 * viewTvShow.
 */
public class ChildrenActivity extends BaseActivity {

    private ActivityChildrenBinding binding;

    /** Shows the check mark of a selected row; an unselected row keeps its space. */
    public static void viewTvShow(ImageView view, boolean isShow) {
        view.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_children;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityChildrenBinding) view;
    }

    @Override
    protected void initView() {
        setTranslucentStatus(R.color.header_blue);
        binding.setHeadData(new LayoutHeadData(true, "子女信息", "", false));
    }

    @Override
    protected void initClick() {
        binding.layoutHead.rlHeaderLeft.setOnClickListener(v -> finish());
    }
}
