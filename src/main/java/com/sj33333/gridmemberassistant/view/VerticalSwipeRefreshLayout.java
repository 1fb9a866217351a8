/*
 * SwipeRefreshLayout that lets a pull-to-refresh start only after a long downward drag, so shorter
 * vertical moves go to the child views.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class VerticalSwipeRefreshLayout extends SwipeRefreshLayout {
    private int mTouchSlop;
    private float mInitialDownY;

    /**
     * This constructor leaves mTouchSlop at 0, so the threshold is just 300 pixels.
     */
    public VerticalSwipeRefreshLayout(Context context) {
        super(context);
    }

    public VerticalSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
    }
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 垂直下滑距离小于 最小滑动距离+300 时不拦截，否则交给父类处理
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mInitialDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                float yDiff = ev.getY() - mInitialDownY;
                // With a slop of 24 the threshold is 324 pixels. A 200-pixel drag down, or any
                // upward drag, returns false, and larger drags fall through to the parent's own
                // interception.
                if (yDiff < mTouchSlop + 300)
                    return false;
            default:
                break;
        }

        return super.onInterceptTouchEvent(ev);
    }
}
