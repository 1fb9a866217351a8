/*
 * Drives the tenant screens end to end against the local server. Each test logs in, opens an
 * activity through Robolectric with the extras another screen would pass, and taps and types
 * through AppTest helpers. It then waits for the asynchronous loads and checks both the texts on
 * screen and the rows the server stored. The private helpers find the lists inside the tab
 * fragments, read the message of the last dialog, fetch a stored tenant by id, and drive the room
 * dialog and the camera of the add form. Many expected numbers come from the server's seed data,
 * such as page sizes, tenant counts and the id a new tenant receives, so changing the seed changes
 * them.
 */
package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.sj33333.gridmemberassistant.activity.AddTenantActivity;
import com.sj33333.gridmemberassistant.activity.ChangeRoomActivity;
import com.sj33333.gridmemberassistant.activity.ModifyTenantActivity;
import com.sj33333.gridmemberassistant.activity.PictureShowActivity;
import com.sj33333.gridmemberassistant.activity.TenantActivity;
import com.sj33333.gridmemberassistant.activity.TenantDetailsActivity;
import com.sj33333.gridmemberassistant.activity.TenantDetailsMoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Base64;
import java.util.List;


/** Tenant lists, details, edit, move out, add a tenant, the change-room notice. */
public class TenantsTest extends AppTest {

    private static List<String> screen(Activity activity) {
        // Collects the texts under the activity's window, so a check can look for any label the
        // screen currently shows.
        return texts(activity.getWindow().getDecorView());
    }

    private static String text(Activity screen, int id) {
        // Casts without checking: the id must name a TextView, EditText included, in the screen's
        // current layout, or the call throws.
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The message of the confirm dialog shown last ("" while another dialog is the last). */
    private static String dialogText() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // A missing dialog and a dialog without the message view both yield an empty string, so
        // waits comparing against a message keep polling instead of failing.
        TextView message = dialog == null ? null : dialog.findViewById(R.id.tv_message_dialog);
        return message == null ? "" : message.getText().toString();
    }

