/*
 * Shows one tenant's details from a serialized TenantDetailsUIBean passed in the launching Intent
 * under "data", with the header title taken from "title". Tapping the phone row dials the tenant's
 * number through TelCallUtils, and the back view closes the page.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.TenantDetailsUIBean;
import com.sj33333.gridmemberassistant.databinding.ActivityTenantDetailsBinding;
import com.sj33333.gridmemberassistant.utils.TelCallUtils;

/**
 * 租客-详情
 */
public class TenantDetailsActivity extends BaseActivity implements View.OnClickListener{
    private ActivityTenantDetailsBinding binding;
    private String title = "";
    private TenantDetailsUIBean tenantDetailsUIBean = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_tenant_details;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityTenantDetailsBinding) view;
        Bundle bundle = intent.getExtras();
        if (null != bundle) {
            title = bundle.getString("title", "");
            // Stays null when absent; in that case the details binding is never set and phone taps
            // do nothing.
            tenantDetailsUIBean = (TenantDetailsUIBean)bundle.getSerializable("data");
        }
    }

    @Override
    protected void initView() {
        initHeadView();
        if (tenantDetailsUIBean != null) {
            binding.setDetails(tenantDetailsUIBean);
        }
    }

    @Override
    protected void initClick() {
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);
        // The header shows the passed title with no right-hand action.
        LayoutHeadData headData = new LayoutHeadData(true, title, "", false);
        binding.setHeadData(headData);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_header_left) {
            finish();
        } else if (id == R.id.ll_phone) {
            if (tenantDetailsUIBean != null) {
                String phone = tenantDetailsUIBean.getPhone();
                // An empty number skips the call.
                if (!phone.equals("")) {
                    TelCallUtils.telCall(context, phone);
                }
            }
        }
    }
}
