/*
 * Abstract base for the app's screens: onCreate binds the layout from getLayoutId, builds
 * per-screen helpers (network client, disposables, loading dialogs, permission requester), runs
 * the subclass hooks initData, initView and initClick, and then prepares the share progress dialog
 * and clipboard. On top of that it offers shared services: batch permission requests that report a
 * summed result, status-bar and navigation-bar adjustments, confirmation dialogs, WEIXIN-platform
 * sharing through the Umeng share SDK with a progress dialog driven by shareListener, and handing
 * a destination to whichever of three map packages is installed. The self-update path runs
 * checkAppUpdate, downFileApk, downApk, writeFileToSDCard, installProcess and installApk in turn.
 * The isUpdateing flag blocks a second check until one of those steps ends the run.
 * onActivityResult closes the loop both for the install-permission settings screen and for the
 * share SDK.
 */
package com.sj33333.gridmemberassistant.activity;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bean.PostData;
import com.sj33333.gridmemberassistant.network.NetWork;
import com.sj33333.gridmemberassistant.network.SchedulerTransformer;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.AvilibleUtils;
import com.sj33333.gridmemberassistant.utils.GPSUtil;
import com.sj33333.gridmemberassistant.utils.MapRouteUtil;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;
import com.sj33333.gridmemberassistant.view.LoadingDialog;
import com.sj33333.gridmemberassistant.view.shareUI.bean.ShareBean;
import com.sj33333.gridmemberassistant.view.shareUI.view.SharePopupWindow;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.umeng.socialize.utils.SocializeUtils;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import me.jessyan.autosize.internal.CustomAdapt;

import okhttp3.ResponseBody;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Subclasses supply the layout and three init hooks; implementing CustomAdapt lets the
 * screen-adaptation library read getSizeInDp and isBaseOnWidth from each instance, so every
 * subclass inherits the same height-based design size unless it overrides them.
 */
public abstract class BaseActivity extends AppCompatActivity implements CustomAdapt {

    /**
     * Binding returned by DataBindingUtil.setContentView for getLayoutId(); subclasses cast it to
     * their generated binding type, and it is set before any init hook runs.
     */
    protected ViewDataBinding view;

    /**
     * Created in onCreate for this activity; requestPermissons and the save-to-gallery share path
     * both route their runtime permission prompts through it.
     */
    protected RxPermissions rxPermissions;

    /**
     * Always this activity itself; shareImage and shareImageWithUMImage cast it back to Activity,
     * and dialogs, toasts and intents are built from it.
     */
    protected Context context;
    /**
     * Collects the subscriptions made by requestPermissons; onDestroy clears it so permission
     * results stop reaching a destroyed screen.
     */
    protected CompositeDisposable compositeDisposable;

    protected LoadingDialog loadingDialog;

    /**
     * Progress dialog reused across the whole update flow: showDownApkDialog changes its text for
     * checking, downloading and percentage progress, and dimissDownApkDialog hides it. Being
     * public, other classes can also show or dismiss it.
     */
    public LoadingDialog loadingDownApkDialog;

    /**
     * 屏幕宽高
     */
    protected static int widthOfScreen;
    /**
     * Shared by every screen in the process: onCreate fills both from the default display only
     * while widthOfScreen is still 0, so the first successful measurement is kept for later
     * activities.
     */
    protected static int heightOfScreen;

    protected NetWork netWork;

    /**
     * Non-cancelable progress dialog built in initShare, then shown and closed by shareListener
     * while a share is running.
     */
    private Dialog shareDialog;

    /**
     * Set in initShare and used by copyStr, so copying only works once onCreate has finished.
     */
    private ClipboardManager clipboardManager;

    /**
     * Menu models for the two share popups, built on first use by the matching openWebShare
     * overload and reused for later popups on the same activity.
     */
    ShareBean webShareBean;
    ShareBean imageShareBean;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the subclass layout and makes it the content view; it comes first because
        // initView and initClick reach their views through this binding.
        view = DataBindingUtil.setContentView(this, getLayoutId());
        context = this;

