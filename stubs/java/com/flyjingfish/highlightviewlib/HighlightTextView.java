// Stand-in for the HighlightTextView library: a TextView with a light band that sweeps across its text.
package com.flyjingfish.highlightviewlib;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;

public class HighlightTextView extends TextView {
    private final HighlightAnimHolder mHighlightAnimHolder = new HighlightAnimHolder();

    public HighlightTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HighlightAnimHolder getHighlightAnimHolder() {
        return mHighlightAnimHolder;
    }

    /** Runs the sweep: a gradient shader on the text paint, moved from left to right once a second and a half. */
    public class HighlightAnimHolder {
        private final Matrix mMatrix = new Matrix();
        private ValueAnimator mAnimator;

        public void startHighlightEffect() {
            if (mAnimator != null) {
                return;
            }
            // The period (1.5 s), band colour (white) and band width are fixed here, whereas the
            // library's holder has setters for them.
            mAnimator = ValueAnimator.ofFloat(-1f, 1f);
            mAnimator.setDuration(1500);
            mAnimator.setRepeatCount(ValueAnimator.INFINITE);
            mAnimator.addUpdateListener(animation -> {
                int width = Math.max(getWidth(), 1);
                int color = getCurrentTextColor();
                LinearGradient gradient = new LinearGradient(0, 0, width, 0,
                        new int[] {color, Color.WHITE, color}, new float[] {0.3f, 0.5f, 0.7f},
                        Shader.TileMode.CLAMP);
                mMatrix.setTranslate(width * (float) animation.getAnimatedValue(), 0);
                gradient.setLocalMatrix(mMatrix);
                getPaint().setShader(gradient);
                invalidate();
            });
            mAnimator.start();
        }

        public void stopHighlightEffect() {
            if (mAnimator != null) {
                mAnimator.cancel();
                mAnimator = null;
            }
            getPaint().setShader(null);
            invalidate();
        }
    }
}
