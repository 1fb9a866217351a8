/*
 * Signature dialog that either previews a saved signature image or lets the user draw one on a
 * SignPaintView. onCreate sizes the content to 90% by 92% of the screen and rotates the main
 * layout by 90 degrees so the pad runs in landscape inside a portrait window. Once the tool bar is
 * laid out, the drawing area is sized and the mode chosen: a preview when the file at mStrPreview
 * exists, otherwise a new paint view. OK reports the drawing to the WriteDialogListener, Clear
 * resets or leaves preview mode, and Cancel closes without calling that listener.
 */
package com.sj33333.gridmemberassistant.view.signviews;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.utils.ViewUtils;
import com.sj33333.gridmemberassistant.utils.WriteDialogListener;

import java.io.File;

public class SignDialog extends Dialog {
    private SignPaintView mPaintView;
    private ImageView mIvCurSign;
    private Button mBtnOK;
    private Button mBtnClear;
    private Button mBtnCancel;
    private TextView mTvTip;

    private Context mContext;
    /**
     * Path of an existing signature image; emptied by createPaint, after which the dialog is in
     * drawing mode.
     */
    private String mStrPreview = "";
    private boolean mIsNeedClear = true;
    private int contentW = 0;
    private int contentH = 0;

    private WriteDialogListener mWriteDialogListener;
    private FrameLayout mFrameLayout;
    private ViewUtils mViewUtils;//获取屏幕宽高的工具类

    public SignDialog(Context context, String strPreview, boolean isNeedClear,
                      WriteDialogListener writeDialogListener) {
        super(context);
        mContext = context;
        mStrPreview = strPreview;
        mIsNeedClear = isNeedClear;
        mWriteDialogListener = writeDialogListener;
        mViewUtils = new ViewUtils(mContext);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(R.layout.sign_pad);
        // For a 1080 by 1920 screen w is 972 and h is 1766.
        int w = (int) (ViewUtils.SCREEN_WIDTH_PIXELS * 0.9);
        int h = (int) (ViewUtils.SCREEN_HEIGHT_PIXELS * 0.92);
        View view = getWindow().getDecorView()
                .findViewById(Window.ID_ANDROID_CONTENT);
        view.setBackgroundColor(0xffffffff);
        view.getLayoutParams().width = w;
        view.getLayoutParams().height = h;

        LinearLayout vMain = findViewById(R.id.v_main);
        vMain.setRotation(90);//控件的旋转
        // Width and height are swapped so that, once rotated, the layout fills the w by h content
        // area.
        vMain.getLayoutParams().width = h;
        vMain.getLayoutParams().height = w;
        // Pivoting at (w/2, w/2) makes the clockwise rotation land the layout's box exactly at x 0
        // to w and y 0 to h; a centre pivot would shift it off the content area.
        vMain.setPivotX(w / 2);
        vMain.setPivotY(w / 2);

        mFrameLayout = findViewById(R.id.tablet_view);

        mIvCurSign = findViewById(R.id.iv_sign_view);
        mTvTip = findViewById(R.id.tv_tip);

        final LinearLayout llBar = findViewById(R.id.ll_bar);
        llBar.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {//view完全显示出来才能拿到这个view的宽高
            @Override
            public void onGlobalLayout() {
                int toolBarW = llBar.getWidth();
                // Sizes are in the rotated frame: the tool bar takes part of the long side h and
                // the drawing area gets the rest, with the short side w as its height.
                contentW = h - toolBarW;
                contentH = w;

                mFrameLayout.getLayoutParams().width = contentW;
                mFrameLayout.getLayoutParams().height = contentH;
                mIvCurSign.getLayoutParams().width = contentW;
                mIvCurSign.getLayoutParams().height = contentH;
                File localFile = new File(mStrPreview);
                if (localFile.exists()) {
                    // Memory and disk caching are skipped so a file rewritten at the same path is
                    // shown as it is now.
                    Glide.with(mContext).load(localFile)
                            .skipMemoryCache(true).diskCacheStrategy(DiskCacheStrategy.NONE).into(mIvCurSign);
                    mIvCurSign.setVisibility(View.VISIBLE);
                } else {
                    createPaint();
                }

                // The listener removes itself so the sizing and mode choice run once.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                    llBar.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                } else {
                    llBar.getViewTreeObserver().removeGlobalOnLayoutListener(this);
                }
            }
        });

        mBtnOK = findViewById(R.id.write_pad_ok);
        mBtnOK.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only drawing mode reports a result, with null when nothing was drawn; in preview
                // mode OK just closes.
                if (mStrPreview.isEmpty()) {
                    if(mPaintView.getPath().isEmpty()){
                        mWriteDialogListener.onPaintDone(null);
                    }else {
                        mWriteDialogListener.onPaintDone(mPaintView.getPaintBitmap());
                    }
                }
                dismiss();
            }
        });

        mBtnClear = findViewById(R.id.write_pad_clear);
        if (mIsNeedClear) {
            mBtnClear.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mStrPreview.isEmpty()) {
                        if(mPaintView != null){
                            mPaintView.clear();
                        }
                    } else {
                        // In preview mode Clear switches to a blank paint view instead.
                        createPaint();
                    }
                }
            });
        } else {
            mBtnClear.setEnabled(false);
        }

        mBtnCancel = findViewById(R.id.write_pad_cancel);
        mBtnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cancel();
            }
        });
    }

    /**
     * Relies on contentW and contentH from the layout listener, so it must run after that listener
     * has fired.
     */
    private void createPaint() {
        mStrPreview = "";
        mPaintView = new SignPaintView(mContext, this.contentW, this.contentH);
        mFrameLayout.addView(mPaintView);
        mPaintView.requestFocus();
        mIvCurSign.setVisibility(View.GONE);
    }
    public SignPaintView getmPaintView(){
        return mPaintView;
    }
}
