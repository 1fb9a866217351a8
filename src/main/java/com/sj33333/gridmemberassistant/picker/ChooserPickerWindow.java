package com.sj33333.gridmemberassistant.picker;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.sj33333.gridmemberassistant.utils.AppUtil;

/**
 * The bottom sheet a web page's file input opens: take a photo (111), pick from the album (112)
 * or pick a file (113). Cancelling it calls the dismiss listener; after a choice it stays quiet
 * and the caller closes it with dimissWindow once the result is handled.
 */
public class ChooserPickerWindow {

    public static final int TAKE_PHOTO = 111;
    public static final int ALBUM = 112;
    public static final int FILE = 113;

    public interface DimssListener {
        void onDimss();
    }

    public static class Builder {
        private Integer[] items = {};
        private DimssListener dimssListener;
        private PopupWindow window;
        private boolean quiet;

        public Builder setPicker(Integer[] items) {
            this.items = items;
            return this;
        }

        public Builder setDimssListener(DimssListener listener) {
            this.dimssListener = listener;
            return this;
        }

        /**
         * Shows the sheet at the bottom of the activity.
         *
         * @param layoutId  the activity's layout (the sheet is shown over its window)
         * @param maxSelect how many album pictures may be picked
         */
        public void show(Activity activity, Context context, int layoutId, int maxSelect) {
            LinearLayout list = new LinearLayout(context);
            list.setOrientation(LinearLayout.VERTICAL);
            list.setBackgroundColor(Color.WHITE);
            for (Integer item : items) {
                String label = item == TAKE_PHOTO ? "拍照" : item == ALBUM ? "从相册选择" : "选择文件";
                list.addView(row(context, label, v -> {
                    quiet = true;
                    window.dismiss();
                    if (item == TAKE_PHOTO) PickerAchieve.takePhoto(activity);
                    else if (item == ALBUM) PickerAchieve.openAlbum(activity, maxSelect);
                    else PickerAchieve.openFile(activity);
                }));
            }
            list.addView(row(context, "取消", v -> window.dismiss()));
            window = new PopupWindow(list, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setOutsideTouchable(true);
            window.setOnDismissListener(() -> {
                if (!quiet && dimssListener != null) dimssListener.onDimss();
            });
            window.showAtLocation(activity.getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
        }

        /** Closes the sheet; quiet skips the dismiss listener (the page was already answered). */
        public void dimissWindow(boolean quiet) {
            this.quiet = quiet;
            if (window != null && window.isShowing()) window.dismiss();
        }

        private static TextView row(Context context, String text, View.OnClickListener listener) {
            TextView view = new TextView(context);
            view.setText(text);
            view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            view.setTextColor(Color.parseColor("#333333"));
            view.setGravity(Gravity.CENTER);
            view.setHeight(AppUtil.dp2px(context, 50));
            view.setOnClickListener(listener);
            return view;
        }
    }
}
