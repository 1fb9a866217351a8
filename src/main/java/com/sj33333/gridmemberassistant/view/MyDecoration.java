/*
 * Reserves a gap after each list item and paints the divider drawable into it. getItemOffsets adds
 * `width` pixels below each item in a vertical list, or to its right in a horizontal one. onDraw
 * then places the drawable in that gap for every visible child and narrows the line by the margins
 * along its length. The setters only change fields; getItemOffsets and onDraw read them on the
 * list's next layout and draw.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Divider drawn between list items with the given drawable. Width (thickness) and margins are in
 * pixels; margins shorten the line at its ends.
 */
public class MyDecoration extends RecyclerView.ItemDecoration {

    private final Drawable divider;
    private final int orientation;
    private int width = 1;
    /**
     * Only the margins along the line are used: left and right in a vertical list, top and bottom
     * in a horizontal one.
     */
    private int left, top, right, bottom;

    public MyDecoration(Context context, Drawable divider, int orientation) {
        this.divider = divider;
        this.orientation = orientation;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setMargin(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        if (orientation == LinearLayoutManager.VERTICAL) {
            // The gap is added under every item, the last one included, so with width 2 each row
            // gets 2 px of space below it.
            outRect.set(0, 0, 0, width);
        } else {
            outRect.set(0, 0, width, 0);
        }
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            if (orientation == LinearLayoutManager.VERTICAL) {
                // The divider starts past the child's bottom margin so it falls inside the offset
                // gap; for example, bottom 200, bottomMargin 8 and width 2 give bounds from y 208
                // to 210.
                int y = child.getBottom() + lp.bottomMargin;
                divider.setBounds(parent.getPaddingLeft() + left, y, parent.getWidth() - parent.getPaddingRight() - right, y + width);
            } else {
                // The same placement on the horizontal axis, so the divider fills the gap to the
                // right of the child's right margin.
                int x = child.getRight() + lp.rightMargin;
                divider.setBounds(x, parent.getPaddingTop() + top, x + width, parent.getHeight() - parent.getPaddingBottom() - bottom);
            }
            divider.draw(c);
        }
    }
}
