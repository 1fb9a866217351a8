/*
 * Draws a white rounded background behind runs of rows in a GridLayoutManager list whose items
 * take one span, so that consecutive rows read as one card. getItemOffsets insets those items by
 * 10 dp on the left and right. onDraw paints one full-width background per row, anchored on the
 * row's first cell. It picks which corners to round from two checks: whether the previous row is
 * also single-span, and whether the lookup reports an item three positions ahead. The background
 * reaches 10 dp past the row only at the open ends of a run.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 自定义圆角和内边距
 */
public class HomeRecyclerViewRadius extends RecyclerView.ItemDecoration {
    /**
     * Used both as the card's vertical extension past its outer rows and as the side inset of
     * single-span items, in pixels converted from 10 dp.
     */
    private int paddingTB;
    /**
     * Corner radius in raw pixels; it is not scaled by screen density.
     */
    private int radius = 20;

    /**
     * 外边距
     */
    public HomeRecyclerViewRadius(Context mContext) {
        paddingTB = dp2px(10, mContext);
    }

    @Override
    public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
        int childCount = parent.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childAt = parent.getChildAt(i);
            int childAdapterPosition = parent.getChildAdapterPosition(childAt);
            GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();

            int spanCount = layoutManager.getSpanCount();
            GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
            int spanSize = spanSizeLookup.getSpanSize(childAdapterPosition);
            int spanIndex = spanSizeLookup.getSpanIndex(childAdapterPosition, spanCount);
            // Only the first cell of a single-span row draws, so each row gets one background
            // rather than one per cell.
            if (spanSize != 1 || spanIndex != 0) {
                continue;
            }
            boolean nextLine = hasNextLine(spanSizeLookup, childAdapterPosition);
            boolean lastLine = hasLastLine(spanSizeLookup, childAdapterPosition, spanCount);
            // Type 0 is used when the row stands alone, 1 for the top row of a run, 2 for a middle
            // row and 3 for the bottom row. For example, a row with a single-span row before it
            // and no item three ahead gets 3, which rounds the bottom only.
            GradientDrawable drawable = generateDrawable(lastLine ? (nextLine ? 2 : 3) : (nextLine ? 1 : 0));
            // A row with no single-span row above reaches paddingTB higher to give the card a top
            // margin. A row that follows another starts flush at its top, so the two backgrounds
            // abut.
            int top = childAt.getTop() - paddingTB;
            if (lastLine) {
                top = childAt.getTop();
            }
            int bottom = childAt.getBottom() + paddingTB;
            if (nextLine) {
                bottom = childAt.getBottom();
            }
            // The left edge is set from the parent's left padding. The right edge is set from the
            // parent's width minus its right padding.
            drawable.setBounds(parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), bottom);
            drawable.draw(c);
        }
    }



    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int childAdapterPosition = parent.getChildAdapterPosition(view);
        GridLayoutManager layoutManager = (GridLayoutManager) parent.getLayoutManager();
        GridLayoutManager.SpanSizeLookup spanSizeLookup = layoutManager.getSpanSizeLookup();
        int spanSize = spanSizeLookup.getSpanSize(childAdapterPosition);
        // Items spanning more than one column get no inset.
        if (spanSize != 1) {
            return;
        }
        outRect.set(paddingTB, 0, paddingTB, 0);
    }

    private boolean hasLastLine(GridLayoutManager.SpanSizeLookup spanSizeLookup,
                                int childAdapterPosition,
                                int spanCount) {
        // Checks this item and the spanCount - 1 items before it. This item opens its row, so
        // those items are the previous row, and true means that row is also made of single-span
        // items. With spanCount 3 at position 6, positions 6, 5 and 4 are checked.
        boolean hasLast = true;
        for (int i = 0; i < spanCount; i++) {
            int iTempSize = spanSizeLookup.getSpanSize(childAdapterPosition - i);
            if (iTempSize != 1) {
                hasLast = false;
                break;
            }
        }
        return hasLast;
    }

    private boolean hasNextLine(GridLayoutManager.SpanSizeLookup spanSizeLookup, int childAdapterPosition) {
        boolean hasNew = true;
        // Treats the row as followed by another unless the lookup returns -1 for the position
        // three ahead.
        int size = spanSizeLookup.getSpanSize(childAdapterPosition + 3);
        if (size == -1) {
            hasNew = false;
        }
        return hasNew;
    }

    /**
     * Radii go in x,y pairs for top-left, top-right, bottom-right and bottom-left. Type 1
     * therefore rounds only the top two corners, and the default rounds only the bottom two.
     */
    private GradientDrawable generateDrawable(int type) {
        GradientDrawable drawable = new GradientDrawable();
        switch (type) {
            case 0:
                drawable.setCornerRadii(new float[]{radius, radius, radius, radius, radius, radius, radius, radius});
                break;
            case 1:
                drawable.setCornerRadii(new float[]{radius, radius, radius, radius, 0, 0, 0, 0});
                break;
            case 2:
                drawable.setCornerRadii(new float[]{0, 0, 0, 0, 0, 0, 0, 0});
                break;
            default:
                drawable.setCornerRadii(new float[]{0, 0, 0, 0, radius, radius, radius, radius});
        }
        drawable.setColor(Color.WHITE);

        return drawable;
    }

    private static int dp2px(int dp, Context context) {
        float scale = context.getResources().getDisplayMetrics().density;
        // Adds 0.5 before truncating, which rounds to the nearest pixel: 10 dp at density 2.75
        // gives 27.5 + 0.5 = 28 px.
        return (int) (dp * scale + 0.5);
    }
}
