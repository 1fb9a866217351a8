/*
 * Shows toasts built from a custom layout whose text view receives the given message, through one
 * lazily created shared instance.
 */
package com.sj33333.gridmemberassistant.view.signviews;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.sj33333.gridmemberassistant.R;

/**
 * describe：自定义toast
 */
public class CustomToast {
    private static CustomToast toastCommom;
    private Toast toast;

    private CustomToast(){}

    public static CustomToast createToastConfig(){
        if (toastCommom==null){
            toastCommom = new CustomToast();
        }
        return toastCommom;
    }

    /**
     * viewGroup only supplies layout params since the view is not attached; each call builds and
     * shows a new Toast and overwrites the toast field, which keeps the most recent one.
     */
    public void ToastShow(Context mcontext, ViewGroup viewGroup, String toasttext, int duration){
        View layout = LayoutInflater.from(mcontext).inflate(R.layout.item_customtoast, viewGroup, false);//toast的布局
        TextView text = (TextView) layout.findViewById(R.id.tv_customtoast);//获取toast的文本控件id
        text.setText(toasttext);//要显示的文本内容
        toast = new Toast(mcontext);
        toast.setDuration(duration);
        toast.setView(layout);
        toast.show();
    }
}
