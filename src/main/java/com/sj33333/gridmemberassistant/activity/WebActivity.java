/*
 * Hosts a web page in a bridged WebView and lets that page drive native features by name: login
 * lookup, closing, opening further pages or documents, an image viewer, header title and buttons,
 * sharing, registration, location, map picking, rental house inspection screens, QR scanning, map
 * navigation and Bluetooth printing. initData stores the url, title and navBar colour from the
 * intent, initHeadView lays out the header from them, and setView configures the WebView,
 * registers the handlers, installs the page client and posts the first load. Screens started for a
 * result report back through onActivityResult, keyed by three request codes, and the outcome is
 * pushed to the page with callHandler. The button list set by navCtlHandler is shared by the
 * header layout, the click handler and the popup menu. The loadError flag links the error
 * callbacks to onPageFinished.
 */
package com.sj33333.gridmemberassistant.activity;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.location.Address;
import android.location.Location;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.ValueCallback;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.Gson;
import com.sj33333.gridmemberassistant.MainActivity;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.baidu.activity.BaiduMapActivity;
import com.sj33333.gridmemberassistant.bean.ImageBean;
import com.sj33333.gridmemberassistant.bean.LayoutHeadData;
import com.sj33333.gridmemberassistant.bean.LinkShareInfo;
import com.sj33333.gridmemberassistant.bean.MapHandlerBean;
import com.sj33333.gridmemberassistant.bean.TitleInfo;
import com.sj33333.gridmemberassistant.bean.UserInfo;
import com.sj33333.gridmemberassistant.bean.WebData;
import com.sj33333.gridmemberassistant.bluetoothprint.BluetoothUtils;
import com.sj33333.gridmemberassistant.databinding.ActivityWebBinding;
import com.sj33333.gridmemberassistant.db.UtilsDao;
import com.sj33333.gridmemberassistant.jsbridge.BridgeHandler;
import com.sj33333.gridmemberassistant.jsbridge.BridgeWebViewClient;
import com.sj33333.gridmemberassistant.jsbridge.CallBackFunction;
import com.sj33333.gridmemberassistant.manager.MVWebChoromeClient;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.GPSUtil;
import com.sj33333.gridmemberassistant.utils.KeyBoardListener;
import com.sj33333.gridmemberassistant.utils.LocationUtil;
import com.sj33333.gridmemberassistant.utils.ScreenUtils;
import com.sj33333.gridmemberassistant.utils.file.PDFUtilNew;
import com.sj33333.gridmemberassistant.view.AlertDialogUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * onClick branches on three header view ids: the more icon, the left header area and the right
 * header text. Clicks on any other view do nothing.
 */
public class WebActivity extends BaseActivity implements View.OnClickListener {

    private static final String TAG = "WebActivity1";
    /** The hosts of the app's own pages besides the API server's. Only their pages are handed the stored user. */
    private static final List<String> PAGE_HOSTS = Arrays.asList("renthouse.example", "portal.example", "records.example");
    /**
     * Cast from the base class's inflated view in initData; every later method dereferences it, so
     * it must be set before initView runs.
     */
    ActivityWebBinding binding;
    /**
     * Set by either onReceivedError overload and read by onPageFinished to show or hide the
     * noNetwork view. Only the swipe-to-refresh listener clears it, so a reload from the header
     * text keeps a previous error flag.
     */
    boolean loadError = false;
    /**
     * Empty until initData copies the intent extra; the Runnable posted in setView loads it once.
     */
    private String url = "";
    /**
     * The title passed in the intent. navCtlHandler falls back to it whenever the page's nav
     * message carries no title.
     */
    private String title;
    Context context;
    private ValueCallback<Uri[]> upFilePathCallback;
    /**
     * Created in setWebView around delPic. onActivityResult forwards every result to it before
     * checking its own request codes, so it must exist before any started screen returns.
     */
    private MVWebChoromeClient mvWebChoromeClient;
    /**
     * Carries the header title view's text size and typeface, so measureText in setTit returns the
     * width that view will draw.
     */
    private Paint titlePaint;
    /**
     * Bound model of the header. Its right-view, more-icon and right-text values decide how much
     * width setTit reserves on the right.
     */
    private LayoutHeadData headData;
    /**
     * Measures the single right-hand button text the same way titlePaint measures the title.
     */
    private Paint rightTitlePaint;

    /**
     * Buttons last sent by the page through navCtlHandler. One entry shows as right-hand text,
     * several show the more icon, and null or empty falls back to a refresh action.
     */
    private List<TitleInfo.ButtonBean> button;
    /**
     * The map picker's request code; onActivityResult turns its result into a
     * navBaiduLocationApiHandler call.
     */
    private int UpAddressRequestCode = 504;//地址
    /**
     * The request code for the inspection detail screen; a RESULT_OK under it reloads the page.
     */
    private int Refresh = 666;//刷新
    /**
     * The scanner's request code; the scanned string goes to scanHandlerResponse.
     */
    private int ScanCode = 4423;//扫码
    /**
     * Shared with the chrome client. Whatever files it holds when the activity is destroyed are
     * deleted by onDelPic if they still exist.
     */
    private List<File> delPic;
    private String navBarColor;

