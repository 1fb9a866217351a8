package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.sj33333.gridmemberassistant.activity.BluetoothDeviceList;
import com.sj33333.gridmemberassistant.activity.PaichaActivity;
import com.sj33333.gridmemberassistant.activity.PaichaCacheActivity;
import com.sj33333.gridmemberassistant.activity.PaichaDetailActivity;
import com.sj33333.gridmemberassistant.activity.WebActivity;
import com.sj33333.gridmemberassistant.bean.PaichaDataBean;
import com.sj33333.gridmemberassistant.bluetoothprint.BluetoothUtils;
import com.sj33333.gridmemberassistant.db.UtilsDao;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import com.sj33333.gridmemberassistant.view.signviews.SignDialog;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.net.URLEncoder;
import java.nio.file.Files;

import javax.imageio.ImageIO;

/** Rental-house inspections from the web page's bridge calls, against the local server. */
public class PaichaTest extends AppTest {

    @Before
    public void grant() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        new File(AppUtil.fileCat).mkdirs();
    }

    /** The web module page, opened as the home screen's web icons open it. */
    private static WebActivity web() {
        // Every test uses the same URL; the page acts only through the bridge URLs that page()
        // feeds in.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class)
                .putExtra("url", server.url() + "app/paicha").putExtra("title", "");
        return Robolectric.buildActivity(WebActivity.class, intent).setup().get();
    }

    /** The page calls a native handler: it loads the bridge's message URL. */
    private static void page(WebActivity web, String handler, String data) throws Exception {
        android.webkit.WebView view = web.findViewById(R.id.bw_web);
        shadowOf(view).getWebViewClient().shouldOverrideUrlLoading(view,
                "yy://" + handler + "/?" + URLEncoder.encode(data, "UTF-8"));
    }

    private static PaichaActivity newCheck(String mobile, int house) throws Exception {
        // The login decides what the form shows: later checks find the signature and document
        // sections hidden for 13800000002. The wait is for the three options, laid out through
        // list().
        login(mobile);
        WebActivity web = web();
        page(web, "czwRectifyReformHandler", "{\"id\":" + house + ",\"option_id\":1,\"address\":\"禅城区祖庙路1号\"}");
        PaichaActivity check = next(web, PaichaActivity.class);
        waitFor("the options", () -> list(check, R.id.rv_xiaofang_options).getChildCount() == 3);
        return check;
    }

    private static PaichaDetailActivity detail(int id) throws Exception {
        // Opens the record with the given id through the detail handler. It does not log in, so
        // callers must do so first; a filled tv_status shows the record has arrived.
        WebActivity web = web();
        page(web, "czwChujianDetailHandler", "{\"id\":" + id + ",\"option_id\":1,\"address\":\"禅城区祖庙路1号\"}");
        PaichaDetailActivity detail = next(web, PaichaDetailActivity.class);
        waitFor("the record", () -> ((TextView) detail.findViewById(R.id.tv_status)).length() > 0);
        return detail;
    }

    private static RecyclerView list(Activity screen, int id) {
        // A width of exactly 1080 with an UNSPECIFIED height lets the RecyclerView measure every
        // row at its natural height; laying out at that height then creates a child for each, so
        // getChildAt reaches every item.
        RecyclerView list = screen.findViewById(id);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** A camera-sized JPEG (Luban compresses from 600 KB on). */
    private static void picture(File file) throws Exception {
        // A real 64 × 48 JPEG followed by 700 KB of zero bytes: the image still decodes from its
        // start, while the file is larger than the 600 KB from which compression starts, so that
        // path runs.
        file.getParentFile().mkdirs();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new java.awt.image.BufferedImage(64, 48, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
        out.write(new byte[700 * 1024]);
        Files.write(file.toPath(), out.toByteArray());
    }

    /** Adds a photo through the add cell and the camera. */
    private static void addPhoto(Activity screen, int listId) throws Exception {
        RecyclerView list = list(screen, listId);
        // The last child of the photo list is the add cell; its image opens the chooser dialog.
        list.getChildAt(list.getChildCount() - 1).findViewById(R.id.iv_img).performClick();
        tapInDialog(R.id.btn_take_photo);
        // The capture intent is only recorded, not run. The test writes the picture to the path of
        // its EXTRA_OUTPUT Uri, as a camera would, and answers RESULT_OK with null data because
        // the photo is already in place.
        ShadowActivity.IntentForResult camera = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
        picture(new File(((Uri) camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath()));
        shadowOf(screen).receiveResult(camera.intent, Activity.RESULT_OK, null);
    }

    /** Signs on the signature pad opened by a view. */
    private static void sign(Activity screen, int id) {
        tap(screen, id);
        // The tap opens a SignDialog whose paint view can be null until the dialog is set up,
        // hence the wait; the down, move and up events make one stroke before the pad's OK button.
        SignDialog pad = (SignDialog) ShadowDialog.getLatestDialog();
        waitFor("the pad", () -> pad.getmPaintView() != null);
        View paint = pad.getmPaintView();
        paint.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 60, 40, 0));
        paint.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 90, 20, 0));
        pad.findViewById(R.id.write_pad_ok).performClick();
    }

    private static JsonObject log(int index) {
        // Returns the records of a server table in stored order, so index 2 is the first one added
        // during a test.
        return server.stored("paicha_logs").get(index).getAsJsonObject();
    }

    @Test
    public void pageStartsACheckOrOffersTheLocalRecord() throws Exception {
        // Without a local record, the handler starts PaichaActivity with the page's id as house_id
        // and passes option_id on.
        login("13800000001");
        WebActivity web = web();
        page(web, "czwRectifyReformHandler", "{\"id\":1,\"option_id\":1,\"address\":\"禅城区祖庙路1号\"}");
        Intent started = shadowOf(web).getNextStartedActivity();
        assertEquals(PaichaActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(1, started.getIntExtra("house_id", 0));
        assertEquals(1, started.getIntExtra("option_id", 0));

        // A local first-check record with u_id "1", house 1 and type 1, in the argument order the
        // getters in other tests confirm. With it present, the same call asks first: the cancel
        // button opens the cache and the confirm button a new check.
        PaichaDataBean record = new PaichaDataBean(null, "1", 1, 1, "禅城区祖庙路1号", "1700000000", "{}");
        UtilsDao.insertCheckRecord(record);
        page(web, "czwRectifyReformHandler", "{\"id\":1,\"address\":\"禅城区祖庙路1号\"}");
        assertEquals("本地存在出租屋排查记录", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        tapInDialog(R.id.tv_cancel_dialog); // 去看看
        next(web, PaichaCacheActivity.class);
        page(web, "czwRectifyReformHandler", "{\"id\":1,\"address\":\"禅城区祖庙路1号\"}");
        tapInDialog(R.id.tv_confirm_dialog); // 继续排查
        next(web, PaichaActivity.class);
    }

    @Test
    public void pageOpensTheDetailAndReloadsOnResult() throws Exception {
        login("13800000001");
        WebActivity web = web();
        page(web, "czwChujianDetailHandler", "{\"id\":1,\"address\":\"禅城区祖庙路1号\"}");
        // The detail is started for a result, carrying first_id; a RESULT_OK answer makes
        // WebActivity reload the page once.
        ShadowActivity.IntentForResult started = shadowOf(web).getNextStartedActivityForResult();
        assertEquals(PaichaDetailActivity.class.getName(), started.intent.getComponent().getClassName());
        assertEquals(1, started.intent.getIntExtra("first_id", 0));
        android.webkit.WebView view = web.findViewById(R.id.bw_web);
        shadowOf(web).receiveResult(started.intent, Activity.RESULT_OK, new Intent());
        assertEquals(1, shadowOf(view).getReloadInvocations());
    }

    @Test
    public void checkIsUploadedWithPhotosAndSignatures() throws Exception {
        // House 3 as user 1: documents through rbzj_3, options 0 and 2 checked with a remark on
        // the hazard option, rbzg_2, one photo and both signatures, then upload.
        PaichaActivity check = newCheck("13800000001", 3);
        tap(check, R.id.rbzj_3);
        RecyclerView options = list(check, R.id.rv_xiaofang_options);
        options.getChildAt(0).findViewById(R.id.checkBox).performClick();
        options.getChildAt(2).findViewById(R.id.checkBox).performClick();
        ((TextView) options.getChildAt(2).findViewById(R.id.et_remark)).setText("电线老化");
        tap(check, R.id.rbzg_2);
        addPhoto(check, R.id.rv_add_photos);
        sign(check, R.id.tv_sign1);
        sign(check, R.id.tv_sign2);
        tap(check, R.id.tv_upload);
        tapInDialog(R.id.tv_confirm_dialog);
        // The two records already stored plus this upload make three.
        waitFor("the record", () -> server.stored("paicha_logs").size() == 3);
        JsonObject log = log(2);
        assertEquals(3, log.get("house_id").getAsInt());
        // rbzj_3 is stored as document_id 2, and rbzg_2 as first_status 1.
        assertEquals(2, log.get("document_id").getAsInt());
        assertEquals(1, log.get("first_status").getAsInt());
        // values records each option: a checked box as 1, the unchecked one as 0, and the hazard
        // option by its remark text.
        assertEquals("{\"fire_extinguisher\":1,\"smoke_alarm\":0,\"fire_hazard\":\"电线老化\"}", log.get("values").toString());
        assertEquals(1, log.getAsJsonArray("photo").size());
        // Each signature goes to its own field: autograph_img holds a single entry and
        // autograph_img1 holds the second.
        assertEquals(1, log.get("autograph_img").getAsString().split(",").length);
        assertFalse(log.get("autograph_img1").getAsString().isEmpty());
        waitFor("the success dialog", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功!"));
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertTrue(check.isFinishing());

        // its detail: the form's document label, the remark as typed
        PaichaDetailActivity detail = detail(3);
        RadioGroup documents = detail.findViewById(R.id.rgzj);
        assertEquals("办理中", ((RadioButton) detail.findViewById(documents.getCheckedRadioButtonId())).getText().toString());
        assertEquals(java.util.List.of("存在其他消防隐患", "备注：", "电线老化"), texts(list(detail, R.id.rv_xiaofang_options).getChildAt(2)));
    }

    @Test
    public void checkIsUploadedThenPrinted() throws Exception {
        // The printer is paired before the check starts but not connected, so the first print tap
        // has to go through the device list.
        File printer = pairedPrinter();
        PaichaActivity check = newCheck("13800000002", 2);
        View hazard = list(check, R.id.rv_xiaofang_options).getChildAt(2);
        hazard.findViewById(R.id.checkBox).performClick();
        ((TextView) hazard.findViewById(R.id.et_remark)).setText("厨房插线板过载");
        tap(check, R.id.rbzg_2);
        addPhoto(check, R.id.rv_add_photos);
        // Printing uploads first: after its confirm, the record is stored (three logs) before the
        // print prompt shows.
        tap(check, R.id.tv_print);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("确定提交上传并打印吗?"));
        tapInDialog(R.id.tv_confirm_dialog);
        waitFor("the print prompt", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否确定打印吗?"));
        assertEquals(3, server.stored("paicha_logs").size());
        Dialog prompt = ShadowDialog.getLatestDialog();
        // With no connection, the first confirm opens the device list; after connecting, the same
        // prompt's confirm prints.
        prompt.findViewById(R.id.tv_confirm_dialog).performClick();
        connectPrinter(check); // no printer yet: the prompt stays for the second tap
        prompt.findViewById(R.id.tv_confirm_dialog).performClick();
        assertEquals("打印成功", toast());
        // The printer output is read as GBK; it holds the server's address for house 2, not the
        // address the page sent, followed by the result and inspector lines.
        String printed = new String(Files.readAllBytes(printer.toPath()), "GBK");
        assertTrue(printed.contains("地址：佛山市禅城区汾江路2号\n"));
        assertTrue(printed.contains("存在其他消防隐患：是\n结果：初检合格\n检查人员：李网格\n"));
        assertEquals(Activity.RESULT_OK, shadowOf(check).getResultCode());
        assertTrue(check.isFinishing());
    }

    @Test
    public void formRulesComeBeforeTheUpload() throws Exception {
        // Each upload tap stops at the first rule not met and toasts it, in this order: document
        // situation, hazard text when the hazard option is checked, a photo, an inspector
        // signature, then the rectification choice.
        PaichaActivity check = newCheck("13800000001", 3);
        tap(check, R.id.tv_upload);
        assertEquals("请选择出租屋办证情况", toast());
        tap(check, R.id.rbzj_1);
        RecyclerView options = list(check, R.id.rv_xiaofang_options);
        options.getChildAt(2).findViewById(R.id.checkBox).performClick();
        tap(check, R.id.tv_upload);
        assertEquals("请输入消防隐患情况", toast());
        // Unchecking the hazard option removes its text rule, so the next tap moves on to the
        // photo rule.
        options.getChildAt(2).findViewById(R.id.checkBox).performClick();
        tap(check, R.id.tv_upload);
        assertEquals("请上传图片", toast());
        addPhoto(check, R.id.rv_add_photos);
        tap(check, R.id.tv_upload);
        assertEquals("「检查人员」未签名", toast());
        sign(check, R.id.tv_check_sign2); // either inspector will do
        tap(check, R.id.tv_upload);
        assertEquals("请选择是否需要整改", toast());
        // rbzg_1 calls for a deadline, and its date picker's minimum is not before the start of
        // today in the default zone.
        tap(check, R.id.rbzg_1);
        tap(check, R.id.tv_re_time);
        android.widget.DatePicker picker = ShadowDialog.getLatestDialog().getWindow().getDecorView()
                .findViewById(R.id.datePicker);
        assertTrue(picker.getMinDate() >= java.time.LocalDate.now().atStartOfDay(java.time.ZoneId.systemDefault())
                .toInstant().toEpochMilli());

        // a user with hide_s 1 and is_hide 1 neither signs nor states the documents
        PaichaActivity other = newCheck("13800000002", 3);
        assertEquals(View.GONE, other.findViewById(R.id.ll_sign_main).getVisibility());
        assertEquals(View.GONE, other.findViewById(R.id.rgzj).getVisibility());
    }

    @Test
    public void checkSavedLocallyShowsInTheOfflineCache() throws Exception {
        // User 2 saves house 1 locally; this form has no signature section, so the content carries
        // no autograph_img.
        PaichaActivity check = newCheck("13800000002", 1);
        tap(check, R.id.rbzg_2);
        addPhoto(check, R.id.rv_add_photos);
        tap(check, R.id.tv_local);
        tapInDialog(R.id.tv_confirm_dialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("保存成功!"));
        // queryCheckRecordAll returns the logged-in user's records, here only this one; type 1
        // marks a first check.
        PaichaDataBean saved = UtilsDao.queryCheckRecordAll(check).get(0);
        assertEquals("2", saved.getU_id());
        assertEquals(1, saved.getType_id());
        org.json.JSONObject content = new org.json.JSONObject(saved.getContent());
        assertFalse(content.has("autograph_img"));
        // The photo is placed under fileCat in "paicha" plus the user id, and the content keeps
        // only its file name.
        String photo = content.getJSONArray("photo").getJSONObject(0).getString("image");
        assertTrue(new File(AppUtil.fileCat + "/paicha2/" + photo).exists());

        // MainActivity's left badge counts the local records; its left header opens CacheActivity,
        // whose category row shows the count and opens the record list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("1", ((TextView) main.findViewById(R.id.tv_left_badge)).getText().toString());
        tap(main, R.id.rl_header_left);
        Activity cache = next(main, com.sj33333.gridmemberassistant.activity.CacheActivity.class);
        RecyclerView categories = list(cache, R.id.rv_list);
        assertEquals(java.util.List.of("出租屋安全排查", "1"), texts(categories.getChildAt(0)));
        categories.getChildAt(0).performClick();
        PaichaCacheActivity records = next(cache, PaichaCacheActivity.class);
        assertTrue(texts(list(records, R.id.updata_mRy).getChildAt(0)).contains("出租屋地址：禅城区祖庙路1号"));
    }

    @Test
    public void failedUploadOffersToSaveLocally() throws Exception {
        // Uploading for a house the server refuses fails; the failure dialog's tv_item2 saves the
        // check locally, and the server still holds only its two records.
        PaichaActivity check = newCheck("13800000002", 99); // a house the server does not know
        tap(check, R.id.rbzg_2);
        addPhoto(check, R.id.rv_add_photos);
        tap(check, R.id.tv_upload);
        tapInDialog(R.id.tv_confirm_dialog);
        waitFor("the failure", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView())
                .contains("数据提交失败，请重试！"));
        tapInDialog(R.id.tv_item2); // 保存本地
        assertEquals(99, UtilsDao.queryCheckRecordAll(check).get(0).getHouse_id());
        assertEquals(2, server.stored("paicha_logs").size());
    }

    @Test
    public void otherSafetyNeedsAnIssueTextAndIsStored() throws Exception {
        PaichaActivity check = newCheck("13800000001", 1);
        ((androidx.viewpager.widget.ViewPager) check.findViewById(R.id.mVp)).setCurrentItem(1);
        // Page 1 of the ViewPager is the other-safety form, with five sections and fire safety
        // first.
        waitFor("the five sections", () -> list(check, R.id.rv_list).getChildCount() == 5);
        View fire = list(check, R.id.rv_list).getChildAt(0);
        assertEquals("消防安全", texts(fire).get(0));
        // rbzg_2 in a section calls for at least one issue; saving without one gives a toast
        // naming the section.
        fire.findViewById(R.id.rbzg_2).performClick();
        tap(check, R.id.tv_save);
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("请填写消防安全存在的问题", toast());
        RecyclerView issues = fire.findViewById(R.id.rv_list);
        ((TextView) issues.getChildAt(0).findViewById(R.id.et_issues)).setText("灭火器过期");
        // tv_add appends a second issue row. Issues are trimmed and joined with commas, so " 通道堵塞
        // " is stored as 通道堵塞; untouched sections keep 1, as gas_safetys shows.
        fire.findViewById(R.id.tv_add).performClick();
        waitFor("a second issue", () -> issues.getChildCount() == 2);
        ((TextView) issues.getChildAt(1).findViewById(R.id.et_issues)).setText(" 通道堵塞 ");
        tap(check, R.id.tv_save);
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("保存成功!", toast());
        JsonObject stored = server.stored("paicha_other_records").get(0).getAsJsonObject();
        assertEquals(2, stored.get("fire_safety").getAsInt());
        assertEquals("灭火器过期,通道堵塞", stored.get("fire_issues").getAsString());
        assertEquals(1, stored.get("gas_safetys").getAsInt());
    }

    @Test
    public void detailShowsTheRecordAndDeletesIt() throws Exception {
        login("13800000001");
        // Record 1 awaits a re-check: status 复检, the full server address, and the submit section
        // shown.
        PaichaDetailActivity pending = detail(1);
        assertEquals("复检", ((TextView) pending.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(texts(pending.findViewById(R.id.sv_content)).contains("出租屋地址：佛山市禅城区祖庙路1号"));
        assertEquals(View.VISIBLE, pending.findViewById(R.id.ll_submit).getVisibility());
        // Tapping a first-check photo starts a viewer with the list of full photo URLs under
        // server.url().
        list(pending, R.id.rv_first_photos).getChildAt(0).performClick();
        Intent shown = shadowOf(pending).getNextStartedActivity();
        assertEquals(java.util.List.of(server.url() + "uploads/seed1.jpg"), shown.getStringArrayListExtra("list"));

        // Record 2 has passed, so nothing can be submitted, but it can be deleted; afterwards the
        // server holds one record and the screen returns RESULT_OK.
        PaichaDetailActivity passed = detail(2);
        assertEquals("初检合格", ((TextView) passed.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(View.GONE, passed.findViewById(R.id.ll_submit).getVisibility());
        tap(passed, R.id.tv_del);
        tapInDialog(R.id.tv_confirm_dialog);
        waitFor("the deletion", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("删除成功"));
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals(Activity.RESULT_OK, shadowOf(passed).getResultCode());
        assertEquals(1, server.stored("paicha_logs").size());
    }

    @Test
    public void detailMovesTheRecordToAnotherHouse() throws Exception {
        login("13800000001");
        PaichaDetailActivity detail = detail(1);
        // The address dialog lists the 11 houses once its adapter is set; typing filters
        // synchronously, so the count is checked without waiting.
        tap(detail, R.id.tv_edit_address);
        Dialog houses = ShadowDialog.getLatestDialog();
        RecyclerView list = houses.findViewById(R.id.rv_list);
        waitFor("the houses", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == 11);
        ((TextView) houses.findViewById(R.id.et_search)).setText("汾江");
        assertEquals(1, list.getAdapter().getItemCount());
        // measure(0, 0) is UNSPECIFIED in both directions, so the single row gets a size before
        // the layout creates it.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 2000);
        list.getChildAt(0).findViewById(R.id.ll_main).performClick();
        houses.findViewById(R.id.tv_save).performClick();
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("保存成功", toast());
        // Saving moves record 1, the first stored, to house 2 on the server, and the detail shows
        // that house's address.
        assertEquals(2, log(0).get("house_id").getAsInt());
        assertTrue(texts(detail.findViewById(R.id.sv_content)).contains("出租屋地址：佛山市禅城区汾江路2号"));
    }

    @Test
    public void recheckIsUploadedAndShown() throws Exception {
        login("13800000001");
        PaichaDetailActivity detail = detail(1);
        // Re-check rules come in this order: an opinion, a re-check photo, then an inspector
        // signature.
        tap(detail, R.id.tv_upload);
        assertEquals("请选择整改意见", toast());
        tap(detail, R.id.rbfj_option1);
        tap(detail, R.id.tv_upload);
        assertEquals("请上传复检图片", toast());
        addPhoto(detail, R.id.rv_fj_add_photos);
        tap(detail, R.id.tv_upload);
        assertEquals("「检查人员」未签名", toast());
        sign(detail, R.id.tv_sign1);
        ((TextView) detail.findViewById(R.id.et_remark)).setText("已整改");
        tap(detail, R.id.tv_upload);
        tapInDialog(R.id.tv_confirm_dialog);
        waitFor("the re-check", () -> server.stored("paicha_logs").size() == 3);
        JsonObject recheck = log(2);
        // rbfj_option1 is stored as second_status 1, linked to the first check by first_id.
        assertEquals(1, recheck.get("first_id").getAsInt());
        assertEquals(1, recheck.get("second_status").getAsInt());
        assertEquals("已整改", recheck.get("remark").getAsString());
        waitFor("the success dialog", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("提交成功"));
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals(Activity.RESULT_OK, shadowOf(detail).getResultCode());
        // Opened again, the record shows the passed re-check and its remark.
        PaichaDetailActivity again = detail(1);
        assertEquals("复检合格", ((TextView) again.findViewById(R.id.tv_status)).getText().toString());
        assertTrue(texts(again.findViewById(R.id.sv_content)).contains("已整改"));
    }

    /** A paired printer, not connected yet; the file its stand-in writes to. */
    private static File pairedPrinter() throws Exception {
        // A temp file's path goes into the printer.out property, and the tests read that file as
        // the printed output. BluetoothUtils.isConnect is a static flag, so it is reset to start
        // unconnected whatever an earlier test left.
        File printer = File.createTempFile("printer", ".txt");
        System.setProperty("printer.out", printer.getPath());
        BluetoothUtils.isConnect = false;
        // Grants the Bluetooth connect and scan permissions, then sets up an enabled adapter with
        // one bonded device named 打印机, so the device list shows it under paired devices.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.BLUETOOTH_SCAN);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        shadowOf(adapter).setEnabled(true);
        BluetoothDevice device = adapter.getRemoteDevice("00:11:22:33:44:55");
        shadowOf(device).setName("打印机");
        shadowOf(device).setBondState(BluetoothDevice.BOND_BONDED);
        shadowOf(adapter).setBondedDevices(java.util.Set.of(device));
        return printer;
    }

    /** Picks the paired printer in the device list that a screen opens. */
    private static void connectPrinter(Activity from) {
        // Takes the device list the screen started and clicks its first paired entry with a view
        // from the adapter, as a user tap would; the toast confirms the connection.
        BluetoothDeviceList devices = next(from, BluetoothDeviceList.class);
        ListView paired = devices.findViewById(R.id.paired_devices);
        paired.performItemClick(paired.getAdapter().getView(0, null, paired), 0, 0);
        assertEquals("连接蓝牙打印机成功", toast());
    }

    @Test
    public void recheckSavedLocallyShowsInTheCacheAndUploadsFromThere() throws Exception {
        login("13800000001");
        PaichaDetailActivity detail = detail(1);
        // rbfj_option2 is stored as second_status -2; saving locally keeps the re-check for user 1
        // with type 2, and its photo and signature files under paicha1.
        tap(detail, R.id.rbfj_option2);
        addPhoto(detail, R.id.rv_fj_add_photos);
        sign(detail, R.id.tv_sign1);
        type(detail, R.id.et_remark, "未整改");
        tap(detail, R.id.tv_local);
        tapInDialog(R.id.tv_confirm_dialog);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("保存成功!"));
        tapInDialog(R.id.tv_confirm_dialog);
        assertTrue(detail.isFinishing());
        PaichaDataBean saved = UtilsDao.queryCheckRecordAll(detail).get(0);
        assertEquals(2, saved.getType_id());
        assertEquals(1, saved.getHouse_id());
        org.json.JSONObject content = new org.json.JSONObject(saved.getContent());
        assertEquals(1, content.getInt("first_id"));
        assertEquals(-2, content.getInt("second_status"));
        assertEquals("未整改", content.getString("remark"));
        String photo = content.getJSONArray("photo").getJSONObject(0).getString("image");
        assertTrue(new File(AppUtil.fileCat + "/paicha1/" + photo).exists());
        assertTrue(new File(AppUtil.fileCat + "/paicha1/" + content.getString("autograph_img")).exists());

        // The cache row marks a re-check by its suffix. With nothing selected, the upload button
        // sends every record, and the server's new log matches the saved one.
        PaichaCacheActivity cache = cache();
        java.util.List<String> row = texts(list(cache, R.id.updata_mRy).getChildAt(0));
        assertTrue(row.contains("出租屋地址：禅城区祖庙路1号"));
        assertTrue(row.stream().anyMatch(text -> text.endsWith("（复检）")));
        tap(cache, R.id.tv_header_right2);
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("上传成功!", toast());
        JsonObject recheck = log(2);
        assertEquals(1, recheck.get("first_id").getAsInt());
        assertEquals(-2, recheck.get("second_status").getAsInt());
        assertEquals(1, recheck.get("autograph_img").getAsString().split(",").length);
    }

    @Test
    public void printingPicksAPrinterThenPrints() throws Exception {
        File printer = pairedPrinter();
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice("00:11:22:33:44:55");
        login("13800000001");

        PaichaDetailActivity detail = detail(2);
        // While not connected, the print confirm leads to the device list. Connecting stores the
        // device's address and name, read back through AppUtil.accord with the BluetoothUtils
        // keys, so the second print goes straight out.
        tap(detail, R.id.tv_print);
        waitFor("the print prompt", () -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("是否确定打印吗?"));
        tapInDialog(R.id.tv_confirm_dialog);
        connectPrinter(detail);
        assertTrue(BluetoothUtils.isConnect);
        assertEquals("00:11:22:33:44:55", AppUtil.accord(detail, BluetoothUtils.EXTRA_DEVICE_ADDRESS, ""));
        assertEquals("打印机", AppUtil.accord(detail, BluetoothUtils.EXTRA_DEVICE_NAME, ""));
        tap(detail, R.id.tv_print);
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("打印成功", toast());
        String printed = new String(Files.readAllBytes(printer.toPath()), "GBK");
        assertTrue(printed.contains("地址：佛山市禅城区汾江路2号\n"));
        assertTrue(printed.contains("结果：初检合格\n检查人员：张网格\n"));

        // the page prints through the bridge and hears back
        WebActivity web = web();
        // A printHandler call prints its data lines; the file is read again on each check until
        // the text appears.
        page(web, "printHandler", "{\"data\":[\"网页打印\"]}");
        waitFor("the page's print", () -> {
            try {
                return new String(Files.readAllBytes(printer.toPath()), "GBK").contains("网页打印");
            } catch (java.io.IOException e) {
                throw new AssertionError(e);
            }
        });

        // the printer's link drops: the home screen hears it, and the device list connects again by itself
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // An ACL disconnect broadcast for the device, received by MainActivity, clears isConnect.
        main.sendBroadcast(new Intent(BluetoothDevice.ACTION_ACL_DISCONNECTED).putExtra(BluetoothDevice.EXTRA_DEVICE, device));
        waitFor("the disconnection", () -> !BluetoothUtils.isConnect);
        // Building the device list again, with the device stored, and letting the main looper run
        // for a second leads it to connect by itself.
        Robolectric.buildActivity(BluetoothDeviceList.class).setup();
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1, java.util.concurrent.TimeUnit.SECONDS);
        waitFor("the automatic connection", () -> BluetoothUtils.isConnect);
    }

    /** A record as the form saves it for a user, with its photo in the user's folder. */
    private static PaichaDataBean cached(String user, int house) throws Exception {
        // The photo is named "p" + user + house, in the user's folder as a local save places it:
        // user "1" and house 2 give paicha1/p12.jpg.
        File photo = new File(AppUtil.fileCat + "/paicha" + user + "/p" + user + house + ".jpg");
        picture(photo);
        String content = "{\"house_id\":" + house + ",\"type_id\":1,\"option_id\":1,\"need_change\":0,\"first_status\":1,"
                + "\"first_time\":1700000000,\"photo\":[{\"image\":\"" + photo.getName() + "\",\"sort\":0,\"size\":1}],"
                + "\"fire_extinguisher\":1,\"smoke_alarm\":0,\"fire_hazard\":\"\"}";
        // Stored as a first check (type 1) with the address "地址" + house and content shaped like
        // the form's saved JSON.
        PaichaDataBean record = new PaichaDataBean(null, user, house, 1, "地址" + house, "1700000000", content);
        UtilsDao.insertCheckRecord(record);
        return record;
    }

    private static PaichaCacheActivity cache() {
        return Robolectric.buildActivity(PaichaCacheActivity.class).setup().get();
    }

    /**
     * Three records across two users, of which user 1 sees only their two. Selecting the first
     * shows the count on the upload button; deleting removes that record and its photo only, and
     * user 2's record stays in the database.
     */
    @Test
    public void cacheListsTheUsersRecordsAndDeletesTheChosenWithTheirFiles() throws Exception {
        cached("1", 1);
        cached("1", 2);
        cached("2", 3);
        login("13800000001");
        PaichaCacheActivity cache = cache();
        RecyclerView rows = list(cache, R.id.updata_mRy);
        assertEquals(2, rows.getChildCount());
        rows.getChildAt(0).performClick();
        assertEquals("上传(1)", ((TextView) cache.findViewById(R.id.tv_header_right2)).getText().toString());
        tap(cache, R.id.tv_header_right);
        assertEquals("是否删除选中的数据？", texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).get(0));
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("删除成功!", toast());
        assertEquals(java.util.List.of(2), UtilsDao.queryCheckRecordAll(cache).stream().map(PaichaDataBean::getHouse_id)
                .collect(java.util.stream.Collectors.toList()));
        assertFalse(new File(AppUtil.fileCat + "/paicha1/p11.jpg").exists());
        assertTrue(new File(AppUtil.fileCat + "/paicha1/p12.jpg").exists());
        assertEquals(2, MyApp.getDaoInstant().getPaichaDataBeanDao().count()); // user 2's record stays
    }

    @Test
    public void cacheUploadsOneZipAndKeepsTheRecordsWhenItFails() throws Exception {
        // A failed upload toasts 上传失败 and keeps both the record and its photo; the record is then
        // deleted directly so the next part starts empty.
        cached("2", 99); // a house the server does not know
        login("13800000002");
        PaichaCacheActivity cache = cache();
        tap(cache, R.id.tv_header_right2);
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("上传失败", toast());
        assertEquals(1, UtilsDao.getCheckRecordCount(cache));
        assertTrue(new File(AppUtil.fileCat + "/paicha2/p299.jpg").exists());
        UtilsDao.deleteCheckRecord(UtilsDao.queryCheckRecordAll(cache));

        cached("2", 1);
        cached("2", 2);
        cached("2", 3);
        cache = cache();
        // Uploading the selected first record succeeds and removes its photo, and the button goes
        // back to uploading all.
        list(cache, R.id.updata_mRy).getChildAt(0).performClick();
        tap(cache, R.id.tv_header_right2);
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("上传成功!", toast());
        assertEquals("全部上传", ((TextView) cache.findViewById(R.id.tv_header_right2)).getText().toString());
        assertFalse(new File(AppUtil.fileCat + "/paicha2/p21.jpg").exists());
        tap(cache, R.id.tv_header_right2); // the two left
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("上传成功!", toast());
        assertEquals(0, UtilsDao.getCheckRecordCount(cache));
        // Two seeded records plus three uploads make five; log 3 is house 2, the second one
        // uploaded, and it names its photo by file name.
        assertEquals(5, server.stored("paicha_logs").size());
        assertEquals("p22.jpg", log(3).getAsJsonArray("photo").get(0).getAsJsonObject().get("name").getAsString());
    }
}
