/*
 * Shows a full-width action-sheet dialog with take-photo, pick-photo and cancel entries, and
 * leaves the photo work to a subclass through pickPhoto and tackPhoto. Each photo choice runs its
 * abstract method first and then cancels the dialog.
 */
package com.sj33333.gridmemberassistant.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.sj33333.gridmemberassistant.R;

public abstract class SelectPicPopupWindow extends Dialog implements View.OnClickListener {

    private TextView bntEsc;
    private TextView takePhoto;
    private TextView pickPhoto;
    private Activity activity;

    public SelectPicPopupWindow(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_actionsheet);

        View vCancal = findViewById(R.id.v_cancal);
        takePhoto = findViewById(R.id.btn_take_photo);
        pickPhoto = findViewById(R.id.btn_pick_photo);
        bntEsc = findViewById(R.id.btn_cancel);

        // v_cancal is a separate clickable view that closes the sheet just like the cancel button;
        // touches outside the window close it too, because of setCanceledOnTouchOutside(true).
        vCancal.setOnClickListener(this);
        takePhoto.setOnClickListener(this);
        pickPhoto.setOnClickListener(this);
        bntEsc.setOnClickListener(this);

        setViewLocation();
        setCanceledOnTouchOutside(true);
    }

    /**
     * 设置窗口显示
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int cHeight = dm.heightPixels;

        // Full width, height fitted to the content, and a vertical offset equal to the screen
        // height in pixels, as in the house picker dialog.
        WindowManager.LayoutParams p = getWindow().getAttributes();
        p.x = 0;
        p.y = cHeight;
        p.width = ViewGroup.LayoutParams.MATCH_PARENT;
        p.height = ViewGroup.LayoutParams.WRAP_CONTENT;

        onWindowAttributesChanged(p);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_cancal:
            case R.id.btn_cancel:
                cancel();
                break;
            case R.id.btn_pick_photo:
                // The subclass method returns before cancel() runs, so anything it starts is
                // started while this dialog is still open.
                pickPhoto();
                cancel();
                break;
            case R.id.btn_take_photo:
                tackPhoto();
                cancel();
                break;
        }
    }

    /**
     * 相册访问
     */
    public abstract void pickPhoto();

    /**
     * 相机访问
     */
    public abstract void tackPhoto();
}
