package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.activity.AppInfoActivity;
import com.sj33333.gridmemberassistant.activity.LoginActivity;
import com.sj33333.gridmemberassistant.activity.WebActivity;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMWeb;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;
import org.robolectric.shadows.ShadowToast;

import java.nio.file.Files;
import java.nio.file.Paths;

/** Section 7's WebActivity and its JS bridge (jobs 3, 14, 23's page, the sharing line of 9); the page's part is played
 * through the bridge's message URLs, as its script loads them. */
public class WebTest extends AppTest {
    private static int seq;

    /** WebActivity as a type-1 home icon opens it (HomeContentFragment). */
    static ActivityController<WebActivity> start(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class).putExtra("url", url).putExtra("title", "");
        return Robolectric.buildActivity(WebActivity.class, intent).setup();
    }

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
        shadowOf(Looper.getMainLooper()).idle();
        JSONObject m = toPage(screen);
        return m != null && id.equals(m.optString("responseId")) ? m.getString("responseData") : null;
    }

    /** The last message the app sent to the page. */
    static JSONObject toPage(Activity screen) throws Exception {
        String js = shadowOf(web(screen)).getLastEvaluatedJavascript();
        String start = "_handleMessageFromNative(";
        return js == null || !js.contains(start) ? null
                : new JSONObject(js.substring(js.indexOf(start) + start.length(), js.lastIndexOf(");")));
    }

    static String headText(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    @Test
    public void homeModuleKnowsTheUserAndExits() throws Exception {
        login("13800000001");
        ActivityController<WebActivity> parent = start(server.url() + "web/rental");
        WebActivity web = open(server.url() + "web/guide");
        assertEquals(server.url() + "web/guide", shadowOf(web(web)).getLastLoadedUrl());
        assertTrue(web(web).getSettings().getUserAgentString()
                .endsWith(" developer/sjapp platform/gridmemberassistant versionCode/35 versionName/1.3.5"));

        JSONObject answer = new JSONObject(page(web, "checkLoginHandler", ""));
        assertEquals("200", answer.getString("state_code"));
        assertEquals("张网格", answer.getJSONObject("userInfo").getString("name"));
        AppUtil.setUser(web, null, true);
        assertEquals(AppUtil.sStatusCode204, page(web, "checkLoginHandler", ""));

        // "完成" on the guide: it closes and the page under it reloads
        page(web, "exitHandler", "{\"refresh\":true}");
        assertTrue(web.isFinishing());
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
        assertEquals(AppUtil.sStatusCode200, page(web, "openShareHandler", link));
        shareItem(0); // 微信好友
        assertEquals(SHARE_MEDIA.WEIXIN, ShareAction.last.platform);
        UMWeb shared = (UMWeb) ShareAction.last.media;
        assertEquals("http://support.example/s", shared.url);
        assertEquals("网格助手", shared.description);

        page(web, "openShareHandler", link);
        shareItem(3); // 复制链接
        assertEquals("复制成功", toast());
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("http://support.example/s", clip.getPrimaryClip().getItemAt(0).getText().toString());
        assertEquals(AppUtil.sStatusCode204, page(web, "openShareHandler", ""));
    }

    private static void shareItem(int position) {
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
        assertEquals("https://register.example/app/zhuce/index?role=2", shadowOf(web(web)).getLastLoadedUrl());
        assertEquals("注册", headText(web, R.id.tv_header_title));

        // the registration page hands over the user its server made
        page(web, "webUserRegisterHandler", server.login("13800000002"));
        next(web, MainActivity.class);
        assertTrue(login.isFinishing() && web.isFinishing());
        assertEquals("李网格", AppUtil.getUserInfo(web).getName());
        assertEquals("13800000002", AppUtil.accord(web, "loginName", ""));
    }

    @Test
    public void navCtlSetsTitleAndButtonsWhoseTapsGoToThePage() throws Exception {
        WebActivity web = open(server.url() + "web/rental");
        page(web, "navCtlHandler", "{\"title\":\"出租屋管理\",\"button\":[{\"name\":\"分享\"}]}");
        waitFor("the title", () -> headText(web, R.id.tv_header_title).equals("出租屋管理"));
        assertEquals("分享", headText(web, R.id.tv_header_right));
        web.findViewById(R.id.tv_header_right).performClick();
        JSONObject call = toPage(web);
        assertEquals("navBtnCatchHandler", call.getString("handlerName"));
        assertEquals("分享", new JSONObject(call.getString("data")).getString("name"));

        // two buttons go into the "more" menu
        page(web, "navCtlHandler", "{\"button\":[{\"name\":\"新增\"},{\"name\":\"导出\"}]}");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(web.findViewById(R.id.iv_more).isShown());
        assertEquals("", headText(web, R.id.tv_header_title)); // no title: the one it opened with
        web.findViewById(R.id.iv_more).performClick();
        PopupMenu menu = ShadowPopupMenu.getLatestPopupMenu();
        shadowOf(menu).getOnMenuItemClickListener().onMenuItemClick(menu.getMenu().getItem(menu.getMenu().size() - 1));
        assertEquals("导出", new JSONObject(toPage(web).getString("data")).getString("name"));

        // no buttons: "刷新" reloads the page
        page(web, "navCtlHandler", "{\"title\":\"出租屋管理\"}");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("刷新", headText(web, R.id.tv_header_right));
        web.findViewById(R.id.tv_header_right).performClick();
        assertEquals(1, shadowOf(web(web)).getReloadInvocations());
    }
}
