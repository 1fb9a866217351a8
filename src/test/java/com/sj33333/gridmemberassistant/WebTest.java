package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.github.chrisbanes.photoview.PhotoView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.sj33333.gridmemberassistant.activity.AppInfoActivity;
import com.sj33333.gridmemberassistant.activity.LoginActivity;
import com.sj33333.gridmemberassistant.activity.PictureShowActivity;
import com.sj33333.gridmemberassistant.activity.ScanActivity;
import com.sj33333.gridmemberassistant.activity.WebActivity;
import com.sj33333.gridmemberassistant.picker.picker.PickerActivity;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.utils.GPSUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.imageio.ImageIO;

/** Web modules (WebActivity and its JS bridge, the pages that open it, and sharing); the page's
 * part is played through the bridge's message URLs, as its script loads them. */
public class WebTest extends AppTest {
    /**
     * Incremented before use, so ids run cb_1, cb_2 and so on; being static, it keeps counting
     * across tests, which keeps ids distinct and never reuses one.
     */
    private static int seq;

    /** WebActivity as a type-1 home icon opens it (HomeContentFragment). */
    static ActivityController<WebActivity> start(String url) {
        // The title extra is empty, which is why a later navigation update with no title leaves
        // the header text as "".
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url).putExtra("title", "");
        // setup() runs create, start, resume and makes the activity visible, so the WebView exists
        // and has been given the url when this returns.
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

    /**
     * Drops the controller; tests that need to pause and resume the activity later call start
     * instead.
     */
    static WebActivity open(String url) {
        return start(url).get();
    }

    static WebView web(Activity screen) {
        return screen.findViewById(R.id.bw_web);
    }

    /** The page calls a native handler as its bridge script does (it loads the message URL); the answer, if any. */
    static String page(Activity screen, String handler, String data) throws Exception {
        String id = "cb_" + (++seq);
        shadowOf(web(screen)).getWebViewClient().shouldOverrideUrlLoading(web(screen),
                "yy://" + handler + "/" + id + "?" + Uri.encode(data));
        // Runs whatever the handler posted to the main thread, so its answer script has been
        // evaluated before toPage reads it.
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject m = toPage(screen);
        // Null when the app sent nothing, or when the last message belongs to another id or is a
        // call to the page rather than an answer, as with getLocationHandler before permissions
        // are granted.
        return m != null && id.equals(m.optString("responseId")) ? m.getString("responseData") : null;
    }

    /** The last message the app sent to the page. */
    static JSONObject toPage(Activity screen) throws Exception {
        // Only the most recent evaluated script is kept, so an earlier message is no longer
        // visible here.
        String js = shadowOf(web(screen)).getLastEvaluatedJavascript();
        String start = "_handleMessageFromNative(";
        // Takes the text between "_handleMessageFromNative(" and the last ");". For example
        // "...(_handleMessageFromNative({\"responseId\":\"cb_1\"});" yields {"responseId":"cb_1"}.
        return js == null || !js.contains(start) ? null
                : new JSONObject(js.substring(js.indexOf(start) + start.length(), js.lastIndexOf(");")));
    }

    static String headText(Activity screen, int id) {
        // The id must name a TextView, or the cast throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void homeModuleKnowsTheUserAndExits() throws Exception {
        // After this sign-in, the checkLogin answer carries that account's user name.
        login("13800000001");
        // Kept as a controller so it can be paused and resumed later to show the reload.
        ActivityController<WebActivity> parent = start(server.url() + "web/rental");
        WebActivity web = open(server.url() + "web/guide");
        assertEquals(server.url() + "web/guide", shadowOf(web(web)).getLastLoadedUrl());
        // The WebView's user agent must end with the app's developer, platform and version fields.
        assertTrue(web(web).getSettings().getUserAgentString()
                .endsWith(" developer/sjapp platform/gridmemberassistant versionCode/35 versionName/1.3.5"));

        JSONObject answer = new JSONObject(page(web, "checkLoginHandler", ""));
        assertEquals("200", answer.getString("state_code"));
        assertEquals("张网格", answer.getJSONObject("userInfo").getString("name"));
        // a page from elsewhere (a scanned or opened link) is not handed the user
        assertEquals(AppUtil.sStatusCode204, page(open("https://elsewhere.example/page"), "checkLoginHandler", ""));
        // With the user cleared, the same page also answers 204, so the page is told nobody is
        // signed in.
        AppUtil.setUser(web, null, true);
        assertEquals(AppUtil.sStatusCode204, page(web, "checkLoginHandler", ""));

        // "完成" on the guide: it closes and the page under it reloads
        page(web, "exitHandler", "{\"refresh\":true}");
        assertTrue(web.isFinishing());
        // The exit with refresh true makes the page underneath reload when it resumes once;
        // afterwards MyApp.isRefresh is back to false, so a second resume would not reload again.
        parent.pause().resume();
        assertEquals(1, shadowOf(web(parent.get())).getReloadInvocations());
        assertFalse(MyApp.isRefresh);
    }

