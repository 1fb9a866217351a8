/*
 * Bottom action-sheet dialog that lists share items from a ShareBean in a horizontal RecyclerView,
 * with an optional title and a close control. The constructor copies the bean's items, title,
 * per-row count and mask flag into fields; onCreate then binds views, places the window at the
 * bottom and builds the adapter. A click on an item, on the root area or on the close text first
 * cancels the dialog and then calls the abstract onCickDialog with the item index, or -1 for a
 * plain dismissal. While shown, a configuration-change receiver reruns configureWindow so width
 * and dim follow rotation.
 */
package com.sj33333.gridmemberassistant.view.shareUI.view;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.view.shareUI.adapter.ShareRecyclerViewAdapter;
import com.sj33333.gridmemberassistant.view.shareUI.bean.ShareBean;
import com.sj33333.gridmemberassistant.view.shareUI.manager.ConfigurationChangeReceiver;
import com.sj33333.gridmemberassistant.view.shareUI.manager.RecycleViewManager;

import java.util.ArrayList;
import java.util.List;

/**
 *  底部选择弹框
 */

public abstract class SharePopupWindow extends Dialog  {
    /**
     * Items per row handed to the adapter; 0 until initData copies it from the bean.
     */
    private int rowCount = 0;
    private RecyclerView mRy;
    private RelativeLayout rlRoot;
    private TextView tv;
    private TextView tvName;
    private Context context;
    private List<ShareBean.ListBean> list;
    private String title;
    private boolean showMask = true;

    /**
     * Created on the first show and reused; registered on every show and unregistered in cancel.
     */
    private ConfigurationChangeReceiver mConfigurationChangeReceiver;
    private ShareRecyclerViewAdapter shareRecyclerViewAdapter;

    public SharePopupWindow(Context cxt, ShareBean listBeans) {
        super(cxt, R.style.ActionSheetDialogStyle);
        this.context = cxt;
        initData(listBeans);
    }

    /**
     * Unregisters the receiver that show registered; the click handlers call this before
     * onCickDialog.
     */
    public void cancel() {
        super.cancel();
        if (mConfigurationChangeReceiver != null) {
            context.unregisterReceiver(mConfigurationChangeReceiver);
        }
    }
    public void show() {
        super.show();
        if (mConfigurationChangeReceiver == null) {
            mConfigurationChangeReceiver = new ConfigurationChangeReceiver() {
                @Override
                public void onReceive(Context context, Intent intent) {
                    configureWindow();
                    if (shareRecyclerViewAdapter != null) {
                        shareRecyclerViewAdapter.notifyDataSetChanged();
                    }
                }
            };
        }
        // Registration happens on each show while unregistration lives in cancel, so show and
        // cancel are expected to alternate.
        context.registerReceiver(mConfigurationChangeReceiver, ConfigurationChangeReceiver.getIntentFilter());
        // Runs after super.show, which has already run onCreate, so these attributes are applied
        // on top of those set by setViewLocation.
        configureWindow();
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_share);
        rlRoot = findViewById(R.id.rl_root);
        mRy = (RecyclerView) findViewById(R.id.mRy);
        tv = (TextView) findViewById(R.id.dialog_esc);
        tvName = (TextView) findViewById(R.id.dialog_title);
        setViewLocation();
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        initView();
        // Called again here because the call made from initData in the constructor finds tvName
        // still null and does nothing.
        setTit();
    }
    private void configureWindow() {
        DisplayMetrics dm = context.getResources().getDisplayMetrics();
        int width = dm.widthPixels;
        int height = dm.heightPixels;
        Window dialogWindow = getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        // 设置背景变暗程度
        if (showMask) {
            lp.dimAmount = 0.2f;
        } else {
            lp.dimAmount = 0.0f;
        }

        // In landscape the dialog is narrowed to the screen height plus 30% of the extra width;
        // for 1920 by 1080 that gives 1080 + 840 * 0.3 = 1332 pixels. In portrait it spans the
        // full width.
        if (width > height) {
            lp.width = (int)(height + (width - height) * 0.3);
        } else {
            lp.width = width;
        }
        lp.softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE;
        dialogWindow.setAttributes(lp);
    }

    private void setTit() {
        if (tvName != null) {
            if (title.length() > 0) {
                tvName.setText(title);
                tvName.setVisibility(View.VISIBLE);
            } else {
                tvName.setVisibility(View.GONE);
            }

        }
    }


    /**
     * 设置View位置
     */
    private void setViewLocation() {
        DisplayMetrics metrics = new DisplayMetrics();
        ((Activity) context).getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int screenHeight = metrics.heightPixels;
        Window window = getWindow();
        WindowManager.LayoutParams wl = window.getAttributes();
        wl.x = 0;
        // A y offset of the full screen height pushes the window as far down as the window manager
        // allows, giving the bottom-sheet position.
        wl.y = screenHeight;
        wl.width = ViewGroup.LayoutParams.MATCH_PARENT;
        wl.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        onWindowAttributesChanged(wl);
    }

    private void initView() {
        // The first run builds the adapter and listeners; a later run only pushes the current
        // rowCount into the existing adapter and refreshes it.
        if (shareRecyclerViewAdapter == null) {
            mRy.setPadding(20, 0, 20, 0);
            mRy.setLayoutManager(RecycleViewManager.getHorizontalManager(context));
            shareRecyclerViewAdapter = new ShareRecyclerViewAdapter(context, list, rowCount);
            mRy.setAdapter(shareRecyclerViewAdapter);
            rlRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    // -1 tells the subclass the sheet was dismissed without choosing an item.
                    onCickDialog(-1);
                }
            });
            tv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    cancel();
                    onCickDialog(-1);
                }
            });
        } else {
            shareRecyclerViewAdapter.setRowCount(rowCount);
            shareRecyclerViewAdapter.notifyDataSetChanged();
        }
    }


    private void initData(ShareBean listBeans) {
        if (listBeans != null) {
            if (list == null) {
                list = new ArrayList<>();
            } else {
                list.clear();
            }
            // A later call replaces the previous items rather than appending, since the list is
            // cleared first.
            list.addAll(listBeans.getList());
            title = listBeans.getTitle();
            rowCount = listBeans.getRowItemCount();
            showMask = listBeans.isShowMask();
            setTit();

        }
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                // Each item gets a listener that captures its own position, so onCickDialog
                // receives the index in this list; for the third item that is 2.
                final int finali = i;
                list.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                        onCickDialog(finali);
                    }
                });
            }
        }
    }

    /**
     * 刷新数据 类型显示不同
     */
    public void updata(List<ShareBean.ListBean> list) {
        // Does nothing until onCreate has built the adapter, so calls made before the dialog is
        // first shown are dropped.
        if (this.list != null && shareRecyclerViewAdapter != null) {
            this.list.clear();
            this.list.addAll(list);
            for (int i = 0; i < this.list.size(); i++) {
                final int finali = i;
                this.list.get(i).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        cancel();
                        onCickDialog(finali);
                    }
                });
            }
            shareRecyclerViewAdapter.notifyDataSetChanged();
        }
    }


    public abstract void onCickDialog(int i);
}
