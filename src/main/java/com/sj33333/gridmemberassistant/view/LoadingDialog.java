/*
 * A loading dialog that cannot be cancelled and shows a message: either the text passed to the
 * constructor or a default loading text.
 */
package com.sj33333.gridmemberassistant.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.sj33333.gridmemberassistant.R;

public class LoadingDialog extends Dialog {
    private Context mContext;
    private String title = "正在加载...";
    /**
     * Null until onCreate runs.
     */
    private TextView titleView = null;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
        mContext = context;
    }

    public LoadingDialog(Context context, String string) {
        super(context, R.style.dialog);
        mContext = context;
        title = string;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View view = LayoutInflater.from(mContext).inflate(R.layout.dialog_loading, null);
        setContentView(view);
        // Back presses and outside touches cannot close it, so the caller must dismiss it.
        setCancelable(false);
        titleView = view.findViewById(R.id.tv_loading);
        titleView.setText(title);
    }

    /**
     * Before the dialog is first shown the view does not exist, and the text is dropped rather
     * than stored, so the constructor's title is what appears.
     */
    public void setText(String string) {
        if (titleView != null) {
            titleView.setText(string);
        }
    }
}
