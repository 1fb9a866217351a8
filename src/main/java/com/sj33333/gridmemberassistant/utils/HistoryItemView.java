package com.sj33333.gridmemberassistant.utils;

import android.widget.TextView;

import androidx.databinding.BindingAdapter;

/**
 * Binding adapters that show a server time (Unix seconds as text) as a date.
 */
public class HistoryItemView {

    @BindingAdapter({"bindCreateTime"})
    public static void ItemCreateTimeText(TextView textView, String seconds) {
        textView.setText(format(seconds, "yyyy-MM-dd HH:mm"));
    }

    @BindingAdapter({"bindCreateTimeYD"})
    public static void ItemCreateTimeYDText(TextView textView, String seconds) {
        textView.setText(format(seconds, "yyyy-MM-dd"));
    }

    /** Empty for a missing or zero time; other text that is not a number is shown as it is. */
    private static String format(String seconds, String pattern) {
        if (seconds == null || seconds.isEmpty() || seconds.equals("0") || seconds.equals("null")) return "";
        try {
            return TimeUtil.dateToString(Long.parseLong(seconds.trim()) * 1000, pattern);
        } catch (NumberFormatException e) {
            return seconds;
        }
    }
}
