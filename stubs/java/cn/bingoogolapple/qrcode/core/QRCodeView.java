// Stand-in for the BGA QR code scanner: the camera view. Its camera is a picture file named by the system
// property "scan.picture"; while spotting, each frame (that picture, read again) is decoded and a hit goes
// to the Delegate.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

public abstract class QRCodeView extends FrameLayout {
    private static final String PICTURE_PROPERTY = "scan.picture";
    private static final long FRAME_INTERVAL_MS = 1000;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFrameRunnable = this::onFrame;
    private final Paint mRectPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Delegate mDelegate;
    private boolean mCameraOpen;
    private boolean mSpotting;
    private boolean mShowRect;
    private boolean mFlashlightOn;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(4);
        mRectPaint.setColor(Color.WHITE);
    }

    /** The text of the code in the picture at path, or null. */
    protected abstract String decodeQRCode(String path);

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /** Opens the camera; a named picture that cannot be read is a camera that fails to open. */
    public void startCamera() {
        String picture = System.getProperty(PICTURE_PROPERTY);
        if (picture != null && !new File(picture).canRead()) {
            mCameraOpen = false;
            if (mDelegate != null) {
                mDelegate.onScanQRCodeOpenCameraError();
            }
            return;
        }
        mCameraOpen = true;
        scheduleFrame(0);
    }

    public void stopCamera() {
        stopSpot();
        mCameraOpen = false;
        mFlashlightOn = false;
    }

    public void startSpot() {
        mSpotting = true;
        scheduleFrame(0);
    }

    public void stopSpot() {
        mSpotting = false;
        mHandler.removeCallbacks(mFrameRunnable);
    }

    public void startSpotAndShowRect() {
        mShowRect = true;
        invalidate();
        startSpot();
    }

    public void stopSpotAndHiddenRect() {
        stopSpot();
        mShowRect = false;
        invalidate();
    }

    public void openFlashlight() {
        mFlashlightOn = mCameraOpen;
    }

    public void closeFlashlight() {
        mFlashlightOn = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    private void scheduleFrame(long delayMs) {
        mHandler.removeCallbacks(mFrameRunnable);
        if (mCameraOpen && mSpotting) {
            mHandler.postDelayed(mFrameRunnable, delayMs);
        }
    }

    private void onFrame() {
        String picture = System.getProperty(PICTURE_PROPERTY);
        String result = picture == null ? null : decodeQRCode(picture);
        if (result == null) {
            scheduleFrame(FRAME_INTERVAL_MS);
            return;
        }
        // one hit stops spotting until the app starts it again
        mSpotting = false;
        if (mDelegate != null) {
            mDelegate.onScanQRCodeSuccess(result);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mShowRect) {
            float side = Math.min(getWidth(), getHeight()) * 0.6f;
            float left = (getWidth() - side) / 2;
            float top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, mRectPaint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        /** isDark: the camera sees too little light (the stand-in's picture never reports this). */
        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}
