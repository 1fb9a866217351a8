/*
 * Exercises the home screen and the main screen's background work. Most tests store a seed user
 * with login(), open MainActivity and wait until the expected texts appear in shown(), which lists
 * the visible texts of the window in tree order. The checks also cover the screens started, the
 * values AppUtil caches per user under keys such as home_tabs_u1, and records on the local server.
 * network() changes the connectivity that Robolectric reports, so tests can show cached data while
 * offline and then go back online. tapText finds a label by its exact text and clicks its nearest
 * clickable ancestor. List and form helpers from LandlordsTest and PatrolTest are reused to open
 * notices and send an enterprise check.
 */
package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.google.gson.JsonObject;
import com.sj33333.gridmemberassistant.activity.AppInfoActivity;
import com.sj33333.gridmemberassistant.activity.CacheActivity;
import com.sj33333.gridmemberassistant.activity.GridRendActivity;
import com.sj33333.gridmemberassistant.activity.InformationTipsActivity;
import com.sj33333.gridmemberassistant.activity.InitialTaskListActivity;
import com.sj33333.gridmemberassistant.activity.InspectionTaskActivity;
import com.sj33333.gridmemberassistant.activity.LandlordListActivity;
import com.sj33333.gridmemberassistant.activity.ReCheckTaskListActivity;
import com.sj33333.gridmemberassistant.activity.RectificationActvitiy;
import com.sj33333.gridmemberassistant.activity.TenantActivity;
import com.sj33333.gridmemberassistant.activity.WebActivity;
import com.sj33333.gridmemberassistant.bean.PaichaDataBean;
import com.sj33333.gridmemberassistant.db.UtilsDao;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;
import java.util.List;

/** The home screen (tabs, header strip, icons, offline records, updates) and the main screen's background jobs, through the app's screens and the local server. */
public class HomeTest extends AppTest {

