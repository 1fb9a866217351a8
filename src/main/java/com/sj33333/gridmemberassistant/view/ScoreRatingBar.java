/*
 * Draws five stars in a row and lets the user pick a score by touch. setStarFillDrawable keeps the
 * given drawable and builds a grey empty-star copy from its constant state. onDraw draws the fill
 * drawable for indices below `star` and the grey copy for the rest. onTouchEvent turns the touch x
 * into a star count, applies it through setStar and calls the listener only when the count
 * changes. The star size and the gap are 30 dp and 10 dp, turned into pixels by the display
 * density in the constructor.
 */
package com.sj33333.gridmemberassistant.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * A row of five stars. The first `star` stars show the fill drawable, the others a grey copy of
 * it. When clickable, touching a star selects it and reports the new count.
 */
public class ScoreRatingBar extends View {

    private static final int STAR_COUNT = 5;

    private final int starSize;
    private final int starPadding;
    /**
     * When this is false, touches go to the plain View handling and the rating cannot be changed
     * by touch.
     */
    private boolean mClickable = true;
    /**
     * The number of filled stars; setStar keeps it between 0 and STAR_COUNT.
     */
    private int star;
    private Drawable starFillDrawable;
    private Drawable starEmptyDrawable;
    private OnRatingChangeListener onRatingChangeListener;

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }

    public ScoreRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = (int) (30 * density);
        starPadding = (int) (10 * density);
    }

    public void setmClickable(boolean clickable) {
        this.mClickable = clickable;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener listener) {
        this.onRatingChangeListener = listener;
    }

    public void setStar(int star) {
        // Out-of-range values are clamped: 7 becomes 5 and -1 becomes 0.
        this.star = Math.max(0, Math.min(STAR_COUNT, star));
        invalidate();
    }

    public void setStarFillDrawable(Drawable drawable) {
        starFillDrawable = drawable;
        // The grey copy is cleared first, so a drawable without a constant state leaves no grey
        // copy from an earlier drawable, and onDraw then skips the empty stars.
        starEmptyDrawable = null;
        if (drawable != null && drawable.getConstantState() != null) {
            // mutate() gives the copy its own state, so the grey colour filter leaves the fill
            // drawable untouched.
            starEmptyDrawable = drawable.getConstantState().newDrawable().mutate();
            starEmptyDrawable.setColorFilter(Color.parseColor("#DDDDDD"), PorterDuff.Mode.SRC_IN);
        }
        invalidate();
    }

    private int size() {
        // Stars shrink to the content height when the view is shorter than 30 dp; drawing and
        // touch both use this size, so they agree on where each star is.
        return Math.min(starSize, getHeight() - getPaddingTop() - getPaddingBottom());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // At density 2, stars are 60 px and gaps 20 px, so the width is 5 × 60 + 4 × 20 = 380 px
        // plus the horizontal padding.
        int w = STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding + getPaddingLeft() + getPaddingRight();
        int h = starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(w, widthMeasureSpec), resolveSize(h, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int size = size();
        int top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            Drawable d = i < star ? starFillDrawable : starEmptyDrawable;
            if (d == null) continue;
            int left = getPaddingLeft() + i * (size + starPadding);
            d.setBounds(left, top, left + size, top + size);
            d.draw(canvas);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!mClickable) {
            return super.onTouchEvent(event);
        }
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE || action == MotionEvent.ACTION_UP) {
            // At density 2 with no padding and full height, each cell is 80 px wide; a touch at x
            // 170 gives 170 / 80 = 2, plus 1, which is the third star, and a touch in the gap
            // after a star counts as that star.
            int index = (int) ((event.getX() - getPaddingLeft()) / (size() + starPadding)) + 1;
            // The lower bound is 1, so a touch left of the first star still selects one star and
            // zero can only be set through setStar.
            int newStar = Math.max(1, Math.min(STAR_COUNT, index));
            if (newStar != star) {
                setStar(newStar);
                if (onRatingChangeListener != null) {
                    onRatingChangeListener.onRatingChange(newStar);
                }
            }
        }
        // Every event is consumed, so the view keeps receiving MOVE and UP after DOWN and the
        // rating follows the finger.
        return true;
    }
}
