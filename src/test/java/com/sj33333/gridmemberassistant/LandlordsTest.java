/*
 * Drives the landlord screens and the notice-tip screen under Robolectric: it logs in, builds each
 * activity against the test server, then reads the screens through their laid-out views. Lists are
 * read as the joined texts of each RecyclerView child, so only rows on screen count, and the
 * class's 1000dp height qualifier exists for that reason. Within one test the server keeps what
 * the screens send, so a rating or an edit on one screen changes what the list and later screens
 * show. Notices that are opened also count as read on a newly built screen. Several steps depend
 * on order: a pause before each row tap, dialog resets around saves, and an idle refresh layout
 * before the next search.
 */
package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.sj33333.gridmemberassistant.activity.ChangeRoomActivity;
import com.sj33333.gridmemberassistant.activity.InformationTipsActivity;
import com.sj33333.gridmemberassistant.activity.LandlordDetailsActivity;
import com.sj33333.gridmemberassistant.activity.LandlordListActivity;
import com.sj33333.gridmemberassistant.activity.LandlordScoreActivity;
import com.sj33333.gridmemberassistant.activity.RentDetailsActivity;
import com.sj33333.gridmemberassistant.activity.TenantDetailsMoreActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

/** The landlord list, rating and editing a landlord, notice categories, lists and opening notices, through the app's screens and the local server. */
@Config(qualifiers = "h1000dp") // every row of a list on screen
public class LandlordsTest extends AppTest {