    /**
     * Builds, creates and resumes a new main screen each time; the tests open several of them to
     * compare offline and online starts.
     */
    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Tree order lets indexOfSubList check that a label is directly followed by its count, or a
     * count by its label.
     */
    private static List<String> shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** Taps the shown text's nearest view that reacts to taps (an icon, a tab). */
    private static void tapText(Activity screen, String text) throws InterruptedException {
        Thread.sleep(1001); // the icons drop a tap within 1 s (of real time) of the last one
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        // findViewsWithText matches any label that contains the text, ignoring case, so only an
        // exact match is kept.
        View view = found.stream().filter(v -> ((TextView) v).getText().toString().equals(text)).findFirst().get();
        // The label itself often has no click listener, so the loop climbs to the tab or icon
        // container that does.
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        // Only the last argument differs between on and off, so the app sees a Wi-Fi network that
        // is either connected or disconnected.
        NetworkInfo info = org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        // The setting applies to the whole application, so tests that go offline turn the network
        // back on before they need the server.
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    @Test
    public void homeShowsTheTabsAndTheIconsOfTheFirst() throws Exception {
        login("13800000001");
        MainActivity main = openMain();
        waitFor("the icons", () -> shown(main).contains("信息提示"));
        // The name strip, the tabs, the header count with its value and the first tab's icons
        // appear together once the icons have loaded.
        assertTrue(shown(main).containsAll(List.of("网格员-张网格", "出租屋", "企业检查", "便民服务", "在租人数", "7", "我的租客", "评分房东")));
        // The tab list and the first tab's icons are both cached under keys that end with the user
        // id, here u1.
        assertTrue(AppUtil.accord(main, "home_tabs_u1", "").contains("企业检查"));
        assertTrue(AppUtil.accord(main, "home_tabs_1_u1", "").contains("信息提示"));
        // a tab's red dot: the count of its icons; no offline records, no cache button
        assertEquals(View.VISIBLE, dot(main, "企业检查").getVisibility());
        assertEquals(View.GONE, dot(main, "便民服务").getVisibility());
        // With no offline records, the cache button in the header is hidden.
        assertEquals(View.GONE, main.findViewById(R.id.rl_header_left).getVisibility());
    }

    @Test
    public void countsFollowTheStore() throws Exception {
        login("13800000001");
        MainActivity main = openMain();
        // The unread count follows its label in the text list, so the two adjacent entries pin the
        // count to this icon.
        waitFor("6 unread notices", () -> Collections.indexOfSubList(shown(main), List.of("信息提示", "6")) >= 0);
        tapText(main, "信息提示");
        View notices = next(main, InformationTipsActivity.class).findViewById(R.id.mRy);
        waitFor("the notices", () -> LandlordsTest.rows(notices).size() > 0);
        // Opening a notice marks it read on the server, which later lowers the count.
        LandlordsTest.row(notices, "出租屋3号已闲置").performClick();
        tapText(main, "企业检查");
        waitFor("12 unchecked", () -> Collections.indexOfSubList(shown(main), List.of("企业初检", "12")) >= 0);
        tapText(main, "企业初检");
        InitialTaskListActivity initial = next(main, InitialTaskListActivity.class);
        // The third row is an enterprise with one check type, so the form has a single page to
        // fill.
        PatrolTest.rows(initial, 10).getChildAt(2).performClick(); // 东成家具厂: one check type
        RectificationActvitiy form = next(initial, RectificationActvitiy.class);
        // The page is filled with a result and two signatures, then added and confirmed, which
        // sends the check to the server.
        View page = PatrolTest.pages(form, 1).get(0);
        PatrolTest.type(page, "正常");
        PatrolTest.sign(page, R.id.rl_CheckSign);
        PatrolTest.sign(page, R.id.rl_FactorySign);
        page.findViewById(R.id.rl_add).performClick();
        PatrolTest.confirm();
        waitFor("the check sent", form::isFinishing);

        // the pages, reloaded as their tabs are chosen, count the read notice and the checked enterprise
        tapText(main, "出租屋");
        // Choosing the tab reloads its page, and the unread count drops from 6 to 5.
        waitFor("5 unread notices", () -> Collections.indexOfSubList(shown(main), List.of("信息提示", "5")) >= 0);
        tapText(main, "企业检查");
        // On this tab the count comes before its label, and it drops from 12 to 11 after the sent
        // check.
        waitFor("11 unchecked", () -> Collections.indexOfSubList(shown(main), List.of("11", "待检企业")) >= 0);
    }

    /**
     * This assumes the tab label's parent holds the red dot as its second child.
     */
    private static View dot(Activity screen, String tab) {
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, tab, View.FIND_VIEWS_WITH_TEXT);
        return ((android.view.ViewGroup) found.get(0).getParent()).getChildAt(1);
    }

