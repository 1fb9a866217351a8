/*
 * A ViewPager whose swiping can be switched off and whose keyboard paging is always off.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * 可禁止滑动的ViewPager，触摸处理中的异常会被忽略
 */
public class CustomViewPager extends ViewPager {

    /**
     * 是否允许滑动
     */
    private boolean isCanScroll = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * With false, both touch methods return false without calling super, so the pager neither
     * intercepts nor consumes touches and its children receive them.
     */
    public void setScanScroll(boolean isCanScroll){
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // 忽略触摸处理中抛出的异常
        try {
            return isCanScroll && super.onInterceptTouchEvent(ev);
        } catch (Exception ignored) {}
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 忽略触摸处理中抛出的异常
        try {
            return isCanScroll && super.onTouchEvent(ev);
        } catch (Exception ignored) {}
        return false;
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        // Always false and never calls super, so arrow and tab keys never change pages, whatever
        // isCanScroll holds.
        return false;
    }

}
