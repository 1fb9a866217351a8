/*
 * Runs a camera QR/barcode scanner that can also decode one image picked from the gallery, then
 * acts on the decoded text. Camera results arrive through the QRCodeView delegate callback.
 * Gallery images are decoded with ZXing on a worker thread, and the result is fed into the same
 * callback on the UI thread. The isScanning flag is shared by the click handler, onStart and the
 * gallery path, so camera spotting stays paused while a picked image is decoding. Results go back
 * to the caller when type is webScan; otherwise URLs open a web page and other text is shown in a
 * dialog that offers to copy it.
 */
package com.sj33333.gridmemberassistant.activity;

import android.Manifest;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Vibrator;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import cn.bingoogolapple.qrcode.core.QRCodeView;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.SelectMimeType;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.databinding.ActivityScanBinding;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.BitmapUtil;
import com.sj33333.gridmemberassistant.utils.GlideEngine;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

/**
 * 扫码页面
 */
public class ScanActivity extends BaseActivity implements QRCodeView.Delegate, View.OnClickListener {

    private ActivityScanBinding binding;
    private Context context;
    private LayoutHeadData headData;

    /**
     * Tracks the flash state so each tap on the flash icon flips both the light and its icon.
     */
    private boolean isOpenFlash = false; //是否打开闪光灯
    /**
     * Bundle.getString with a default keeps this non-null even when the extra is missing, so the
     * equals check in onScanQRCodeSuccess cannot hit null.
     */
    private String type = ""; //扫码类型，为webScan时把结果返回给上一页
    /**
     * Set when a gallery decode starts and cleared on the UI thread when it ends; while it is set,
     * onStart pauses spotting again and the album button is ignored.
     */
    private boolean isScanning = false; //是否正在扫相册图片识别
    private ClipboardManager clipboardManager;//剪切板管理工具类

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan;
    }

    @Override
    protected void initData(Intent bundle) {
        // The inherited view is cast to this layout's generated binding, which every later method
        // uses.
        binding = (ActivityScanBinding) view;
        context = ScanActivity.this;

        if (null != getIntent().getExtras()) {
            Bundle bundle1 = getIntent().getExtras();
            type = bundle1.getString("type", "");
        }

        // Fetched once here for the copy button in the result dialog.
        clipboardManager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    @Override
    protected void initView() {
        // Registers this activity so camera decode results reach onScanQRCodeSuccess.
        binding.zxingActivityScan.setDelegate(this);

        headData = new LayoutHeadData(true, "扫二维码/条码", "相册", true);
        // A transparent header background lets the camera preview show through under it.
        headData.setBgColor("#00000000");
        binding.setHeadData(headData);

    }

    @Override
    protected void initClick() {

        //打开和关闭闪光灯
        binding.ivActivityScanFlash.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isOpenFlash) {
                    binding.zxingActivityScan.closeFlashlight();
                    isOpenFlash = false;
                    binding.ivActivityScanFlash.setImageResource(R.mipmap.scan_lowlight);
                } else {
                    binding.zxingActivityScan.openFlashlight();
                    isOpenFlash = true;
                    binding.ivActivityScanFlash.setImageResource(R.mipmap.scan_lowlight_hl);
                }
            }
        });

    }

    /**
     * 系统相册
     */
    private void openChooser() {

        requestPermissons(new OpenPermissonDone() {
            @Override
            public void doneAfterPermisson(int permissionSign) {

                // Sign 0 opens a single-image gallery picker whose result returns to
                // onActivityResult under request code 123; sign 2 shows a tip pointing to
                // settings; any other sign does nothing.
                if (permissionSign == 0) {
                    PictureSelector.create(context)
                            .openGallery(SelectMimeType.ofImage())
                            .setSelectorUIStyle(AppUtil.getChooserStyle())
                            .isDisplayCamera(false)
                            .setSelectionMode(1)//单选
                            .setMaxSelectNum(1)
                            .setMinSelectNum(1)//多选时最少选择1张图片
                            .setImageSpanCount(4)//每行展示4张图片
                            .setImageEngine(GlideEngine.createGlideEngine())
                            .forResult(123);
                } else if (permissionSign == 2) {
                    showPermissionSettingTip("权限申请", "访问相册中的图片或视频需要开启获取存储空间权限，请去设置中开启存储权限");
                }
            }

            @Override
            public void doneAfterAll(boolean isAllop) {
            }
        }, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only the gallery pick (request 123) with RESULT_OK is handled; a null data intent or a
        // null URI list leaves uriList empty, so nothing happens.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK) {
            List<Uri> uriList = new ArrayList<>();
            List<Uri> lUri = null == data ? null : AppUtil.getPictureSelectorUri(context, PictureSelector.obtainSelectorList(data));
            if (null != lUri) {
                uriList.addAll(lUri);
            }

            if (uriList.size() > 0) {
                // The flag is raised and spotting paused before the worker starts, so a camera hit
                // cannot race the image result; only the first URI is used.
                isScanning = true;
                binding.zxingActivityScan.stopSpot();
                Uri uri = uriList.get(0);
                // Loading the bitmap runs on the UI thread; only the ZXing pass moves to the
                // worker thread.
                Bitmap bitmap = BitmapUtil.decodeUri(context, uri, 0, 0);//根据Uri获得该图片的Bitmap
                //解析二维码/条码
                Thread mThread = new Thread(new Runnable() {
                    @Override
                    public void run() {
                        String code = ScanActivity.this.decodeQRCode(bitmap);
                        Log.i("ScanActivity", "相册选图识别结果:" + code);
                        // UI state and the success callback must be touched on the main thread, so
                        // the result is posted back; a null or empty code shows a toast and
                        // restarts camera spotting.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                isScanning = false;
                                if (code != null && code.length() > 0) {
                                    onScanQRCodeSuccess(code);
                                } else {
                                    AppUtil.toast("未识别到二维码或条码", context);
                                    binding.zxingActivityScan.startSpot();
                                }
                            }
                        });
                    }
                });
                mThread.start();
            }

        }
    }

    /**
     * 二维码识别
     */
    private String decodeQRCode(Bitmap bitmap) {
        // Tries HybridBinarizer first and, if that throws, retries the same luminance data with
        // GlobalHistogramBinarizer. Returns null when both fail, or when the bitmap cannot be
        // read: a null bitmap throws at getWidth, leaves rgbLuminanceSource null and skips the
        // retry.
        RGBLuminanceSource rgbLuminanceSource = null;
        try {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            // One ARGB int per pixel with stride equal to width; for example, a 100×50 image fills
            // 5000 entries row by row.
            int[] pixels = new int[width * height];
            bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
            rgbLuminanceSource = new RGBLuminanceSource(width, height, pixels);
            BinaryBitmap binaryBitmap = new BinaryBitmap(new HybridBinarizer(rgbLuminanceSource));
            return new MultiFormatReader().decode(binaryBitmap, HINTS).getText();
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (rgbLuminanceSource != null) {
            try {
                BinaryBitmap binaryBitmap = new BinaryBitmap(new GlobalHistogramBinarizer(rgbLuminanceSource));
                return new MultiFormatReader().decode(binaryBitmap, HINTS).getText();
            } catch (Throwable e) {
                e.printStackTrace();
                return null;
            }
        } else {
            return null;
        }
    }

    /**
     * No entries are ever added, so every decode passes an empty hint map to MultiFormatReader.
     */
    private static final Map<DecodeHintType, Object> HINTS = new EnumMap<>(DecodeHintType.class);

    @Override
    public void onScanQRCodeSuccess(final String finalResult) {
        vibrate();
        // Callers that launched with type webScan get the raw text back in the extra "data" with
        // RESULT_OK, and this page closes.
        if (type.equals("webScan")) {
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("data", finalResult);
            intent.putExtras(bundle);
            setResult(Activity.RESULT_OK, intent);
            finish();
        } else {
            if (finalResult.contains("https://") || finalResult.contains("http://")) {
                Intent intent = new Intent(context, WebActivity.class);
                intent.putExtra("title", "");
                intent.putExtra("url", finalResult);
                startActivity(intent);
                finish();
            } else {
                if (finalResult == null) {
                    binding.zxingActivityScan.startSpot();
                } else {
                    // Other text is shown in a confirm dialog, and the button listener is
                    // registered on the getInstance() object after the dialog is shown.
                    AlertDialogUtils alertDialogUtils = AlertDialogUtils.getInstance();
                    AlertDialogUtils.showConfirmDialog(context, "扫码结果", finalResult, "知道了", "复制");
                    alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                        @Override
                        public void onPositiveButtonClick(AlertDialog dialog) {
                            // The text is copied, and hasPrimaryClip decides which toast reports
                            // the outcome.
                            ClipData clipData = ClipData.newPlainText("label", finalResult);
                            clipboardManager.setPrimaryClip(clipData);
                            if (clipboardManager.hasPrimaryClip()) {
                                AppUtil.toast("复制成功", context);
                            } else {
                                AppUtil.toast("复制失败", context);
                            }
                            dialog.dismiss();
                            // Both buttons resume camera spotting after closing the dialog.
                            binding.zxingActivityScan.startSpot();
                        }

                        @Override
                        public void onNegativeButtonClick(AlertDialog dialog) {
                            dialog.dismiss();
                            binding.zxingActivityScan.startSpot();
                        }
                    });
                }
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {

    }

    private void vibrate() {
        Vibrator vibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        // Vibrates for 200 ms as feedback on each successful decode.
        vibrator.vibrate(200);
    }

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Camera and spotting restart on every start; if a gallery decode is still running,
        // spotting is paused again so a camera hit cannot preempt its result.
        binding.zxingActivityScan.startCamera();
        binding.zxingActivityScan.startSpotAndShowRect();
        if (isScanning) {
            binding.zxingActivityScan.stopSpot();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Releases the camera whenever the page is hidden, for example while the gallery picker is
        // open.
        binding.zxingActivityScan.stopSpotAndHiddenRect();
        binding.zxingActivityScan.stopCamera();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Lets the scanner view release its own resources.
        binding.zxingActivityScan.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // Clears forced fullscreen before the default back handling runs.
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.rl_header_left) {
            finish();
        } else if (id == R.id.tv_header_right) {
            // Taps are ignored while an image is decoding; spotting is paused before the picker
            // opens so the camera cannot report a result in the meantime.
            if (!isScanning) {
                binding.zxingActivityScan.stopSpot();//识别前先暂停识别
                openChooser();
            }
        }
    }
}
