/*
 * Sets up process-wide services when the application starts and exposes them through static fields
 * and getters. onCreate records the context first, then builds the two HTTP clients, opens the
 * local database, registers activity tracking, configures Umeng push and sharing, starts the X5
 * web core and registers the WeChat API. Static fields such as apiService, sjRetrofit and
 * daoSession are null until their step has run, so readers depend on onCreate having finished. The
 * lifecycle callbacks keep the activities list and isForeground current for the life of the
 * process.
 */
package com.sj33333.gridmemberassistant;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.StrictMode;
import android.util.Log;
import android.view.Window;

import androidx.multidex.MultiDex;

import com.sj33333.gridmemberassistant.activity.SplashActivity;
import com.sj33333.gridmemberassistant.greendao.DaoMaster;
import com.sj33333.gridmemberassistant.greendao.DaoSession;
import com.sj33333.gridmemberassistant.greendao.DpHelper;
import com.sj33333.gridmemberassistant.network.ApiService;
import com.sj33333.gridmemberassistant.network.MyConverterFactory;
import com.sj33333.gridmemberassistant.network.SJRetrofit;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.smtt.sdk.QbSdk;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.api.UPushRegisterCallback;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.jessyan.autosize.AutoSizeConfig;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.greenrobot.greendao.database.Database;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class MyApp extends Application {

    public static final String TAG = "App.class";

    public static IWXAPI mIWXAPI;
    public static  ApiService apiService;
    public static SJRetrofit sjRetrofit;  // 网站数据分析接口
    private static Retrofit apiRetrofit;
    private static Retrofit retrofit;
    private static DaoSession daoSession;
    private static Context context;
    /**
     * Push device token; it stays null until the registration callback in initUMeng succeeds,
     * which can happen after onCreate returns.
     */
    public static String token;
    /**
     * Holds each activity that has been created and not yet destroyed, in creation order.
     */
    public static ArrayList<Activity> activities = new ArrayList<>();
    public static boolean isForeground = false;
    public static boolean onLoginActivity = false;
    public static boolean isRefresh = false;
    /**
     * Counts onActivityStarted calls minus onActivityStopped calls; isForeground is derived from
     * it.
     */
    private int resumedActivities = 0;
    /**
     * Nothing in this class changes it from true, so initUMeng always runs its full setup.
     */
    private boolean isAgreed = true;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first because initUMeng reads context and getAppContext hands it out.
        context = this;
        MultiDex.install(this);

        initHttp();
        initDB();
        initOther();
        initUMeng();
        initQbSdk();
        // 初始化配置
        AutoSizeConfig.getInstance().
                setCustomFragment(true);


        initWxApi();
    }

    private void initQbSdk(){
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean b) {
                // Both branches log the same flag; no state depends on whether the X5 view
                // finished initialising.
                if(b){
                    Log.e("webview load", ""+b);
                }
                else{
                    Log.e("webview load", ""+b);
                }
            }

            @Override
            public void onCoreInitFinished() {
                Log.e("webview load", "加载完毕");
            }
        };
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }


    private void initUMeng(){
        PushAgent.setup(context,getString(R.string.umeng_appKey),getString(R.string.umeng_message_secret));
        UMConfigure.preInit(getApplicationContext(), getString(R.string.umeng_appKey),
                "Umeng");
        // When isAgreed is false, only the push setup and pre-init above run; analytics init,
        // sharing, the WeChat keys and push registration are all skipped.
        if (!isAgreed) return;
        UMConfigure.init(this, getResources().getString(R.string.umeng_appKey), "Umeng",
                UMConfigure.DEVICE_TYPE_PHONE, getResources().getString(R.string.umeng_message_secret));

        PlatformConfig.setFileProvider(context.getPackageName()+ ".picProvider");
        UMShareAPI.get(this);

        // 注册微信
        PlatformConfig.setWeixin(getString(R.string.weixin_appKey),getString(R.string.weixin_secretKey));

        final PushAgent pushAgent = PushAgent.getInstance(this);
        pushAgent.register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                Log.i(TAG, "注册成功：deviceToken：-------->  " + deviceToken);
                token = deviceToken;
            }

            @Override
            public void onFailure(String s, String s1) {
                Log.e(TAG, "注册失败：-------->  " + "s:" + s + ",s1:" + s1);
            }
        });
        // Overrides only to log each message and then return the default notification flags, so
        // delivery behaves like the stock handler.
        UmengMessageHandler messageHandler = new UmengMessageHandler(){
            @Override
            public int getNotificationDefaults(Context context, UMessage uMessage) {
                Log.i("App.class", "getNotificationDefaults: "+uMessage);
                return super.getNotificationDefaults(context, uMessage);
            }
        };

        // Clicks on a custom action are only logged; no screen is opened.
        pushAgent.setNotificationClickHandler(new UmengNotificationClickHandler() {
            @Override
            public void dealWithCustomAction(Context context, UMessage uMessage) {
                Log.i(TAG, uMessage.custom);
            }
        });

        pushAgent.setMessageHandler(messageHandler);
        pushAgent.setDisplayNotificationNumber(1);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

    }


    private void initOther(){

        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                activities.add(activity);

                // Every activity except SplashActivity gets activity_bg as its window background.
                if (!(activity instanceof SplashActivity)){
                    Window window = activity.getWindow();
                    if (window!=null){
                        window.setBackgroundDrawableResource(R.color.activity_bg);
                    }
                }
            }

            @Override
            public void onActivityStarted(Activity activity) {
                // For example, A starts (1), B starts (2) and A stops (1), so the app stays
                // foreground; isForeground turns false only when B stops and the count reaches 0.
                resumedActivities++;
                if(resumedActivities >= 1){
                    isForeground = true;
                }else{
                    isForeground = false;
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {

            }

            @Override
            public void onActivityPaused(Activity activity) {

            }

            @Override
            public void onActivityStopped(Activity activity) {
                resumedActivities--;
                if(resumedActivities == 0){
                    isForeground = false;
                }
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                activities.remove(activity);
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
            StrictMode.setVmPolicy(builder.build());
            builder.detectFileUriExposure();
        }

    }


    private void initHttp(){

        CookieJar cookieJar = new CookieJar() {

            // Cookies live only in memory and are keyed by host. Each response replaces that
            // host's whole list, so a reply that sets one cookie drops any others stored for the
            // host.
            private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>();

            @Override
            public void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                cookieStore.put(url.host(), cookies);
            }

            @Override
            public List<Cookie> loadForRequest(HttpUrl url) {
                List<Cookie> cookies = cookieStore.get(url.host());
                // Never returns null: a host with no stored cookies gets a new empty list.
                return cookies != null ? cookies : new ArrayList<Cookie>();
            }
        };

        // Only the API client uses this cookie jar; the analysis client below is built without
        // one.
        OkHttpClient client = new OkHttpClient.Builder()
                .cookieJar(cookieJar)
                .build();

        // The system property "server.url" points both base URLs at another server (the local one).
        String server = System.getProperty("server.url");
        //http请求
        apiRetrofit =new Retrofit.Builder()
                .client(client)
                .baseUrl(server == null ? BuildConfig.baseUrl : server + "index.php/")
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(MyConverterFactory.create())
                .build();
        // apiService methods can return RxJava2 types through the call adapter, and
        // MyConverterFactory converts their bodies.
        apiService= apiRetrofit.create(ApiService.class);

        //网站数据分析
        OkHttpClient client1 = new OkHttpClient.Builder()
                .build();
        // Bodies go through ScalarsConverterFactory, so sjRetrofit methods deal in plain strings
        // and primitives rather than parsed objects.
        retrofit =new Retrofit.Builder()
                .client(client1)
                .baseUrl(server == null ? "http://analysis.example/Api/" : server + "Api/")
                .addConverterFactory(ScalarsConverterFactory.create())
                .build();

        sjRetrofit = retrofit.create(SJRetrofit.class);

    }

    private void initWxApi(){
        mIWXAPI = WXAPIFactory.createWXAPI(getApplicationContext(), getString(R.string.weixin_appKey),true);
        mIWXAPI.registerApp(getString(R.string.weixin_appKey));
    }

    private void initDB(){
        // Opens or creates app.db through DpHelper and keeps one writable session for the whole
        // process; getDaoInstant returns null before this runs.
        DpHelper helper = new DpHelper(this, "app.db", null);
        Database db =  helper.getWritableDb();
        daoSession= new DaoMaster(db).newSession();
    }

    /**
     * Returns null if called before onCreate has assigned context.
     */
    public static Context getAppContext(){
        return context;
    }

    public static DaoSession getDaoInstant() {
        return daoSession;
    }

    /** The API server's client; its base URL follows the server.url setting. */
    public static Retrofit getApiRetrofit() {
        return apiRetrofit;
    }
}
