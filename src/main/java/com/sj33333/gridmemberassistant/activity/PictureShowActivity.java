/*
 * Shows a list of image addresses full screen, one zoomable PhotoView per ViewPager page loaded by
 * Glide, starting at the page passed in the intent. When there is more than one image, a
 * "current/total" counter follows page changes. Tapping a page closes the screen with the
 * transition animation. A long press or the more icon slides up a bottom menu that saves the
 * current image to the gallery or shares it through SHARE_MEDIA.WEIXIN. Save and share both read
 * the bitmap from the adapter's primary page on a new thread and post any message back to the main
 * thread as a toast. initView relies on the fields that initData fills from the intent.
 */
package com.sj33333.gridmemberassistant.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.bumptech.glide.Glide;
import com.github.chrisbanes.photoview.PhotoView;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.databinding.ActivityPictureBinding;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.umeng.socialize.bean.SHARE_MEDIA;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class PictureShowActivity extends BaseActivity {
    /**
     * Image addresses from the "list" extra; null when the extra is absent, which initView checks
     * before showing the counter.
     */
    private ArrayList<String> urlList;
    /**
     * Zero-based index of the page shown first, taken from the "position" extra with 0 as default.
     */
    private int positon;
    /**
     * Kept as a field so the save and share handlers can reach the page currently on screen
     * through getPrimaryItem.
     */
    private PictureAdapter pictureAdapter;
    private ActivityPictureBinding binding;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_picture;
    }

    @Override
    public void onBackPressed() {
        // Closing by back uses the same exit transition as tapping a page, so both ways out look
        // the same.
        finish();
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }



    @Override
    protected void initData(Intent intent) {
        setTranslucentStatus(R.color.header_blue);
        // The layout binding that the base class holds as view is cast to this screen's binding
        // type; every later binding access depends on this cast.
        binding = (ActivityPictureBinding) view;
        urlList = getIntent().getStringArrayListExtra("list");
        positon = getIntent().getIntExtra("position", 0);
        // The optional "bgWhite" flag replaces the root background with white; without it the
        // layout's own background stays.
        if (getIntent().getBooleanExtra("bgWhite", false)) {
            binding.rlMain.setBackgroundColor(Color.parseColor("#ffffff"));
        }
    }

    @Override
    protected void initView() {
        // The counter is shown only for two or more images; with one image or a null list it keeps
        // the visibility the layout gives it.
        if (urlList != null && urlList.size() > 1) {
            binding.tvCount.setVisibility(View.VISIBLE);
            // The stored index is zero-based, so opening at index 2 of 5 images shows "3/5".
            binding.tvCount.setText((positon + 1) + "/" + urlList.size());
            binding.vpPicture.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The pager reports a zero-based page, so the counter adds one to match the
                    // text set in initView.
                    binding.tvCount.setText((position + 1) + "/" + urlList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
        }
        pictureAdapter = new PictureAdapter(urlList);
        binding.vpPicture.setAdapter(pictureAdapter);
        // The start page is set after the adapter is attached, so the pager has pages to move to.
        binding.vpPicture.setCurrentItem(positon);

        initMenu();
    }

    @Override
    protected void initClick() {
        binding.ivMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showMenu();
            }
        });
    }

    private void initMenu() {
        binding.tvSavePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMenu();
                // On a new thread, the current page's bitmap is written to the gallery. Every
                // outcome the user should see is emitted through onNext and shown as a toast on
                // the main thread. Success ends with onComplete, which shows nothing.
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        // An index past the list size emits a general error message instead of
                        // reading a page.
                        if (binding.vpPicture.getCurrentItem() > urlList.size()) {
                            e.onNext("出现未知错误");
                        } else {
                            // The primary item is the page view the pager last marked as current
                            // in setPrimaryItem; its PhotoView holds the image Glide loaded.
                            PhotoView photoView = pictureAdapter.getPrimaryItem().findViewById(R.id.iv_picture);
                            // If no PhotoView is found, the observable neither emits nor
                            // completes, so no toast appears.
                            if (photoView != null && photoView instanceof ImageView) {
                                Bitmap bitmap = null;
                                try {
                                    // The cast throws when the drawable is missing or is not a
                                    // BitmapDrawable. For example, while Glide is still loading,
                                    // the catch emits the read-failure message and returns, so
                                    // only one message is sent.
                                    bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                                }catch (Exception exception){
                                    Log.i("AAAAAAAAAAAAA","e:"+exception.getMessage());
                                    e.onNext("图片读取失败!");
                                    return;
                                }
                                try {
                                    if (bitmap != null) {
                                        // Any exception thrown while saving is reported with the
                                        // same read-failure message as a failed bitmap read.
                                        AppUtil.saveImageToGallery(context, bitmap);
                                        e.onComplete();
                                    } else {
                                        e.onNext("图片读取失败!");
                                    }
                                } catch (Exception e1) {
                                    e.onNext("图片读取失败!");
                                }
                            }
                        }
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                AppUtil.toast(s, context);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        // Sharing repeats the save pipeline step for step; only the final action differs, passing
        // the bitmap to shareImage.
        binding.tvSharePhoto.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMenu();
                Observable.create(new ObservableOnSubscribe<String>() {
                    @Override
                    public void subscribe(ObservableEmitter<String> e) throws Exception {
                        if (binding.vpPicture.getCurrentItem() > urlList.size()) {
                            e.onNext("出现未知错误");
                        } else {
                            PhotoView photoView = pictureAdapter.getPrimaryItem().findViewById(R.id.iv_picture);
                            if (photoView != null && photoView instanceof ImageView) {
                                Bitmap bitmap = null;
                                try {
                                    bitmap = ((BitmapDrawable) photoView.getDrawable()).getBitmap();
                                }catch (Exception exception){
                                    Log.i("AAAAAAAAAAAAA","e:"+exception.getMessage());
                                    e.onNext("图片读取失败!");
                                    return;
                                }
                                try {
                                    if (bitmap != null) {
                                        // shareImage is called from the new thread that
                                        // subscribeOn chose, not from the main thread.
                                        shareImage(SHARE_MEDIA.WEIXIN, bitmap);
                                        e.onComplete();
                                    } else {
                                        e.onNext("图片读取失败!");
                                    }
                                } catch (Exception exception) {
                                    e.onNext("图片读取失败!");
                                }
                            }
                        }
                    }
                }).subscribeOn(Schedulers.newThread())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new Observer<String>() {
                            @Override
                            public void onSubscribe(Disposable d) {

                            }

                            @Override
                            public void onNext(String s) {
                                AppUtil.toast(s, context);
                            }

                            @Override
                            public void onError(Throwable e) {

                            }

                            @Override
                            public void onComplete() {

                            }
                        });
            }
        });
        binding.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideMenu();
            }
        });
        //点击菜单外面部分隐藏菜单
        binding.rlMenuBg.setOnClickListener(v2->{
                if (binding.llMenu.getVisibility() == View.VISIBLE) {
                    hideMenu();
                }
        });
    }

    //显示铺满背景的菜单
    public void showMenu() {
        // The container is made visible before animating its children, because views inside a
        // hidden parent are not drawn. Then the background fades from 0 to 1 and the menu slides
        // up, both over 250 ms.
        binding.rlMenuBg.setVisibility(View.VISIBLE);
        AlphaAnimation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(250);
        // View animations do not change the view's real properties, so fill-after is what keeps
        // the end state on screen once the animation stops.
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setFillEnabled(true);
        binding.vBg.startAnimation(alphaAnimation);

        // The slide distance is the menu's height from its layout params. For example, a 300 px
        // menu starts 300 px below its resting place and slides up to it.
        float height = binding.llMenu.getLayoutParams().height;
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, height, 0.0f);
        translateAnimation.setDuration(250);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        binding.llMenu.startAnimation(translateAnimation);
    }

    /**
     * Reverses showMenu in 160 ms: the background fades to 0 and the menu slides down by its own
     * height.
     */
    public void hideMenu() {
        AlphaAnimation alphaAnimation = new AlphaAnimation(1, 0);
        alphaAnimation.setDuration(160);
        alphaAnimation.setFillAfter(true);
        alphaAnimation.setFillEnabled(true);
        binding.vBg.startAnimation(alphaAnimation);

        float height = binding.llMenu.getLayoutParams().height;
        TranslateAnimation translateAnimation = new TranslateAnimation(0.0f, 0.0f, 0.0f, height);
        Log.e("nimei", "位置2：" + (binding.rlMenuBg.getLayoutParams().height) + " " + binding.rlMenuBg.getY() + " " + binding.llMenu.getLayoutParams().height + " " + binding.llMenu.getY());
        translateAnimation.setDuration(160);
        translateAnimation.setFillEnabled(true);
        translateAnimation.setFillAfter(true);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // The container is hidden only after the slide ends, so the menu is seen moving
                // out before it disappears.
                binding.rlMenuBg.setVisibility(View.INVISIBLE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        binding.llMenu.startAnimation(translateAnimation);
    }


    /**
     * Inner, not static, so pages can call finish, showMenu and overridePendingTransition on the
     * enclosing activity. It also remembers the pager's current page for save and share.
     */
    public class PictureAdapter extends PagerAdapter {
        /**
         * The list passed in, held by reference, so its size and order are the pager's page count
         * and order.
         */
        List<String> mList;
        LayoutInflater mInflater;
        private View mCurrentView;

        public PictureAdapter(List<String> mList) {
            this.mList = mList;
            mInflater = (LayoutInflater) getSystemService(context.LAYOUT_INFLATER_SERVICE);
        }

        @Override
        public int getCount() {
            return mList.size();
        }


        @Override
        public Object instantiateItem(ViewGroup vg, int position) {
            // Inflated without a parent and added to the container by hand below, as PagerAdapter
            // expects instantiateItem to do.
            View view = mInflater.inflate(R.layout.item_adapter_picture, null);
            RelativeLayout relativeLayout = view.findViewById(R.id.rl);
            // The same tap and long-press actions are set on both the page container and the
            // photo, so they act the same wherever the user touches the page.
            relativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureShowActivity.this.finish();
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
            });
            relativeLayout.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMenu();
                    return true;
                }
            });
            PhotoView photoView = view.findViewById(R.id.iv_picture);
            photoView.setScaleType(ImageView.ScaleType.FIT_CENTER);
            photoView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PictureShowActivity.this.finish();
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
            });
            photoView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    showMenu();
                    return true;
                }
            });
            // Glide loads the string into the PhotoView in the background, tied to this activity.
            // The string may be a web address or a local file path.
            Glide.with(PictureShowActivity.this)
                    .load(mList.get(position))
                    .into(photoView);
            // The view itself is returned as the page key, so isViewFromObject can match pages by
            // identity.
            vg.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup viewGroup, int position, Object object) {
            // The key returned by instantiateItem is the view, so it can be cast back and removed
            // directly.
            viewGroup.removeView((View) object);
        }

        @Override
        public void setPrimaryItem(ViewGroup viewGroup, int position, Object object) {
            // The pager calls this for the page now in front. Until its first call the stored view
            // is null.
            mCurrentView = (View) object;
        }

        public View getPrimaryItem() {
            return mCurrentView;
        }

        @Override
        public boolean isViewFromObject(View view, Object o) {
            return view == o;
        }
    }
}