    @Test
    public void aboutSupportPageSharesToWeChatAndCopiesTheLink() throws Exception {
        login("13800000001");
        AppInfoActivity about = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        about.findViewById(R.id.ll_appInfo_support).performClick();
        WebActivity web = next(about, WebActivity.class);
        assertEquals("技术支持", headText(web, R.id.tv_header_title));

        String link = "{\"title\":\"技术支持\",\"description\":\"\",\"url\":\"http://support.example/s\"}";
        // A valid link answers 200 and opens the share sheet that shareItem taps.
        assertEquals(AppUtil.sStatusCode200, page(web, "openShareHandler", link));
        shareItem(0); // 微信好友
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
        UMWeb shared = (UMWeb) ShareAction.last.media;
        assertEquals("http://support.example/s", shared.url);
        // The link's description is empty, so the shared card falls back to "网格助手".
        assertEquals("网格助手", shared.description);

        page(web, "openShareHandler", link);
        shareItem(3); // 复制链接
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://support.example/s", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Empty data is refused with 204.
        assertEquals(AppUtil.sStatusCode204, page(web, "openShareHandler", ""));
    }

    private static void shareItem(int position) {
        // A dialog's RecyclerView gets no layout pass here; measure and layout create its view
        // holders, without which findViewHolderForAdapterPosition returns null.
        RecyclerView items = ShadowDialog.getLatestDialog().findViewById(R.id.mRy);
        items.measure(0, 0);
        items.layout(0, 0, 1000, 1000);
        items.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.share_ll).performClick();
    }

    @Test
    public void registerPageLogsTheUserIn() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.tv_register).performClick();
        WebActivity web = next(login, WebActivity.class);
        // The register link opens a fixed URL, whatever server the tests run against.
        assertEquals("https://register.example/app/zhuce/index?role=2", shadowOf(web(web)).getLastLoadedUrl());
        assertEquals("注册", headText(web, R.id.tv_header_title));

        // the registration page hands over the user its server made
        page(web, "webUserRegisterHandler", server.login("13800000002"));
        // The user handed over by the page signs in, opens MainActivity, and closes both the login
        // and web screens.
        next(web, MainActivity.class);
        assertTrue(login.isFinishing() && web.isFinishing());
        assertEquals("李网格", AppUtil.getUserInfo(web).getName());
        assertEquals("13800000002", AppUtil.accord(web, "loginName", ""));
    }

    @Test
    public void navCtlSetsTitleAndButtonsWhoseTapsGoToThePage() throws Exception {
        WebActivity web = open(server.url() + "web/rental");
        // One button becomes the right-hand header text.
        page(web, "navCtlHandler", "{\"title\":\"出租屋管理\",\"button\":[{\"name\":\"分享\"}]}");
        // Polled because the title is applied after the handler returns.
        waitFor("the title", () -> headText(web, R.id.tv_header_title).equals("出租屋管理"));
        assertEquals("分享", headText(web, R.id.tv_header_right));
        web.findViewById(R.id.tv_header_right).performClick();
        // A tap on a button calls the page's navBtnCatchHandler with that button's JSON as data.
        JSONObject call = toPage(web);
        assertEquals("navBtnCatchHandler", call.getString("handlerName"));
        assertEquals("分享", new JSONObject(call.getString("data")).getString("name"));

        // two buttons go into the "more" menu
        page(web, "navCtlHandler", "{\"button\":[{\"name\":\"新增\"},{\"name\":\"导出\"}]}");
        // With more than one button, the buttons go behind the iv_more icon instead of the header
        // text.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.findViewById(R.id.iv_more).isShown());
        assertEquals("", headText(web, R.id.tv_header_title)); // no title: the one it opened with
        web.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        // Picks the menu's last item, here "导出", as a user tap would.
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(menu.getMenu().size() - 1));
        assertEquals("导出", new JSONObject(toPage(web).getString("data")).getString("name"));

        // no buttons: "刷新" reloads the page
        page(web, "navCtlHandler", "{\"title\":\"出租屋管理\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("刷新", headText(web, R.id.tv_header_right));
        web.findViewById(R.id.tv_header_right).performClick();
        // "刷新" reloads the current page rather than the original url.
        assertEquals(1, shadowOf(web(web)).getReloadInvocations());
    }

    @Test
    public void headerRefreshPullToRefreshAndBackThroughHistory() throws Exception {
        String first = server.url() + "web/rental";
        WebActivity web = open(first);
        WebView view = web(web);
        WebViewClient client = shadowOf(view).getWebViewClient();
        SwipeRefreshLayout pull = web.findViewById(R.id.srl_web);
        // a failed load ends the spinner and shows the error cover
        client.onReceivedError(view, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", first);
        // The finish that follows the error stops the spinner but keeps the error cover up.
        client.onPageFinished(view, first);
        assertFalse(pull.isRefreshing());
        assertEquals(View.VISIBLE, web.findViewById(R.id.no_network).getVisibility());

        // "disabled" turns pulling off and is answered with 200.
        assertEquals(AppUtil.sStatusCode200, page(web, "dropdownRefreshHandler", "{\"status\":\"disabled\"}"));
        assertFalse(pull.isEnabled());
        // The shadow WebView keeps history only through explicit pushes, so each navigation is
        // recorded by hand for goBack to have a page to return to.
        shadowOf(view).pushEntryToHistory(first);
        view.loadUrl(server.url() + "web/guide"); // a link on the page; a new page turns pulling on again
        shadowOf(view).pushEntryToHistory(server.url() + "web/guide");
        // This history update is the hook that turns pulling back on for the new page.
        client.doUpdateVisitedHistory(view, server.url() + "web/guide", false);
        assertTrue(pull.isEnabled());

        // pulled down: the spinner runs (its end reloads), until the page has loaded
        drag(pull);
        // The spinner keeps running until the next onPageFinished.
        assertTrue(pull.isRefreshing());
        client.onPageFinished(view, first);
        assertFalse(pull.isRefreshing());
        // a page scrolled down scrolls instead
        view.scrollTo(0, 100);
        // Once the WebView is scrolled down, the layout sees a child that can still scroll up, so
        // the drag below scrolls it rather than pulling.
        view.scrollTo(0, 200);
        drag(pull);
        assertFalse(pull.isRefreshing());

        view.loadUrl(server.url() + "web/rental");
        shadowOf(view).pushEntryToHistory(server.url() + "web/rental");
        web.findViewById(R.id.rl_header_left).performClick(); // back: the page before
        assertEquals(1, shadowOf(view).getGoBackInvocations());
        assertFalse(web.isFinishing());
        web.findViewById(R.id.tv_header_right).performClick(); // "刷新": reloads, forgets the history
        assertEquals(1, shadowOf(view).getReloadInvocations());
        // With the history forgotten by the refresh, back now closes the screen.
        web.findViewById(R.id.rl_header_left).performClick();
        assertTrue(web.isFinishing());
    }

    private static void drag(View view) {
        long t = SystemClock.uptimeMillis();
        // Presses at y 10, moves in 60-pixel steps to 1200 (20 moves), and releases there; event
        // times grow with y, and the long drag is enough for the layout to treat it as a pull.
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
        for (int y = 60; y <= 1200; y += 60) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1300, MotionEvent.ACTION_UP, 100, 1200, 0));
        // Lets the spinner's posted work and its listener run before the test checks.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void openNewWindowOpensModulesAndDocuments() throws Exception {
        WebActivity web = open(server.url() + "web/rental");
        // The "webview" module opens a new WebActivity carrying the title, url and navBarColor
        // from the data.
        page(web, "openNewWindowHandler", "{\"module\":\"webview\",\"url\":\"" + server.url()
                + "web/guide\",\"title\":\"办事指南\",\"navBarColor\":\"#1E88E5\"}");
        WebActivity guide = next(web, WebActivity.class);
        assertEquals("办事指南", headText(guide, R.id.tv_header_title));
        assertEquals(server.url() + "web/guide", shadowOf(web(guide)).getLastLoadedUrl());
        assertEquals("#1E88E5", guide.getIntent().getStringExtra("navBarColor"));

        // a document is downloaded from the server and opened in the file reader
        page(web, "openNewWindowHandler", "{\"module\":\"pdf\",\"url\":\"" + server.url()
                + "web/files/rules.pdf\",\"title\":\"出租屋管理规定.pdf\"}");
        // A one-element array lets the polling lambda keep the intent it found.
        Intent[] reader = new Intent[1];
        waitFor("the reader", () -> (reader[0] = shadowOf(web).getNextStartedActivity()) != null);
        // The download is stored under AppUtil.fileCat with the title as its file name.
        File file = new File(AppUtil.fileCat, "出租屋管理规定.pdf");
        assertEquals(Intent.ACTION_VIEW, reader[0].getAction());
        assertEquals(Uri.fromFile(file), reader[0].getData());
        // Checks that the served bytes were written, not merely that the file exists.
        assertTrue(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8).startsWith("%PDF-1.1"));
        // one that can't be written under its title (no such folder) ends the wait and says so
        page(web, "openNewWindowHandler", "{\"module\":\"pdf\",\"url\":\"" + server.url()
                + "web/files/rules.pdf\",\"title\":\"2024/规定.pdf\"}");
        // The slash in the title names a subfolder that does not exist, so the write fails.
        assertEquals("下载失败", toast());

        page(web, "openNewWindowHandler", "{\"module\":\"excel\",\"title\":\"台账.xlsx\"}");
        // A document request without a url is refused with a toast and nothing is downloaded.
        assertEquals("URL不能为空", toast());
    }

    @Test
    public void showImagesOpensTheViewerAtThePicture() throws Exception {
        WebActivity web = open(server.url() + "web/rental");
        // position 1 picks the second picture; images and describes become two parallel lists.
        page(web, "showImagesHandler", "{\"position\":1,\"photo_list\":[{\"image\":\"a.png\",\"describe\":\"1号楼\"},"
                + "{\"image\":\"b.png\",\"describe\":\"2号楼\"}]}");
        Intent shown = shadowOf(web).getNextStartedActivity();
        assertEquals(PictureShowActivity.class.getName(), shown.getComponent().getClassName());
        assertEquals(Arrays.asList("a.png", "b.png"), shown.getStringArrayListExtra("list"));
        assertEquals(Arrays.asList("1号楼", "2号楼"), shown.getStringArrayListExtra("name"));
        assertEquals(1, shown.getIntExtra("position", 0));
    }

    @Test
    public void pictureViewerSwipesSavesAndShares() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PictureShowActivity.class)
                .putStringArrayListExtra("list", new ArrayList<>(Arrays.asList(
                        server.url() + "web/files/house1.png", server.url() + "web/files/house2.png")));
        // Cleared so the later wait can only be met by this test's own share.
        ShareAction.last = null;
        PictureShowActivity pictures = Robolectric.buildActivity(PictureShowActivity.class, intent).setup().get();
        // Shows the 1-based index over the total, so it becomes "2/2" after moving to the second
        // page.
        assertEquals("1/2", headText(pictures, R.id.tv_count));
        ViewPager pager = pictures.findViewById(R.id.vp_picture);
        pager.setCurrentItem(1);
        assertEquals("2/2", headText(pictures, R.id.tv_count));
        // The long press is made only once the current page's picture has loaded as a bitmap.
        waitFor("the picture", () -> current(pictures) != null && current(pictures).getDrawable() instanceof BitmapDrawable);
        current(pictures).performLongClick();
        assertEquals(View.VISIBLE, pictures.findViewById(R.id.rl_menu_bg).getVisibility());
        pictures.findViewById(R.id.tv_save_photo).performClick();
        assertEquals("已保存到相册", toast());
        current(pictures).performLongClick();
        pictures.findViewById(R.id.tv_share_photo).performClick();
        waitFor("the share", () -> ShareAction.last != null && ShareAction.last.media instanceof UMImage);
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
    }

    private static PhotoView current(PictureShowActivity pictures) {
        ViewPager pager = pictures.findViewById(R.id.vp_picture);
        // getPrimaryItem gives the page view the pager marked current, or null before the first
        // one is set.
        View page = ((PictureShowActivity.PictureAdapter) pager.getAdapter()).getPrimaryItem();
        return page == null ? null : page.findViewById(R.id.iv_picture);
    }

    @After
    public void clearDevices() {
        // Runs after every test, so a location or camera picture set by one test never reaches the
        // next.
        System.clearProperty("location");
        System.clearProperty("scan.picture");
    }

    static void grant(String... permissions) {
        // Grants are made on the application, so every activity started afterwards sees them.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(permissions);
    }

    static List<String> dialogTexts() {
        // Collects the texts of the latest dialog's whole decor view, so a caller can look for a
        // message anywhere in it.
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    @Test
    public void getLocationAnswersThePositionOrWhyNot() throws Exception {
        WebActivity web = open(server.url() + "web/rental");
        assertNull(page(web, "getLocationHandler", "")); // without the permissions: no answer

        grant(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // With the permissions granted but no "location" property set, the page gets 204 with a
        // reason.
        JSONObject none = new JSONObject(page(web, "getLocationHandler", ""));
        assertEquals("204", none.getString("state_code"));
        assertEquals("获取用户位置信息失败", none.getString("info"));
        // The property holds "latitude,longitude", and the answer gives both back as numbers
        // together with an address.
        System.setProperty("location", "23.0215,113.1214");
        JSONObject here = new JSONObject(page(web, "getLocationHandler", ""));
        assertEquals("200", here.getString("state_code"));
        assertEquals(23.0215, here.getDouble("latitude"), 1e-9);
        assertEquals(113.1214, here.getDouble("longitude"), 1e-9);
        assertFalse(here.getString("address").isEmpty());
    }

    @Test
    public void mapNavigationOpensAnInstalledMapApp() throws Exception {
        WebActivity web = open(server.url() + "web/rental");
        String place = "{\"type\":1,\"title\":\"王房东出租屋\",\"content\":\"佛山市禅城区\",\"lat\":\"23.0215\",\"lng\":\"113.1214\"}";
        // Without a map app installed, a toast asks for one and nothing starts.
        page(web, "getMapNavigationHandler", place);
        assertEquals("请先安装第三方导航软件，如百度地图等。", toast());

        // Registering a package under the map app's name makes the app find it installed.
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        shadowOf(web.getPackageManager()).installPackage(baidu);
        page(web, "getMapNavigationHandler", place);
        assertTrue(dialogTexts().contains("打开百度地图导航前往王房东出租屋？"));
        tapInDialog(R.id.tv_confirm_dialog);
        // The navigation URL is built from lat and lng, with the content text encoded as the place
        // name, plus coordinate type, driving mode and the app id as source.
        assertEquals("baidumap://map/direction?destination=latlng:23.0215,113.1214|name:" + Uri.encode("佛山市禅城区")
                + "&coord_type=bd09ll&mode=driving&src=com.sj33333.gridmemberassistant", shadowOf(web).getNextStartedActivity().getDataString());
        // GPS coordinates (type 3) are turned into Baidu's first
        page(web, "getMapNavigationHandler", place.replace("\"type\":1", "\"type\":3"));
        tapInDialog(R.id.tv_confirm_dialog);
        // The expected point comes from the same GPSUtil conversion, so this checks that the
        // conversion is applied for type 3, not its figures.
        double[] bd = GPSUtil.gps84_To_bd09(23.0215, 113.1214);
        assertTrue(shadowOf(web).getNextStartedActivity().getDataString().contains("latlng:" + bd[0] + "," + bd[1] + "|"));
    }

    @Test
    public void telLinkAsksBeforeCalling() {
        WebActivity web = open(server.url() + "web/rental");
        WebViewClient client = shadowOf(web(web)).getWebViewClient();
        // tel: links are taken over (true) and open a dialog showing the number.
        assertTrue(client.shouldOverrideUrlLoading(web(web), "tel:13900000001"));
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("13900000001", shadowOf(ask).getMessage().toString());
        ask.getButton(AlertDialog.BUTTON_POSITIVE).performClick(); // no phone permission: to the settings
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(dialogTexts().contains("需要开启电话权限，请去设置中开启电话权限"));
        // Without the phone permission, confirming starts no call.
        assertNull(shadowOf(web).getNextStartedActivity());

        grant(Manifest.permission.CALL_PHONE);
        client.shouldOverrideUrlLoading(web(web), "tel:13900000001");
        // With the permission granted, confirming starts ACTION_CALL on the same tel: URI.
        ShadowAlertDialog.getLatestAlertDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent call = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:13900000001", call.getDataString());
    }

    /** A picture file holding a QR code of the text (null: a picture without a code). */
    static String picture(String text) throws Exception {
        // A 240 by 240 RGB image, large enough for a 240-module QR encode.
        BufferedImage image = new BufferedImage(240, 240, BufferedImage.TYPE_INT_RGB);
        // null gives an empty 240 by 240 matrix, so the image is all white and holds no code.
        BitMatrix code = text == null ? new BitMatrix(240) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240);
        for (int x = 0; x < 240; x++) {
            for (int y = 0; y < 240; y++) {
                // Set bits are drawn black (0) and unset bits white (0xFFFFFF).
                image.setRGB(x, y, code.get(x, y) ? 0 : 0xFFFFFF);
            }
        }
        // Written to a temp PNG; callers pass its path wherever a picture path is expected.
        File file = File.createTempFile("scan", ".png");
        ImageIO.write(image, "png", file);
        return file.getPath();
    }

    @Test
    public void scanHandlerSendsTheScannedTextToThePage() throws Exception {
        WebActivity web = open(server.url() + "web/rental");
        page(web, "scanHandler", ""); // without the permissions: no scanner
        assertNull(shadowOf(web).getNextStartedActivity());

        // The scanner starts only with all three permissions: camera plus external storage read
        // and write.
        grant(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        page(web, "scanHandler", "");
        // The scanner is started for a result, with type "webScan" in the request.
        ShadowActivity.IntentForResult request = shadowOf(web).getNextStartedActivityForResult();
        assertEquals("webScan", request.intent.getStringExtra("type"));
        System.setProperty("scan.picture", picture("HOUSE-1-101")); // what the camera sees
        // Built from the request intent, so it runs in webScan mode and finishes with the code as
        // its result.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class, request.intent).setup().get();
        waitFor("the code", scan::isFinishing);
        // Hands the scanner's result back to the web screen, which then calls the page's
        // scanHandlerResponse with the text.
        shadowOf(web).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(scan).getResultIntent());
        JSONObject call = toPage(web);
        assertEquals("scanHandlerResponse", call.getString("handlerName"));
        assertEquals("HOUSE-1-101", call.getString("data"));
    }

    @Test
    public void scannedTextThatIsNoLinkCanBeCopied() throws Exception {
        System.setProperty("scan.picture", picture("HOUSE-2-102"));
        // Started without a type, the scanner shows text that is not a link in a dialog instead of
        // finishing.
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        waitFor("the result", () -> ShadowDialog.getLatestDialog() != null && dialogTexts().contains("HOUSE-2-102"));
        tapInDialog(R.id.tv_confirm_dialog); // 复制
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) scan.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("HOUSE-2-102", clip.getPrimaryClip().getItemAt(0).getText().toString());
        // Copying leaves the scanner open.
        assertFalse(scan.isFinishing());
    }

    @Test
    public void albumPictureWithALinkOpensItAndOneWithoutACodeSaysSo() throws Exception {
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        ScanActivity scan = Robolectric.buildActivity(ScanActivity.class).setup().get();
        // The blank picture has no code, so only a toast follows.
        fromAlbum(scan, picture(null));
        assertEquals("未识别到二维码或条码", toast());
        // A picture whose code is a link opens that link in WebActivity and closes the scanner.
        fromAlbum(scan, picture(server.url() + "web/guide"));
        WebActivity web = next(scan, WebActivity.class);
        assertEquals(server.url() + "web/guide", shadowOf(web(web)).getLastLoadedUrl());
        assertTrue(scan.isFinishing());
    }

    private static void fromAlbum(ScanActivity scan, String path) throws Exception {
        // Resets the debounce first, so a tap from an earlier call or test is not still counted as
        // recent.
        albumReady();
        scan.findViewById(R.id.tv_header_right).performClick(); // 相册
        ShadowActivity.IntentForResult pick = shadowOf(scan).getNextStartedActivityForResult();
        // Popping this start keeps it out of the queue for later steps that read the next started
        // activity.
        shadowOf(scan).getNextStartedActivity(); // the same start
        assertEquals(123, pick.requestCode);
        // PictureSelector.putIntentResult builds the result intent the album itself would return.
        shadowOf(scan).receiveResult(pick.intent, Activity.RESULT_OK,
                PictureSelector.putIntentResult(new ArrayList<>(Arrays.asList(LocalMedia.generateLocalMedia(path, "image/png")))));
    }

    /** The album ignores a tap within 600 ms of its last one, whose time outlives a test. */
    static void albumReady() throws Exception {
        // Set through reflection on the static field, since nothing else resets it between tests.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // Half of Long.MIN_VALUE keeps now minus last from overflowing, as now minus
        // Long.MIN_VALUE would wrap negative; the gap is about 4.6e18 ms, far over 600.
        last.setLong(null, Long.MIN_VALUE / 2);
    }

    static WebChromeClient.FileChooserParams input(String accept) {
        // A single accept type, open mode and no capture; the remaining answers are null.
        return new WebChromeClient.FileChooserParams() {
            public int getMode() {
                return MODE_OPEN;
            }

            public String[] getAcceptTypes() {
                return new String[]{accept};
            }

            public boolean isCaptureEnabled() {
                return false;
            }

            public CharSequence getTitle() {
                return null;
            }

            public String getFilenameHint() {
                return null;
            }

            public Intent createIntent() {
                return null;
            }
        };
    }

    /** Taps a row of the chooser sheet. */
    static void choose(String label) {
        // The chooser sheet is the latest popup window; every row is read as a TextView, and each
        // row whose text equals the label is clicked.
        ViewGroup rows = (ViewGroup) shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((TextView) rows.getChildAt(i)).getText().toString().equals(label)) {
                rows.getChildAt(i).performClick();
            }
        }
    }

    @Test
    public void fileInputsTakePhotosAndPickFiles() throws Exception {
        WebActivity web = open(server.url() + "web/rental");
        WebView view = web(web);
        WebChromeClient chrome = shadowOf(view).getWebChromeClient();
        List<Uri[]> answers = new ArrayList<>();
        // Each answer the chooser sends to the page is appended, so answers.get(n) is the nth
        // request's result.
        chrome.onShowFileChooser(view, answers::add, input("image/*"));
        choose("拍照");
        ShadowActivity.IntentForResult camera = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        Uri shot = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // The part after "/root" in the output URI is the file system path; copying a picture
        // there stands in for the camera's photo.
        Files.copy(Paths.get(picture(null)), Paths.get(shot.getPath().substring("/root".length()))); // the camera's photo
        // The camera sends no data, since the photo is already at the output URI.
        shadowOf(web).receiveResult(camera.intent, Activity.RESULT_OK, null);
        waitFor("the photo", () -> answers.size() == 1);
        // The photo reaches the page as a content URI under the picker's file provider.
        assertTrue(answers.get(0)[0].toString().startsWith("content://com.sj33333.gridmemberassistant.pickerFileProvider/"));

        chrome.onShowFileChooser(view, answers::add, input("image/*"));
        albumReady();
        choose("从相册选择");
        ShadowActivity.IntentForResult album = shadowOf(web).getNextStartedActivityForResult();
        shadowOf(web).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(
                new ArrayList<>(Arrays.asList(LocalMedia.generateLocalMedia(picture(null), "image/png")))));
        waitFor("the album picture", () -> answers.size() == 2);
        // One album pick gives exactly one URI.
        assertEquals(1, answers.get(1).length);

        chrome.onShowFileChooser(view, answers::add, input("image/*"));
        choose("取消");
        // Cancel still answers the callback, with null.
        assertNull(answers.get(2));

        // any other type: the file picker
        File plan = new File(Environment.getExternalStorageDirectory(), "整改方案.docx");
        // Written at the external storage root, where the picker lists it.
        Files.write(plan.toPath(), "方案".getBytes(StandardCharsets.UTF_8));
        grant(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        chrome.onShowFileChooser(view, answers::add, input(".docx"));
        ShadowActivity.IntentForResult pick = shadowOf(web).getNextStartedActivityForResult();
        // Built from the request intent, as the system would start it.
        PickerActivity picker = Robolectric.buildActivity(PickerActivity.class, pick.intent).setup().get();
        RecyclerView files = picker.findViewById(R.id.mRy);
        // Same forced layout as in shareItem, so the file rows exist as children.
        files.measure(0, 0);
        files.layout(0, 0, 1000, 1000);
        for (int i = 0; i < files.getChildCount(); i++) {
            if (((TextView) files.getChildAt(i)).getText().toString().equals("整改方案.docx")) {
                files.getChildAt(i).performClick();
            }
        }
        assertTrue(picker.isFinishing());
        // Forwards the picker's own result code and data back to the web screen.
        shadowOf(web).receiveResult(pick.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The chosen file reaches the page as a URI ending in its encoded name.
        assertTrue(answers.get(3)[0].toString().endsWith("/" + Uri.encode("整改方案.docx")));
    }
}
