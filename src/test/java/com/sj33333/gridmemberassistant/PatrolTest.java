/*
 * Drives the patrol screens end to end under Robolectric: the region overview, the unchecked and
 * re-check lists, both check forms and the history, asserting both what each screen shows and what
 * the server stores after a submit. Helpers hide the waiting a screen needs: rows and pages block
 * until a list or tab strip reaches an exact size, frames advances the main looper so pending
 * layout and binding run, and sign, takePhoto and confirm act out the dialogs a form opens. Every
 * test logs in first, and the ids and counts it asserts come from the data the server holds when
 * the test starts.
 */
package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sj33333.gridmemberassistant.activity.HistoryRecordsActivity;
import com.sj33333.gridmemberassistant.activity.InitialTaskListActivity;
import com.sj33333.gridmemberassistant.activity.InspectionTaskActivity;
import com.sj33333.gridmemberassistant.activity.ReCheckActivity;
import com.sj33333.gridmemberassistant.activity.ReCheckTaskListActivity;
import com.sj33333.gridmemberassistant.activity.RectificationActvitiy;
import com.sj33333.gridmemberassistant.bean.InitialBean;
import com.sj33333.gridmemberassistant.view.signviews.SignDialog;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.imageio.ImageIO;


/** Enterprise safety checks (task overview, first check, re-check, history) against the local server. */
@Config(qualifiers = "h3000dp") // a tall screen: every row of a list is laid out
public class PatrolTest extends AppTest {

    /** A check as the server stored it. */
    private static JsonObject storedCheck(int id) {
        // Scans the stored "patrol_checks" rows in order and returns the first one whose id
        // matches.
        for (com.google.gson.JsonElement row : server.stored("patrol_checks")) {
            if (row.getAsJsonObject().get("id").getAsInt() == id) {
                return row.getAsJsonObject();
            }
        }
        // Null when no stored check has the id; a caller's next field access then throws instead
        // of asserting.
        return null;
    }