        this.netWork = new NetWork(context);
        compositeDisposable = new CompositeDisposable();
        loadingDialog = new LoadingDialog(this);
        rxPermissions = new RxPermissions(this);
        loadingDownApkDialog = new LoadingDialog(this);
        // Skipped when another activity already measured the screen; if getMetrics throws, dm
        // keeps zero sizes, widthOfScreen stays 0 and the next onCreate measures again.
        if (widthOfScreen == 0) {
            DisplayMetrics dm = new DisplayMetrics();//获取屏幕信息
            try {
                getWindowManager().getDefaultDisplay().getMetrics(dm);
            } catch (Exception e) {

            }
            heightOfScreen = dm.heightPixels;
            widthOfScreen = dm.widthPixels;
        }
        // The hooks run in this order with the launching intent, and initShare runs after them, so
        // shareDialog and clipboardManager are still null while initData, initView and initClick
        // execute.
        initData(getIntent());
        initView();
        initClick();
        initShare();
    }

    protected abstract int getLayoutId();

    /**
     * Receives getIntent() before any view setup, so extras read here are available to initView.
     */
    protected abstract void initData(Intent intent);

    protected abstract void initView();

    protected abstract void initClick();

    /**
     * 初始化沉浸式状态拦
     *
     * @param color
     */
    protected void setTranslucentStatus(int color) {
        setColor(this, color);
    }

    @Override
    protected void onDestroy() {
        // Clearing the disposables stops pending permission callbacks, and any dialog still
        // showing is dismissed before the window goes away.
        super.onDestroy();
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
        if (loadingDownApkDialog != null && loadingDownApkDialog.isShowing()) {
            loadingDownApkDialog.dismiss();
        }
        if (shareDialog != null && shareDialog.isShowing()) {
            SocializeUtils.safeCloseDialog(shareDialog);
        }
    }

    /**
     * Callback for requestPermissons: doneAfterAll gets true only when every requested permission
     * was granted, and doneAfterPermisson, optional through its empty default, gets the summed
     * status code.
     */
    public interface OpenPermissonDone {
        void doneAfterAll(boolean isAll);

        default void doneAfterPermisson(int permisson) {

        }
    }

    /**
     * Running sum of the per-permission codes from requestPermissons; onSubscribe resets it so
     * each request starts from 0, and onComplete reads it.
     */
    private int permisson = 0;

    /**
     * 批量动态申请权限
     */
    public void requestPermissons(OpenPermissonDone openPermissonDone, String... str) {
        // Each requested permission is emitted separately and mapped to 0 for granted, 1 for
        // denied but askable again, and 2 for denied with no further prompt. Example: three
        // permissions answered granted, denied and permanently denied sum to 0+1+2=3, so
        // doneAfterAll(false) and doneAfterPermisson(3) are called. A sum of 2 can mean one
        // permanent denial or two plain denials.
        rxPermissions.requestEach(str)
                .map(new Function<Permission, Integer>() {
                    @Override
                    public Integer apply(Permission permission) throws Exception {
                        if (permission.granted) {
                            return 0;
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 没有授予权限，但是用户点击了拒绝，未点击不在询问。
                            return 1;
                        } else {
                            // 彻底断开权限
                            return 2;
                        }
                    }
                })
                .subscribe(new Observer<Integer>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        // Zeroed before the first result arrives, and the subscription is added so
                        // onDestroy can cancel it.
                        permisson = 0;
                        compositeDisposable.add(d);
                    }

                    @Override
                    public void onNext(Integer o) {
                        permisson += o;
                    }

                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onComplete() {
                        // Runs once after all permissions have reported; only a total of 0 counts
                        // as all granted.
                        openPermissonDone.doneAfterAll(permisson == 0);
                        openPermissonDone.doneAfterPermisson(permisson);
                    }
                });
    }


    /**
     * Shows a dialog that an outside tap cannot close; its positive button opens the system
     * settings through goToSettings, and its negative button only closes it.
     */
    public void showPermissionSettingTip(String title, String msg) {

        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(context);
        alertBuilder.setTitle(title);
        alertBuilder.setMessage(msg);
        alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
            }
        });
        alertBuilder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialogInterface, int i) {
                dialogInterface.cancel();
                goToSettings();
            }
        });
        AlertDialog dialog = alertBuilder.create();
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        // The layout parameters are changed after show(), widening the dialog to 96% of the
        // display width and centering it: a 1080 px wide display gives (int) 1036.8 = 1036 px.
        Window dialogWindow = dialog.getWindow();
        WindowManager m = getWindowManager();
        DisplayMetrics d2 = new DisplayMetrics();
        m.getDefaultDisplay().getMetrics(d2); // 获取屏幕尺寸
        WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
        lp.width = (int) (d2.widthPixels * 0.96); // 宽度为屏幕宽度的96%

        lp.gravity = Gravity.CENTER;
        dialogWindow.setAttributes(lp);
    }

    /**
     * 跳转到应用设置页
     */
    private void goToSettings() {
        Intent intent = new Intent();
        // API 22 and up open this app's details page by package Uri; exactly API 21 falls to the
        // general settings screen; below 21 the application settings action is used with a package
        // Uri.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            intent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            Uri uri = Uri.fromParts("package", getPackageName(), null);
            intent.setData(uri);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {// 5.0
            intent.setAction(Settings.ACTION_SETTINGS);
        } else {
            intent.setAction(Settings.ACTION_APPLICATION_SETTINGS);
            intent.addCategory(Intent.CATEGORY_ALTERNATIVE);
            intent.setData(Uri.parse("package:" + getPackageName()));
        }
        startActivity(intent);
    }

    /**
     * 设置状态栏的颜色
     *
     * @param activity 需要设置的activity
     * @param color    状态栏颜色值
     */
    private void setColor(Activity activity, int color) {
        // Only API 19 and 20 use color: the window is made translucent, a colored bar of
        // status-bar height is added to the decor view, and the content root fits system windows
        // so its content is padded below that bar. On API 21 and above the status bar becomes
        // transparent with the layout drawn behind it, and color is not applied. Below 19 nothing
        // changes.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            //4.4
            Window window1 = activity.getWindow();
            window1.addFlags(WindowManager.LayoutParams
                    .FLAG_TRANSLUCENT_STATUS);
            View statusBarView = createStatusView(activity, color);
            ViewGroup decorView = (ViewGroup) activity.getWindow().getDecorView();
            decorView.addView(statusBarView);
            ViewGroup contentView = (ViewGroup) activity.findViewById(android.R.id.content);
            // Requires the subclass layout to give the content frame a ViewGroup as its first
            // child; any other view fails this cast.
            ViewGroup rootView = (ViewGroup) contentView.getChildAt(0);
            rootView.setFitsSystemWindows(true);
            rootView.setClipToPadding(true);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            //5.0以上
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS
                    | WindowManager.LayoutParams.FLAG_TRANSLUCENT_NAVIGATION);
            // LAYOUT_FULLSCREEN with LAYOUT_STABLE lets content extend under the now transparent
            // status bar, so subclass layouts have to leave room for it themselves.
            window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                    | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(Color.TRANSPARENT);
        }
    }

    /**
     * 生成与状态栏等高的矩形条；4.4以上设置
     *
     * @param activity
     * @param color
     * @return
     */
    private static View createStatusView(Activity activity, int color) {
        // Reads the platform's status_bar_height dimension so the added view matches the real bar,
        // and sizes it with full-width LinearLayout params.
        int resourceId = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
        int statusBarHeight = activity.getResources().getDimensionPixelSize(resourceId);
        View statusBarView = new View(activity);
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, statusBarHeight);
        statusBarView.setLayoutParams(layoutParams);
        statusBarView.setBackgroundColor(color);
        return statusBarView;
    }

    /**
     * Hides the general loading dialog only when it is showing.
     */
    private void dismissDialog() {
        if (loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Finishes every activity in MyApp.activities, which can include this one.
     */
    public void finishAll() {
        for (Activity activity : MyApp.activities) {
            activity.finish();
        }
    }

    /**
     * 薄弱屏幕适配
     *
     * @param webView
     */
    public void setNavBarHeight(WebView webView) {
        // Sets the WebView's bottom margin to the navigation bar height, but only when
        // checkDeviceHasNavigationBar reports that the bar takes part of the screen; otherwise the
        // margin is left alone.
        boolean navblank = checkDeviceHasNavigationBar(context);
        if (!navblank)
            return;
        int blankHeight = getNavigationBarHeight();
        Log.i("WebActivity1", "setNavBarHeight: " + blankHeight);
        // The cast requires the WebView's parent to give it margin-capable layout params, such as
        // those of LinearLayout, RelativeLayout or FrameLayout; other params throw
        // ClassCastException.
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) webView.getLayoutParams();
        params.bottomMargin = blankHeight;
        webView.setLayoutParams(params);
    }

    /**
     * Reads the platform's navigation_bar_height dimension; when the resource id is 0 the height
     * stays 0.
     */
    private int getNavigationBarHeight() {
        Resources resources = this.getResources();
        int resourceId = resources.getIdentifier("navigation_bar_height",
                "dimen", "android");
        int height = 0;
        if (resourceId > 0) {
            height = resources.getDimensionPixelSize(resourceId);
        }
        return height;
    }

    private boolean checkDeviceHasNavigationBar(Context context) {
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay = windowManager.getDefaultDisplay();
        Point realPoint = new Point();
        defaultDisplay.getRealSize(realPoint);
        DisplayMetrics dm = new DisplayMetrics();
        defaultDisplay.getMetrics(dm);
        int navBarHeight = BarUtils.getNavBarHeight();
        // The usable height from getMetrics excludes a shown navigation bar, so adding the bar
        // height reaches the real height only when the bar is present. Example: real 2340, usable
        // 2214, bar 126 gives 2340 <= 2340, true; with the bar hidden, usable 2340 + 126 = 2466 >
        // 2340, false.
        return dm.heightPixels + navBarHeight <= realPoint.y;


    }


    /**
     * Returns false for a null context or when there is no active network; otherwise it reports
     * whether the active network is available.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * Launches from source rather than from this activity, so any Context passed in does the
     * launch.
     */
    public void goActivity(Context source, Class c) {
        Intent intent = new Intent(source, c);
        source.startActivity(intent);
    }

    /**
     * Same as the two-argument form, but copies the bundle's extras into the intent first.
     */
    public void goActivity(Context source, Class c,Bundle bundle ) {
        Intent intent = new Intent(source, c);
        intent.putExtras(bundle);
        source.startActivity(intent);
    }

    /**
     * Shows a confirmation dialog through AlertDialogUtils, then registers the listener on the
     * shared instance from getInstance. The positive button finishes this activity and closes the
     * dialog; the negative button only closes it.
     */
    public void back(String title,String message,boolean isCancelable){
        AlertDialogUtils alertDialogUtils=AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialog(context,title, message,isCancelable);
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener(){
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                finish();
                dialog.dismiss();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Same listener pattern as back, but with the message-only finishing dialog; confirming
     * dismisses first and then finishes this activity.
     */
    public void successDialog(String message){
        AlertDialogUtils alertDialogUtils=AlertDialogUtils.getInstance();
        AlertDialogUtils.showConfirmDialogFinish(context,message);
        alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener(){
            @Override
            public void onPositiveButtonClick(AlertDialog dialog) {
                dialog.dismiss();
                finish();
            }

            @Override
            public void onNegativeButtonClick(AlertDialog dialog) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Sends device, screen, app version and locale fields through bindYouMeng, and only when
     * MyApp.token is non-empty.
     */
    public void bindApp(){
        Log.i("App.class", "bindApp: ");
        if(!TextUtils.isEmpty(MyApp.token) ){
            PostData postData=new PostData();
            postData.add("device_id", AppUtil.getUUID(getApplicationContext()))
                    .add("devicetoken",MyApp.token)
                    .add("appkey",getString(R.string.sj_appKey))
                    .add("device_name", DeviceUtils.getModel())
                    .add("device_model",DeviceUtils.getManufacturer())
                    .add("screen_height", String.valueOf(ScreenUtils.getScreenHeight()))
                    .add("screen_width",String.valueOf(ScreenUtils.getScreenWidth()))
                    .add("app_version",AppUtils.getAppInfo().getVersionName())
                    .add("app_vercode", String.valueOf(AppUtils.getAppInfo().getVersionCode()))
                    .add("os_version",DeviceUtils.getSDKVersionName())
                    .add("language", Locale.getDefault().getDisplayLanguage());
            // Asynchronous call; the callbacks log the body or the error and change no state.
            MyApp.sjRetrofit.bindYouMeng(postData.getMap()).enqueue(new Callback<String>() {
                @Override
                public void onResponse(Call<String> call, Response<String> response) {
                    Log.i("App.class", "友盟:"+response.body());
                }
                @Override
                public void onFailure(Call<String> call, Throwable t) {
                    Log.i("App.class", "友盟报错："+t.getMessage());
                }
            });
        }

    }
    /**
     * Shows a four-column share sheet for a web link. Positions follow the list order built below:
     * 0, 1 and 2 share the link as a UMWeb to WEIXIN, WEIXIN_CIRCLE and WEIXIN_FAVORITE with
     * logurl as the thumbnail, and 3 copies Url to the clipboard.
     */
    public void openWebShare(String title, String content, String Url, String logurl) {

        // Built once per activity and reused, so the sheet title and items stay fixed after the
        // first call; only the share arguments change between calls.
        if (webShareBean ==null){
            webShareBean = new ShareBean();

            webShareBean.setTitle("分享到");
            webShareBean.setRowItemCount(4);
            List<ShareBean.ListBean> beans=new ArrayList<>();
            ShareBean.ListBean listBean=new ShareBean.ListBean();
            listBean.setName("微信好友");
            listBean.setIcon("share_wx");
            ShareBean.ListBean listBean1=new ShareBean.ListBean();
            listBean1.setName("朋友圈");
            listBean1.setIcon("share_wxc");
            ShareBean.ListBean listBean2=new ShareBean.ListBean();
            listBean2.setName("收藏");
            listBean2.setIcon("share_wxf");
            ShareBean.ListBean listBean3=new ShareBean.ListBean();
            listBean3.setName("复制链接");
            listBean3.setIcon("share_copy");
            beans.add(listBean);
            beans.add(listBean1);
            beans.add(listBean2);
            beans.add(listBean3);
            webShareBean.setList(beans);
        }

        SharePopupWindow sharePopupWindow=new SharePopupWindow(context,webShareBean) {
            @Override
            public void onCickDialog(int position) {

                // Negative positions are ignored, and the WEIXIN default also covers position 0.
                if (position >=0){
                    if (position == 3){
                        //复制
                        copyStr(Url);
                    }else {
                        UMImage image = new UMImage(context,logurl);
                        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;

                        if (position== 0){
                            platform = SHARE_MEDIA.WEIXIN;
                        }else if (position == 1){
                            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        }else if (position == 2){
                            platform = SHARE_MEDIA.WEIXIN_FAVORITE;
                        }

                        shareUrl(title,content,image,Url,platform);
                    }

                }
            }
        };

        sharePopupWindow.show();


    }

    /**
     * Image variant of the share sheet. The save item is added first here, so positions are
     * shifted by one from the link sheet: 0 saves logurl to the gallery, and 1 to 3 share it to
     * WEIXIN, WEIXIN_CIRCLE and WEIXIN_FAVORITE.
     */
    public void openWebShare(String logurl) {

        if (imageShareBean ==null){
            imageShareBean = new ShareBean();

            imageShareBean.setTitle("分享到");
            imageShareBean.setRowItemCount(4);
            List<ShareBean.ListBean> beans=new ArrayList<>();
            ShareBean.ListBean listBean=new ShareBean.ListBean();
            listBean.setName("微信好友");
            listBean.setIcon("share_wx");
            ShareBean.ListBean listBean1=new ShareBean.ListBean();
            listBean1.setName("朋友圈");
            listBean1.setIcon("share_wxc");
            ShareBean.ListBean listBean2=new ShareBean.ListBean();
            listBean2.setName("收藏");
            listBean2.setIcon("share_wxf");
            ShareBean.ListBean listBean3=new ShareBean.ListBean();
            listBean3.setName("保存到相册");
            listBean3.setIcon("share_save");
            // Adding the save entry first is what makes it position 0 in onCickDialog below.
            beans.add(listBean3);
            beans.add(listBean);
            beans.add(listBean1);
            beans.add(listBean2);
            imageShareBean.setList(beans);
        }

        SharePopupWindow sharePopupWindow=new SharePopupWindow(context,imageShareBean) {
            @Override
            public void onCickDialog(int position) {

                if (position >=0){
                    if (position == 0){
                        String[] permissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE};
                        // Saving needs WRITE_EXTERNAL_STORAGE; a denial shows
                        // showPermissionSettingTip instead of saving.
                        rxPermissions.request(permissions).subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean aBoolean) throws Exception {


                                if (aBoolean){
                                    // Glide's get() blocks until the full-size bitmap is loaded,
                                    // and Glide refuses it on the main thread, so
                                    // SchedulerTransformer.create() decides where map runs. Any
                                    // load error reaches onError and shows the failure toast.
                                    Observable.just(logurl)
                                            .map(new Function<String, Bitmap>() {
                                                @Override
                                                public Bitmap apply(String s) throws Exception {
                                                    return Glide.with(context)
                                                            .asBitmap()
                                                            .load(s)
                                                            .into(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                                            .get();
                                                }
                                            })
                                            .compose(SchedulerTransformer.create())
                                            .subscribe(new Observer<Bitmap>() {
                                                @Override
                                                public void onSubscribe(Disposable d) {
                                                }

                                                @Override
                                                public void onNext(Bitmap s) {
                                                    if (s==null){
                                                        AppUtil.toast("图片获取失败",context);
                                                    }else {
                                                        AppUtil.saveImageToGallery(context,s);
                                                    }

                                                }

                                                @Override
                                                public void onError(Throwable e) {
                                                    AppUtil.toast("图片获取失败",context);
                                                }

                                                @Override
                                                public void onComplete() {

                                                }
                                            });
                                }else {
                                    showPermissionSettingTip("权限申请", "分享需要开启获取存储空间权限，请去设置中开启存储权限");
                                }

                            }
                        });

                    }else {
                        // The image is shared straight from the logurl source, with no local
                        // download.
                        UMImage image = new UMImage(context,logurl);//资源文件
                        SHARE_MEDIA platform = SHARE_MEDIA.WEIXIN;
                        if (position== 1){
                            platform = SHARE_MEDIA.WEIXIN;
                        }else if (position == 2){
                            platform = SHARE_MEDIA.WEIXIN_CIRCLE;
                        }else if (position == 3){
                            platform = SHARE_MEDIA.WEIXIN_FAVORITE;
                        }
                        shareImageWithUMImage(platform,image);
                    }

                }

            }
        };

        sharePopupWindow.show();


    }
    /**
     * Shares a bitmap that serves as its own thumbnail, with SCALE compression and PNG format, and
     * reports progress to shareListener; context has to be this activity for the cast.
     */
    public void shareImage(SHARE_MEDIA platform,Bitmap logurl){
        UMImage image = new UMImage(context,logurl);
        image.setThumb(image);
        image.compressStyle = UMImage.CompressStyle.SCALE;
        image.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction((Activity) context)
                .withMedia(image)
                .setPlatform(platform)
                .setCallback(shareListener).share();
    }

    /**
     * Like shareImage, but it configures and shares the given UMImage, so the caller's object is
     * changed.
     */
    public void shareImageWithUMImage(SHARE_MEDIA platform,UMImage logurl){
        logurl.setThumb(logurl);
        logurl.compressStyle = UMImage.CompressStyle.SCALE;
        logurl.compressFormat = Bitmap.CompressFormat.PNG;
        new ShareAction((Activity) context)
                .withMedia(logurl)
                .setPlatform(platform)
                .setCallback(shareListener).share();
    }
    /**
     * Wraps url in a UMWeb with title, description and image thumbnail and shares it to the chosen
     * platform; shareListener shows and closes the progress dialog.
     */
    public void shareUrl(String title,String content, UMImage image, String url,SHARE_MEDIA platform){
        UMWeb umWeb = new UMWeb(url);
        umWeb.setTitle(title);
        umWeb.setThumb(image);
        umWeb.setDescription(content);

        new ShareAction(this).withMedia(umWeb)
                .setPlatform(platform)//传入平台
                .setCallback(shareListener)//回调监听器
                .share();
    }

    /**
     * Puts str on the clipboard as plain text and reports success only when the clipboard then has
     * a primary clip; clipboardManager must already have been set by initShare.
     */
    public void copyStr(String str){
        ClipData data = ClipData.newPlainText("label", str);
        clipboardManager.setPrimaryClip(data);
        if (clipboardManager.hasPrimaryClip()){
            AppUtil.toast("复制成功",context);
        }else {
            AppUtil.toast("复制失败",context);
        }

    }

    /**
     * Drives shareDialog for every share started in this class: it is shown on start and closed on
     * success or error. A cancel leaves it open, and onResume closes it when the user comes back.
     */
    private UMShareListener shareListener = new UMShareListener() {
        /**
         * @descrition 分享开始的回调
         * @param platform 平台类型
         */
        @Override
        public void onStart(SHARE_MEDIA platform) {
            if (!shareDialog.isShowing()){
                SocializeUtils.safeShowDialog(shareDialog);
            }
        }

        /**
         * @descrition 分享成功的回调
         * @param platform 平台类型
         */
        @Override
        public void onResult(SHARE_MEDIA platform) {
            SocializeUtils.safeCloseDialog(shareDialog);
        }

        /**
         * @descrition 分享失败的回调
         * @param platform 平台类型
         * @param t 错误原因
         */
        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            SocializeUtils.safeCloseDialog(shareDialog);
        }

        /**
         * @descrition 分享取消的回调
         * @param platform 平台类型
         */
        @Override
        public void onCancel(SHARE_MEDIA platform) {
        }
    };

    /**
     * Called at the end of onCreate; creates the untitled progress dialog that shareListener uses
     * and caches the clipboard service for copyStr.
     */
    public void initShare(){
        shareDialog = new Dialog(context, R.style.ShareProgressDialog);
        shareDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        shareDialog.setContentView(R.layout.share_progress_dialog);
        // Not cancelable, so back presses cannot close it; only shareListener, onResume or
        // onDestroy close it.
        shareDialog.setCancelable(false);
        clipboardManager = (ClipboardManager)context.getSystemService(CLIPBOARD_SERVICE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        // Returning from the share target lands here, so a progress dialog left open by a
        // cancelled share is closed. MobclickAgent.onResume pairs with onPause below to track
        // analytics sessions.
        if (shareDialog!=null && shareDialog.isShowing()) {
            SocializeUtils.safeCloseDialog(shareDialog);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * With isBaseOnWidth false, the adaptation library scales by height, so the screen counts as
     * 667 dp tall: a 1334 px tall screen gives 1334 / 667 = 2 px per dp.
     */
    @Override
    public float getSizeInDp() {
        return 667;
    }

    @Override
    public boolean isBaseOnWidth() {
        return false;
    }

    /**
     * 隐藏键盘
     *
     */
    public void hideKeyBoard() {
        // peekDecorView returns null when the window has no decor yet, and then there is nothing
        // to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Posted to the UI thread so that background code can call it; it shows the dialog without
     * changing its text.
     */
    public void showDownApkDialog(){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (!loadingDownApkDialog.isShowing()){
                    loadingDownApkDialog.show();
                }
            }
        });

    }

    public void showDownApkDialog(String title){
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Progress updates can arrive after the screen is gone, so a destroyed activity is
                // skipped before the dialog is touched.
                if (isDestroyed()) return;
                loadingDownApkDialog.setText(title);
                if (!loadingDownApkDialog.isShowing()){
                    loadingDownApkDialog.show();
                }

            }
        });
    }

    /**
     * Runs on the UI thread so download threads can call it; it hides the update dialog if it is
     * showing, then sets its title back to the default loading text.
     */
    public void dimissDownApkDialog(){

        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadingDownApkDialog!=null){
                    if (loadingDownApkDialog.isShowing()){
                        loadingDownApkDialog.dismiss();
                    }
                    loadingDownApkDialog.setTitle("正在加载...");
                }
            }
        });

    }

    /**
     * Empty hook called whenever the update-check request ends, whether by response or by failure;
     * subclasses can override it.
     */
    public void endCheckApp(){

    }

    //检查更新
    public void appUpdate(boolean justLoad,boolean isShow){
        // AppUtil.showTipCount is a process-wide counter, so only the first check can show the
        // already-latest, empty-data or parse toasts. The first call makes it 1 and passes isShow
        // through; any later call forces isShow to false.
        AppUtil.showTipCount++;
        boolean isNotFirst=AppUtil.showTipCount>1;
        checkAppUpdate(justLoad,isNotFirst?false:isShow);
    }

    private boolean isUpdateing=false;
    /**
     * isUpdateing guards the whole update flow, from this request until the user declines, the
     * download fails or an install is tried; a second call during that time returns at once.
     * justLoad shows the checking dialog, and isShow allows the info toasts.
     */
    public void checkAppUpdate(boolean justLoad, boolean isShow) {
        if (isUpdateing){
            return;
        }
        isUpdateing=true;
        if(justLoad){
            showDownApkDialog("正在检查更新~");
        }
        MyApp.sjRetrofit.checkApp(getString(R.string.sj_appKey), AppUtil.getVersionCode(context)).enqueue(new Callback<String>() {
            @Override
            public void onResponse(Call<String> call, Response<String> response) {
                // On every response the checking dialog is hidden and endCheckApp runs before the
                // body is parsed.
                dimissDownApkDialog();
                endCheckApp();
                if (response.body() != null && !TextUtils.isEmpty(response.body())) {
                    try {
                        JSONObject jsonObject = new JSONObject(response.body());
                        String code = jsonObject.getString("status");
                        jsonObject.getString("info");
                        // Status "1" means an update is offered. downurls is kept in appUrl for
                        // the browser fallback in installProcess, and the first data entry gives
                        // file path, size and version name. info is read without being used, so a
                        // missing info key still throws and ends in the JSON error branch.
                        if (code.equals("1")) {
                            appUrl=jsonObject.getString("downurls");
                            JSONObject data=jsonObject.getJSONArray("data").getJSONObject(0);
                            String apkname=data.getString("savename");
                            String apksize= data.getString("filesize");
                            String versionname=data.getString("version_name");
                            AlertDialogUtils alertDialogUtils=AlertDialogUtils.getInstance();
                            AlertDialogUtils.showConfirmDialogFinish(context,"发现新版本(v"+ versionname+")","更新");
                            // Confirming starts the download and leaves isUpdateing set; declining
                            // ends the flow and clears it.
                            alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener(){
                                @Override
                                public void onPositiveButtonClick(AlertDialog dialog) {
                                    dialog.dismiss();
                                    downFileApk(apkname,apksize);
                                }

                                @Override
                                public void onNegativeButtonClick(AlertDialog dialog) {
                                    dialog.dismiss();
                                    isUpdateing=false;
                                }
                            });

                        } else {
                            // Any other status means no update, and the toast appears only when
                            // isShow allows it.
                            if (isShow) {
                                Toast.makeText(context, "当前版本已是最新！", Toast.LENGTH_SHORT).show();
                            }
                            isUpdateing=false;
                        }
                    } catch (JSONException e) {
                        if (isShow) {
                            Toast.makeText(context, "获取更新数据，JSON解析失败", Toast.LENGTH_SHORT).show();
                        }
                        isUpdateing=false;
                        e.printStackTrace();
                    }

                } else {
                    if (isShow) {
                        Toast.makeText(context, "数据获取失败，请重试！", Toast.LENGTH_SHORT).show();
                    }
                    isUpdateing=false;
                }

            }

            @Override
            public void onFailure(Call<String> call, Throwable t) {
                dimissDownApkDialog();
                endCheckApp();
                // This failure toast appears even when isShow is false.
                Toast.makeText(context, "获取更新失败，请重试！", Toast.LENGTH_SHORT).show();
                isUpdateing=false;
            }
        });
    }

    /**
     * Taken from downurls in the update response; installProcess opens it in a browser when there
     * is no downloaded file or installApk fails.
     */
    private String appUrl;


    /**
     * Reuses an already downloaded file when its length equals the size the server reported;
     * otherwise it downloads again. The local name is the part after the last slash:
     * "files/app_v2.apk" gives "app_v2.apk" under AppUtil.fileCat, and a name without a slash is
     * used whole because lastIndexOf returns -1.
     */
    private void downFileApk(String apkname, String size) {
        int lastslash = apkname.lastIndexOf("/");
        String cutname = apkname.substring(lastslash + 1);

        final String apkName = AppUtil.fileCat + "/" + cutname;
        File loadfile = new File(apkName);
        if (loadfile.exists()) {
            long apksize = loadfile.length();
            Log.i("AAAAA", "apk大小:" + apksize);
            Log.i("AAAAA", "apkname:" + apkName);
            long rapksize = 0;
            try {
                // A size that is not a number leaves rapksize at 0.
                rapksize = Long.valueOf(size);
            } catch (NumberFormatException ex) {

            }
            if (apksize == rapksize) {
                Log.i("AAAAA", "已下载..");
                downApk = loadfile;
                installProcess();
            } else {
                downApk(apkname, loadfile);
            }

        } else {
            downApk(apkname, loadfile);
        }

    }

    /**
     * Deletes every .apk file in AppUtil.fileCat, including any earlier copy of this file, or
     * creates the directory if it is missing; then it fetches the file and passes the body to
     * writeFileToSDCard.
     */
    private void downApk(String apkname, File loadfile) {
        File dir = new File(AppUtil.fileCat);
        if (dir.exists() && dir.isDirectory()) {
            File[] files = dir.listFiles();
            if (files != null) {
                for (File file1 : files) {
                    if (file1.isFile()) {
                        String name = file1.getName().toLowerCase();
                        if (name.endsWith(".apk")) {
                            file1.delete();
                        }
                    }
                }
            }
        } else {
            dir.mkdirs();
        }
        showDownApkDialog("正在下载新版本..");
        MyApp.sjRetrofit.downloadFile(apkname).enqueue(new Callback<ResponseBody>() {
            @Override
            public void onResponse(Call<ResponseBody> call, final Response<ResponseBody> response) {
                // With no body there is nothing to write, so the flow ends here without a toast.
                if (response.body() == null) {
                    isUpdateing=false;
                    dimissDownApkDialog();
                    return;
                }
                // The stream is copied on a new thread because the body is read during the copy.
                // Installation is posted back to the UI thread because installProcess shows
                // dialogs and starts activities.
                new Thread(new Runnable() {
                    @Override
                    public void run() {
                        Log.i("AAAAA", "正在下载：" + loadfile.toString());
                        boolean writtenToDisk = writeFileToSDCard(response.body(), loadfile);
                        // On a failed write, writeFileToSDCard has already cleared isUpdateing and
                        // hidden the dialog, so nothing more happens here.
                        if (writtenToDisk) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    downApk = loadfile;
                                    installProcess();
                                }
                            });

                        }
                    }
                }).start();
            }

            @Override
            public void onFailure(Call<ResponseBody> call, Throwable t) {
                isUpdateing=false;
                dimissDownApkDialog();
                Toast.makeText(context, "下载失败，请检查网络是否可用。", Toast.LENGTH_SHORT).show();
                Log.i("AAAAAAAAAA", "下载失败:" + t.getMessage());
            }
        });
    }

    /**
     * Set only after a download completes or a matching file is found; installProcess installs
     * from it.
     */
    private File downApk;

    /**
     * 把下载的apk文件写入文件
     *
     * @param body
     * @param file
     * @return
     */
    private boolean writeFileToSDCard(ResponseBody body, File file) {
        InputStream is = null;
        OutputStream os = null;

        try {
            // Copies the body to file in 1024-byte chunks and shows progress as downloaded × 100 /
            // total in long arithmetic: 512000 of 2048000 bytes gives 51200000 / 2048000 = 25%.
            // When contentLength is unknown (-1) or 0, no progress text is shown.
            byte[] fileReader = new byte[1024];
            long fileSize = body.contentLength();
            long fileSizeDownloaded = 0;
            is = body.byteStream();
            os = new FileOutputStream(file);

            while (true) {
                int read = is.read(fileReader);
                if (read == -1) {
                    break;
                }
                os.write(fileReader, 0, read);
                fileSizeDownloaded += read;
                if (fileSize > 0) {
                    showDownApkDialog("正在下载..." + (fileSizeDownloaded * 100) / fileSize + "%");
                }
            }
            // Returns true only after the whole stream has been written and flushed; finally still
            // closes both streams.
            os.flush();
            return true;
        } catch (IOException e) {
            // A read or write failure ends the update flow and hides the dialog; the partly
            // written file stays on disk until the next downApk clears .apk files.
            isUpdateing=false;
            dimissDownApkDialog();
            return false;
        } finally {

            // A return inside finally replaces the earlier return value, so a failure to close
            // either stream turns a completed copy into false.
            try {
                if (is != null) {
                    is.close();
                }
                if (os != null) {
                    os.close();
                }
            } catch (IOException e) {
                isUpdateing=false;
                dimissDownApkDialog();
                return false;
            }
        }
    }

    /**
     * 安装应用
     *
     * @param file
     */
    public boolean installApk(File file) {
        // Opens the system installer for the file. isUpdateing is cleared whether the launch
        // succeeds or throws, and a false result makes installProcess fall back to the browser
        // link.
        try {
            Intent install = new Intent(Intent.ACTION_VIEW);
            // 由于没有在Activity环境下启动Activity,设置下面的标签
            install.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                //版本在7.0以上是不能直接通过uri访问的
                install.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            }
            // On API 24 and above the file is exposed through the content Uri from getPathUri, and
            // the read grant added above lets the installer open it.
            install.setDataAndType(getPathUri(context, file), "application/vnd.android.package-archive");
            context.startActivity(install);
            isUpdateing=false;
            return true;
        } catch (Exception e) {
            isUpdateing=false;
            e.printStackTrace();
            return false;
        } catch (Error e) {
            isUpdateing=false;
            e.printStackTrace();
            return false;
        }

    }

    /**
     * Returns a FileProvider content Uri on API 24 and above, whose authority is the package name
     * plus ".fileProvider" and must match a provider declared for this app; older versions get a
     * plain file Uri.
     */
    public static Uri getPathUri(Context context, File file) {
        Uri uri = null;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileProvider", file);
        } else {
            uri = Uri.fromFile(file);
        }
        return uri;
    }




    /**
     * 调用已安装的第三方地图导航
     *
     * @param
     */
    public void toMap(int intentype, String titlename, String titleaddress, String lat, String lng) {
        //百度地图
        if (AvilibleUtils.isAvilible(context, "com.baidu.BaiduMap")) {
            // Offers navigation in the first installed of three map packages, checked in this
            // order, once the user confirms. By the converter names used, intentype 1 marks bd09
            // coordinates, 2 gcj02 and 3 gps84; this first package takes type 1 unchanged and
            // converts the others to bd09.
            AlertDialogUtils alertDialogUtils=AlertDialogUtils.getInstance();
            AlertDialogUtils.showConfirmDialog(context,"打开百度地图导航前往" + titlename + "？","确定",true);
            alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener(){
                @Override
                public void onPositiveButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                    if (intentype==1){
                        MapRouteUtil.toBaiDuDirection(context,lat,lng,titleaddress);
                    }else {
                        Double latDouble = 0.0;
                        Double lngDouble = 0.0;
                        try {
                            latDouble = Double.valueOf(lat);
                            lngDouble = Double.valueOf(lng);
                        }catch (NumberFormatException e){
                            e.printStackTrace();
                        }
                        // Unparsable input stays 0.0, and a zero latitude or longitude ends the
                        // action silently after the dialog has closed.
                        if (latDouble.equals(0.0) || lngDouble.equals(0.0)){
                            return;
                        }
                        // In this branch, an intentype other than 2 or 3 leaves {0,0}, so the
                        // route is requested to 0.0, 0.0.
                        double[] latandlng = {0,0};
                        if (intentype==2){
                            latandlng = GPSUtil.gcj02_To_Bd09(latDouble, lngDouble);
                        }else if (intentype==3){
                            latandlng = GPSUtil.gps84_To_bd09(latDouble, lngDouble);
                        }
                        String latString=null;
                        String lngString=null;
                        try {
                            latString = String.valueOf(latandlng[0]);
                            lngString = String.valueOf(latandlng[1]);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (latString!=null && lngString!=null){
                            MapRouteUtil.toBaiDuDirection(context,latString,lngString,titleaddress);
                        }else {
                            AppUtil.toast("经纬度错误",context);
                        }
                    }
                }

                @Override
                public void onNegativeButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                }
            });

        } else if (AvilibleUtils.isAvilible(context, "com.autonavi.minimap")) {
            AlertDialogUtils alertDialogUtils=AlertDialogUtils.getInstance();
            AlertDialogUtils.showConfirmDialog(context,"打开高德地图导航前往" + titlename + "？","确定",true);

            alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener(){
                @Override
                public void onPositiveButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                    // This package takes type 2 unchanged; types 1 and 3 are converted to gcj02
                    // first.
                    if (intentype==2){
                        MapRouteUtil.toGaoDeRoute(context, getResources().getString(R.string.app_name)
                                , "", "", "", "", "", lat, lng, titleaddress, "0", "");
                    }else {
                        Double latDouble = 0.0;
                        Double lngDouble = 0.0;
                        try {
                            latDouble = Double.valueOf(lat);
                            lngDouble = Double.valueOf(lng);
                        }catch (NumberFormatException e){
                            e.printStackTrace();
                        }
                        if (latDouble.equals(0.0) || lngDouble.equals(0.0)){
                            return;
                        }
                        double[] latandlng = {0,0};
                        if (intentype==1){
                            latandlng = GPSUtil.bd09_To_Gcj02(latDouble, lngDouble);
                        }else if (intentype==3){
                            latandlng = GPSUtil.gps84_To_Gcj02(latDouble, lngDouble);
                        }
                        String latString=null;
                        String lngString=null;
                        try {
                            latString = String.valueOf(latandlng[0]);
                            lngString = String.valueOf(latandlng[1]);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (latString!=null && lngString!=null){
                            MapRouteUtil.toGaoDeRoute(context, getResources().getString(R.string.app_name), "", "", "", "", "", latString, lngString, titleaddress, "0", "");
                        }else {
                            AppUtil.toast("经纬度错误",context);
                        }
                    }
                }

                @Override
                public void onNegativeButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                }
            });

        } else if (AvilibleUtils.isAvilible(context, "com.tencent.map")) {
            AlertDialogUtils alertDialogUtils=AlertDialogUtils.getInstance();
            AlertDialogUtils.showConfirmDialog(context,"打开腾讯地图导航前往" + titlename + "？","确定",true);

            alertDialogUtils.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener(){
                @Override
                public void onPositiveButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                    // As in the previous branch, type 2 passes unchanged and is sent as one
                    // "lat,lng" string; types 1 and 3 are converted to gcj02 first.
                    if (intentype==2){
                        MapRouteUtil.toTenCent(context, "", "","", titleaddress, lat+","+lng);
                    }else {
                        Double latDouble = 0.0;
                        Double lngDouble = 0.0;
                        try {
                            latDouble = Double.valueOf(lat);
                            lngDouble = Double.valueOf(lng);
                        }catch (NumberFormatException e){
                            e.printStackTrace();
                        }
                        if (latDouble.equals(0.0) || lngDouble.equals(0.0)){
                            return;
                        }
                        double[] latandlng = {0,0};
                        if (intentype==1){
                            latandlng = GPSUtil.bd09_To_Gcj02(latDouble, lngDouble);
                        }else if (intentype==3){
                            latandlng = GPSUtil.gps84_To_Gcj02(latDouble, lngDouble);
                        }
                        String latString=null;
                        String lngString=null;
                        try {
                            latString = String.valueOf(latandlng[0]);
                            lngString = String.valueOf(latandlng[1]);
                        }catch (Exception e){
                            e.printStackTrace();
                        }
                        if (latString!=null && lngString!=null){
                            MapRouteUtil.toTenCent(context, "", "","", titleaddress, latString+","+lngString);
                        }else {
                            AppUtil.toast("经纬度错误",context);
                        }
                    }
                }

                @Override
                public void onNegativeButtonClick(AlertDialog dialog) {
                    dialog.dismiss();
                }
            });

        } else {
            // None of the three packages is installed.
            AppUtil.toast("请先安装第三方导航软件，如百度地图等。", context);
        }
    }
    /**
     * Opens the unknown-sources setting for this package with request code unknownApk, which
     * onActivityResult checks before it retries the install.
     */
    private void startInstallPermissionSettingActivity() {
        Uri packageURI = Uri.parse("package:"+getPackageName());
        Intent intent = new Intent(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, packageURI);
        startActivityForResult(intent,unknownApk);

    }

    /**
     * Final step of the update. It hides the progress dialog, and on API 26+ without install
     * permission it shows a dialog and returns; either button clears isUpdateing, and the positive
     * one opens the setting so onActivityResult can call back in. Otherwise it installs downApk,
     * or opens appUrl in a browser when there is no file or installApk returns false.
     */
    private void installProcess(){
        dimissDownApkDialog();
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.O) {
            if (!getPackageManager().canRequestPackageInstalls()) {
                android.app.AlertDialog.Builder alertBuilder = new android.app.AlertDialog.Builder(context);
                alertBuilder.setTitle("提示");
                alertBuilder.setMessage("安装更新应用需要打开未知来源权限，请去设置中开启权限");
                alertBuilder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.cancel();
                        isUpdateing=false;
                    }
                });
                alertBuilder.setPositiveButton("去设置", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        isUpdateing=false;
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            startInstallPermissionSettingActivity();
                        }
                    }
                });
                android.app.AlertDialog dialog = alertBuilder.create();
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                // Same centered layout at 96% of the screen width as in showPermissionSettingTip.
                Window dialogWindow = dialog.getWindow();
                WindowManager m = getWindowManager();
                DisplayMetrics d2 = new DisplayMetrics();
                m.getDefaultDisplay().getMetrics(d2); // 获取屏幕尺寸
                WindowManager.LayoutParams lp = dialogWindow.getAttributes(); // 获取对话框当前的参数值
                lp.width = (int) (d2.widthPixels * 0.96); // 宽度为屏幕宽度的96%

                lp.gravity = Gravity.CENTER;
                dialogWindow.setAttributes(lp);
                return;

            }
        }

        if (downApk == null || !installApk(downApk)) {
            Uri uri = Uri.parse(appUrl);
            Intent intent = new Intent( Intent.ACTION_VIEW, uri);
            startActivity(intent);
        }
    }
    /**
     * Request code for the unknown-sources settings screen; it is static and shared by all
     * instances.
     */
    private static int unknownApk=8406;
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Log.i("AAAAA", "onActivityResult:1 ");
        // Retries installProcess after the settings screen only if install permission is now
        // granted or the device is below API 26; otherwise nothing follows, because the dialog
        // already cleared isUpdateing.
        if (requestCode == unknownApk) {
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O || getPackageManager().canRequestPackageInstalls()) {
                Log.i("AAAAA", "onActivityResult: 2");
                installProcess();
            }
        }
        // Every result, unknownApk included, is also passed to UMShareAPI so the share SDK
        // receives results from the share screens it launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }


}
