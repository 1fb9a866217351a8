/*
 * Data-binding adapters for reminder items. Two switch text color on a boolean. One styles a
 * content-type label by whether its text contains 退租. Two more set visibility from an int status
 * and work as a complementary pair. Colors are read from the application context's resources.
 */
package com.sj33333.gridmemberassistant.utils.bing;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.BindingAdapter;

import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;

/**
 * tixing
 */

public class ItemTipsStats {
    @BindingAdapter({"bindTipsTvStats"})
    public static void itemTabTvStats(TextView textView, boolean isCheck) {
        // A checked tab uses home_tab_s and an unchecked one uses home_tab_n.
        Context context = MyApp.getAppContext();
        if (isCheck) {
            textView.setTextColor(context.getResources().getColor(R.color.home_tab_s));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.home_tab_n));
        }

    }
    @BindingAdapter({"bindTipsTvStats2"})
    public static void itemTipsTvStats(TextView textView, boolean isCheck) {
        // Checked text is blue5 and unchecked text is black.
        Context context = MyApp.getAppContext();
        if (isCheck) {
            textView.setTextColor(context.getResources().getColor( R.color.blue5));
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.black));
        }

    }
    @BindingAdapter({"bindTipsContentTypeStats"})
    public static void itemTipsContentTypeStats(TextView textView, String text) {
        Context context = MyApp.getAppContext();
        // Any text containing 退租 anywhere gets green text with the tv2 background; everything else
        // gets blue6 with the default background. The text is then set as given.
        if (text.indexOf("退租")!=-1) {
            textView.setTextColor(context.getResources().getColor( R.color.green1));
            textView.setBackgroundResource(R.drawable.shape_tips_content_tv2);
        } else {
            textView.setTextColor(context.getResources().getColor(R.color.blue6));
            textView.setBackgroundResource(R.drawable.shape_tips_content_tv);
        }
        textView.setText(text);

    }

    @BindingAdapter({"bindTipsContentTypeStats2"})
    public static void itemTipsContentTypeStats2(View view,int status) {
        // Status 0 shows this view, and any other value hides it.
        if (status==0){
            view.setVisibility(View.VISIBLE);
        }else{
            view.setVisibility(View.GONE);
        }
    }
    @BindingAdapter({"bindTipsContentTypeStats3"})
    public static void itemTipsContentTypeStats3(View view,int status) {
        // The exact inverse of bindTipsContentTypeStats2, so two views bound to the same status
        // are never both visible.
        if (status==0){
            view.setVisibility(View.GONE);
        }else{
            view.setVisibility(View.VISIBLE);
        }
    }
}