    private static com.google.gson.JsonObject tenant(String id) {
        // Scans the server's stored tenants for the row whose id reads as the given text; a null
        // result makes the callers' later get calls throw.
        for (com.google.gson.JsonElement row : server.stored("tenants")) {
            if (row.getAsJsonObject().get("id").getAsString().equals(id)) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        // setup drives the activity through create, start, resume and visible, so the returned
        // screen has built its views and started its loads.
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The tenants screen as the home icon 16 opens it. */
    private static TenantActivity openTenants(boolean isMy) {
        // isMy true limits the lists to the logged-in inspector's own tenants, as the last check
        // of the list test shows.
        return open(TenantActivity.class, new Intent().putExtra("isMy", isMy));
    }

    /** The list of a tab (0 在租, 1 退租) of the tenants screen. */
    private static RecyclerView list(TenantActivity tenants, int tab) {
        // Relies on the fragment manager listing the tab pages in tab order with nothing before
        // them; the page must already have its view, or requireView throws.
        Fragment page = tenants.getSupportFragmentManager().getFragments().get(tab);
        return page.requireView().findViewById(R.id.mRy);
    }

    private static int rows(RecyclerView list) {
        // Counts zero while no adapter is set, so waits can poll before the first load arrives.
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        // A holder exists only once the row has been bound, so the wait covers rows still being
        // laid out after a load.
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void search(TenantActivity tenants, String words) {
        SmartRefreshLayout refresh = tenants.findViewById(R.id.refreshLayout);
        // The list must be idle before the query goes in, so that the result checked afterwards
        // belongs to the search and not to a load still in progress.
        waitFor("the list to settle", () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        EditText field = tenants.findViewById(R.id.et_search);
        field.setText(words);
        // Only the key-down of Enter is sent, and the screen starts the search from it.
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static void dialed(Activity from, String mobile) {
        // Takes the next started intent off the activity's queue, so each call checks one dial in
        // the order the dials were started.
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + mobile, dial.getDataString());
    }

    private static TenantDetailsMoreActivity openDetails(int id) {
        TenantDetailsMoreActivity details = open(TenantDetailsMoreActivity.class, new Intent().putExtra("id", id));
        // Waits for the edit button to become visible; that marks the tenant as loaded, so fields
        // read after this point are the loaded ones.
        waitFor("the tenant", () -> details.findViewById(R.id.tv_upDataRent).getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void tenantListsSearchLoadMoreCallAndOpen() throws Exception {
        login("13800000001");
        TenantActivity tenants = openTenants(false);
        RecyclerView renting = list(tenants, 0);
        // Per the seed, the first page of the renting tab holds five rows, and loading more brings
        // the total to seven; the moved-out tab holds one.
        waitFor("the first page", () -> rows(renting) == 5);
        waitFor("the moved-out tab", () -> rows(list(tenants, 1)) == 1);
        ((SmartRefreshLayout) tenants.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor("the second page", () -> rows(renting) == 7);

        search(tenants, "王");
        // The search narrows the renting list to the two tenants whose names contain the typed
        // character, and the first row is tenant 3.
        waitFor("the found tenants", () -> rows(renting) == 2);
        assertTrue(texts(row(renting, 0)).containsAll(List.of("王五", "102", "13700000003")));
        lastText(row(renting, 0)).performClick(); // the phone number
        dialed(tenants, "13700000003");
        row(renting, 0).performClick();
        TenantDetailsMoreActivity details = next(tenants, TenantDetailsMoreActivity.class);
        // The row passes the tenant's id to the details screen as an int extra.
        assertEquals(3, details.getIntent().getIntExtra("id", 0));

        // my tenants only: tenant 5 (moved out) was registered by another inspector
        TenantActivity mine = openTenants(true);
        // The moved-out tab of my tenants is empty, so the empty-state text shows on the screen.
        waitFor("my moved-out tenants", () -> screen(mine).contains("暂无数据"));
    }

    @Test
    public void tenantDetailsShowStatusAddressesPhotoAndCalls() throws Exception {
        login("13800000001");
        TenantDetailsMoreActivity details = openDetails(1);
        List<String> shown = screen(details);
        // The details show the status, both phone numbers, and the current and former addresses,
        // all from the seeded tenant 1.
        assertTrue(shown.containsAll(List.of("在租", "张三", "13700000001", "13900000001", "佛山市禅城区汾江路2号101", "佛山市禅城区汾江路2号102")));
        tap(details, R.id.ll_phone);
        dialed(details, "13700000001");
        tap(details, R.id.ll_landlord_phone);
        dialed(details, "13900000001");

        // a lived-at address opens its card, whose phone calls that landlord
        RecyclerView lived = details.findViewById(R.id.mRy_lived);
        ((android.view.ViewGroup) row(lived, 0)).getChildAt(0).performClick();
        // The former address opens its own card, which carries that address's landlord rather than
        // the current one.
        TenantDetailsActivity card = next(details, TenantDetailsActivity.class);
        assertTrue(screen(card).containsAll(List.of("曾住地址", "陈房东", "13900000002", "佛山市禅城区汾江路2号101")));
        tap(card, R.id.ll_phone);
        dialed(card, "13900000002");

        // the head photo opens the picture viewer; a tenant without one has nothing to open
        tap(details, R.id.iv_head);
        // Tenant 1 has no stored photo, so tapping the head starts no activity.
        assertNull(shadowOf(details).getNextStartedActivity());
        TenantDetailsMoreActivity withPhoto = openDetails(4);
        tap(withPhoto, R.id.iv_head);
        PictureShowActivity picture = next(withPhoto, PictureShowActivity.class);
        // The photo reaches the viewer as a base64 data URI, the first entry of the list extra.
        assertTrue(picture.getIntent().getStringArrayListExtra("list").get(0).startsWith("data:image/jpeg;base64,"));
    }

    @Test
    public void tenantDetailsFailureOffersRetryOrLeaves() throws Exception {
        login("13800000001");
        // Id 99 is not among the seeded tenants, so the details load fails and the dialog appears.
        TenantDetailsMoreActivity details = open(TenantDetailsMoreActivity.class, new Intent().putExtra("id", 99));
        waitFor("the failure dialog", () -> ShadowDialog.getLatestDialog() != null && dialogText().equals("数据加载失败"));
        // Cancelling in the failure dialog closes the details screen.
        tapInDialog(R.id.tv_cancel_dialog);
        assertTrue(details.isFinishing());
    }

    @Test
    public void moveOutConfirmsPostsAndReloadsTheLists() throws Exception {
        login("13800000001");
        TenantActivity tenants = openTenants(false);
        // The tenants screen is opened first, so its moved-out tab can be seen reloading after the
        // details screen posts the move-out.
        waitFor("the moved-out tab", () -> rows(list(tenants, 1)) == 1);
        TenantDetailsMoreActivity details = openDetails(3);
        tap(details, R.id.tv_escRent);
        assertEquals("是否退租？", dialogText());
        tapInDialog(R.id.tv_confirm_dialog);
        waitFor("the done dialog", () -> dialogText().equals("已成功退租"));
        // The stored row now has status 0 and a non-empty check-out time.
        assertEquals("0", tenant("3").get("status").getAsString());
        assertFalse(tenant("3").get("check_out_time").getAsString().isEmpty());
        // The moved-out tab goes from one row to two without being reopened.
        waitFor("the moved-out tab to reload", () -> rows(list(tenants, 1)) == 2);
        // Confirming the done dialog closes the details screen.
        tapInDialog(R.id.tv_confirm_dialog);
        assertTrue(details.isFinishing());

        // a tenant already moved out: confirming sends nothing
        TenantDetailsMoreActivity gone = openDetails(5);
        assertTrue(screen(gone).contains("退租"));
        // Keeps the stored check-out time so that any new post would show up as a change.
        String out = tenant("5").get("check_out_time").getAsString();
        tap(gone, R.id.tv_escRent);
        tapInDialog(R.id.tv_confirm_dialog);
        // Runs the main-thread work left by the confirm, so that anything the tap started has run
        // before the stored time is compared.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals(out, tenant("5").get("check_out_time").getAsString());
        assertFalse(gone.isFinishing());
    }

    @Test
    public void editTenantShowsTheFormAndSavesIt() throws Exception {
        login("13800000001");
        TenantDetailsMoreActivity details = openDetails(1);
        tap(details, R.id.tv_upDataRent);
        ModifyTenantActivity edit = next(details, ModifyTenantActivity.class);
        // Both the name and the relationship label must show before the other fields are read.
        waitFor("the form", () -> text(edit, R.id.et_name).equals("张三") && text(edit, R.id.tv_relatives).equals("本人"));
        assertEquals("440604199001011234", text(edit, R.id.et_identity));
        assertEquals("101", text(edit, R.id.tv_room));
        assertEquals("男", text(edit, R.id.et_gender));
        assertEquals("2024-01-01", text(edit, R.id.tv_check_in));
        for (int id : new int[]{R.id.iv_idIconOne, R.id.iv_idIconTwo}) { // the stored ID photos, not the layout's card pictures
            ImageView photo = edit.findViewById(id);
            // A resource id of -1 means the drawable was not built from a resource, which tells a
            // loaded photo from a picture set in the layout.
            waitFor("an ID photo", () -> photo.getDrawable() != null && shadowOf(photo.getDrawable()).getCreatedFromResId() == -1);
        }

        // A seven-digit number is refused with a toast before the full number is typed.
        type(edit, R.id.et_mobile, "1370000");
        tap(edit, R.id.post_info);
        assertEquals("请填写正确的手机号码！", toast());
        type(edit, R.id.et_mobile, "13711112222");
        tap(edit, R.id.post_info);
        waitFor("the done dialog", () -> dialogText().equals("租客信息修改成功"));
        assertEquals("13711112222", tenant("1").get("mobile").getAsString());
        // The unchanged relationship is posted back as its code 1, for the label the form showed.
        assertEquals("1", tenant("1").get("relationship").getAsString());
        // the details screen reloads ("tenantDetailsUpdata")
        waitFor("the new mobile", () -> screen(details).contains("13711112222"));
    }

    /** The add form as a house's details screen opens it. */
    private static AddTenantActivity openAdd(int houseId) {
        AddTenantActivity add = open(AddTenantActivity.class, new Intent().putExtra("houseId", houseId));
        // The relationship label fills in after the screen starts, so waiting for it marks the
        // form as ready.
        waitFor("the relationships", () -> !text(add, R.id.tv_relatives).isEmpty());
        return add;
    }

    /** A room number typed into the "新增房间号" dialog. */
    private static void newRoom(AddTenantActivity add, String room) {
        tap(add, R.id.ll_updata_room);
        ((EditText) ShadowDialog.getLatestDialog().findViewById(R.id.et_message_dialog)).setText(room);
        tapInDialog(R.id.tv_confirm_dialog);
        waitFor("the room", () -> text(add, R.id.tv_room).equals(room));
    }

    private static void fill(AddTenantActivity add, String identity, String name) {
        // Only sets the fields and checks nothing; an empty name is typed as empty, which the
        // validation test relies on.
        type(add, R.id.et_identity, identity);
        type(add, R.id.et_name, name);
        type(add, R.id.et_nation, "汉");
        type(add, R.id.et_huji_address, "广东省佛山市南海区");
        type(add, R.id.et_mobile, "13755556666");
    }

    /** Takes a picture with the camera for the view's request; the camera writes `bytes`. */
    private static File camera(AddTenantActivity add, int id, byte[] bytes) throws Exception {
        // Camera and storage permissions are granted first, so the tap leads to the photo chooser
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        tap(add, id);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_take_photo).performClick();
        ShadowActivity.IntentForResult shot = shadowOf(add).getNextStartedActivityForResult();
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, shot.intent.getAction());
        // The capture intent carries the Uri of the output file; the test writes the bytes into
        // that file as the camera would.
        File file = new File(((Uri) shot.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT)).getPath());
        Files.write(file.toPath(), bytes);
        // RESULT_OK comes back with no data intent, so the screen has to read the picture from the
        // file it named.
        shadowOf(add).receiveResult(shot.intent, Activity.RESULT_OK, null);
        return file;
    }

    private static byte[] jpeg() {
        // Decodes the photo of the first stored ID-card record from base64, giving real JPEG bytes
        // for the camera to return.
        return Base64.getDecoder().decode(server.stored("id_cards").get(0).getAsJsonObject().get("photo").getAsString());
    }

    @Test
    public void addTenantPostsTheFormWithPhotosAndTheListShowsIt() throws Exception {
        login("13800000001");
        TenantActivity tenants = openTenants(false);
        RecyclerView renting = list(tenants, 0);
        waitFor("the first page", () -> rows(renting) == 5);
        search(tenants, "刘新客");
        // Confirms the new name is not listed yet, so the later check shows that the add reached
        // this list.
        waitFor("no such tenant yet", () -> screen(tenants).contains("暂无数据"));

        AddTenantActivity add = openAdd(1);
        assertEquals("本人", text(add, R.id.tv_relatives));
        assertFalse(screen(add).contains("随行子女"));
        newRoom(add, "203");
        fill(add, "440604199808082348", "刘新客");
        assertEquals("女", text(add, R.id.et_gender)); // from the ID number
        assertFalse(text(add, R.id.et_age).isEmpty());
        // The check-in date defaults to today, formatted in the default time zone just as the
        // expected value is.
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date()), text(add, R.id.tv_check_in));
        File head = camera(add, R.id.cl_openHeadIcon, jpeg());
        assertEquals(View.VISIBLE, add.findViewById(R.id.iv_delHeadIcon).getVisibility());
        tap(add, R.id.post_info);
        waitFor("the done dialog", () -> dialogText().equals("租客信息上传成功"));

        // Eight tenants are seeded, so the new one is stored with id 9.
        com.google.gson.JsonObject stored = tenant("9");
        assertEquals("刘新客", stored.get("name").getAsString());
        assertEquals("203", stored.get("room").getAsString());
        // The address and landlord are taken from house 1, not typed into the form.
        assertEquals(List.of("佛山市禅城区祖庙路1号", "王房东", "13900000001"), List.of(stored.get("address").getAsString(),
                stored.get("landlord_name").getAsString(), stored.get("landlord_mobile").getAsString()));
        // The gender label shown earlier is stored as the code 2.
        assertEquals("2", stored.get("gender").getAsString());
        assertEquals("1", stored.get("relationship").getAsString());
        assertEquals("1", stored.get("user_id").getAsString());
        assertTrue(stored.get("head_img_url").getAsString().startsWith("data:image/jpeg;base64,"));
        assertFalse(head.exists()); // the camera's file is deleted once posted
        waitFor("the list to show the new tenant", () -> screen(tenants).contains("刘新客"));
        tapInDialog(R.id.tv_confirm_dialog);
        assertTrue(add.isFinishing());

        // the new room joined the house: the next add form offers it, the floors tab shows it
        AddTenantActivity next = openAdd(1);
        // Reopens the room dropdown on each poll until its popup lists room 203.
        waitFor("room 203 offered", () -> {
            tap(next, R.id.ll_room_spinner);
            PopupWindow rooms = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return rooms != null && HousesTest.find(rooms.getContentView(), "203") != null;
        });
        // Room 203 now appears on floor 2 of house 1 with the new tenant counted.
        HousesTest.floorsAre(HousesTest.floors(HousesTest.house(1)), "1 101 2人 102 2人 + 添加", "2 201 1人 202 0人 203 1人 + 添加");
    }

    @Test
    public void idCardOcrFillsTheFormOrAsksForAnotherPicture() throws Exception {
        login("13800000001");
        AddTenantActivity add = openAdd(1);
        // Bytes that are not an image make the recognition fail, and the form asks for a new
        // picture.
        camera(add, R.id.bnt_orr, "not a picture".getBytes(StandardCharsets.UTF_8));
        assertEquals("请重新拍照！", toast());

        camera(add, R.id.bnt_orr, jpeg());
        waitFor("the card's fields", () -> text(add, R.id.et_name).equals("刘新客"));
        assertEquals("440604199808082348", text(add, R.id.et_identity));
        // The age is worked out from the birth date inside the ID number against today's date, so
        // the expected value holds only while that age is current.
        assertEquals("27", text(add, R.id.et_age));
        assertEquals("女", text(add, R.id.et_gender));
        assertEquals("广东省佛山市南海区桂城街道8号", text(add, R.id.et_huji_address));
        // The portrait cut from the card fills the head photo as well as the card slot.
        assertEquals(View.VISIBLE, add.findViewById(R.id.iv_delHeadIcon).getVisibility()); // the card's portrait
        assertEquals(View.VISIBLE, add.findViewById(R.id.iv_delIdIconTwo).getVisibility()); // the card itself
    }

    @Test
    public void addFormRefusesMissingFieldsBadIdAndBadMobile() throws Exception {
        login("13800000001");
        AddTenantActivity add = openAdd(1);
        tap(add, R.id.post_info);
        // On an empty form the room is checked before any other field.
        assertEquals("租住房间号不能为空", toast());
        newRoom(add, "202");
        fill(add, "440604199808082348", "");
        tap(add, R.id.post_info);
        assertEquals("『姓名』内容项不能为空", toast());
        // Seventeen digits instead of eighteen make the ID number fail its check.
        fill(add, "44060419980808234", "刘新客");
        type(add, R.id.et_age, "27");
        type(add, R.id.et_gender, "女");
        tap(add, R.id.post_info);
        assertEquals("请输入正确的身份证号码！", toast());
        fill(add, "440604199808082348", "刘新客");
        type(add, R.id.et_mobile, "12345678901");
        tap(add, R.id.post_info);
        assertEquals("请填写正确的手机号码！", toast());

        // without an ID card the guardian and the birth date are asked for
        tap(add, R.id.bnt_noId);
        assertEquals(View.VISIBLE, add.findViewById(R.id.ll_guarderName).getVisibility());
        type(add, R.id.et_gender, "女");
        type(add, R.id.et_age, "5");
        tap(add, R.id.post_info);
        assertEquals("『出生年月日』内容项不能为空", toast());
        // None of the refused posts reached the server; the eight seeded tenants remain.
        assertEquals(8, server.stored("tenants").size());
    }

    @Test
    public void duplicateIdIsConfirmedOrRefused() throws Exception {
        login("13800000001");
        // 张三 rents elsewhere: asked, then posted on confirming
        AddTenantActivity add = openAdd(3);
        // House 3 starts with no tenants, so the room is added through the dialog.
        newRoom(add, "101");
        fill(add, "440604199001011234", "张三");
        tap(add, R.id.post_info);
        waitFor("the question", () -> dialogText().startsWith("该租客已登记于"));
        tapInDialog(R.id.tv_cancel_dialog);
        // Cancelling the question posts nothing.
        assertEquals(8, server.stored("tenants").size());
        tap(add, R.id.post_info);
        waitFor("the question", () -> dialogText().startsWith("该租客已登记于"));
        tapInDialog(R.id.tv_confirm_dialog);
        waitFor("the done dialog", () -> dialogText().equals("租客信息上传成功"));
        // The confirmed post is stored as tenant 9 under house 3.
        assertEquals("3", tenant("9").get("house_id").getAsString());
        assertEquals("佛山市南海区桂城街3号", tenant("9").get("address").getAsString()); // the house's, though it had no tenant

        // in the room he already rents: refused
        AddTenantActivity again = open(AddTenantActivity.class, new Intent().putExtra("houseId", 1).putExtra("room", "101"));
        // The wait expects this specific relationship label before the form is filled.
        waitFor("the relationships", () -> text(again, R.id.tv_relatives).equals("配偶"));
        fill(again, "440604199001011234", "张三");
        tap(again, R.id.post_info);
        waitFor("the refusal", () -> dialogText().equals("该租客已在101房登记，不能重复登记。"));
        tapInDialog(R.id.tv_confirm_dialog);
        // Still nine tenants: the refused duplicate is not stored, and the form stays open.
        assertEquals(9, server.stored("tenants").size());
        assertFalse(again.isFinishing());
    }

    @Test
    public void leavingTheAddFormAsksFirst() throws Exception {
        login("13800000001");
        AddTenantActivity add = openAdd(1);
        // The header's back button asks for confirmation before the form is left.
        tap(add, R.id.rl_header_left);
        assertEquals("是否放弃修改该页面?", dialogText());
        tapInDialog(R.id.tv_confirm_dialog);
        assertTrue(add.isFinishing());
    }

    @Test
    public void changeRoomNoticeShowsItsText() {
        // No login or server data is needed; the screen shows the title passed in the extra.
        ChangeRoomActivity notice = open(ChangeRoomActivity.class, new Intent().putExtra("title", "张三申请由101房更换至102房"));
        assertTrue(screen(notice).containsAll(List.of("更换房间", "张三申请由101房更换至102房")));
    }

    private static View lastText(View row) {
        // Walks the row depth first in child order, so the last element is the row's last
        // TextView; a row with no TextView makes get throw.
        List<View> views = new java.util.ArrayList<>();
        collect(row, views);
        return views.get(views.size() - 1);
    }

    private static void collect(View view, List<View> into) {
        // A TextView is taken as a leaf and not searched further; EditText and Button count as
        // TextViews here too.
        if (view instanceof TextView) {
            into.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
