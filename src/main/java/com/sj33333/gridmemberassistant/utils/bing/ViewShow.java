/*
 * Generic data-binding adapters. They toggle visibility from a boolean, load a drawable resource
 * into an ImageView through Glide, and color navigation containers from a color string with a
 * header_blue fallback. One more colors every run of digits in a text red. Colors and Glide use
 * the application context.
 */
package com.sj33333.gridmemberassistant.utils.bing;

import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.BindingAdapter;

import com.bumptech.glide.Glide;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 控件显示隐藏
 * 图片显示
 * tv联动显示
 * 导航栏颜色
 */

public class ViewShow {
    //控件显示隐藏
    @BindingAdapter({"bindViewTvShow"})
    public static void viewTvShow(View view, boolean isShow) {
        // true shows the view; false uses GONE, so it also frees its layout space.
        if (isShow) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }
    //图片显示
    @BindingAdapter({"bindViewIvShow"})
    public static void viewIvShow(ImageView view, int image) {
        // A resource id of 0 means no image, and the view is left as it is.
        if (image != 0) {
            Glide.with(MyApp.getAppContext())
                    .load(image)
                    .error(R.mipmap.error_icon)
                    .into(view);
        }
    }
    @BindingAdapter({"bindNavContainerBg2"})
    public static void NavBgColor2(ConstraintLayout view,String color) {
        // A non-empty string goes to Color.parseColor, which takes forms such as #RRGGBB or
        // #AARRGGBB; null or empty falls back to header_blue.
        if (color != null && color.length() > 0) {
            view.setBackgroundColor(Color.parseColor(color));
        }else{
            view.setBackgroundColor(ContextCompat.getColor(MyApp.getAppContext(),R.color.header_blue));
        }
    }

    @BindingAdapter({"bindNavContainerBg"})
    public static void NavBgColor(RelativeLayout view,String color) {
        // Same rule as NavBgColor2, but for a RelativeLayout container.
        if (color != null && color.length() > 0) {
            view.setBackgroundColor(Color.parseColor(color));
        }else{
            view.setBackgroundColor(ContextCompat.getColor(MyApp.getAppContext(),R.color.header_blue));
        }
    }

    @BindingAdapter({"bindHighlightNumber"})
    public static void highlightNumber(TextView textView,String string) {
        // Wraps the text so color spans can be laid over it.
        SpannableString spannableString = new SpannableString(string);
        // \d+ matches whole runs of digits, so "12 of 345" highlights "12" and "345" as two spans
        // rather than five separate digits.
        Pattern pattern = Pattern.compile("\\d+"); // 匹配数字
        Matcher matcher = pattern.matcher(spannableString);
        // 遍历并为找到的数字设置不同的颜色
        while (matcher.find()) {
            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted at a span's edges uncolored.
            spannableString.setSpan(
                    new ForegroundColorSpan(ContextCompat.getColor(MyApp.getAppContext(), R.color.red2)), // 红色
                    matcher.start(),
                    matcher.end(),
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            );
        }
        // 将带有颜色的 Spannable 设置给 TextView
        textView.setText(spannableString);

    }
}
