// Stand-in for the Baidu map SDK (not served; a map renderer): a plain view that draws the map's centre and the
// user's position on a flat background and pans on a drag. It reports "loaded" once attached to a window.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class MapView extends View {
    private final BaiduMap map = new BaiduMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float lastX;
    private float lastY;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(Color.rgb(0xE8, 0xEE, 0xE0));
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * No scale bar or zoom buttons are drawn in this stub, whereas the SDK's MapView shows them
     * unless hidden.
     */
    public void showScaleControl(boolean show) {
    }

    public void showZoomControls(boolean show) {
    }

    /**
     * Lifecycle calls do nothing in this stub; the SDK's MapView needs onResume, onPause and
     * onDestroy forwarded to run and release its map.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        post(map::onLoaded);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        map.onTouch(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                map.startGesture();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                map.pan(event.getX() - lastX, event.getY() - lastY, event.getAction() == MotionEvent.ACTION_UP);
                lastX = event.getX();
                lastY = event.getY();
                return true;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        MyLocationData me = map.myLocation;
        if (me != null) {
            // the user's position, placed relative to the centre
            double metres = map.metresPerPixel();
            MapStatus status = map.getMapStatus();
            float x = cx + (float) (Math.toRadians(me.longitude - status.target.longitude) * 6371000
                    * Math.cos(Math.toRadians(status.target.latitude)) / metres);
            float y = cy - (float) (Math.toRadians(me.latitude - status.target.latitude) * 6371000 / metres);
            paint.setColor(Color.rgb(0x1E, 0x88, 0xE5));
            canvas.drawCircle(x, y, 12, paint);
        }
        paint.setColor(Color.rgb(0xE5, 0x39, 0x35));
        canvas.drawCircle(cx, cy, 8, paint);
    }
}
