/*
 * Gathers screen-metric, bitmap, status-bar, click-throttling, progress-dialog and toast helpers.
 * Constructing an instance with a non-null Context fills the public static screen fields. The
 * static dpToPx(float) reads SCREEN_DENSITY from those fields, so before any construction it gives
 * 0 (0 * 0 + 0.5 truncates to 0). The instance methods getStatusBarHeight and showCustomToast work
 * through the context stored by the constructor. lastClickTime is static state shared by every
 * caller of isFastDoubleClick.
 */
package com.sj33333.gridmemberassistant.utils;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.os.Build;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.readystatesoftware.systembartint.SystemBarTintManager;
import com.sj33333.gridmemberassistant.view.signviews.CustomToast;

import java.lang.reflect.Field;

/**
 * @Description: view工具类
 */

public class ViewUtils {
    /** 屏幕宽度**/
    public static int SCREEN_WIDTH_PIXELS=0;
    /** 屏幕高度**/
    public static int SCREEN_HEIGHT_PIXELS=0;
    /** 屏幕宽度dp**/
    public static int SCREEN_WIDTH_DP=0;
    /** 屏幕高度dp**/
    public static int SCREEN_HEIGHT_DP=0;
    /** 屏幕密度**/
    public static float SCREEN_DENSITY=0;

    /**
     * Replaced with a fresh configuration on every showCustomToast call.
     */
    private CustomToast customToast;
    /**
     * Set only when the constructor receives a non-null context.
     */
    private Context mContext;
    /**
     * Time in milliseconds of the last click that isFastDoubleClick accepted; static, so one value
     * serves the whole process. It starts at 0, so the first call is always accepted.
     */
    private static long lastClickTime;

