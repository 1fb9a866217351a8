/*
 * A RecyclerView that handles every move event itself, before its children or its own interception
 * logic see it.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

/**
 * 移动事件直接交给自身的onTouchEvent处理的RecyclerView
 */

public class CustomRecyclerView extends RecyclerView{
    public CustomRecyclerView(Context context) {
        super(context);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomRecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // ACTION_MOVE goes straight to onTouchEvent and is reported as handled, so child views
        // never receive moves. Down, up and all other actions take the normal dispatch path.
        int actionEvent = ev.getAction();
        switch (actionEvent) {
            case MotionEvent.ACTION_MOVE: {
                onTouchEvent(ev);
                return true;
            }
        }
        return super.dispatchTouchEvent(ev);
    }
}