    @Test
    public void tabsShowTheCacheFirstThenTheServer() throws Exception {
        login("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // A stale single-tab list is cached for user 1, so the offline start has something to
        // show.
        AppUtil.putSP(app, "home_tabs_u1", "[{\"id\":\"1\",\"title\":\"旧分类\",\"count\":0}]");
        network(false);
        MainActivity offline = openMain();
        // Offline, the screen shows the no-network toast and the cached tab instead of the
        // load-failure message.
        waitFor("the offline toast", () -> org.robolectric.shadows.ShadowToast.showedToast("没有网络"));
        assertTrue(shown(offline).contains("旧分类"));
        assertFalse(shown(offline).contains("数据加载失败，点击重新加载"));

        network(true);
        MainActivity main = openMain();
        // Online, the server's tabs replace the cached ones, and the cache is overwritten with
        // them.
        waitFor("the server's tabs", () -> shown(main).contains("出租屋"));
        assertFalse(shown(main).contains("旧分类"));
        assertTrue(AppUtil.accord(app, "home_tabs_u1", "").contains("企业检查"));
    }

    @Test
    public void aPageWithoutCountsShowsItsIconsThenTheServers() throws Exception {
        login("13800000001");
        Application app = RuntimeEnvironment.getApplication();
        // This page's cache has an empty count list and one stale icon, so the cached icons show
        // first.
        AppUtil.putSP(app, "home_tabs_u1", "[{\"id\":\"1\",\"title\":\"出租屋\",\"count\":0}]");
        AppUtil.putSP(app, "home_tabs_1_u1", "{\"middle_count\":[],\"function_arr\":[{\"id\":16,\"type\":0,\"name\":\"旧图标\"}]}");
        network(false);
        MainActivity main = openMain();
        waitFor("the cached icons", () -> shown(main).contains("旧图标"));
        // Once the network is back, the pull-to-refresh on the next line fetches the server's
        // icons in place of the cached ones.
        network(true);
        ((SmartRefreshLayout) main.findViewById(R.id.refreshLayout)).autoRefresh();
        waitFor("the server's icons", () -> shown(main).contains("信息提示"));
    }

    @Test
    public void tabsFailureRetriesOnTapAndNoTabsSaySo() throws Exception {
        login("13800000001");
        network(false);
        MainActivity main = openMain();
        // Offline with nothing cached, the failure message appears, and tapping it retries the
        // request.
        waitFor("the failure", () -> shown(main).contains("数据加载失败，点击重新加载"));
        network(true);
        tapText(main, "数据加载失败，点击重新加载");
        waitFor("the tabs", () -> shown(main).contains("企业检查"));
        assertFalse(shown(main).contains("数据加载失败，点击重新加载"));

        // The second seed user has no categories, so the home screen shows the empty tip.
        login("13800000002"); // a user without categories
        MainActivity empty = openMain();
        waitFor("the empty tip", () -> shown(empty).contains("暂无内容"));
    }

    @Test
    public void offlineBadgeCountsTheUsersRecordsAndOpensTheCache() throws Exception {
        login("13800000001");
        // Two records belong to user 1 and one to user 2; the badge counts only the logged-in
        // user's records, giving 2.
        for (String user : new String[] {"1", "1", "2"}) {
            PaichaDataBean record = new PaichaDataBean();
            record.setU_id(user);
            record.setType_id(1);
            record.setContent("{}");
            UtilsDao.insertCheckRecord(record);
        }
        MainActivity main = openMain();
        // The badge is read right after setup without waiting, so it is set while the screen is
        // created.
        assertEquals("2", ((TextView) main.findViewById(R.id.tv_left_badge)).getText().toString());
        main.findViewById(R.id.rl_header_left).performClick();
        next(main, CacheActivity.class);
    }

    @Test
    public void aboutShowsTheVersionAndLinksTechSupport() throws Exception {
        login("13800000001");
        MainActivity main = openMain();
        main.findViewById(R.id.bnt_my).performClick();
        main.findViewById(R.id.my_appinfo).performClick();
        AppInfoActivity about = next(main, AppInfoActivity.class);
        // The about screen shows its title and the app's version name.
        assertTrue(shown(about).containsAll(List.of("关于网格助手", "版本号：v1.3.5")));
        about.findViewById(R.id.ll_appInfo_support).performClick();
        Intent web = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("技术支持", web.getStringExtra("title"));
        // Tech support opens WebActivity with the title and url passed as extras.
        assertEquals("http://support.example/Api/Public/support/ukey/UKEY_PLACEHOLDER/", web.getStringExtra("url"));
    }

    @Test
    public void updateCheckOffersANewerVersionAndInstallsTheDownload() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        AppInfoActivity about = Robolectric.buildActivity(AppInfoActivity.class).setup().get();
        about.findViewById(R.id.ll_appInfo_appUp).performClick();
        // No login is needed here; while the installed version matches the server's newest, the
        // check reports that the app is up to date.
        assertEquals("当前版本已是最新！", toast());

        // an older installed version (34) is offered the server's newest (1.3.5, 35)
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.setLongVersionCode(34);
        // With the install right granted, confirming downloads the package and starts the
        // installer directly.
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        about.findViewById(R.id.ll_appInfo_appUp).performClick();
        waitFor("the new version", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本(v1.3.5)"));
        tapInDialog(R.id.tv_confirm_dialog);
        Intent[] install = new Intent[1];
        // The download runs off the main thread, so the test waits for the installer intent.
        waitFor("the installer", () -> (install[0] = shadowOf(about).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The downloaded file is stored in AppUtil.fileCat under a name with the version, and its
        // bytes equal what the server sent.
        File apk = new File(AppUtil.fileCat, "gridmemberassistant-1.3.5.apk");
        assertEquals("the installable package of version 1.3.5", new String(Files.readAllBytes(apk.toPath()), "UTF-8"));

        // without the right to install, the settings open first; back from them (cancelled, as they answer), it installs
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(false);
        about.findViewById(R.id.ll_appInfo_appUp).performClick();
        waitFor("the new version again", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("发现新版本(v1.3.5)"));
        tapInDialog(R.id.tv_confirm_dialog);
        waitFor("the settings prompt", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("安装更新应用需要打开未知来源权限，请去设置中开启权限"));
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the work posted by the dialog click before the started settings intent is read.
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        Intent settings = shadowOf(about).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_UNKNOWN_APP_SOURCES, settings.getAction());
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        // The settings screen answers with a cancel, yet the app checks the right again on return
        // and installs because it is now granted.
        shadowOf(about).receiveResult(settings, Activity.RESULT_CANCELED, null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(about).getNextStartedActivity().getAction());
    }

    @Test
    public void mainLocatesOnceAndBindsThePushToken() throws Exception {
        login("13800000001");
        // lat is reset to 0 so the wait sees a new position; the location property holds the
        // coordinates the app is expected to report, and it is cleared afterwards so other tests
        // do not see it.
        AppUtil.lat = 0;
        System.setProperty("location", "23.0337,113.1124");
        try {
            openMain();
            waitFor("the position", () -> AppUtil.lat == 23.0337 && AppUtil.lng == 113.1124);
            assertTrue(AppUtil.address.contains("祖庙路21号"));
            // After locating, the main screen binds the push token: exactly one device record is
            // stored, holding MyApp.token and the appkey "local".
            waitFor("the device binding", () -> server.stored("devices").size() == 1);
            JsonObject device = server.stored("devices").get(0).getAsJsonObject();
            assertEquals(MyApp.token, device.get("devicetoken").getAsString());
            assertEquals("local", device.get("appkey").getAsString());
        } finally {
            System.clearProperty("location");
        }
    }

    @Test
    public void eachIconOpensItsScreen() throws Exception {
        login("13800000001");
        MainActivity main = openMain();
        waitFor("the icons", () -> shown(main).contains("信息提示"));
        // Each row holds a label, then the expected screen or null for a tab, then the expected
        // extra: a Boolean for isMy, a String for url, or null when none is checked.
        Object[][] routes = {
                {"在租人数", TenantActivity.class, false}, {"出租屋数", GridRendActivity.class, false},
                {"我的租客", TenantActivity.class, true}, {"我的房屋", GridRendActivity.class, true},
                {"评分房东", LandlordListActivity.class, null}, {"信息提示", InformationTipsActivity.class, null},
                {"企业检查", null, null}, {"检查任务", InspectionTaskActivity.class, null},
                {"企业初检", InitialTaskListActivity.class, null}, {"企业复检", ReCheckTaskListActivity.class, null},
                {"便民服务", null, null}, {"出租屋排查", WebActivity.class, server.url() + "web/rental"}};
        for (Object[] route : routes) {
            // Tapping a tab reloads its icons, so each label is waited for before it is tapped.
            waitFor(route[0] + " shown", () -> shown(main).contains((String) route[0]));
            tapText(main, (String) route[0]);
            if (route[1] == null) {
                continue; // a tab
            }
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(route[0].toString(), ((Class<?>) route[1]).getName(), started.getComponent().getClassName());
            if (route[2] instanceof Boolean) {
                // The default is the opposite of the expected value, so a missing isMy extra fails
                // the check.
                assertEquals(route[2], started.getBooleanExtra("isMy", !(Boolean) route[2]));
            } else if (route[2] != null) {
                assertEquals(route[2], started.getStringExtra("url"));
            }
        }
        // An icon that has no screen shows a toast instead of starting one.
        tapText(main, "网格巡查");
        assertEquals("功能开发中...", toast());
    }
}