    public ViewUtils(Context context) {
        // A null context returns early and leaves the static screen fields at 0 or at whatever an
        // earlier construction stored.
        if(context==null){
            return;
        }else{
            this.mContext = context;
            DisplayMetrics dm = new DisplayMetrics();
            WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
            Display d = wm.getDefaultDisplay();
            d.getMetrics(dm);

            // Every construction overwrites these static fields, so the most recently built
            // instance wins.
            SCREEN_WIDTH_PIXELS = dm.widthPixels;
            SCREEN_HEIGHT_PIXELS = dm.heightPixels;
            SCREEN_DENSITY = dm.density;
            // Pixels divided by density, with the cast truncating; for example 1080 px at density
            // 3.0 gives 360 dp.
            SCREEN_WIDTH_DP = (int)(SCREEN_WIDTH_PIXELS/dm.density);
            SCREEN_HEIGHT_DP = (int)(SCREEN_HEIGHT_PIXELS/dm.density);
        }
    }
    /**
     * dip转为PX
     */
    public static int dpToPx(float dp, Resources resources) {
        // Uses the given resources' metrics and not the static fields, so it works before any
        // ViewUtils exists; the cast truncates, so 10.7 px becomes 10.
        float px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,dp, resources.getDisplayMetrics());
        return (int) px;
    }

    /**
     * dip转为PX
     */
    public static int dpToPx(float dp){

        final float scale = SCREEN_DENSITY;
        // Adding 0.5 before truncating rounds to the nearest pixel; 10 dp at density 2.75 gives
        // 27.5 + 0.5, which is 28.
        int pxValue = (int) (dp * scale + 0.5f);
        return pxValue;
    }
    /**
     * Adds each view's top offset while climbing the parent chain until it reaches the view with
     * id android.R.id.content. The view must sit inside that content view, because every parent is
     * cast to View.
     */
    public static int getRelativeTop(View myView) {
        if (myView.getId() == android.R.id.content)
            return myView.getTop();
        else
            return myView.getTop() + getRelativeTop((View) myView.getParent());
    }

    /**
     * Same climb as getRelativeTop, summing left offsets instead.
     */
    public static int getRelativeLeft(View myView) {
        if (myView.getId() == android.R.id.content)
            return myView.getLeft();
        else
            return myView.getLeft() + getRelativeLeft((View) myView.getParent());
    }
    public static int getDrawableWidth(Resources res, int drawableRes) {
        // Decodes the whole bitmap only to read its size; the decoded bitmap is then dropped.
        Bitmap bitmap = BitmapFactory.decodeResource(res, drawableRes);
        return bitmap.getWidth();
    }

    public static int getDrawableHeight(Resources res, int drawableRes) {
        Bitmap bitmap = BitmapFactory.decodeResource(res, drawableRes);
        return bitmap.getHeight();
    }
    public static Bitmap resizeBitmap(Bitmap bitmap, int width, int height) {
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        Matrix mtx = new Matrix();
        float scaleX=0;
        float scaleY = 0;
        // Each axis scales on its own, so aspect ratio is not kept; a 200x100 source resized to
        // 100x100 gets scaleX 0.5 and scaleY 1.0.
        scaleX = (float) width / w;
        scaleY = (float) height / h;
        mtx.postScale(scaleX, scaleY);
        // The filter flag true smooths the scaled pixels. Bitmap.createBitmap can hand back the
        // source itself when nothing changes, which is why the recycle below is guarded.
        Bitmap dst = Bitmap.createBitmap(bitmap, 0, 0, w, h, mtx, true);
        Log.d("nimei","擦擦擦: "+w+" "+h+" "+width+" "+height);

        // The source bitmap is recycled here when a new bitmap was created, so callers must not
        // draw or reuse the bitmap they passed in.
        if (dst != bitmap) {
            bitmap.recycle();
        }
        return dst;
    }
    //透明状态栏配置
    @TargetApi(Build.VERSION_CODES.KITKAT)
    public void kitkatStatusBar(Context context){
        // The translucent flag is applied only from KitKat on, but the tint manager below is
        // created on every version. The context must be an Activity, because of the casts.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            Window window =  ((Activity) context).getWindow();
            // Translucent status bar
            WindowManager.LayoutParams winParams = window.getAttributes();
            final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
            winParams.flags |= bits;
            window.setAttributes(winParams);
        }
        // Enables the tint view over the status bar; no tint color is set here.
        SystemBarTintManager tintManager = new SystemBarTintManager( (Activity) context);
        // enable status bar tint
        tintManager.setStatusBarTintEnabled(true);
    }

    /**
     * Looks up the integer resource id of status_bar_height in the platform's internal dimen class
     * by reflection, then turns that id into pixels through mContext. Each reflection step prints
     * its exception and carries on to the next step.
     */
    public int getStatusBarHeight(){
        Class<?> c = null;
        Object obj = null;
        Field field = null;
        int x = 0;
        try {
            c = Class.forName("com.android.internal.R$dimen");
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
        try {
            obj = c.newInstance();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        try {
            field = c.getField("status_bar_height");
        } catch (NoSuchFieldException e) {
            e.printStackTrace();
        }
        try {
            x = Integer.parseInt(field.get(obj).toString());
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        }
        // x holds a resource id, not a size; getDimensionPixelSize resolves it to pixels for the
        // current density.
        return mContext.getResources().getDimensionPixelSize(x);
    }

    /**
     * 最近两次点击的间隔时间
     */
    private final static int MIN_CLICK_DELAY_TIME = 1000;

    /**
     * 判断是否点击过快
     */
    public static boolean isFastDoubleClick() {
        long currentTime = System.currentTimeMillis();
        long timeD = currentTime - lastClickTime;
        // A click inside 1000 ms of the last accepted one counts as fast, and lastClickTime is not
        // moved in that case. Example: accepted at t=0, then t=600 returns true, then t=1200
        // returns false and resets the mark. A gap of zero or less counts as not fast.
        if (0 < timeD && timeD < MIN_CLICK_DELAY_TIME) {
            return true;
        }
        lastClickTime = currentTime;
        return false;
    }
    /**
     * 隐藏对话框
     */
    public void hideProgressDialog(ProgressDialog mProgressDialog) {
        // Dismisses only a dialog that is showing; any exception from dismiss is logged and
        // swallowed.
        if(mProgressDialog!=null){
            if (mProgressDialog != null && mProgressDialog.isShowing()) {
                try {
                    mProgressDialog.dismiss();
                } catch (Exception e) {
                    Log.e("", "WindowManager.BadTokenException");
                }
            }
        }
    }
    /**
     * 创建进度对话框
     */
    public ProgressDialog createProgressDialog(Context context, String msg,boolean cancel) {
        // A null title makes the overload below skip setTitle.
        return createProgressDialog(context, msg, null,cancel);
    }

    /**
     * 创建进度对话框
     */
    public ProgressDialog createProgressDialog(Context context, String msg, String title,boolean cancel) {
        // The dialog is only built here; pass it to showProgressDialog to display it.
        ProgressDialog progressDialog = new ProgressDialog(context);
        if (title != null) {
            progressDialog.setTitle(title);
        }
        progressDialog.setMessage(msg);
        progressDialog.setCancelable(cancel);
        return progressDialog;
    }
    /**
     * 显示对话框
     */
    public void showProgressDialog(ProgressDialog mProgressDialog) {
        // Skips a dialog that is already showing, so repeated calls do not show it twice;
        // exceptions are logged and swallowed.
        if(mProgressDialog!=null){
            if (mProgressDialog != null && !mProgressDialog.isShowing()) {
                try {
                    mProgressDialog.show();
                } catch (Exception e) {
                    Log.e("", "WindowManager.BadTokenException");
                }
            }
        }
    }
    /**
     * 显示默认toast
     */
    public void showToast(Context mContext, String msg,int tx) {
        // tx is passed straight through as the Toast duration.
        Toast.makeText(mContext, msg, tx).show();
    }
    /**
     * 显示toast
     */
    public void showCustomToast(String msg,int tx) {
        // Gets a new toast configuration on each call and shows it with the stored context and
        // null for the second argument.
        customToast  = CustomToast.createToastConfig() ;
        customToast.ToastShow(mContext, null,  msg,tx);
    }
}
