/*
 * Shows the room-change screen. The title passed in the starting intent's extras under "title" is
 * put in a text view; when there are no extras, the text view keeps its layout default. The header
 * is set up through data binding, and the back button closes the screen.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.databinding.ActivityChangeRoomBinding;

public class ChangeRoomActivity extends BaseActivity implements View.OnClickListener {

    private ActivityChangeRoomBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_change_room;
    }

    @Override
    protected void initData(Intent intent) {
        binding = (ActivityChangeRoomBinding) view;

        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            // A missing "title" key gives an empty string rather than null.
            String title = bundle.getString("title", "");
            binding.tvTitle.setText(title);
        }

    }

    @Override
    protected void initView() {
        initHeadView();
    }

    @Override
    protected void initClick() {

    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.rl_header_left:
                finish();
                break;
        }
    }

    private void initHeadView() {
        setTranslucentStatus(R.color.header_blue);

        LayoutHeadData data = new LayoutHeadData(true, "更换房间", "", true);
        binding.setHeadData(data);
    }
}
