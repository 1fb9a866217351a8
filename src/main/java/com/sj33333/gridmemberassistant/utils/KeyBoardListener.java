package com.sj33333.gridmemberassistant.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Keeps focused inputs above the soft keyboard in a translucent-status activity, where
 * adjustResize has no effect: the content view is shrunk to the visible window height while the
 * keyboard is up.
 */
public class KeyBoardListener {

    private final Activity activity;
    private View content;
    private int usableHeightPrevious;

    private KeyBoardListener(Activity activity) {
        this.activity = activity;
    }

    public static KeyBoardListener getInstance(Activity activity) {
        return new KeyBoardListener(activity);
    }

    public void init() {
        FrameLayout root = activity.findViewById(android.R.id.content);
        if (root == null || root.getChildCount() == 0) return;
        content = root.getChildAt(0);
        content.getViewTreeObserver().addOnGlobalLayoutListener(this::resize);
    }

    private void resize() {
        Rect visible = new Rect();
        content.getWindowVisibleDisplayFrame(visible);
        int usableHeight = visible.bottom;
        if (usableHeight == usableHeightPrevious) return;
        int fullHeight = content.getRootView().getHeight();
        // A difference of more than a quarter of the screen means the keyboard is showing.
        boolean keyboard = fullHeight - usableHeight > fullHeight / 4;
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) content.getLayoutParams();
        params.height = keyboard ? usableHeight : FrameLayout.LayoutParams.MATCH_PARENT;
        content.requestLayout();
        usableHeightPrevious = usableHeight;
    }
}