    /**
     * setup() takes the activity through create, start and resume so it is on screen. The Intent
     * carries no extras, so no region id or title is passed.
     */
    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    /** The rows a list shows, once it shows some. */
    static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.mRy);
        // The wait needs the exact count, so a list holding 12 rows never satisfies a wait for 10.
        // The null check covers the time before an adapter is attached.
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        // Items in the adapter are not child views until layout runs; without these frames
        // getChildAt finds nothing. The tall-screen qualifier lets every row of these lists be
        // laid out at once.
        frames();
        return list;
    }

    /** Runs the next frames (layout, pending bindings). */
    private static void frames() {
        // Advances the paused main looper's clock by 100 ms, running posted tasks and any delayed
        // ones due within that span.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
    }

    /** An item of the first region on the overview. */
    private static View item(RecyclerView regions, int index) {
        // Child 0 of the region list is the first region; its child 1 holds the three items, which
        // the overview test maps as 0 to the unchecked list, 1 to the re-checks and 2 to the
        // history. A change in that layout's nesting moves these indices.
        return ((ViewGroup) ((ViewGroup) regions.getChildAt(0)).getChildAt(1)).getChildAt(index);
    }

    @Test
    public void overviewShowsRegionCountsAndOpensTheLists() throws Exception {
        login("13800000001");
        InspectionTaskActivity overview = open(InspectionTaskActivity.class);
        RecyclerView regions = rows(overview, 2);
        List<String> shown = texts(regions);
        // Each region yields seven strings in view order: its name, then three pairs of a count
        // label and its button text.
        assertEquals(List.of("东区", "未检企业：8家", "立即处理", "待复检：2家", "立即处理", "检查记录：12次", "查看详情",
                "西区", "未检企业：4家", "立即处理", "待复检：0家", "立即处理", "检查记录：1次", "查看详情"), shown);
        item(regions, 0).performClick();
        InitialTaskListActivity initial = next(overview, InitialTaskListActivity.class);
        // subList(1, 3) skips the first text of the window and takes the next two, the header
        // title and the region name.
        assertEquals(List.of("未检任务", "东区"), texts(initial.findViewById(R.id.tv_header_title).getRootView()).subList(1, 3));
        item(regions, 1).performClick();
        next(overview, ReCheckTaskListActivity.class);
        item(regions, 2).performClick();
        assertEquals("东区", ((TextView) next(overview, HistoryRecordsActivity.class).findViewById(R.id.tv_header_title)).getText().toString());
    }

    /** Pulls up for the next page once the layout is at rest. */
    private static void loadMore(SmartRefreshLayout refresh) {
        // SmartRefreshLayout only starts a load from RefreshState.None, so waiting here keeps a
        // refresh or load still in progress from swallowing this request.
        waitFor("the list at rest", () -> refresh.getState() == RefreshState.None);
        refresh.autoLoadMore();
    }

    private static List<String> names(RecyclerView list) {
        List<String> names = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            // Only the first text of each laid-out row is taken, which for these lists is the
            // enterprise name.
            names.add(texts(list.getChildAt(i)).get(0));
        }
        return names;
    }

    @Test
    public void uncheckedListSearchesPagesAndOpensTheForm() throws Exception {
        login("13800000001");
        InitialTaskListActivity initial = open(InitialTaskListActivity.class);
        assertEquals("任务信息", ((TextView) initial.findViewById(R.id.tv_header_title)).getText().toString());
        SmartRefreshLayout refresh = initial.findViewById(R.id.refreshLayout);
        // The first page holds 10 rows; one load-more adds a second page of 2 (12 in all), and a
        // further one finds nothing and shows the toast.
        RecyclerView list = rows(initial, 10);
        assertEquals("东兴五金店", names(list).get(0));
        loadMore(refresh);
        assertEquals(List.of("西园幼儿园", "西街书店"), names(rows(initial, 12)).subList(10, 12));
        loadMore(refresh);
        assertEquals("没有更多数据了", toast());

        // The failed load must settle before searching, or the search's reload can meet a layout
        // still in its loading state.
        waitFor("the list at rest", () -> refresh.getState() == RefreshState.None);
        EditText search = initial.findViewById(R.id.et_search);
        search.setText("西");
        // Only the key-down of Enter is sent; it alone has to trigger the search.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        assertEquals(List.of("西湖茶楼", "西江印刷厂", "西园幼儿园", "西街书店"), names(rows(initial, 4)));
        // Row 3 of the filtered list is 西街书店, whose bean, carried as the "data" extra, has id 12.
        list.getChildAt(3).performClick();
        Intent form = shadowOf(initial).getNextStartedActivity();
        assertEquals(RectificationActvitiy.class.getName(), form.getComponent().getClassName());
        assertEquals(12, ((InitialBean) form.getSerializableExtra("data")).getId());
    }

    /** The pages of a check form, once its tabs are there. */
    static List<View> pages(FragmentActivity form, int count) {
        TabLayout tabs = form.findViewById(R.id.tab_activity_history);
        // The fragments are read only after the tabs exist; their order in the fragment manager is
        // the order of the pages as the tests index them.
        waitFor(count + " tabs", () -> tabs.getTabCount() == count);
        List<View> pages = new ArrayList<>();
        for (Fragment page : form.getSupportFragmentManager().getFragments()) {
            pages.add(page.getView());
        }
        return pages;
    }

    /** Signs on the pad that a page's signature button opens. */
    static void sign(View page, int button) {
        page.findViewById(button).performClick();
        // The signature button shows a SignDialog, and it is the latest dialog right after the
        // click.
        SignDialog pad = (SignDialog) ShadowDialog.getLatestDialog();
        // Touches can only be sent once the pad holds its paint view.
        waitFor("the pad", () -> pad.getmPaintView() != null);
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP}) {
            // With ACTION_DOWN 0, ACTION_UP 1 and ACTION_MOVE 2, the array order gives x = 20, 80,
            // then 50 at y = 40, a short stroke from down through move to up.
            pad.getmPaintView().dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 20 + action * 30, 40, 0));
        }
        // The pad's OK button hands the drawn signature back to the form.
        pad.findViewById(R.id.write_pad_ok).performClick();
    }

    /** Taps "确定" on the confirm dialog a submit opens. */
    static void confirm() {
        ((android.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /**
     * et_remarksText is the opinion box that the submit checks for text.
     */
    static void type(View page, String text) {
        ((EditText) page.findViewById(R.id.et_remarksText)).setText(text);
    }

    private static void grantCamera() {
        // Granting these through the shadow application lets the camera path run without a
        // permission prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    /** The add cell (the last) of a photo grid, once laid out. */
    private static View addCell(RecyclerView photos) {
        // The add cell's holder exists only after layout, or findViewHolderForAdapterPosition
        // would return null.
        frames();
        // The add cell is always at the last adapter position, after any pictures taken so far.
        return photos.findViewHolderForAdapterPosition(photos.getAdapter().getItemCount() - 1).itemView.findViewById(R.id.iv_img);
    }

    /** Takes a photo: the add cell, "拍照", and the camera's picture returned to the form. */
    private static void takePhoto(Activity form, RecyclerView photos) throws Exception {
        addCell(photos).performClick();
        tapInDialog(R.id.btn_take_photo);
        // No camera app runs; the test reads the intent the form started for a result.
        Intent camera = shadowOf(form).getNextStartedActivityForResult().intent;
        Uri photo = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        // Writes an 8 by 6 JPEG to the file the form named as EXTRA_OUTPUT, standing in for what a
        // camera would save there.
        ImageIO.write(new BufferedImage(8, 6, BufferedImage.TYPE_INT_RGB), "jpg", new File(photo.getPath()));
        // The result carries no data Intent, so the form has to read the picture from the file it
        // asked for.
        shadowOf(form).receiveResult(camera, Activity.RESULT_OK, null);
    }

    @Test
    public void firstCheckSendsEveryTabAndMovesTheEnterpriseToReCheck() throws Exception {
        login("13800000001");
        InspectionTaskActivity overview = open(InspectionTaskActivity.class);
        // Item 0 of the first region opens its unchecked list, which holds 8 enterprises, matching
        // "未检企业：8家" on the overview.
        item(rows(overview, 2), 0).performClick();
        InitialTaskListActivity initial = next(overview, InitialTaskListActivity.class);
        rows(initial, 8).getChildAt(0).performClick();
        RectificationActvitiy form = next(initial, RectificationActvitiy.class);
        List<View> pages = pages(form, 2);
        View fire = pages.get(0), safety = pages.get(1);
        assertEquals("详情", ((TextView) form.findViewById(R.id.tv_header_right)).getText().toString());
        form.findViewById(R.id.rl_right).performClick();
        // The header's right button opens a web page for enterprise 1, the one the first row
        // belongs to.
        assertEquals("https://portal.example/app/unit/detail/1", shadowOf(form).getNextStartedActivity().getStringExtra("url"));
        assertEquals("东兴五金店", ((TextView) fire.findViewById(R.id.tv_2)).getText().toString());
        assertEquals(View.VISIBLE, fire.findViewById(R.id.mv_signin).getVisibility());
        // ll_tips_4 shows on the fire page and is gone on the second page, so the two pages are
        // laid out from different data.
        assertEquals(View.VISIBLE, fire.findViewById(R.id.ll_tips_4).getVisibility());
        assertEquals(View.GONE, safety.findViewById(R.id.ll_tips_4).getVisibility());

        type(fire, "灭火器过期");
        // The stored data shows this rb_1 choice as is_recheck "2" and rb_2 on the second page as
        // "1"; the two option rows clicked next become values 0 and 1.
        fire.findViewById(R.id.rb_1).performClick();
        fire.findViewById(R.id.ll_rb1_2).performClick();
        fire.findViewById(R.id.ll_rb2_1).performClick();
        grantCamera();
        takePhoto(form, fire.findViewById(R.id.rv_photos));
        type(safety, "正常");
        safety.findViewById(R.id.rb_2).performClick();
        // The inspector signs on the fire page and the enterprise on the second page, yet one
        // submit stores both, so the form gathers signatures across its pages.
        sign(fire, R.id.rl_CheckSign);
        sign(safety, R.id.rl_FactorySign);
        // Submitting from either page sends every tab, and the confirm dialog must be accepted
        // before anything is stored.
        safety.findViewById(R.id.rl_add).performClick();
        confirm();
        assertEquals("提交成功!", toast());
        assertTrue(form.isFinishing());
        // the unchecked list reloads from its first page without it
        assertFalse(names(rows(initial, 7)).contains("东兴五金店"));

        // 14 is the id the server gives this new check in its stored data.
        JsonObject check = storedCheck(14);
        assertEquals(1, check.get("enterprise_id").getAsInt());
        JsonArray items = check.getAsJsonArray("items");
        JsonObject first = items.get(0).getAsJsonObject(), second = items.get(1).getAsJsonObject();
        assertEquals("灭火器过期", first.get("opinion").getAsString());
        assertEquals("2", first.get("is_recheck").getAsString());
        assertEquals(1, first.getAsJsonArray("images").size());
        assertEquals("{\"name\":\"配备灭火器\",\"value\":0}", first.getAsJsonArray("options").get(0).toString());
        assertEquals("{\"name\":\"安装烟感报警器\",\"value\":1}", first.getAsJsonArray("options").get(1).toString());
        assertEquals("1", second.get("is_recheck").getAsString());
        // Exactly two stored keys end in "_signature", one for each signer.
        assertEquals(2, check.keySet().stream().filter(k -> k.endsWith("_signature")).count());

        // it leaves the unchecked list and, for its one item with a deadline, joins the re-checks
        overview.findViewById(R.id.rl_right).performClick();
        // Refreshing the overview moves the counts from 8 to 7 unchecked and from 2 to 3
        // re-checks.
        waitFor("the new counts", () -> texts(overview.findViewById(R.id.mRy)).containsAll(List.of("未检企业：7家", "待复检：3家")));
    }

    @Test
    public void firstCheckTakesAtMostNinePhotos() throws Exception {
        login("13800000001");
        InitialTaskListActivity initial = open(InitialTaskListActivity.class);
        rows(initial, 10).getChildAt(0).performClick();
        RectificationActvitiy form = next(initial, RectificationActvitiy.class);
        RecyclerView photos = pages(form, 2).get(0).findViewById(R.id.rv_photos);
        grantCamera();
        for (int i = 0; i < 9; i++) {
            takePhoto(form, photos);
        }
        // Nine pictures fill the grid, and the add cell stays as a tenth item.
        assertEquals(10, photos.getAdapter().getItemCount()); // 9 pictures and the add cell
        // Clearing the latest dialog lets assertNull prove the tenth tap opened none.
        ShadowDialog.reset();
        addCell(photos).performClick();
        assertEquals("最多上传9张照片", toast());
        assertNull(ShadowDialog.getLatestDialog()); // no "拍照/相册" sheet
    }

    @Test
    public void firstCheckFormRefusesMissingFields() throws Exception {
        login("13800000001");
        // The variable named east carries region 2, whose list holds 4 enterprises.
        Intent east = new Intent().putExtra("region_id", 2).putExtra("title", "西区");
        InitialTaskListActivity initial = Robolectric.buildActivity(InitialTaskListActivity.class, east).setup().get();
        RecyclerView list = rows(initial, 4);
        // The fourth enterprise of this region has no items to check, so the form opens only a
        // dialog and finishes once it is confirmed.
        list.getChildAt(3).performClick();
        RectificationActvitiy none = next(initial, RectificationActvitiy.class);
        waitFor("the dialog", () -> ShadowDialog.getLatestDialog() != null);
        assertEquals("没有可检查的事项", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        tapInDialog(R.id.tv_confirm_dialog);
        assertTrue(none.isFinishing());

        Thread.sleep(350); // the list takes no second tap within 300 ms
        list.getChildAt(0).performClick();
        RectificationActvitiy form = next(initial, RectificationActvitiy.class);
        List<View> pages = pages(form, 2);
        View fire = pages.get(0), gas = pages.get(1);
        fire.findViewById(R.id.rl_add).performClick();
        // Any page's submit checks every tab: the fire page's button still reports the gas tab's
        // missing opinion.
        assertEquals("请输入【消防】的整改意见", toast());
        type(fire, "正常");
        fire.findViewById(R.id.rl_add).performClick();
        assertEquals("请输入【燃气安全】的整改意见", toast());
        type(gas, "正常");
        gas.findViewById(R.id.rl_add).performClick();
        // Opinions are checked first, tab by tab, then the inspector's signature, then the
        // enterprise's.
        assertEquals("检查人员未签名", toast());
        sign(gas, R.id.rl_CheckSign);
        fire.findViewById(R.id.rl_add).performClick();
        assertEquals("被查单位负责人未签名", toast());
    }

    @Test
    public void reCheckSendsEveryTabAndLeavesTheList() throws Exception {
        login("13800000001");
        ReCheckTaskListActivity tasks = open(ReCheckTaskListActivity.class);
        assertEquals("安全复检", ((TextView) tasks.findViewById(R.id.tv_header_title)).getText().toString());
        RecyclerView list = rows(tasks, 2);
        assertEquals(List.of("东海塑料厂", "东门超市"), names(list));
        // Text 3 of a row lists the check types awaiting re-check, joined by a slash.
        assertEquals("消防/燃气安全", texts(list.getChildAt(1)).get(3));
        list.getChildAt(1).performClick();
        ReCheckActivity form = next(tasks, ReCheckActivity.class);
        List<View> pages = pages(form, 2);
        View fire = pages.get(0), gas = pages.get(1);
        assertTrue(((TextView) fire.findViewById(R.id.tv_tips2)).getText().toString().startsWith("针对:【"));
        assertEquals("详情", ((TextView) form.findViewById(R.id.tv_header_right)).getText().toString());
        form.findViewById(R.id.rl_right).performClick();
        assertEquals("https://portal.example/app/unit/detail/16", shadowOf(form).getNextStartedActivity().getStringExtra("url"));
        fire.findViewById(R.id.rb_1).performClick();
        type(fire, "已更换指示灯");
        gas.findViewById(R.id.rb_2).performClick();
        type(gas, "软管未全部更换");
        sign(fire, R.id.rl_CheckSign);
        sign(gas, R.id.rl_FactorySign);
        gas.findViewById(R.id.rl_add).performClick();
        confirm();
        assertEquals("提交成功!", toast());
        assertTrue(form.isFinishing());
        // After the submit the list reloads and only the row not re-checked remains.
        assertEquals(List.of("东海塑料厂"), names(rows(tasks, 1)));

        JsonObject check = storedCheck(14);
        // The stored re-check points back at first check 5.
        assertEquals(5, check.get("first_check_id").getAsInt());
        // check_type_id is stored as a string and result as a number: rb_1 gives result 1 and rb_2
        // gives result 2, and the second page is type "3".
        assertEquals("[{\"check_type_id\":\"1\",\"opinion\":\"已更换指示灯\",\"result\":1},"
                + "{\"check_type_id\":\"3\",\"opinion\":\"软管未全部更换\",\"result\":2}]", check.get("items").toString());
    }

    @Test
    public void reCheckFormRefusesMissingFields() throws Exception {
        login("13800000001");
        ReCheckTaskListActivity tasks = open(ReCheckTaskListActivity.class);
        rows(tasks, 2).getChildAt(0).performClick();
        // This enterprise has only one type to re-check, so its form shows one page.
        View page = pages(next(tasks, ReCheckActivity.class), 1).get(0);
        page.findViewById(R.id.rl_add).performClick();
        // The re-check form checks the option, then the opinion, then the inspector's signature,
        // then the enterprise's.
        assertEquals("请选择复查选项", toast());
        page.findViewById(R.id.rb_3).performClick();
        page.findViewById(R.id.rl_add).performClick();
        assertEquals("请输入复查意见", toast());
        type(page, "未更换灭火器");
        page.findViewById(R.id.rl_add).performClick();
        assertEquals("检查人员未签名", toast());
        sign(page, R.id.rl_CheckSign);
        page.findViewById(R.id.rl_add).performClick();
        assertEquals("被查单位负责人未签名", toast());
    }

    private static HistoryRecordsActivity history() {
        // Region 1 is 东区, whose history holds 12 checks.
        Intent east = new Intent().putExtra("region_id", 1).putExtra("title", "东区");
        return Robolectric.buildActivity(HistoryRecordsActivity.class, east).setup().get();
    }

    private static void count(Activity history, int checks) {
        TextView line = history.findViewById(R.id.tv_1);
        // The wait matches the whole line, so it fails on any other count.
        waitFor(checks + " checks", () -> line.getText().toString().equals("检查次数：" + checks + "次"));
    }

    @Test
    public void historyCountsPagesAndOpensARecord() throws Exception {
        login("13800000001");
        HistoryRecordsActivity history = history();
        count(history, 12);
        RecyclerView list = rows(history, 10);
        List<String> newest = texts(list.getChildAt(0));
        // Row texts alternate labels and values: index 1 is the enterprise name and index 5 the
        // check type.
        assertEquals(List.of("受检单位：", "东园酒楼", "检查时间："), newest.subList(0, 3));
        assertEquals("初检：消防", newest.get(5));
        SmartRefreshLayout refresh = history.findViewById(R.id.refreshLayout);
        loadMore(refresh);
        assertEquals("东海塑料厂", texts(rows(history, 12).getChildAt(11)).get(1));
        loadMore(refresh);
        assertEquals("没有更多数据了", toast());
        list.getChildAt(0).performClick();
        Intent web = shadowOf(history).getNextStartedActivity();
        // Tapping a record opens a web page for that check, here check 8.
        assertEquals("https://records.example/app/check/detail/8", web.getStringExtra("url"));
    }

    @Test
    public void historyTimeTypesNarrowTheRange() throws Exception {
        login("13800000001");
        HistoryRecordsActivity history = history();
        count(history, 12);
        // Counts the server returns for the first five time types, in the order of the popup's
        // rows.
        int[] counts = {2, 4, 6, 8, 10};
        for (int type = 0; type < 6; type++) {
            history.findViewById(R.id.ll_spinner).performClick();
            frames();
            View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
            ((RecyclerView) choices.findViewById(R.id.rv)).getChildAt(type).performClick();
            // Type 5 is the custom range; it opens a dialog instead of reloading, so there is no
            // count to wait for.
            if (type < 5) {
                count(history, counts[type]);
            }
        }
        // 自定义: from 25 to 5 days ago, whole days
        Dialog range = ShadowDialog.getLatestDialog();
        for (int[] pick : new int[][]{{R.id.rl_starttime, 25}, {R.id.rl_endtime, 5}}) {
            // Clearing the latest dialog makes the wait below see only the picker this click
            // opens.
            ShadowDialog.reset();
            range.findViewById(pick[0]).performClick();
            waitFor("the date picker", () -> ShadowDialog.getLatestDialog() instanceof DatePickerDialog);
            Calendar day = Calendar.getInstance();
            // Pick 25 days back for the start and 5 for the end; Calendar's 0-based month matches
            // what DatePickerDialog.updateDate takes.
            day.add(Calendar.DAY_OF_MONTH, -pick[1]);
            DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
            picker.updateDate(day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH));
            picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // Runs the work the positive button posts, so the chosen date is set before the next
            // pick.
            shadowOf(Looper.getMainLooper()).idle();
        }
        range.findViewById(R.id.rl_confirm).performClick();
        // Within the chosen range the server returns 4 checks.
        count(history, 4);
    }
}
