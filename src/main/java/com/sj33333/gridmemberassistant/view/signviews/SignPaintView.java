/*
 * Records a finger signature. Each gesture builds a smoothed stroke path that onDraw paints over
 * the bitmap while the finger is down. On lift or cancel, the stroke is burned into the bitmap and
 * appended to `path`. clear() empties both paths and repaints the bitmap white. The bitmap size is
 * fixed in the constructor and does not follow the view's measured size.
 */
package com.sj33333.gridmemberassistant.view.signviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.MotionEvent;
import android.view.View;

/**
 * Signature pad: finger strokes are drawn in black into a white width x height bitmap.
 * getPath() holds every stroke since the last clear().
 */
public class SignPaintView extends View {

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    /**
     * The stroke in progress; it is empty between gestures.
     */
    private final Path stroke = new Path();
    private final Bitmap bitmap;
    private final Canvas canvas;
    private float lastX, lastY;

    public SignPaintView(Context context, int width, int height) {
        super(context);
        setFocusable(true);
        setFocusableInTouchMode(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.STROKE);
        // The line is 4 dp thick, which is 8 px at density 2.
        paint.setStrokeWidth(4 * getResources().getDisplayMetrics().density);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        // Each side is at least 1 because Bitmap.createBitmap throws for a zero or negative size.
        bitmap = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        canvas = new Canvas(bitmap);
        // The bitmap starts white, so the copy from getPaintBitmap has an opaque background.
        canvas.drawColor(Color.WHITE);
    }

    public Path getPath() {
        return path;
    }

    /** A copy of the drawing: the caller may recycle it. */
    public Bitmap getPaintBitmap() {
        return bitmap.copy(Bitmap.Config.ARGB_8888, false);
    }

    public void clear() {
        path.reset();
        stroke.reset();
        canvas.drawColor(Color.WHITE);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas c) {
        c.drawBitmap(bitmap, 0, 0, null);
        c.drawPath(stroke, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                stroke.reset();
                stroke.moveTo(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // Each segment curves to the midpoint of the previous and current points, with the
                // previous point as control, so the line comes out smooth; for example, last (0,0)
                // and now (10,4) end the curve at (5,2).
                stroke.quadTo(lastX, lastY, (x + lastX) / 2, (y + lastY) / 2);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // This closes the gap from the last midpoint to the actual lift point before the
                // stroke is burned in.
                stroke.lineTo(x, y);
                canvas.drawPath(stroke, paint);
                path.addPath(stroke);
                stroke.reset();
                break;
            default:
                // Other actions, such as a second pointer, are not consumed and leave lastX and
                // lastY unchanged.
                return false;
        }
        lastX = x;
        lastY = y;
        invalidate();
        return true;
    }
}
