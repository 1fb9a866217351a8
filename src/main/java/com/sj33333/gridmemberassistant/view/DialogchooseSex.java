/*
 * Shows a dialog with two choice rows and two cancel controls, and leaves what each choice does to
 * a subclass. onCreate inflates the layout, sends all four clickable views to this dialog's
 * onClick, and then sizes and places the window. Picking a choice runs the matching abstract hook
 * first and then cancels the dialog, while the cancel view and the cancel text only cancel it.
 */
package com.sj33333.gridmemberassistant.view;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.sj33333.gridmemberassistant.R;

public abstract class DialogchooseSex extends Dialog implements View.OnClickListener {
    /**
     * Kept only so the screen size can be read from its window manager when the window is placed.
     */
    private Activity activity;
    private TextView btnMan,btnWoman,bntEsc;
    public DialogchooseSex(Activity activity) {
        super(activity, R.style.ActionSheetDialogStyle);
        this.activity = activity;
    }
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_sex);
        View v_cancal = findViewById(R.id.v_cancal);
         btnMan = findViewById(R.id.tv_man);
         btnWoman = findViewById(R.id.tv_woman);
         bntEsc = findViewById(R.id.tv_cancel);
        v_cancal.setOnClickListener(this);
        btnMan.setOnClickListener(this);
        btnWoman.setOnClickListener(this);
        bntEsc.setOnClickListener(this);
        setViewLocation();
        setCanceledOnTouchOutside(true);
    }
    /**
     * Reads the full screen height in pixels and writes it into the window's y position, with full
     * width and a height that wraps the content. The attributes object is edited in place, so
     * onWindowAttributesChanged is needed to push the change to the window.
     */
    private void setViewLocation() {
        DisplayMetrics dm = new DisplayMetrics();
        activity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenHeight = dm.heightPixels;
        Window window = getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.x = 0;
        lp.y = (int)screenHeight; // 新位置Y坐标
        lp.width = (int)ViewGroup.LayoutParams.MATCH_PARENT; // 宽度
        lp.height = (int)ViewGroup.LayoutParams.WRAP_CONTENT; // 高度
        onWindowAttributesChanged(lp);
    }
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.v_cancal:
                cancel();
                break;
            // The hook runs before cancel(), so a subclass still sees the dialog showing while it
            // handles the choice.
            case R.id.tv_man:
                btnMan();
                cancel();
                break;
            case R.id.tv_woman:
                btnWoman();
                cancel();
                break;
            case R.id.tv_cancel:
                cancel();
                break;
        }
    }
    public abstract void btnMan();
    public abstract void btnWoman();

}
