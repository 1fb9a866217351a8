package com.sj33333.gridmemberassistant.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.style.PictureSelectorStyle;
import com.sj33333.gridmemberassistant.MyApp;
import com.sj33333.gridmemberassistant.bean.UserInfo;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * App-wide helpers: the stored user (SharedPreferences, as Gson JSON), the request headers built
 * from it, small SharedPreferences accessors, toasts, dates and picture-selector results.
 */
public class AppUtil {

    private static final String SP_NAME = "app_config";
    private static final String SP_USER = "userInfo";
    private static final String SP_UUID = "device_uuid";

    /** Folder for downloads, camera shots, compressed pictures and the offline inspection cache. */
    public static String fileCat = appDir();
    /** Last device position (Baidu bd09ll, from LocationUtil) and its address, set by MainActivity and WebActivity. */
    public static double lat;
    public static double lng;
    public static String address = "";
    /** Number of update checks made in this process; only the first may show "already newest". */
    public static int showTipCount = 0;
    /** Fixed answers to the web page's bridge calls. */
    public static final String sStatusCode200 = "{\"state_code\":\"200\"}";
    public static final String sStatusCode204 = "{\"state_code\":\"204\"}";
    public static final String sStatusCode500 = "{\"state_code\":\"500\"}";

    private static final Gson gson = new Gson();

    private static String appDir() {
        Context context = MyApp.getAppContext();
        File dir = context.getExternalFilesDir(null);
        if (dir == null) dir = context.getFilesDir();
        // the screens write into it without creating it (signatures, downloads)
        new File(dir, "gridcache").mkdirs();
        return dir.getAbsolutePath() + "/gridcache";
    }

    private static SharedPreferences sp(Context context) {
        return context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }

    public static Gson getGson() {
        return gson;
    }

    /**
     * Stores the logged-in user (null logs out) in SharedPreferences, so it survives a restart.
     */
    public static void setUser(Context context, UserInfo user, boolean save) {
        if (save) {
            if (user == null) sp(context).edit().remove(SP_USER).apply();
            else sp(context).edit().putString(SP_USER, gson.toJson(user)).apply();
        }
    }

    public static UserInfo getUserInfo(Context context) {
        String json = sp(context).getString(SP_USER, null);
        return json == null ? null : gson.fromJson(json, UserInfo.class);
    }

    /**
     * Headers of every server call: the session token and the id of the stored user (empty when
     * logged out, since Retrofit rejects null values).
     */
    public static Map<String, String> getHeaderMap(Context context) {
        Map<String, String> map = new HashMap<>();
        UserInfo user = getUserInfo(context);
        map.put("token", user == null || user.getToken() == null ? "" : user.getToken());
        map.put("uid", user == null ? "" : String.valueOf(user.getId()));
        return map;
    }

    public static String accord(Context context, String key, String def) {
        return sp(context).getString(key, def);
    }

    public static boolean accord(Context context, String key, boolean def) {
        return sp(context).getBoolean(key, def);
    }

    public static void putSP(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    public static void putSP(Context context, String key, boolean value) {
        sp(context).edit().putBoolean(key, value).apply();
    }

    public static void deleteSP(Context context, String key) {
        sp(context).edit().remove(key).apply();
    }

    /** A random id made once per installation. */
    public static String getUUID(Context context) {
        String uuid = sp(context).getString(SP_UUID, null);
        if (uuid == null) {
            uuid = UUID.randomUUID().toString();
            sp(context).edit().putString(SP_UUID, uuid).apply();
        }
        return uuid;
    }

    /** Shows a short toast; callable from any thread. */
    public static void toast(String msg, Context context) {
        Context app = context.getApplicationContext();
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(app, msg, Toast.LENGTH_SHORT).show();
        } else {
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(app, msg, Toast.LENGTH_SHORT).show());
        }
    }

    public static int dp2px(Context context, float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /** Full years from birth to today; negative for a date in the future. */
    public static int getAge(Date birth, Context context) {
        Calendar now = Calendar.getInstance();
        Calendar born = Calendar.getInstance();
        born.setTime(birth);
        int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
        int monthDiff = now.get(Calendar.MONTH) - born.get(Calendar.MONTH);
        if (monthDiff < 0 || (monthDiff == 0 && now.get(Calendar.DAY_OF_MONTH) < born.get(Calendar.DAY_OF_MONTH))) age--;
        return age;
    }

    public static String toDataYD(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd").format(date);
    }

    public static String toDataYDH(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(date);
    }

    private static PackageInfo packageInfo(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static String getVersionCode(Context context) {
        PackageInfo info = packageInfo(context);
        long code = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P ? info.getLongVersionCode() : info.versionCode;
        return String.valueOf(code);
    }

    public static String getVersionName(Context context) {
        return packageInfo(context).versionName;
    }

    /** Saves a picture into the gallery and tells the user the outcome. */
    public static void saveImageToGallery(Context context, Bitmap bitmap) {
        boolean ok = ImageCacheUtil.saveImageToGallery(context, bitmap, System.currentTimeMillis() + ".jpg");
        toast(ok ? "已保存到相册" : "保存失败", context);
    }

    public static PictureSelectorStyle getChooserStyle() {
        return new PictureSelectorStyle();
    }

    /** The Uris of the pictures a PictureSelector returned (content Uris, or file Uris of their paths). */
    public static List<Uri> getPictureSelectorUri(Context context, List<LocalMedia> medias) {
        List<Uri> uris = new ArrayList<>();
        if (medias == null) return uris;
        for (LocalMedia media : medias) {
            String path = media.getPath();
            if (path != null && path.startsWith("content://")) {
                uris.add(Uri.parse(path));
            } else {
                String real = media.getRealPath() != null ? media.getRealPath() : path;
                uris.add(Uri.fromFile(new File(real)));
            }
        }
        return uris;
    }

    /** The file path of a picked picture's Uri, or "" when it has none. */
    public static String getPathFromUri(Context context, Uri uri) {
        return PhotoUriUtils.getRealPathFromUri(context, uri);
    }
}
