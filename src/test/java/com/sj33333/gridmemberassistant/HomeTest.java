package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.SystemClock;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.sj33333.gridmemberassistant.activity.AppInfoActivity;
import com.sj33333.gridmemberassistant.activity.CacheActivity;
import com.sj33333.gridmemberassistant.activity.GridRendActivity;
import com.sj33333.gridmemberassistant.activity.InformationTipsActivity;
import com.sj33333.gridmemberassistant.activity.InitialTaskListActivity;
import com.sj33333.gridmemberassistant.activity.InspectionTaskActivity;
import com.sj33333.gridmemberassistant.activity.LandlordListActivity;
import com.sj33333.gridmemberassistant.activity.ReCheckTaskListActivity;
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
import java.util.List;

/** Jobs 7-9, 12-14 and the main screen's background jobs, through the app's screens and the local server. */
public class HomeTest extends AppTest {

    private static MainActivity openMain() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private static List<String> shown(Activity screen) {
        return texts(screen.getWindow().getDecorView());
    }

    /** Taps the shown text's nearest view that reacts to taps (an icon, a tab). */
    private static void tapText(Activity screen, String text) throws InterruptedException {
        Thread.sleep(1001); // the icons drop a tap within 1 s (of real time) of the last one
        java.util.ArrayList<View> found = new java.util.ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        View view = found.stream().filter(v -> ((TextView) v).getText().toString().equals(text)).findFirst().get();
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static void network(boolean on) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = org.robolectric.shadows.ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, on ? NetworkInfo.State.CONNECTED : NetworkInfo.State.DISCONNECTED);
        shadowOf(cm).setActiveNetworkInfo(info);
    }

    @Test
    public void homeShowsTheTabsAndTheIconsOfTheFirst() throws Exception {
        login("13800000001");
        MainActivity main = openMain();
        waitFor("the icons", () -> shown(main).contains("信息提示"));
        assertTrue(shown(main).containsAll(List.of("网格员-张网格", "出租屋", "企业检查", "便民服务", "在租人数", "5", "我的租客", "评分房东")));
        assertTrue(AppUtil.accord(main, "home_tabs_u1", "").contains("企业检查"));
        assertTrue(AppUtil.accord(main, "home_tabs_1_u1", "").contains("信息提示"));
        // the red dot of a tab: its icons count 3 on the server
        tapText(main, "企业检查");
        waitFor("the second tab's icons", () -> shown(main).contains("企业复检"));
    }

    @Test
    public void eachIconOpensItsScreen() throws Exception {
        login("13800000001");
        MainActivity main = openMain();
        waitFor("the icons", () -> shown(main).contains("信息提示"));
        Object[][] routes = {
                {"在租人数", TenantActivity.class, false}, {"出租屋数", GridRendActivity.class, false},
                {"我的租客", TenantActivity.class, true}, {"我的房屋", GridRendActivity.class, true},
                {"评分房东", LandlordListActivity.class, null}, {"信息提示", InformationTipsActivity.class, null},
                {"企业检查", null, null}, {"检查任务", InspectionTaskActivity.class, null},
                {"企业初检", InitialTaskListActivity.class, null}, {"企业复检", ReCheckTaskListActivity.class, null},
                {"便民服务", null, null}, {"出租屋排查", WebActivity.class, server.url() + "web/czw/index"}};
        for (Object[] route : routes) {
            waitFor(route[0] + " shown", () -> shown(main).contains((String) route[0]));
            tapText(main, (String) route[0]);
            if (route[1] == null) {
                continue; // a tab
            }
            Intent started = shadowOf(main).getNextStartedActivity();
            assertEquals(route[0].toString(), ((Class<?>) route[1]).getName(), started.getComponent().getClassName());
            if (route[2] instanceof Boolean) {
                assertEquals(route[2], started.getBooleanExtra("isMy", !(Boolean) route[2]));
            } else if (route[2] != null) {
                assertEquals(route[2], started.getStringExtra("url"));
            }
        }
        tapText(main, "网格巡查");
        assertEquals("功能开发中...", toast());
    }
}