    /**
     * Setting context here lets the anonymous handler classes use the activity as a Context.
     * navBarColor starts empty until initData overwrites it.
     */
    public WebActivity() {
        this.navBarColor = "";
        this.context = this;
    }

    @Override
    protected void initData(Intent intent) {
        // Reads url, title and navBarColor from the intent's extras; each falls back to an empty
        // string when its key is absent, so later code never sees null from a missing key.
        Log.i(TAG, "initData: onC");
        binding = (ActivityWebBinding) view;
        setNavBarHeight(binding.bwWeb);
        KeyBoardListener.getInstance(this).init();
        url = intent.getExtras().getString("url", "");
        title = intent.getExtras().getString("title", "");
        navBarColor = intent.getExtras().getString("navBarColor", "");
        delPic = new ArrayList<>();
    }

    @Override
    protected void initView() {
        // The header is built first because setTit needs headData and both paints. setView then
        // starts the page, whose first navCtlHandler call may relayout that header.
        initHeadView();
        setView();
    }


    private void initHeadView() {
        // Both paints copy size and typeface from the bound header views, so they must be created
        // after binding.setHeadData. setTit runs last because it needs both paints and headData.
        setTranslucentStatus(R.color.header_blue);
        headData = new LayoutHeadData(true, "", "刷新", true);
        headData.setBgColor(navBarColor);
        binding.setHeadData(headData);

        titlePaint = new Paint();
        titlePaint.setTextSize(binding.head.tvHeaderTitle.getTextSize());
        titlePaint.setTypeface(binding.head.tvHeaderTitle.getTypeface());

        rightTitlePaint = new Paint();
        rightTitlePaint.setTextSize(binding.head.tvHeaderRight.getTextSize());
        rightTitlePaint.setTypeface(binding.head.tvHeaderRight.getTypeface());
        setTit(title);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id != R.id.iv_more) {
            if (id != R.id.rl_header_left) {
                if (id == R.id.tv_header_right) {
                    if (button != null && button.size() > 0) {
                        // The button is serialised with Gson and reparsed into a JSONObject before
                        // being sent as a string. A parse failure only logs, and the page then
                        // gets nothing.
                        String json = new Gson().toJson(button.get(0));
                        try {
                            JSONObject object = new JSONObject(json);
                            binding.bwWeb.callHandler("navBtnCatchHandler", object.toString(), null);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } else {
                        // With no page buttons the right text acts as refresh: the reload is
                        // issued first, then cache, history and form data are cleared. Unlike
                        // swipe refresh, this path leaves loadError unchanged.
                        binding.bwWeb.reload();
                        binding.bwWeb.clearCache(true);
                        binding.bwWeb.clearHistory();
                        binding.bwWeb.clearFormData();
                    }

                }
            } else {
                // Same rule as onBackPressed: step back through the WebView history, and close the
                // activity only when there is no earlier page.
                if (binding.bwWeb.canGoBack()) {
                    binding.bwWeb.goBack();
                } else {
                    finish();
                }
            }
        } else {
            // The popup is anchored to the more icon. After more_menu is inflated, one item is
            // added per page button, titled with the button's name.
            final PopupMenu menu = new PopupMenu(context, binding.getRoot().findViewById(R.id.iv_more));
            menu.inflate(R.menu.more_menu);
            for (TitleInfo.ButtonBean buttonBean : button) {
                menu.getMenu().add(buttonBean.getName()).setVisible(true);
            }
            menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                @Override
                public boolean onMenuItemClick(MenuItem item) {
                    // The tapped item is matched back to its button by name, so among duplicate
                    // names the first one wins. A JSON failure continues to the next button with
                    // the same name, while a successful send stops the loop.
                    for (final TitleInfo.ButtonBean bean : WebActivity.this.button) {
                        if (bean.getName().equals(item.getTitle().toString())) {
                            final String json = new Gson().toJson(bean);
                            try {
                                JSONObject object = new JSONObject(json);
                                Log.i(TAG, "onMenuItemClick: " + object.toString());
                                binding.bwWeb.callHandler("navBtnCatchHandler", object.toString(), null);
                            } catch (JSONException e) {
                                e.printStackTrace();
                                continue;
                            }
                            break;
                        }
                    }
                    return true;
                }
            });
            menu.show();
        }
    }


    /**
     * Centres the title across the whole header even though the left area (46dp) and right area
     * (16dp plus the more icon or button text) differ in width, by padding the narrower side.
     * Example: on a 1080 px screen with leftview 138 px, rightview 162 px and a 300 px title,
     * 2*162+300=624 fits, so left padding 24 px centres it. A 800 px title fails that test and is
     * aligned to one edge instead.
     */
    private void setTit(String title) {
        int screenWidth = ScreenUtils.getScreenWidth(context);
        float measureText = titlePaint.measureText(title);
        int leftview = AppUtil.dp2px(context, 46);
        int rightview = AppUtil.dp2px(context, 16);
        if (headData.isIv_more()) {
            // The more icon reserves a fixed 38dp. A single text button instead reserves its
            // measured text width plus 18dp.
            rightview += AppUtil.dp2px(context, 38);

        } else if (headData.isRightView()) {
            rightview += (int) (rightTitlePaint.measureText(headData.getTv_right()) + AppUtil.dp2px(context, 18));
        }
        // 左右两侧占位不等时，用内边距把标题居中；放不下时改为靠边对齐
        if (leftview > rightview) {
            // Centring needs the wider side's width on both sides of the title; if that is more
            // than the screen, padding is dropped and the title starts at the leading edge.
            if (leftview * 2 + measureText > screenWidth) {
                binding.head.tvHeaderTitle.setPadding(0, 0, 0, 0);
                binding.head.tvHeaderTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
            } else {
                binding.head.tvHeaderTitle.setPadding(0, 0, leftview - rightview, 0);
                binding.head.tvHeaderTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        } else {
            if (rightview * 2 + measureText > screenWidth) {
                binding.head.tvHeaderTitle.setPadding(0, 0, 0, 0);
                // When the right side is wider and centring doesn't fit, a title that still fits
                // between both sides is pushed to the end, next to the right controls. A title
                // that doesn't fit at all starts at the leading edge.
                if (measureText >= (screenWidth - leftview - rightview)) {
                    binding.head.tvHeaderTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_START);
                } else {
                    binding.head.tvHeaderTitle.setTextAlignment(View.TEXT_ALIGNMENT_TEXT_END);
                }
            } else {
                binding.head.tvHeaderTitle.setPadding(rightview - leftview, 0, 0, 0);
                binding.head.tvHeaderTitle.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
            }
        }
        // The text is set on the bound model only after padding and alignment are decided for its
        // measured width.
        headData.setTitle(title);
    }

    private void setView() {
        // The settings and chrome client come first, then the bridge handlers, then the client
        // that dispatches bridge messages; the first load is posted only after all three are in
        // place.
        setWebView();
        setAllHandler();
        setWebViewClient();

        binding.srlWeb.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Swipe refresh reloads, clears loadError so the next onPageFinished hides
                // noNetwork unless a new error arrives, and clears cache, history and form data.
                binding.bwWeb.reload();
                loadError = false;
                binding.bwWeb.clearCache(true);
                binding.bwWeb.clearHistory();
                binding.bwWeb.clearFormData();
            }
        });
        // Posting queues the first load to run after setView returns. The spinner is turned on
        // here and turned off by onPageFinished or an error callback.
        binding.srlWeb.post(new Runnable() {
            @Override
            public void run() {
                binding.srlWeb.setRefreshing(true);
                Log.i("AAAAAAAAA", "url:" + url);
                binding.bwWeb.loadUrl(url);
            }
        });

        binding.srlWeb.setOnChildScrollUpCallback(new SwipeRefreshLayout.OnChildScrollUpCallback() {
            @Override
            public boolean canChildScrollUp(@NonNull SwipeRefreshLayout parent, @Nullable View child) {
                // SwipeRefreshLayout starts a refresh only when the child cannot scroll up.
                // Reporting true while bwWeb.getOldt() is above zero keeps a pull from refreshing
                // the page in the middle of the content.
                return binding.bwWeb.getOldt() > 0;
            }
        });
    }

    private void setWebView() {
        binding.bwWeb.setLayerType(View.LAYER_TYPE_HARDWARE, null);
        mvWebChoromeClient = new MVWebChoromeClient(this, delPic);
        binding.bwWeb.setWebChromeClient(mvWebChoromeClient);
        binding.bwWeb.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        WebSettings settings = binding.bwWeb.getSettings();
        // Appends to the WebView's own user agent rather than replacing it, adding the app's
        // version code and name so pages and servers can tell which app build they run in.
        settings.setUserAgentString(settings.getUserAgentString() + " developer/sjapp platform/gridmemberassistant versionCode/" + AppUtil.getVersionCode(context) + " versionName/" + AppUtil.getVersionName(context));
        settings.setDomStorageEnabled(true);//开启DOM Storage Api
        settings.setAppCacheEnabled(true);
        settings.setDatabaseEnabled(true);/*开启数据库存储*/
        settings.setCacheMode(WebSettings.LOAD_DEFAULT);/*开启缓存机制*/
        // setMediaPlaybackRequiresUserGesture is guarded to API 17 and later; older devices keep
        // the default.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            settings.setMediaPlaybackRequiresUserGesture(false);/*播放视频自动播放*/
        }
        settings.setUseWideViewPort(true);
        settings.setAllowFileAccess(true);/*允许加载文件*/
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Remote debugging of web contents exists from API 19, so it is switched on only from
            // that level.
            binding.bwWeb.setWebContentsDebuggingEnabled(true);
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // From API 21, compatibility mode lets an HTTPS page load some HTTP subresources that
            // the default mode would block.
            settings.setMixedContentMode(WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
        }
    }


    private void setAllHandler() {
        // Each registerHandler binds a name the page calls through the bridge. A handler answers
        // the page only when it calls function.onCallBack; several below never do.
        binding.bwWeb.registerHandler("initHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e("init", "on ");
            }
        });
        binding.bwWeb.registerHandler("checkLoginHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "checkLoginHandler,检查登录");
                // A page off these hosts (a scanned or opened link) is answered as if nobody were logged in.
                String host = Uri.parse(binding.bwWeb.getUrl()).getHost();
                boolean ownPage = MyApp.getApiRetrofit().baseUrl().host().equals(host) || PAGE_HOSTS.contains(host);
                // Only an own page with a stored user gets state_code 200 plus the user serialised
                // by Gson. Every other case gets sStatusCode204.
                if (ownPage && AppUtil.getUserInfo(context) != null) {
                    Log.i(TAG, "checkLoginHandler,数据库有数据");
                    JSONObject object = new JSONObject();
                    try {
                        object.put("state_code", "200");
                        object.put("userInfo", new JSONObject(new Gson().toJson(AppUtil.getUserInfo(context))));
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                    // If building the JSON throws, the partly filled object is still sent.
                    function.onCallBack(object.toString());
                } else {
                    function.onCallBack(AppUtil.sStatusCode204);
                }
            }
        });
        binding.bwWeb.registerHandler("exitHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                // Every path through this handler finishes the activity. Only {"refresh":true}
                // also sets MyApp.isRefresh, which the WebActivity resumed underneath consumes in
                // onResume to reload once. Missing or malformed data finishes without setting it.
                if (data != null && data.length() > 0) {
                    try {
                        JSONObject object = new JSONObject(data);
                        if (object.getBoolean("refresh")) {
                            MyApp.isRefresh = object.getBoolean("refresh");
                            finish();
                        } else {
                            finish();
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                        finish();
                    }

                } else {
                    finish();
                }

            }
        });
        binding.bwWeb.registerHandler("dropdownRefreshHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.e(TAG, data);
                try {
                    JSONObject object = new JSONObject(data);
                    // Any status other than "disabled" re-enables swipe refresh.
                    // doUpdateVisitedHistory re-enables it on the next navigation, so a disable
                    // lasts only for the current page. A missing status key throws, and then no
                    // reply is sent.
                    if (object.get("status").toString().equals("disabled")) {
                        binding.srlWeb.setEnabled(false);
                    } else {
                        binding.srlWeb.setEnabled(true);
                    }
                    function.onCallBack(AppUtil.sStatusCode200);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        binding.bwWeb.registerHandler("openNewWindowHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "openNewWindowHandler:" + data);
                WebData webData = new Gson().fromJson(data, WebData.class);
                if (webData != null) {
                    String url;
                    // Only the modules "webview", "pdf", "word" and "excel" are acted on; any
                    // other module is ignored. A "webview" request stacks a new WebActivity with
                    // its own title, url and navBar colour.
                    switch (webData.getModule()) {
                        case "webview":
                            url = webData.getUrl();
                            Log.i(TAG, "url:" + url);
                            Intent intent = new Intent(context, WebActivity.class);
                            intent.putExtra("title", webData.getTitle());
                            intent.putExtra("url", url);
                            intent.putExtra("navBarColor", webData.getNavBarColor());
                            startActivity(intent);
                            break;
                        case "pdf":
                        case "word":
                        case "excel":
                            // The three document types share one viewer call. A null url shows a
                            // toast instead of opening anything.
                            if (webData.getUrl() == null) {
                                AppUtil.toast("URL不能为空", context);
                            } else {
                                url = webData.getUrl();
                                // The cast holds because context is this activity, set in the
                                // constructor.
                                PDFUtilNew.handlePdfByX5((BaseActivity) context, url, webData.getTitle());
                            }
                            break;

                        default:
                            break;
                    }

                }

            }
        });
        //查看图片
        binding.bwWeb.registerHandler("showImagesHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                if (data != null) {
                    Log.i(TAG, "showImagesHandler:" + data);
                    ImageBean bean = new Gson().fromJson(data, ImageBean.class);
                    if (bean != null) {
                        // Image URLs and descriptions are collected into two parallel lists with
                        // matching indexes, so the viewer can pair the image at index i with its
                        // description. position selects the image shown first.
                        ArrayList<String> list = new ArrayList<>();
                        ArrayList<String> describes = new ArrayList<>();
                        List<ImageBean.PhotoListBean> photoList = bean.getPhoto_list();
                        for (int i = 0; i < photoList.size(); i++) {
                            list.add(photoList.get(i).getImage());
                            describes.add(photoList.get(i).getDescribe());
                        }
                        Intent intent = new Intent(context, PictureShowActivity.class);
                        intent.putStringArrayListExtra("list", list);
                        intent.putStringArrayListExtra("name", describes);
                        intent.putExtra("position", bean.getPosition());
                        startActivity(intent);
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    }
                }

            }
        });
        //修改标题、修改导航栏按钮
        binding.bwWeb.registerHandler("navCtlHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "navCtlHandler:" + data);
                // Ignored before headData exists or when data is empty. Otherwise the page's
                // button list replaces the stored one and picks the header mode, e.g. one button
                // named "Save" shows "Save" as right text and setTit reserves its width plus 18dp.
                if (!TextUtils.isEmpty(data) && headData != null) {
                    TitleInfo titleInfo = AppUtil.getGson().fromJson(data, TitleInfo.class);
                    button = titleInfo.getButton();
                    if (button != null && button.size() > 0) {
                        if (button.size() == 1) {
                            headData.setRightView(true);
                            headData.setTv_right(button.get(0).getName());
                            headData.setIvMore(false);
                        } else {
                            headData.setRightView(false);
                            headData.setTv_right("");
                            headData.setIvMore(true);
                        }
                    } else {
                        // With no buttons the header returns to the refresh text, which onClick
                        // treats as reload.
                        headData.setRightView(true);
                        headData.setTv_right("刷新");
                        headData.setIvMore(false);
                    }
                    // setTit is rerun even when the title text is unchanged, because the right
                    // side's width may have changed with the buttons.
                    if (titleInfo.getTitle() != null) {
                        setTit(titleInfo.getTitle());
                    } else {
                        setTit(title);
                    }
                }

            }
        });
        binding.bwWeb.registerHandler("openShareHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "openShareHandler: data" + data);
                if (!TextUtils.isEmpty(data)) {
                    LinkShareInfo linkShareInfo = AppUtil.getGson().fromJson(data, LinkShareInfo.class);
                    String description = linkShareInfo.getDescription();
                    // An empty description is replaced with the app's default text before sharing.
                    // The reply is 200 once the share is opened, or 204 when data is empty.
                    if (description.equals("")) {
                        description = "网格助手";
                    }

                    openWebShare(linkShareInfo.getTitle(), description, linkShareInfo.getUrl(), "");
                    function.onCallBack(AppUtil.sStatusCode200);
                } else {
                    function.onCallBack(AppUtil.sStatusCode204);
                }

            }
        });
        binding.bwWeb.registerHandler("webUserRegisterHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "webUserRegisterHandler: " + data);
                // The registered user is stored as the current user, and its mobile saved as
                // loginName, before the activity stack is cleared and MainActivity opened.
                UserInfo userInfo = AppUtil.getGson().fromJson(data, UserInfo.class);
                AppUtil.setUser(context, userInfo, true);
                AppUtil.putSP(context, "loginName", userInfo.getMobile());
                finishAll();
                goActivity(context, MainActivity.class);
            }
        });

        //获取当前坐标
        binding.bwWeb.registerHandler("getLocationHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "getLocationHandler: ");
                // Both location permissions are requested. Result 2 shows a settings hint and
                // result 0 proceeds; any other result sends no reply to the page.
                requestPermissons(new OpenPermissonDone() {
                    @Override
                    public void doneAfterPermisson(int permissionResule) {
                        // 0：权限已授予
                        if (permissionResule == 0) {
                            try {
                                LocationUtil.getCurrentLocation(context, new LocationUtil.LocationCallBack() {
                                    @Override
                                    public void onSuccess(Location location) {
                                        if (location != null) {
                                            // The fix is stored in AppUtil's static fields and
                                            // read back from there for the reply.
                                            AppUtil.lat = location.getLatitude();
                                            AppUtil.lng = location.getLongitude();
                                            List<Address> address = GPSUtil.getAddress(context, location);
                                            // The address is the first line of the first geocoder
                                            // result. A null or empty list keeps the previous
                                            // AppUtil.address, and an exception resets it to an
                                            // empty string.
                                            if (address != null) {
                                                try {
                                                    if (address.size() > 0) {
                                                        AppUtil.address = address.get(0).getAddressLine(0);
                                                    }
                                                } catch (Exception e) {
                                                    e.printStackTrace();
                                                    AppUtil.address = "";
                                                }
                                            }
                                            // Success reply: state_code "200" with latitude,
                                            // longitude and address. A JSON failure sends
                                            // sStatusCode500 instead.
                                            JSONObject jsonObject = new JSONObject();
                                            try {
                                                jsonObject.put("state_code", "200");
                                                jsonObject.put("latitude", AppUtil.lat);
                                                jsonObject.put("longitude", AppUtil.lng);
                                                jsonObject.put("address", AppUtil.address);
                                                function.onCallBack(jsonObject.toString());
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                                function.onCallBack(AppUtil.sStatusCode500);
                                            }
                                        } else {
                                            // A null location is answered as a 204 failure with a
                                            // fixed message rather than a zero fix.
                                            try {
                                                JSONObject object = new JSONObject();
                                                object.put("state_code", "204");
                                                object.put("info", "获取用户位置信息失败");
                                                function.onCallBack(object.toString());
                                            } catch (JSONException ex) {
                                                ex.printStackTrace();
                                                function.onCallBack(AppUtil.sStatusCode500);
                                            }
                                        }
                                    }

                                    @Override
                                    public void onFail(String info) {
                                        // The location utility's failure text is passed to the
                                        // page as info under state_code 204.
                                        try {
                                            JSONObject object = new JSONObject();
                                            object.put("state_code", "204");
                                            object.put("info", info);
                                            function.onCallBack(object.toString());
                                        } catch (JSONException ex) {
                                            ex.printStackTrace();
                                            function.onCallBack(AppUtil.sStatusCode500);
                                        }
                                    }
                                });
                            } catch (Exception e) {
                                e.printStackTrace();
                                try {
                                    String info = e.getMessage();
                                    if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
                                        info = "网络助手没有定位权限，请开启位置信息权限";
                                    }
                                    JSONObject object = new JSONObject();
                                    object.put("state_code", "204");
                                    object.put("info", info);
                                    function.onCallBack(object.toString());
                                } catch (JSONException ex) {
                                    ex.printStackTrace();
                                    function.onCallBack(AppUtil.sStatusCode500);
                                }
                            }
                        } else if (permissionResule == 2) {
                            showPermissionSettingTip("权限申请", "需要开启定位权限，请去设置中开启定位权限");
                        }
                    }

                    @Override
                    public void doneAfterAll(boolean sucresult) {

                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        });


        //打开百度坐标地图
        binding.bwWeb.registerHandler("openBaiduLocationApiHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "openBaiduLocationApiHandler: " + data);
                requestPermissons(new OpenPermissonDone() {
                    @Override
                    public void doneAfterPermisson(int permissionResule) {
                        if (permissionResule == 0) {
                            // With no data the picker opens empty. A pre-filled pin needs both lat
                            // and lng above zero; otherwise the picker opens without extras. A
                            // missing key, including name or address, throws and also opens it
                            // without extras.
                            if (data == null || data.length() == 0) {
                                Intent intent = new Intent(context, BaiduMapActivity.class);
                                startActivityForResult(intent, UpAddressRequestCode);
                            } else {
                                try {
                                    Intent intent = new Intent(context, BaiduMapActivity.class);
                                    JSONObject object = new JSONObject(data);
                                    double lat = object.getDouble("lat");
                                    double lng = object.getDouble("lng");
                                    // Example: {"lat":23.1,"lng":113.3,"name":"A","address":"B"}
                                    // passes; lat 0 or a negative value skips the bundle.
                                    if (lat > 0 && lng > 0) {
                                        Bundle bundle = new Bundle();
                                        bundle.putDouble("lat", lat);
                                        bundle.putDouble("lng", lng);
                                        bundle.putString("name", object.getString("name"));
                                        bundle.putString("address", object.getString("address"));
                                        intent.putExtras(bundle);
                                    }
                                    startActivityForResult(intent, UpAddressRequestCode);
                                } catch (JSONException e) {
                                    e.printStackTrace();
                                    Intent intent = new Intent(context, BaiduMapActivity.class);
                                    startActivityForResult(intent, UpAddressRequestCode);
                                }
                            }
                            // This 200 is sent as soon as the picker starts. The chosen place
                            // reaches the page later, through navBaiduLocationApiHandler in
                            // onActivityResult.
                            function.onCallBack(AppUtil.sStatusCode200);
                        } else if (permissionResule == 2) {
                            showPermissionSettingTip("权限申请", "需要开启定位权限，请去设置中开启定位权限");
                        }
                    }

                    @Override
                    public void doneAfterAll(boolean sucresult) {

                    }
                }, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
            }
        });

        //出租屋排查
        binding.bwWeb.registerHandler("czwRectifyReformHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "czwRectifyReformHandler: " + data);
                try {
                    JSONObject object = new JSONObject(data);
                    // id and address are required, and a missing one throws and aborts. option_id
                    // defaults to 0 when absent.
                    int house_id = object.getInt("id");
                    int option_id = 0;
                    if (object.has("option_id")) {
                        option_id = object.getInt("option_id");
                    }
                    final Bundle bundle = new Bundle();
                    bundle.putInt("house_id", house_id);
                    bundle.putInt("option_id", option_id);
                    bundle.putString("address", object.getString("address"));
                    // When a local inspection record exists for this house, a confirm dialog is
                    // shown: its positive button opens PaichaActivity with the bundle and its
                    // negative button opens PaichaCacheActivity. Without a record, PaichaActivity
                    // opens directly.
                    if (UtilsDao.checkPaichaWithHouseID(house_id, context)) {
                        AlertDialogUtils instance = AlertDialogUtils.getInstance();
                        AlertDialogUtils.showConfirmDialog(context, "本地存在出租屋排查记录", "去看看", "继续排查");
                        instance.setOnButtonClickListener(new AlertDialogUtils.OnButtonClickListener() {
                            @Override
                            public void onPositiveButtonClick(AlertDialog mDialog) {
                                mDialog.dismiss();
                                goActivity(context, PaichaActivity.class, bundle);
                            }

                            @Override
                            public void onNegativeButtonClick(AlertDialog mDialog) {
                                mDialog.dismiss();
                                goActivity(context, PaichaCacheActivity.class);
                            }
                        });
                    } else {
                        goActivity(context, PaichaActivity.class, bundle);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        });
        //排查详情
        binding.bwWeb.registerHandler("czwChujianDetailHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "czwChujianDetailHandler: " + data);
                try {
                    JSONObject object = new JSONObject(data);
                    final Bundle bundle = new Bundle();
                    bundle.putInt("first_id", object.getInt("id"));
                    int option_id = 0;
                    if (object.has("option_id")) {
                        option_id = object.getInt("option_id");
                    }
                    bundle.putInt("option_id", option_id);
                    bundle.putString("address", object.getString("address"));
                    Intent intent = new Intent(context, PaichaDetailActivity.class);
                    intent.putExtras(bundle);
                    // Started for the Refresh request code, so a RESULT_OK from the detail screen
                    // reloads this page.
                    startActivityForResult(intent, Refresh);
                } catch (JSONException e) {
                    e.printStackTrace();
                }

            }
        });
        //排查缓存
        binding.bwWeb.registerHandler("czwPaichaCacheHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "czwPaichaCacheHandler: " + data);
                goActivity(context, PaichaCacheActivity.class);
            }
        });

        //打开扫码界面
        binding.bwWeb.registerHandler("scanHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "scanHandler: " + data);
                // The scanner needs camera and both storage permissions. With them granted,
                // ScanActivity opens in "webScan" mode, and the scanned text later comes back
                // through onActivityResult.
                requestPermissons(new OpenPermissonDone() {
                    @Override
                    public void doneAfterPermisson(int permissionResule) {
                        if (permissionResule == 0) {
                            Intent intent = new Intent(context, ScanActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("type", "webScan");
                            intent.putExtras(bundle);
                            startActivityForResult(intent, ScanCode);
                        } else if (permissionResule == 2) {
                            showPermissionSettingTip("权限申请", "扫码需要开启相机和存储权限，请去设置中开启相机权限和存储权限");
                        }
                    }

                    @Override
                    public void doneAfterAll(boolean sucresult) {

                    }
                }, Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
            }
        });

        //打开地图导航
        binding.bwWeb.registerHandler("getMapNavigationHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "getMapNavigationHandler: " + data);
                // Lat and lng stay strings from the bean and are passed with the type and title to
                // toMap in the base class.
                MapHandlerBean bean = AppUtil.getGson().fromJson(data, MapHandlerBean.class);
                String address = bean.getContent();
                String latitude = bean.getLat();
                String longitude = bean.getLng();
                String name = bean.getTitle();
                int mapType = bean.getType();
                toMap(mapType, name, address, latitude, longitude);
            }
        });
        //打印
        binding.bwWeb.registerHandler("printHandler", new BridgeHandler() {
            @Override
            public void handler(String data, CallBackFunction function) {
                Log.i(TAG, "printHandler: " + data);
                // The immediate reply is always 200 when a callback exists; the real print outcome
                // goes separately to printHandlerResponse. Example: with no printer connected the
                // page gets {"status_code":"500","info":"未连接打印机"}, and the device list opens.
                if (BluetoothUtils.isConnect) {
                    BluetoothUtils.getInstance(context).setPrintCallBack(new BluetoothUtils.PrintCallBack() {
                        @Override
                        public void onPrintCallback(int code, String msg) {
                            // The printer's code and message are formatted into the same
                            // status_code/info JSON shape used for the not-connected case.
                            String res = String.format(String.format("{\"status_code\":\"%d\"," + "\"info\":\"%s\"}", code, msg));
                            binding.bwWeb.callHandler("printHandlerResponse", res, null);
                        }
                    }, data);
                } else {
                    String res = String.format(String.format("{\"status_code\":\"%d\"," + "\"info\":\"%s\"}", 500, "未连接打印机"));
                    binding.bwWeb.callHandler("printHandlerResponse", res, null);
                    goActivity(context, BluetoothDeviceList.class);
                }
                if (function != null) {
                    function.onCallBack(AppUtil.sStatusCode200);
                }
            }
        });
    }

    private void setWebViewClient() {
        // Subclasses the bridge client bound to bwWeb; each override calls super first so the
        // bridge's own handling still runs.
        binding.bwWeb.setWebViewClient(new BridgeWebViewClient(binding.bwWeb) {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Log.i(TAG, "onPageFinished");
                // Every finished load hides the spinner, and noNetwork follows loadError, so an
                // error earlier in this load keeps the offline view shown.
                binding.srlWeb.setRefreshing(false);
                if (loadError) {
                    binding.noNetwork.setVisibility(View.VISIBLE);
                } else {
                    binding.noNetwork.setVisibility(View.GONE);
                }
            }

            @Override
            public void doUpdateVisitedHistory(WebView view, String url, boolean isReload) {
                super.doUpdateVisitedHistory(view, url, isReload);
                // Re-enables swipe refresh on each history update, undoing a "disabled" sent by
                // the previous page.
                binding.srlWeb.setEnabled(true);
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                super.onReceivedError(view, errorCode, description, failingUrl);
                Log.i(TAG, "onReceivedError" + description);
                Log.i(TAG, "onReceivedError" + failingUrl);
                binding.srlWeb.setRefreshing(false);
                loadError = true;
            }

            @Override
            public void onReceivedError(WebView webView, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(webView, request, error);
                try {
                    int code = 0;
                    String desc = "";
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        code = error.getErrorCode();
                        desc = error.getDescription().toString();
                    }
                    Log.e(TAG, "onReceivedError" + code);
                    Log.e(TAG, "onReceivedError" + desc);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                binding.srlWeb.setRefreshing(false);
                loadError = true;
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, final String url) {
                Log.i(TAG, "url: " + url);
                // tel: links are not loaded. A confirm dialog shows the number (the URL minus its
                // 4-character scheme), and only after confirming and granting CALL_PHONE is
                // ACTION_CALL started with the original URL.
                if (url.startsWith("tel:")) {
                    android.app.AlertDialog.Builder dialog = new android.app.AlertDialog.Builder(context);
                    dialog.setTitle("确定要拨打吗？");
                    dialog.setMessage(url.substring(4));
                    dialog.setPositiveButton("拨打", (dialog1, which) -> {
                        requestPermissons(new OpenPermissonDone() {
                            @Override
                            public void doneAfterPermisson(int permissionResule) {
                                if (permissionResule == 0) {
                                    Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(url));
                                    startActivity(intent);
                                } else if (permissionResule == 2) {
                                    showPermissionSettingTip("权限申请", "需要开启电话权限，请去设置中开启电话权限");
                                }
                            }

                            @Override
                            public void doneAfterAll(boolean sucresult) {

                            }
                        }, Manifest.permission.CALL_PHONE);
                    });
                    dialog.setNegativeButton("取消", (dialog12, which) -> {
                        dialog12.dismiss();
                    });
                    android.app.AlertDialog alertDialog = dialog.create();
                    alertDialog.show();
                    // Window attributes are changed after show() so the created window exists. The
                    // width becomes 96% of the screen, e.g. 1080 px gives (int)1036.8 = 1036 px.
                    Window dialogWindow = alertDialog.getWindow();
                    WindowManager windowManager = getWindowManager();
                    Display defaultDisplay = windowManager.getDefaultDisplay();
                    DisplayMetrics displayMetrics = new DisplayMetrics();
                    defaultDisplay.getMetrics(displayMetrics);
                    WindowManager.LayoutParams dialogParams = dialogWindow.getAttributes();
                    dialogParams.width = (int) (displayMetrics.widthPixels * 0.96);
                    dialogParams.gravity = Gravity.CENTER;
                    dialogWindow.setAttributes(dialogParams);
                    // Returning true stops the WebView from navigating to the tel: URL itself. All
                    // other URLs go to the bridge client.
                    return true;
                }
                return super.shouldOverrideUrlLoading(view, url);
            }


        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result goes to the chrome client first, whatever its request code, so it can
        // finish a pending file chooser.
        mvWebChoromeClient.onActivityResultFileChooser(requestCode, resultCode, data);
        // Results whose code is not RESULT_OK are ignored. A map pick is sent to
        // navBaiduLocationApiHandler with state_code 200; a missing field arrives as 0 or an empty
        // string.
        if (requestCode == UpAddressRequestCode && resultCode == RESULT_OK) {
            Bundle bundle = data.getExtras();
            double lat = 0;
            double lng = 0;
            String name = "";
            String address = "";
            if (bundle != null) {
                lat = bundle.getDouble("lat", 0.0);
                lng = bundle.getDouble("lng", 0.0);
                name = bundle.getString("name", "");
                address = bundle.getString("address", "");
                Log.i(TAG, "onActivityResult: lat:" + lat + "---lng:" + lng);
                Log.i(TAG, "onActivityResult: name:" + name + "---address:" + address);
                JSONObject object = new JSONObject();
                try {
                    object.put("state_code", "200");
                    object.put("lat", lat);
                    object.put("lng", lng);
                    object.put("address", address);
                    object.put("name", name);
                    binding.bwWeb.callHandler("navBaiduLocationApiHandler", object.toString(), null);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        } else if (requestCode == Refresh && resultCode == RESULT_OK) {
            binding.bwWeb.reload();
        } else if (requestCode == ScanCode && resultCode == RESULT_OK) {
            // The scanned text is passed on as a raw string, not wrapped in JSON, and is empty
            // when the result carries no bundle.
            String result = "";
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                result = bundle.getString("data", "");
            }
            Log.i(TAG, "扫码结果:" + result);
            binding.bwWeb.callHandler("scanHandlerResponse", result, null);
        }

    }

    @Override
    public void onBackPressed() {
        // Walks back through the page history before closing, matching the header's left button.
        if (binding.bwWeb.canGoBack()) {
            binding.bwWeb.goBack();
        } else {
            finish();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // 恢复JavaScript计时器的执行
        binding.bwWeb.resumeTimers();
        // 恢复WebView的界面渲染，确保WebView在页面恢复后正常显示内容
        binding.bwWeb.onResume();
        // The flag is cleared before reloading so only one resumed WebActivity reacts to a single
        // exit with refresh.
        if (MyApp.isRefresh) {
            MyApp.isRefresh = false;
            binding.bwWeb.reload();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // 暂停WebView的界面渲染，以节省系统资源
        binding.bwWeb.onPause();
        // 暂停JavaScript计时器的执行，避免无用的后台运行
        binding.bwWeb.pauseTimers();
    }

    @Override
    protected void onRestoreInstanceState(@NonNull Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        // The listed files are deleted first. Loading is stopped before destroy, and
        // super.onDestroy runs last, after the WebView is released.
        onDelPic();
        if (binding.bwWeb != null) {
            binding.bwWeb.stopLoading();
            binding.bwWeb.destroy();
        }
        super.onDestroy();
    }

    /**
     * A file's delete result is not checked, and a null list is skipped.
     */
    private void onDelPic() {
        if (delPic == null) return;
        for (int i = 0; i < delPic.size(); i++) {
            File file = delPic.get(i);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    @Override
    protected void initClick() {

    }

    @Override
    protected int getLayoutId() {
        // The ActivityWebBinding cast in initData matches this layout.
        return R.layout.activity_web;
    }
}