    /** The list as home icon 17 opens it, logged in, its rows shown. */
    private static LandlordListActivity openList() throws Exception {
        // Login comes before setup(), which runs the activity through create, start and resume, so
        // anything it requests while starting goes out as this user; the three landlords the tests
        // expect are what the server gives this login.
        login("13800000001");
        LandlordListActivity list = Robolectric.buildActivity(LandlordListActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LandlordListActivity.class)).setup().get();
        // Rows arrive only after the list request returns; waiting for at least one laid-out child
        // keeps callers from reading an empty list.
        waitFor("the landlords", () -> rows(list.findViewById(R.id.mRy)).size() > 0);
        return list;
    }

    /** The rows of a list, each row's texts joined. */
    static List<String> rows(View list) {
        // Reads the RecyclerView's attached children, not the adapter's item count, so a row
        // scrolled off screen is missing; any other view type fails with a ClassCastException.
        // Each entry is one row's texts joined by a space, for example a landlord row beginning
        // "王房东 13900000001 禅城区祖庙路1号".
        List<String> rows = new java.util.ArrayList<>();
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            rows.add(String.join(" ", texts(((RecyclerView) list).getChildAt(i))));
        }
        return rows;
    }

    static View row(View list, String text) {
        // Matches by substring on the joined texts and returns the first such child, so a name
        // matches whichever row mentions it first; with no match, the AssertionError carries every
        // row's text to show what was there.
        for (int i = 0; i < ((RecyclerView) list).getChildCount(); i++) {
            View row = ((RecyclerView) list).getChildAt(i);
            if (String.join(" ", texts(row)).contains(text)) {
                return row;
            }
        }
        throw new AssertionError("no row " + text + " in " + rows(list));
    }

    /** Taps a row (the adapter takes one tap in 300 ms). */
    static void tapRow(View row) {
        // SystemClock.sleep advances the clock Android code reads under Robolectric, and
        // Thread.sleep lets real time pass, so the 300 ms guard between taps has passed on either
        // clock; 310 leaves a margin over it.
        SystemClock.sleep(310);
        try {
            Thread.sleep(310);
        } catch (InterruptedException e) {
            // An interrupted wait fails the test instead of tapping early, when the adapter would
            // drop the tap.
            throw new AssertionError(e);
        }
        row.performClick();
    }

    /**
     * Only a key-down of Enter is dispatched, with no key-up, so a search starts only if the
     * screen's field reacts on the down event; the text is set first so the search reads it.
     */
    static void search(View field, String text) {
        ((TextView) field).setText(text);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    /**
     * Searches depth first for a TextView whose whole text equals the given one; the first in
     * child order wins. A miss returns null, so a caller's performClick on a missing label fails
     * with a NullPointerException.
     */
    static View byText(View under, String text) {
        if (under instanceof TextView && ((TextView) under).getText().toString().equals(text)) {
            return under;
        }
        if (under instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) under).getChildCount(); i++) {
                View found = byText(((android.view.ViewGroup) under).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    static String dialogText() {
        // The latest dialog must also be showing, so a dismissed one left from an earlier step
        // does not satisfy the wait; callers reset ShadowDialog first when an older dialog would
        // still count.
        waitFor("a dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog)).getText().toString();
    }

    /** Touches star n (1-5) of the rating bar. */
    private static void touchStar(Activity screen, int n) {
        // Aims at the centre of star n, taking each star as one fifth of the bar width, counted
        // from the left padding: with a width of 500 and padding 0, star 3 gives 0 + 2.5 × 100 =
        // 250; y 5 keeps the touch near the bar's top edge.
        View bar = screen.findViewById(R.id.grid_ratingBar);
        float x = bar.getPaddingLeft() + (n - 0.5f) * bar.getWidth() / 5f;
        // A down and an up at the same point, with zero times, act as one tap that sets the rating
        // to that star.
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, 5, 0));
        bar.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, x, 5, 0));
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Saves with the screen's tv_save and confirms; returns the dialog the answer shows. */
    private static String saveAndConfirm(Activity screen) {
        // The first reset makes the confirm dialog that the save opens the latest one. The second
        // reset, after confirming, clears it so that dialogText waits for the answer's dialog
        // instead of reading the confirm dialog's message.
        ShadowDialog.reset();
        screen.findViewById(R.id.tv_save).performClick();
        tapInDialog(R.id.tv_confirm_dialog);
        ShadowDialog.reset();
        return dialogText();
    }

    private static LandlordScoreActivity openScore(int id, int evaluateStatus) {
        // The tests pass evaluate_status 0 to open the screen for rating and 1 to open it on a
        // stored rating; the name extra is the same for every id.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LandlordScoreActivity.class)
                .putExtra("id", id).putExtra("name", "刘房东").putExtra("evaluate_status", evaluateStatus);
        return Robolectric.buildActivity(LandlordScoreActivity.class, intent).setup().get();
    }

    /**
     * Works within one list screen: three rows for this login, then a search with no match, then a
     * partial address match, then the dial button of the row found.
     */
    @Test
    public void listSearchesAndDials() throws Exception {
        LandlordListActivity list = openList();
        // The server's order puts 王房东 first; startsWith keeps the row's further texts, such as its
        // buttons, out of the check.
        assertEquals(3, rows(list.findViewById(R.id.mRy)).size());
        assertTrue(rows(list.findViewById(R.id.mRy)).get(0).startsWith("王房东 13900000001 禅城区祖庙路1号"));

        // A name nobody has leaves the list empty and shows tv_tip; the wait also needs the
        // refresh layout idle, as noted below.
        search(list.findViewById(R.id.et_search), "无此人");
        SmartRefreshLayout refresh = list.findViewById(R.id.refreshLayout);
        waitFor("no rows", () -> list.findViewById(R.id.tv_tip).getVisibility() == View.VISIBLE
                && refresh.getState() == RefreshState.None); // else the next search starts no refresh
        assertEquals("暂无数据", text(list, R.id.tv_tip));

        // An address fragment matches exactly one landlord, and the empty tip is hidden again once
        // rows come back.
        search(list.findViewById(R.id.et_search), "汾江");
        waitFor("one row", () -> rows(list.findViewById(R.id.mRy)).size() == 1);
        assertEquals(View.GONE, list.findViewById(R.id.tv_tip).getVisibility());
        // The dial button is found by its label inside that row. The started ACTION_DIAL intent
        // carries a tel: URI with the row's own number, and the shadow only records it, so no
        // dialer runs.
        byText(row(list.findViewById(R.id.mRy), "陈房东"), "拨打").performClick();
        Intent dial = shadowOf(list).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13900000002", dial.getDataString());
    }

    /**
     * Rates an unrated landlord from the list, then checks that the list reloads, that the row
     * then opens the rating read-only, and that a second rating is refused.
     */
    @Test
    public void ratingFromTheListThenShowsItReadOnly() throws Exception {
        LandlordListActivity list = openList();
        // Tapping an unrated row opens the score screen titled with the landlord's name and
        // already showing the top label before any touch.
        tapRow(row(list.findViewById(R.id.mRy), "陈房东"));
        LandlordScoreActivity score = next(list, LandlordScoreActivity.class);
        assertEquals("陈房东", text(score, R.id.tv_header_title));
        assertEquals("优秀", text(score, R.id.tv_score));
        // Three stars give 良好, the third entry of the table in starsGiveCreditLevels.
        touchStar(score, 3);
        assertEquals("良好", text(score, R.id.tv_score));
        // A one-element array is used because the anonymous observer can only capture effectively
        // final locals. onChanged is what notifyDataSetChanged calls, and registering before the
        // save makes sure the reload the save sets off is not missed.
        boolean[] reloaded = {false};
        ((RecyclerView) list.findViewById(R.id.mRy)).getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                reloaded[0] = true;
            }
        });
        assertEquals("评分成功", saveAndConfirm(score));
        // Confirming the answer dialog closes the score screen.
        tapInDialog(R.id.tv_confirm_dialog);
        assertTrue(score.isFinishing());

        // the list reloads on "landlordListUp": the row now opens the rating read-only
        waitFor("the list to reload", () -> reloaded[0]);
        // The same row is tapped a second time; tapRow's pause keeps the adapter from dropping it
        // as a double tap.
        tapRow(row(list.findViewById(R.id.mRy), "陈房东"));
        LandlordScoreActivity shown = next(list, LandlordScoreActivity.class);
        // The read-only screen fills tv_score_title from the stored rating after setup, so the
        // test waits for that text before checking.
        waitFor("the rating", () -> text(shown, R.id.tv_score_title).length() > 0);
        assertEquals(View.GONE, shown.findViewById(R.id.ll_save).getVisibility());
        assertEquals("信用等级：B级（基本守信）", text(shown, R.id.tv_score_title));
        assertEquals("良好", text(shown, R.id.tv_score));
        // Touching a star on the read-only screen leaves the label unchanged.
        touchStar(shown, 1);
        assertEquals("良好", text(shown, R.id.tv_score));

        // a screen opened before the rating can't rate again
        LandlordScoreActivity stale = openScore(2, 0);
        stale.findViewById(R.id.tv_save).performClick();
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("数据上传失败...", toast());
    }

    /**
     * Each star count from 1 to 5 maps to a label on the screen and a credit level the server
     * stores. Stars 4 and 5 share the same pair, and the table's five rows are indexed by star -
     * 1.
     */
    @Test
    public void starsGiveCreditLevels() throws Exception {
        String[][] expected = {{"差评", "D级（严重失信）"}, {"一般", "C级（失信）"}, {"良好", "B级（基本守信）"},
                {"优秀", "A级（守信）"}, {"优秀", "A级（守信）"}};
        for (int star = 1; star <= 5; star++) {
            // The server is reset and the user logged in again for each star, so landlord 3 is
            // unrated and every save is its first rating.
            server.reset();
            login("13800000001");
            LandlordScoreActivity score = openScore(3, 0);
            touchStar(score, star);
            assertEquals(expected[star - 1][0], text(score, R.id.tv_score));
            saveAndConfirm(score);
            // Opened with evaluate_status 1, the screen reads the stored level back; it arrives
            // after setup, hence the wait on tv_score_title.
            LandlordScoreActivity shown = openScore(3, 1);
            waitFor("the rating", () -> text(shown, R.id.tv_score_title).length() > 0);
            assertEquals("信用等级：" + expected[star - 1][1], text(shown, R.id.tv_score_title));
        }
    }

    /**
     * Two detail screens opened from the same row both hold the original data, and each saves what
     * it changed. The list ends with the second screen's name and the first screen's address, so
     * the second save did not send its stale address.
     */
    @Test
    public void editingSendsOnlyTheChangedFields() throws Exception {
        LandlordListActivity list = openList();
        View details = byText(row(list.findViewById(R.id.mRy), "王房东"), "详情");
        details.performClick();
        LandlordDetailsActivity first = next(list, LandlordDetailsActivity.class);
        // Clicking the same button twice starts two detail activities; each next call takes the
        // one started by the click before it.
        details.performClick();
        LandlordDetailsActivity second = next(list, LandlordDetailsActivity.class);
        // Both screens load the landlord's full record, including the ID card number and home
        // phone that the list row does not show.
        assertEquals("440604197001011111", text(first, R.id.et_identity_card_number));
        assertEquals("0757-22220001", text(first, R.id.et_home_mobile));

        ((TextView) first.findViewById(R.id.et_address)).setText("禅城区新址8号");
        assertEquals("信息修改成功！", saveAndConfirm(first));
        // the second screen still holds the old address, but sends only the name it changed
        ((TextView) second.findViewById(R.id.et_name)).setText("");
        // An emptied name is refused with a toast once the confirm dialog is accepted.
        second.findViewById(R.id.tv_save).performClick();
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals("房东姓名不能为空", toast());
        ((TextView) second.findViewById(R.id.et_name)).setText("王大房东");
        assertEquals("信息修改成功！", saveAndConfirm(second));
        // The list reloads after a save; its first row must carry both changes, the new name and
        // the new address, in the joined row text.
        waitFor("the list to show both changes", () -> rows(list.findViewById(R.id.mRy)).get(0).startsWith("王大房东 13900000001 禅城区新址8号"));
    }

    /**
     * Logs in, builds the notice screen and waits for its four type tabs, which are read as rows
     * of tabRy.
     */
    private static InformationTipsActivity openTips() throws Exception {
        login("13800000001");
        InformationTipsActivity tips = Robolectric.buildActivity(InformationTipsActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), InformationTipsActivity.class)).setup().get();
        waitFor("the notice types", () -> rows(tips.findViewById(R.id.tabRy)).size() == 4);
        return tips;
    }

    /** The notice list of a type's page, its first load done. */
    private static View page(InformationTipsActivity tips, String msgType) {
        // Finds the fragment whose msg_type argument equals the given type. requireArguments and
        // requireView throw IllegalStateException for a fragment without arguments or a view, so
        // every fragment the manager holds needs both. Returns the fragment's root view once its
        // list has rows, so callers also reach its search, filter and refresh views.
        for (Fragment page : tips.getSupportFragmentManager().getFragments()) {
            if (msgType.equals(page.requireArguments().getString("msg_type"))) {
                View list = page.requireView().findViewById(R.id.mRy);
                waitFor("notices of type " + msgType, () -> rows(list).size() > 0);
                return page.requireView();
            }
        }
        throw new AssertionError("no page of type " + msgType);
    }

    /**
     * Opens one notice of each type in turn: each opens the screen for its type with ids and
     * titles taken from the notice, and opening an unread one lowers that tab's count.
     */
    @Test
    public void openingANoticeGoesByTypeAndLowersTheUnreadCount() throws Exception {
        InformationTipsActivity tips = openTips();
        View tabs = tips.findViewById(R.id.tabRy);
        // Each tab shows its name and then its unread count; page types "0" to "3" follow this tab
        // order.
        assertEquals(Arrays.asList("房屋提示 1", "租客提示 3", "换房提示 1", "退租提示 1"), rows(tabs));

        // A house notice opens RentDetailsActivity with the house id as houseId; with that tab's
        // only unread notice read, the count goes and the tab shows its bare name.
        row(page(tips, "0").findViewById(R.id.mRy), "出租屋3号已闲置").performClick();
        Intent started = shadowOf(tips).getNextStartedActivity();
        assertEquals(RentDetailsActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(3, started.getIntExtra("houseId", 0));
        waitFor("the house count to drop", () -> rows(tabs).get(0).equals("房屋提示"));

        // Switching tabs goes through tapRow too, because the same 300 ms guard applies to the tab
        // list.
        tapRow(row(tabs, "租客提示"));
        row(page(tips, "1").findViewById(R.id.mRy), "出租屋1号201房").performClick(); // a read one: not marked again
        started = shadowOf(tips).getNextStartedActivity();
        assertEquals(TenantDetailsMoreActivity.class.getName(), started.getComponent().getClassName());
        // Tenant notices open TenantDetailsMoreActivity with the notice's id and a title taken
        // from it.
        assertEquals(3, started.getIntExtra("id", 0));
        assertTrue(started.getStringExtra("title").startsWith("新增租客"));
        // The unread 102 notice lowers the count from 3 to 2; the read 201 notice before it
        // changed nothing.
        row(page(tips, "1").findViewById(R.id.mRy), "出租屋2号102房").performClick();
        assertEquals(6, shadowOf(tips).getNextStartedActivity().getIntExtra("id", 0));
        waitFor("the tenant count to drop", () -> rows(tabs).get(1).equals("租客提示 2"));

        tapRow(row(tabs, "换房提示"));
        row(page(tips, "2").findViewById(R.id.mRy), "更换房间").performClick();
        started = shadowOf(tips).getNextStartedActivity();
        // Room change notices open ChangeRoomActivity, titled with the notice text.
        assertEquals(ChangeRoomActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("出租屋1号有租客更换房间", started.getStringExtra("title"));
        waitFor("the room change count to drop", () -> rows(tabs).get(2).equals("换房提示"));

        tapRow(row(tabs, "退租提示"));
        row(page(tips, "3").findViewById(R.id.mRy), "租客已退租").performClick();
        // Move-out notices carry their id as well; with this one read, every tab except tenants
        // shows no count.
        assertEquals(5, shadowOf(tips).getNextStartedActivity().getIntExtra("id", 0));
        waitFor("the counts to drop", () -> rows(tabs).equals(Arrays.asList("房屋提示", "租客提示 2", "换房提示", "退租提示")));

        // the server stored every mark: a new screen counts the same
        assertEquals(rows(tabs), rows(openTips().findViewById(R.id.tabRy)));
    }

    /**
     * On the tenant page: paging adds a fifth notice, the unread filter keeps three, a search
     * narrows them to one, its phone number dials, and opening it empties the unread list.
     */
    @Test
    public void noticeListPagesFiltersSearchesAndDials() throws Exception {
        InformationTipsActivity tips = openTips();
        tapRow(row(tips.findViewById(R.id.tabRy), "租客提示"));
        View screen = page(tips, "1");
        View list = screen.findViewById(R.id.mRy);
        // The first page holds four notices. autoLoadMore fetches the next page, which adds one,
        // and waiting for the state to return to None keeps the following filter from starting
        // while a load is still running.
        assertEquals(4, rows(list).size());
        assertTrue(rows(list).get(0).contains("出租屋2号102房新增租客"));
        SmartRefreshLayout refresh = screen.findViewById(R.id.refreshLayout);
        refresh.autoLoadMore();
        waitFor("the next page", () -> rows(list).size() == 5 && refresh.getState() == RefreshState.None);

        // The spinner opens a PopupWindow; getLatestPopupWindow returns the last one shown, and
        // its content list offers three filters.
        screen.findViewById(R.id.ll_spinner).performClick();
        View choices = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        waitFor("the choices", () -> rows(choices.findViewById(R.id.rv)).size() == 3);
        // Filtering to 未读 reloads the list with the three unread notices.
        row(choices.findViewById(R.id.rv), "未读").performClick();
        waitFor("the unread ones", () -> rows(list).size() == 3 && refresh.getState() == RefreshState.None);

        // The search keeps the unread filter and narrows the three notices to one.
        search(screen.findViewById(R.id.et_search), "1号102房");
        waitFor("the unread ones found", () -> rows(list).size() == 1 && refresh.getState() == RefreshState.None);
        // The phone number is its own view in the row; clicking it starts a dial with a tel: URI
        // of that number.
        byText(row(list, "出租屋1号102房"), "13700000002").performClick();
        Intent dial = shadowOf(tips).getNextStartedActivity();
        assertEquals("tel:13700000002", dial.getDataString());

        // opened, it is read: a refresh of the unread ones leaves it out
        row(list, "出租屋1号102房").performClick();
        waitFor("the count to drop", () -> rows(tips.findViewById(R.id.tabRy)).get(1).equals("租客提示 2"));
        // Once the notice is read, a refresh finds no unread notice, and the page shows ll_loading
        // with the empty text in place of the list.
        refresh.autoRefresh();
        waitFor("nothing left", () -> screen.findViewById(R.id.ll_loading).getVisibility() == View.VISIBLE);
        assertEquals("暂无数据", ((TextView) screen.findViewById(R.id.tv_loading)).getText().toString());
    }
}
