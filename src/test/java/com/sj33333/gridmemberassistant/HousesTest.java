/*
 * Robolectric tests that drive the house list, a house's detail screen, its floors tab, a room's
 * tenant list, the self-registration QR code and photo upload, all against the local server that
 * AppTest provides. Each test logs in first. It then opens screens through the static helpers here
 * and polls with waitFor until lists, toasts or dialogs show the expected state. rows, find and
 * texts lay lists out and read their text, so every assertion compares visible strings. A new
 * refresh must wait until the previous one reaches RefreshState.None. The static counter picked is
 * shared across pickPhotos calls and names the cache files they write.
 */
package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.utils.DoubleUtils;
import com.sj33333.gridmemberassistant.activity.AddTenantActivity;
import com.sj33333.gridmemberassistant.activity.FloorTenantActivity;
import com.sj33333.gridmemberassistant.activity.ModifyTenantActivity;
import com.sj33333.gridmemberassistant.activity.PictureShowActivity;
import com.sj33333.gridmemberassistant.activity.PostPicActivity;
import com.sj33333.gridmemberassistant.activity.WebActivity;
import com.sj33333.gridmemberassistant.baidu.activity.BaiduMapActivity;
import com.sj33333.gridmemberassistant.bean.MessageEventBus;
import com.sj33333.gridmemberassistant.bean.ModifyTenantInfo;
import com.sj33333.gridmemberassistant.fragment.FlootManageFragment;
import com.sj33333.gridmemberassistant.fragment.SelfFragment;
import com.sj33333.gridmemberassistant.utils.AppUtil;
import org.greenrobot.eventbus.EventBus;
import org.robolectric.shadows.ShadowDialog;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.Date;
import static org.junit.Assert.assertFalse;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sj33333.gridmemberassistant.activity.GridRendActivity;
import com.sj33333.gridmemberassistant.activity.RentDetailsActivity;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Houses, floors and rooms, and a room's tenants, through the app's screens and the local server. */
public class HousesTest extends AppTest {

    /** The texts of a list's rows (laid out first, as a screen draws them). */
    static List<String> rows(View list) {
        // Only children that have been laid out exist, so the list is measured 1080 wide and at
        // most 20000 tall first. Rows below that height are never bound and are not returned.
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        // Children come back in layout order from the top, so get(0) is the first row drawn.
        for (int i = 0; i < rv.getChildCount(); i++) {
            // All texts of one row are joined with single spaces. For example, a house row becomes
            // its address, phone, status and call button as one string.
            rows.add(String.join(" ", texts(rv.getChildAt(i))));
        }
        return rows;
    }

    /** Opens the house list as home icon 4 does. */
    static GridRendActivity houses(boolean isMy) {
        // With isMy true the list asks for the user's own houses only, which the last check of
        // houseListFiltersSearchesAndPages expects to be houses 1 and 2.
        Intent intent = new Intent().putExtra("isMy", isMy);
        GridRendActivity screen = Robolectric.buildActivity(GridRendActivity.class, intent).setup().get();
        // Loading counts as done when the loading view is gone or shows the empty text, so a list
        // with no houses also returns.
        waitFor("the houses", () -> screen.findViewById(R.id.ll_loading).getVisibility() == View.GONE
                || texts(screen.findViewById(R.id.ll_loading)).contains("暂无内容"));
        return screen;
    }

