package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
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

/** Jobs 15-26 and 36-38 (houses, floors and rooms, a room's tenants) through the app's screens and the local server. */
public class HousesTest extends AppTest {

    /** The texts of a list's rows (laid out first, as a screen draws them). */
    static List<String> rows(View list) {
        RecyclerView rv = (RecyclerView) list;
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        rv.layout(0, 0, 1080, rv.getMeasuredHeight());
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            rows.add(String.join(" ", texts(rv.getChildAt(i))));
        }
        return rows;
    }

    /** Opens the house list as home icon 4 does. */
    static GridRendActivity houses(boolean isMy) {
        Intent intent = new Intent().putExtra("isMy", isMy);
        GridRendActivity screen = Robolectric.buildActivity(GridRendActivity.class, intent).setup().get();
        waitFor("the houses", () -> screen.findViewById(R.id.ll_loading).getVisibility() == View.GONE
                || texts(screen.findViewById(R.id.ll_loading)).contains("暂无内容"));
        return screen;
    }

    /** Taps an entry of a spinner's popup. */
    static void pick(Activity screen, int spinner, String entry) {
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        waitFor("the list to settle", () -> refresh.getState() == RefreshState.None);
        screen.findViewById(spinner).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        View item = find(popup.getContentView(), entry);
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
    }

    /** Waits until the list shows these houses (by the number in their address), in this order. */
    static void shows(GridRendActivity screen, Integer... houses) {
        List<Integer> shown = new ArrayList<>();
        try {
            waitFor("houses " + Arrays.asList(houses), () -> {
                shown.clear();
                for (String row : rows(screen.findViewById(R.id.mRy))) {
                    shown.add(Integer.parseInt(row.replaceAll("^\\D*(\\d+)号.*", "$1")));
                }
                return shown.equals(Arrays.asList(houses));
            });
        } catch (AssertionError e) {
            throw new AssertionError(e.getMessage() + ", shown " + shown);
        }
    }

    static View find(View root, String text) {
        if (root instanceof RecyclerView) {
            rows(root);
        }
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

    static RentDetailsActivity house(int id) {
        RentDetailsActivity screen = Robolectric.buildActivity(RentDetailsActivity.class,
                new Intent().putExtra("houseId", id)).setup().get();
        waitFor("the house", () -> texts(screen.findViewById(R.id.tv_address)).size() > 0
                || screen.findViewById(R.id.tv_err).getVisibility() == View.VISIBLE);
        return screen;
    }

    /** A tab's page of the house (the tabs are kept in memory). */
    static <T extends Fragment> T tab(RentDetailsActivity screen, Class<T> type) {
        waitFor("the tabs", () -> screen.getSupportFragmentManager().getFragments().size() > 0);
        for (Fragment f : screen.getSupportFragmentManager().getFragments().get(0).getChildFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    static Intent started(Activity from) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(from).getNextStartedActivity();
    }

    @Test
    public void houseListFiltersSearchesAndPages() throws Exception {
        login("13800000001");
        GridRendActivity screen = houses(false);
        shows(screen, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10);
        assertEquals("佛山市禅城区祖庙路1号 13900000001 在租 拨打", rows(screen.findViewById(R.id.mRy)).get(0));
        assertEquals("佛山市南海区桂城街3号 13900000001 空闲 拨打", rows(screen.findViewById(R.id.mRy)).get(2));
        // load more appends page 2; an empty page 3 leaves the page at 2
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        shows(screen, 1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11);
        waitFor("the load to end", () -> refresh.getState() == RefreshState.None);
        assertTrue("state " + refresh.getState(), refresh.autoLoadMore());
        waitFor("the empty page 3", () -> refresh.getState() == RefreshState.LoadFinish);
        assertEquals(2, screen.page);
        assertEquals(11, rows(screen.findViewById(R.id.mRy)).size());

        pick(screen, R.id.ll_spinner, "在租房屋");
        shows(screen, 1, 2);
        pick(screen, R.id.ll_spinner, "空闲房屋");
        shows(screen, 3, 4, 5, 6, 7, 8, 9, 10, 11);
        pick(screen, R.id.ll_spinner, "全部房屋");
        pick(screen, R.id.ll_sort_spinner, "升序");
        shows(screen, 11, 10, 9, 8, 7, 6, 5, 4, 3, 2);
        pick(screen, R.id.ll_time_spinner, "30天内");
        assertEquals("更新时间：30天内", ((TextView) screen.findViewById(R.id.tvTimeChoose)).getText().toString());
        shows(screen, 2, 1);
        TextView search = screen.findViewById(R.id.et_search);
        search.setText("祖庙");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        shows(screen, 1);
        search.setText("没有这房");
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        waitFor("no houses", () -> texts(screen.findViewById(R.id.ll_loading)).contains("暂无内容"));

        shows(houses(true), 1, 2); // "my houses" (home icon url "is_my")
    }

    @Test
    public void rowCallsTheOwnerAndOpensTheHouse() throws Exception {
        login("13800000001");
        GridRendActivity screen = houses(false);
        View row = ((RecyclerView) screen.findViewById(R.id.mRy)).getChildAt(1);
        find(row, "拨打").performClick();
        Intent dial = started(screen);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
        row.performClick();
        RentDetailsActivity house = next(screen, RentDetailsActivity.class);
        waitFor("house 2", () -> texts(house.findViewById(R.id.tv_address)).contains("佛山市禅城区汾江路2号"));
    }

    @Test
    public void houseShowsItsStatusLandlordPhotosAndRetries() throws Exception {
        login("13800000001");
        RentDetailsActivity house = house(1);
        List<String> shown = texts(house.getWindow().getDecorView());
        assertTrue(shown.toString(), shown.containsAll(Arrays.asList("放租中", "房东：王房东", "13900000001", "佛山市禅城区祖庙路1号",
                "楼层管理", "在租", "退租", "自助登记")));
        Banner<?, ?> banner = house.findViewById(R.id.mBanner);
        assertEquals(2, banner.getRealCount());
        assertTrue(texts(house(2).getWindow().getDecorView()).containsAll(Arrays.asList("审核中", "上传房屋照片")));
        assertTrue(texts(house(3).getWindow().getDecorView()).contains("未放租"));

        RentDetailsActivity missing = house(99);
        assertEquals("数据不存在", toast());
        missing.findViewById(R.id.tv_err).performClick();
        assertEquals("数据不存在", toast());
        assertEquals(View.VISIBLE, missing.findViewById(R.id.tv_err).getVisibility());
    }
}
