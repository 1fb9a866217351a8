/*
 * Measures a RelativeLayout as a square whose side is the width it is offered.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * 自定义view,单元格
 */
public class LatticeView extends RelativeLayout {

    public LatticeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public LatticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LatticeView(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 重新计算控件的宽高
        int getDefaultWidth = getDefaultSize(0, widthMeasureSpec);
        int getDefaultHeight = getDefaultSize(0, heightMeasureSpec);
        //高度和宽度一样
        setMeasuredDimension(getDefaultWidth, getDefaultHeight);
        // getDefaultSize gives the spec's size for AT_MOST and EXACTLY and 0 for UNSPECIFIED. The
        // height spec is then ignored, and both specs are forced to EXACTLY the measured width, so
        // a cell offered 300 px of width lays out its children in 300 x 300.
        widthMeasureSpec = heightMeasureSpec = MeasureSpec.makeMeasureSpec(getMeasuredWidth(), MeasureSpec.EXACTLY);
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