    /** Taps an entry of a spinner's popup. */
    static void pick(Activity screen, int spinner, String entry) {
        // The tap must wait for the list to settle, because the filter change it makes has to
        // start a new refresh.
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        waitFor("the list to settle", () -> refresh.getState() == RefreshState.None);
        screen.findViewById(spinner).performClick();
        // The spinner's entries live in the popup the application showed last, not in the
        // activity's views.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        // find returns the TextView holding the entry, but the click listener sits on an ancestor,
        // so the loop climbs parents until one has it.
        View item = find(popup.getContentView(), entry);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** Waits until the list shows these houses (by the number in their address), in this order. */
    static void shows(GridRendActivity screen, Integer... houses) {
        // shown lives outside the lambda so the last poll's numbers can be reported if the wait
        // times out.
        List<Integer> shown = new ArrayList<>();
        try {
            waitFor("houses " + Arrays.asList(houses), () -> {
                shown.clear();
                for (String row : rows(screen.findViewById(R.id.mRy))) {
                    // The pattern keeps the first run of digits before 号. For example,
                    // "佛山市禅城区祖庙路1号 …" gives 1. A row without that shape is left unchanged, and
                    // parseInt then throws.
                    shown.add(Integer.parseInt(row.replaceAll("^\\D*(\\d+)号.*", "$1")));
                }
                // List equality is ordered, so sort order is checked as well as membership.
                return shown.equals(Arrays.asList(houses));
            });
        } catch (AssertionError e) {
            // The timeout message is rebuilt to add what the list last showed.
            throw new AssertionError(e.getMessage() + ", shown " + shown);
        }
    }

    /**
     * Depth-first search for the first TextView whose whole text equals the given text. It returns
     * null when no view matches.
     */
    static View find(View root, String text) {
        if (root instanceof RecyclerView) {
            // The return value is ignored. The call only lays out nested lists so that their row
            // children exist to search.
            rows(root);
        }
        // The text must match exactly; a view that merely contains it is passed over.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                View found = find(((android.view.ViewGroup) root).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Opens a house's detail screen by id. The wait ends either when the address appears or when
     * the error view shows, so an unknown id such as 99 also returns a screen.
     */
    static RentDetailsActivity house(int id) {
        RentDetailsActivity screen = Robolectric.buildActivity(RentDetailsActivity.class,
                new Intent().putExtra("houseId", id)).setup().get();
        waitFor("the house", () -> texts(screen.findViewById(R.id.tv_address)).size() > 0
                || screen.findViewById(R.id.tv_err).getVisibility() == View.VISIBLE);
        return screen;
    }

    /** A tab's page of the house (the tabs are kept in memory). */
    static <T extends Fragment> T tab(RentDetailsActivity screen, Class<T> type) {
        // The activity's first fragment is taken as the tab host. Its child fragments are searched
        // by type, and the first match is returned.
        waitFor("the tabs", () -> screen.getSupportFragmentManager().getFragments().size() > 0);
        for (Fragment f : screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static Intent started(Activity from) {
        // Idling the main looper lets posted click work run before the intent is read.
        // getNextStartedActivity consumes the intent, so each call yields the next started one, or
        // null.
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void houseListFiltersSearchesAndPages() throws Exception {
        login("13800000001");
        GridRendActivity screen = houses(false);
        // The first page holds ten houses.
        shows(screen, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        assertEquals("佛山市禅城区祖庙路1号 13900000001 在租 拨打", rows(screen.findViewById(R.id.mRy)).get(0));
        assertEquals("佛山市南海区桂城街3号 13900000001 空闲 拨打", rows(screen.findViewById(R.id.mRy)).get(2));
        // load more appends page 2; an empty page 3 leaves the page at 2
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        // Page 2 holds a single house, so loading more appends house 11.
        refresh.autoLoadMore();
        shows(screen, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
        waitFor("the load to end", () -> refresh.getState() == RefreshState.None);
        // autoLoadMore returns true only if it actually starts a load, which proves the previous
        // load had finished.
        assertTrue("state " + refresh.getState(), refresh.autoLoadMore());
        waitFor("the empty page 3", () -> refresh.getState() == RefreshState.LoadFinish);
        // The page counter stays at 2 because page 3 came back empty.
        assertEquals(2, screen.page);
        assertEquals(11, rows(screen.findViewById(R.id.mRy)).size());
        // a refresh that fails leaves no rows behind, and offers a retry
        HomeTest.network(false);
        waitFor("the load to end", () -> refresh.getState() == RefreshState.None);
        refresh.autoRefresh();
        waitFor("the failure", () -> rows(screen.findViewById(R.id.mRy)).isEmpty()
                && screen.findViewById(R.id.ll_loading).getVisibility() == View.VISIBLE);
        HomeTest.network(true);

        // The status filter splits the houses: 1 and 2 are rented, and 3 through 11 are idle.
        pick(screen, R.id.ll_spinner, "在租房屋");
        shows(screen, 1, 2);
        pick(screen, R.id.ll_spinner, "空闲房屋");
        shows(screen, 3, 4, 5, 6, 7, 8, 9, 10, 11);
        pick(screen, R.id.ll_spinner, "全部房屋");
        // The status is reset to all first. The ascending pick then lists 11 first, and only the
        // first ten come back, ending at 2.
        pick(screen, R.id.ll_sort_spinner, "升序");
        shows(screen, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2);
        // The time filter leaves houses 2 and 1 in the current sort order, and its label changes
        // to name the chosen range.
        pick(screen, R.id.ll_time_spinner, "30天内");
        assertEquals("更新时间：30天内", ((TextView) screen.findViewById(R.id.tvTimeChoose)).getText().toString());
        shows(screen, 2, 1);
        TextView search = screen.findViewById(R.id.et_search);
        waitFor("the refresh to end", () -> refresh.getState() == RefreshState.None); // else no new refresh starts
        search.setText("祖庙");
        // The Enter key submits the search text.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shows(screen, 1);
        waitFor("the refresh to end", () -> refresh.getState() == RefreshState.None); // else no new refresh starts
        search.setText("没有这房");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        // A search that matches nothing shows the empty text instead of rows.
        waitFor("no houses", () -> texts(screen.findViewById(R.id.ll_loading)).contains("暂无内容"));

        shows(houses(true), 1, 2); // "my houses" (home icon url "is_my")
    }

    @Test
    public void rowCallsTheOwnerAndOpensTheHouse() throws Exception {
        login("13800000001");
        GridRendActivity screen = houses(false);
        // The second row is house 2, as the dial number and the opened address confirm.
        View row = ((RecyclerView) screen.findViewById(R.id.mRy)).getChildAt(1);
        // ACTION_DIAL only opens the dialer with the number filled in, so no call permission is
        // involved.
        find(row, "拨打").performClick();
        Intent dial = started(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
        row.performClick();
        // Tapping the row itself, not its button, opens that house's detail screen.
        RentDetailsActivity house = next(screen, RentDetailsActivity.class);
        waitFor("house 2", () -> texts(house.findViewById(R.id.tv_address)).contains("佛山市禅城区汾江路2号"));
    }

    @Test
    public void houseShowsItsStatusLandlordPhotosAndRetries() throws Exception {
        login("13800000001");
        RentDetailsActivity house = house(1);
        List<String> shown = texts(house.getWindow().getDecorView());
        // House 1 is listed for rent, has a landlord and shows its floor, rent-state and
        // self-registration tabs.
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("放租中", "房东：王房东", "13900000001", "佛山市禅城区祖庙路1号",
                "楼层管理", "在租", "退租", "自助登记")));
        Banner<?, ?> banner = house.findViewById(R.id.mBanner);
        // getRealCount counts photos, not the extra pages a looping banner adds.
        assertEquals(2, banner.getRealCount());
        View decor = house.getWindow().getDecorView();
        // The banner's pages exist only after layout, so the whole window is laid out at a full
        // screen size before the tap.
        decor.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        decor.layout(0, 0, 1080, 1920);
        ((ViewGroup) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        Intent photos = started(house);
        assertEquals(PictureShowActivity.class.getName(), photos.getComponent().getClassName());
        assertEquals(2, photos.getStringArrayListExtra("list").size());
        // House 2 is under review and offers a photo upload; house 3 is not listed for rent.
        assertTrue(texts(house(2).getWindow().getDecorView()).containsAll(Arrays.asList("审核中", "上传房屋照片")));
        assertTrue(texts(house(3).getWindow().getDecorView()).contains("未放租"));

        // For an unknown id the server's message is toasted. Tapping the error view retries, gets
        // the same message and keeps the error visible.
        RentDetailsActivity missing = house(99);
        assertEquals("数据不存在", toast());
        missing.findViewById(R.id.tv_err).performClick();
        assertEquals("数据不存在", toast());
        assertEquals(View.VISIBLE, missing.findViewById(R.id.tv_err).getVisibility());
    }

    @Test
    public void houseCallsNavigatesRelocatesAndOpensWebAndAddTenant() throws Exception {
        login("13800000001");
        RentDetailsActivity house = house(1);
        // The landlord's number opens the dialer.
        house.findViewById(R.id.tv_rent_landlordMobile).performClick();
        assertEquals("tel:13900000001", started(house).getDataString());
        house.findViewById(R.id.ll_goAddress).performClick();
        // With no navigation app installed, the tap only toasts a hint.
        assertEquals("请先安装第三方导航软件，如百度地图等。", toast());
        PackageInfo baidu = new PackageInfo();
        baidu.packageName = "com.baidu.BaiduMap";
        // Registering the map app's package makes the screen find it. The confirm dialog then
        // launches a directions link carrying house 1's coordinates.
        shadowOf(house.getPackageManager()).installPackage(baidu);
        house.findViewById(R.id.ll_goAddress).performClick();
        tapInDialog(R.id.tv_confirm_dialog);
        // Only the prefix is compared, because a name part follows the coordinates.
        assertTrue(started(house).getDataString().startsWith("baidumap://map/direction?destination=latlng:23.0301,113.1101|name:"));
        house.findViewById(R.id.ll_edit).performClick();
        Intent web = started(house);
        assertEquals(WebActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("https://renthouse.example/app/HouseLetout/detail/1", web.getStringExtra("url"));
        house.findViewById(R.id.ll_addTenant).performClick();
        Intent add = started(house);
        assertEquals(AddTenantActivity.class.getName(), add.getComponent().getClassName());
        assertEquals(1, add.getIntExtra("houseId", 0));

        // house 2 has no location yet: no navigation; the map's pick is stored and shown
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        RentDetailsActivity house2 = house(2);
        // House 2 has no coordinates yet, so its navigation entry is not clickable.
        assertFalse(house2.findViewById(R.id.ll_goAddress).isClickable());
        house2.findViewById(R.id.ll_upDataAddress).performClick();
        Intent map = started(house2);
        assertEquals(BaiduMapActivity.class.getName(), map.getComponent().getClassName());
        // The result is fed back as if the map screen returned a picked place. The screen stores
        // it on the server, toasts success and enables navigation.
        shadowOf(house2).receiveResult(map, Activity.RESULT_OK, new Intent().putExtra("lat", 23.02).putExtra("lng", 113.12)
                .putExtra("name", "新址").putExtra("address", "佛山市禅城区新址路8号"));
        assertEquals("修改成功", toast());
        assertTrue(house2.findViewById(R.id.ll_goAddress).isClickable());
        // A freshly opened house 2 shows the new address, so the change was stored and not only
        // shown.
        assertEquals("佛山市禅城区新址路8号", ((TextView) house(2).findViewById(R.id.tv_address)).getText().toString());
    }

    /** The floors tab of house 1, its edit controls on. */
    static RecyclerView floors(RentDetailsActivity house) {
        // Waits for at least one floor row before the list is handed back.
        View page = tab(house, FlootManageFragment.class).getView();
        RecyclerView list = page.findViewById(R.id.mRy);
        waitFor("the floors", () -> rows(list).size() > 0);
        return list;
    }

    /**
     * Each floor row's text includes its nested room rows. For example, "1 101 2人 102 2人 + 添加" is
     * floor 1, rooms 101 and 102 with their tenant counts, and the add button.
     */
    static void floorsAre(RecyclerView list, String... floors) {
        try {
            waitFor("the floors", () -> rows(list).equals(Arrays.asList(floors)));
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ": " + rows(list));
        }
    }

    /** Taps a view of a floor's row (the list takes one tap a second). */
    static void tapFloor(RecyclerView list, int row, int id, String text) throws InterruptedException {
        // Sleeping just over the one-second gap lets the next tap through.
        Thread.sleep(1100);
        // Lays the list out again so the wanted row exists after any reload.
        rows(list);
        // With text null the view is found by id inside the row. Otherwise the id is ignored and
        // the view is found by its text.
        View v = text == null ? list.getChildAt(row).findViewById(id) : find(list.getChildAt(row), text);
        while (!v.hasOnClickListeners()) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static void enter(String text) {
        ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.et_message_dialog)).setText(text);
        tapInDialog(R.id.tv_confirm_dialog);
    }

    @Test
    public void floorsAndRoomsAreEdited() throws Exception {
        login("13800000001");
        RentDetailsActivity house = house(1);
        RecyclerView list = floors(house);
        floorsAre(list, "1 101 2人 102 2人 + 添加", "2 201 1人 202 0人 + 添加");
        // The setting toggle turns on the floors' modify and delete controls that the next taps
        // use.
        house.findViewById(R.id.tv_setting).performClick();
        tapFloor(list, 1, R.id.iv_floor_modify, null);
        enter("二楼");
        assertEquals("修改成功", toast());
        floorsAre(list, "1 101 2人 102 2人 + 添加", "二楼 201 1人 202 0人 + 添加");
        tapFloor(list, 0, 0, "+ 添加");
        // the floors reload while the dialog is open: the room still goes to the floor and is stored
        RecyclerView.Adapter<?> shown = ((RecyclerView) list.getChildAt(0).findViewById(R.id.mRy)).getAdapter();
        EventBus.getDefault().post(new MessageEventBus("manageFloorUpdata"));
        waitFor("the reload", () -> rows(list).size() > 0 && ((RecyclerView) list.getChildAt(0).findViewById(R.id.mRy)).getAdapter() != shown);
        enter("103");
        assertEquals("修改成功", toast());
        // The first stored house record must now hold room 103 for the add to count as stored.
        assertTrue(server.stored("houses").get(0).toString().contains("{\"room\":\"103\"}"));
        floorsAre(list, "1 101 2人 102 2人 103 0人 + 添加", "二楼 201 1人 202 0人 + 添加");
        // refused: a room number twice, a floor whose room has tenants; the floors stay
        tapFloor(list, 1, 0, "+ 添加");
        enter("101");
        assertEquals("房间号101已存在", toast());
        // Deleting floor 2 is refused because its room 201 has a tenant.
        tapFloor(list, 1, R.id.iv_floor_del, null);
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("房间201有在住租客，不能删除", toast());
        floorsAre(list, "1 101 2人 102 2人 103 0人 + 添加", "二楼 201 1人 202 0人 + 添加");
        // Tapping a room's delete icon directly needs the same one-second gap that tapFloor waits.
        Thread.sleep(1100);
        rows(list);
        RecyclerView rooms = list.getChildAt(0).findViewById(R.id.mRy);
        // Index 2 on floor 1 is room 103, the room added above with no tenants.
        rooms.getChildAt(2).findViewById(R.id.iv_floor_del).performClick();
        tapInDialog(R.id.tv_confirm_dialog);
        floorsAre(list, "1 101 2人 102 2人 + 添加", "二楼 201 1人 202 0人 + 添加");
        // Reopening house 1 shows the same floors, so the deletion reached the server.
        floorsAre(floors(house(1)), "1 101 2人 102 2人 + 添加", "二楼 201 1人 202 0人 + 添加"); // stored
    }

    @Test
    public void roomListsItsTenantsMovesOutEditsAndAdds() throws Exception {
        login("13800000001");
        RentDetailsActivity house = house(1);
        RecyclerView list = floors(house);
        floorsAre(list, "1 101 2人 102 2人 + 添加", "2 201 1人 202 0人 + 添加");
        // Tapping room 101 opens its tenant list.
        tapFloor(list, 0, 0, "101");
        FloorTenantActivity room = next(house, FloorTenantActivity.class);
        RecyclerView tenants = room.findViewById(R.id.mRy);
        waitFor("the tenants", () -> rows(tenants).equals(Arrays.asList("张三 修改 退租", "李四 修改 退租")));
        List<String> head = texts(room.getWindow().getDecorView());
        // The header shows the title, address, room, tenant count and a date formatted by
        // AppUtil.toDataYD.
        assertTrue(head.toString(), head.containsAll(Arrays.asList("101-租客记录", "佛山市禅城区祖庙路1号", "101", "2",
                AppUtil.toDataYD(new Date(1704067200000L)))));
        // another screen of the same room reloads on the message adding a tenant posts
        FloorTenantActivity other = Robolectric.buildActivity(FloorTenantActivity.class, room.getIntent()).setup().get();
        find(tenants.getChildAt(1), "退租").performClick();
        tapInDialog(R.id.tv_confirm_dialog);
        waitFor("the move-out", () -> rows(tenants).equals(Arrays.asList("张三 修改 退租")));
        assertEquals("1", ((TextView) room.findViewById(R.id.tv_live_num)).getText().toString());
        // The move-out posts the floors' reload message, so room 101's count drops in the floors
        // tab.
        floorsAre(list, "1 101 1人 102 2人 + 添加", "2 201 1人 202 0人 + 添加"); // "manageFloorUpdata"
        // The second screen still shows two tenants until the tenant reload message is posted.
        assertEquals(2, rows(other.findViewById(R.id.mRy)).size());
        EventBus.getDefault().post(new MessageEventBus("floorTenantUpData"));
        waitFor("the reload", () -> rows(other.findViewById(R.id.mRy)).size() == 1);

        find(tenants.getChildAt(0), "修改").performClick();
        Intent edit = started(room);
        assertEquals(ModifyTenantActivity.class.getName(), edit.getComponent().getClassName());
        // The edit screen receives the tenant's data, with id 1 for the remaining tenant.
        assertEquals(1, ((ModifyTenantInfo) edit.getSerializableExtra("data")).getId());
        room.findViewById(R.id.iv_more).performClick();
        Intent add = started(room);
        assertEquals(AddTenantActivity.class.getName(), add.getComponent().getClassName());
        // Adding from the room passes both the room number and the house id.
        assertEquals("101", add.getStringExtra("room"));
        assertEquals(1, add.getIntExtra("houseId", 0));
    }

    @Test
    public void selfRegistrationQrCodeIsDrawnAndSaved() throws Exception {
        login("13800000001");
        View page = tab(house(1), SelfFragment.class).getView();
        // Reads the QR image's bitmap and decodes it with ZXing, from its pixels through a
        // luminance source and a hybrid binarizer.
        Bitmap qr = ((BitmapDrawable) ((ImageView) page.findViewById(R.id.iv_self_qr_code)).getDrawable()).getBitmap();
        int[] pixels = new int[qr.getWidth() * qr.getHeight()];
        qr.getPixels(pixels, 0, qr.getWidth(), 0, 0, qr.getWidth(), qr.getHeight());
        String text = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(qr.getWidth(), qr.getHeight(), pixels)))).getText();
        // The decoded text must end with house 1's id and its address encoded by Uri.encode.
        assertEquals("https://qr.example/app/houseer/addTenantInfo/1?address=" + Uri.encode("佛山市禅城区祖庙路1号"), text);
        page.findViewById(R.id.iv_self_save).performClick();
        assertEquals("保存成功!", toast());

        // The second user has self-registration off, so the tab shows the no-code text and hides
        // the room view.
        login("13800000002"); // self-registration off
        View off = tab(house(1), SelfFragment.class).getView();
        assertEquals(View.VISIBLE, off.findViewById(R.id.tv_no_qr_code).getVisibility());
        assertEquals(View.GONE, off.findViewById(R.id.ll_view_room).getVisibility());
    }

    @Test
    public void photosArePickedPreviewedDeletedAndUploaded() throws Exception {
        login("13800000001");
        // Storage permissions are granted so the picker opens without a prompt.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        RentDetailsActivity house = house(2);
        house.findViewById(R.id.tv_addPic).performClick();
        PostPicActivity post = next(house, PostPicActivity.class);
        // Submitting with no photos is refused.
        post.findViewById(R.id.tv_header_right).performClick();
        assertEquals("至少要提交一张照片", toast());
        RecyclerView cells = post.findViewById(R.id.mRyPic);
        pickPhotos(post, 2);
        // Two photos plus the trailing add cell make three cells.
        assertEquals(3, rows(cells).size());
        cells.getChildAt(0).findViewById(R.id.iv_img).performClick();
        Intent preview = started(post);
        assertEquals(PictureShowActivity.class.getName(), preview.getComponent().getClassName());
        // The preview receives both photos, not just the tapped one.
        assertEquals(2, preview.getStringArrayListExtra("list").size());
        // Deleting one photo leaves one. Adding eight more makes nine, plus the add cell makes
        // ten.
        cells.getChildAt(1).findViewById(R.id.iv_delete).performClick();
        pickPhotos(post, 8);
        assertEquals(10, rows(cells).size());
        // With nine photos, the add cell refuses more.
        cells.getChildAt(9).findViewById(R.id.iv_img).performClick();
        assertEquals("目前只支持9张图片", toast());

        post.findViewById(R.id.tv_header_right).performClick();
        // The upload counts as done when the dialog shown last carries the success text.
        waitFor("the upload", () -> ShadowDialog.getLatestDialog() != null
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("房源信息上传成功"));
        assertEquals(Activity.RESULT_OK, shadowOf(post).getResultCode());
        // picked - 1 is the index of the last file written, so the newest picked original must
        // still exist after the upload.
        assertTrue("the picked originals stay", new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + (picked - 1) + ".jpg").exists());
        Banner<?, ?> banner = house(2).findViewById(R.id.mBanner);
        // A freshly opened house 2 shows all nine uploaded photos.
        assertEquals(9, banner.getRealCount());
        // The result is handed to the earlier house screen as if returning from the upload, which
        // makes it reload.
        shadowOf(house).receiveResult(post.getIntent(), Activity.RESULT_OK, null); // back on the house, it reloads
        waitFor("the new photos", () -> ((Banner<?, ?>) house.findViewById(R.id.mBanner)).getRealCount() == 9);
    }

    /**
     * Keeps growing across calls and tests in one run, so each written file gets a new name.
     */
    private static int picked;

    /** Answers the gallery that the add cell opens with n new pictures. */
    static void pickPhotos(PostPicActivity post, int n) throws Exception {
        RecyclerView cells = post.findViewById(R.id.mRyPic);
        rows(cells);
        // The click timer is a static field, so it is reset by reflection on a null instance to
        // let the next tap open the gallery.
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime"); // the gallery opens once in 600 ms
        last.setAccessible(true);
        last.setLong(null, -600);
        // The last cell is the add cell that opens the gallery.
        cells.getChildAt(cells.getChildCount() - 1).findViewById(R.id.iv_img).performClick();
        Intent gallery = started(post);
        ArrayList<LocalMedia> media = new ArrayList<>();
        for (int i = 0; i < n; i++) {
            // Each picture is a small file in the cache directory, named with the next value of
            // picked.
            File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo" + picked++ + ".jpg");
            Files.write(file.toPath(), new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 1, 2, 3});
            LocalMedia m = new LocalMedia();
            m.setPath(file.getAbsolutePath());
            media.add(m);
        }
        // PictureSelector.putIntentResult packs the media list the way the gallery returns it, and
        // the result is delivered to the upload screen.
        shadowOf(post).receiveResult(gallery, Activity.RESULT_OK, PictureSelector.putIntentResult(media));
    }
}
