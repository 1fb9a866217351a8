/*
 * Shows the address of the rental house passed in as arguments and, if the signed-in user's
 * self-registration flag is not "0", a QR code that encodes a tenant-registration link for that
 * house. initView reads the RentInfo that newInstance stored under "data", chooses which of the
 * two panels to show and, when the QR code is shown, sets up a save button. The button captures
 * the title area as a bitmap and writes it to the gallery, with a one-second throttle between
 * accepted clicks. onDestroy recycles both bitmaps.
 */
package com.sj33333.gridmemberassistant.fragment;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.RentInfo;
import com.sj33333.gridmemberassistant.bean.UserInfo;
import com.sj33333.gridmemberassistant.databinding.FragmentSelfBinding;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.ImageCacheUtil;
import com.sj33333.gridmemberassistant.utils.QRCodeUtil;
import com.sj33333.gridmemberassistant.utils.SimpleUtils;

import me.jessyan.autosize.internal.CustomAdapt;

public class SelfFragment extends BaseFragment implements CustomAdapt {
    /**
     * Minimum gap in milliseconds between two accepted save clicks, checked by isNotFastClick.
     */
    public static final int DELAY = 1000;
    /**
     * Static, so the throttle is shared by every SelfFragment instance. It holds the time of the
     * last accepted click, not the last attempt.
     */
    private static long lastClickTime;
    private FragmentSelfBinding binding;
    /**
     * Held in fields so that onDestroy can recycle the QR image and the latest capture.
     */
    private Bitmap qrcode_bitmap;
    private Bitmap saveBitmap;
    private RentInfo rentInfo;

    /**
     * The RentInfo goes into the arguments as a Serializable under "data", the same key initView
     * reads it back from.
     */
    public static SelfFragment newInstance(RentInfo rentInfo) {
        SelfFragment fragment = new SelfFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", rentInfo);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_self;
    }

    @Override
    protected void initView() {
        binding = (FragmentSelfBinding) view;
        Bundle bundle = getArguments();
        if (bundle != null) {
            rentInfo = (RentInfo) bundle.getSerializable("data");
            // With no RentInfo the fragment leaves both panels as laid out and registers no save
            // handler.
            if (rentInfo == null) return;
            binding.tvAddress.setText("地址：" + rentInfo.getAddress());
            UserInfo userInfo = AppUtil.getUserInfo(context);
            if (userInfo != null) {
                // A "0" flag shows the no-QR-code message and hides the room view. Any other value
                // builds the QR code. If userInfo is null, neither panel is toggled.
                if (userInfo.getCzw_self_registration().equals("0")) {
                    binding.tvNoQrCode.setVisibility(View.VISIBLE);
                    binding.llViewRoom.setVisibility(View.GONE);
                } else {
                    binding.llViewRoom.setVisibility(View.VISIBLE);
                    binding.tvNoQrCode.setVisibility(View.GONE);
                    //二维码链接地址
                    String contents = "https://qr.example/app/houseer/addTenantInfo/" + rentInfo.getHouse_id() + "?address=" + Uri.encode(rentInfo.getAddress());
                    if (contents.equals("")) return;
                    Bitmap logo = BitmapFactory.decodeResource(getResources(), R.mipmap.login_logo, null);
                    ViewGroup.LayoutParams layoutParams = binding.ivSelfQrCode.getLayoutParams();
                    // The bitmap size comes straight from the image view's layout params, so the
                    // width and height declared in the layout are used as pixel dimensions.
                    qrcode_bitmap = QRCodeUtil.createQRCodeBitmap(contents, layoutParams.width, layoutParams.height,
                            "UTF-8",
                            "H",
                            "1",
                            Color.BLACK,
                            Color.WHITE,
                            logo,
                            0.2F,
                            null);
                    if (qrcode_bitmap != null) {
                        Log.i("AAAAAA", "initView: ");
                    }
                    binding.ivSelfQrCode.setImageBitmap(qrcode_bitmap);
                    // The save handler exists only when the QR code is shown, so a user without
                    // self-registration cannot save anything.
                    initOnClick();
                }
            }
        }
    }

    private void initOnClick() {
        binding.ivSelfSave.setOnClickListener(new View.OnClickListener() {
                                                  @Override
                                                  public void onClick(View v) {
                                                      // Each click re-captures the whole title container,
                                                      // not just the QR image, and overwrites saveBitmap,
                                                      // so only the newest capture is recycled later.
                                                      saveBitmap = SimpleUtils.getCacheBitmapFromView(binding.rlTitle);
                                                      if (saveBitmap != null) {
                                                          if (isNotFastClick()) {
                                                              // A millisecond timestamp name keeps successive
                                                              // saves from overwriting each other in the gallery.
                                                              String fileName = System.currentTimeMillis() + ".jpg";
                                                              //保存到本地相册
                                                              if (ImageCacheUtil.saveImageToGallery(context, saveBitmap, fileName)) {
                                                                  AppUtil.toast("保存成功!", context);
                                                              } else {
                                                                  AppUtil.toast("保存失败!", context);
                                                              }
                                                          } else {
                                                              AppUtil.toast("请勿重复点击!", context);
                                                          }
                                                      }
                                                  }
                                              }
        );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Recycling is done after super.onDestroy and the field is nulled, so a second pass cannot
        // recycle the same bitmap twice.
        if (qrcode_bitmap != null) {
            qrcode_bitmap.recycle(); // 回收图片占用的内存
            qrcode_bitmap = null;
        }
        if (saveBitmap != null) {
            saveBitmap.recycle(); // 回收图片占用的内存
            saveBitmap = null;
        }
    }

    /**
     * Returns true only if more than DELAY ms have passed since the last accepted click, and only
     * then moves lastClickTime. For example, with an accepted click at 5000, a click at 5800 (gap
     * 800) is rejected, and one at 6100 (gap 1100) is accepted and becomes the new base.
     */
    public static boolean isNotFastClick() {
        long currentTime = System.currentTimeMillis();
        if (currentTime - lastClickTime > DELAY) {
            lastClickTime = currentTime;
            return true;
        }
        return false;
    }

    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }
}
