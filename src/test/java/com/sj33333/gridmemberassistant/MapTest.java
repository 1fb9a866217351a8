package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.activity.WebActivity;
import com.sj33333.gridmemberassistant.baidu.activity.BaiduMapActivity;
import com.sj33333.gridmemberassistant.baidu.activity.BaiduMapSearchActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.net.URLEncoder;
import java.util.Arrays;
import java.util.List;

/** The location picker on the map and its place search (Baidu stand-in: stubs/java/com/baidu). */
public class MapTest extends AppTest {

    @Before
    public void grantLocation() {
        // Grants both location permissions before every test, so a permission check in the picker
        // does not stop the test.
        shadowOf(RuntimeEnvironment.getApplication())
                .grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    @After
    public void noDevicePosition() {
        // Clears the device position after each test, so a value set by one test cannot centre the
        // map of the next; aCancelledPickChangesNothing needs it absent.
        System.clearProperty("location");
    }

    /** Opens the picker with the extras RentDetailsActivity and WebActivity give it. */
    private static BaiduMapActivity openMap(Intent intent) {
        return Robolectric.buildActivity(BaiduMapActivity.class, intent).setup().get();
    }

    /** The texts of the picker's rows (name, address of each). */
    private static List<String> rows(Activity screen, int list) {
        // Measures and lays out the list at 1080 × 4000 pixels so the RecyclerView creates a child
        // for every row; without a layout pass it holds no children and texts finds nothing. texts
        // returns a flat list with two entries per place, its name then its address, which is why
        // the expected lists alternate.
        View rows = screen.findViewById(list);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 4000);
        return texts(rows);
    }

    /** Waits until the list's first row (the centre) names the expected place. */
    private static void waitForCentre(Activity screen, int list, String name) {
        // The list is laid out again on every check, so results that arrive after a move or a
        // search show up; the first entry is the centre's name.
        waitFor("the places around " + name, () -> {
            List<String> rows = rows(screen, list);
            return !rows.isEmpty() && rows.get(0).equals(name);
        });
    }

    /** Drags the map by (dx, dy) pixels, as a finger does. */
    private static void drag(View map, float dx, float dy) {
        // One gesture of three events sharing downTime t: a down at (500, 500), a move halfway,
        // and an up at the full offset 100 ms later; -13000, 6500 drags the finger left and down.
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 500, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 50, MotionEvent.ACTION_MOVE, 500 + dx / 2, 500 + dy / 2, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_UP, 500 + dx, 500 + dy, 0));
    }

    /** Taps row `index` of a list. */
    private static void tapRow(Activity screen, int list, int index) {
        // Lays the list out first so that getChildAt(index) has a view, then idles the main looper
        // so that work the click posts is done before the caller checks.
        rows(screen, list);
        ((RecyclerView) screen.findViewById(list)).getChildAt(index).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void pickAPlaceAroundTheGivenPosition() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BaiduMapActivity.class);
        // With position extras given, the first row names the centre and the rows after it name
        // the places around it.
        intent.putExtra("lat", 23.0337);
        intent.putExtra("lng", 113.1124);
        intent.putExtra("address", "佛山市禅城区祖庙路21号");
        BaiduMapActivity map = openMap(intent);
        waitForCentre(map, R.id.my_ry, "祖庙附近");
        assertEquals(Arrays.asList("祖庙附近", "佛山市禅城区祖庙路21号", "祖庙", "佛山市禅城区祖庙路21号",
                "岭南天地", "佛山市禅城区福贤路8号", "禅城区人民政府", "佛山市禅城区季华五路18号",
                "佛山火车站", "佛山市禅城区文昌路1号"), rows(map, R.id.my_ry));

        // moving the map lists the places around its new centre
        drag(map.findViewById(R.id.my_map), -13000, 6500);
        waitForCentre(map, R.id.my_ry, "千灯湖公园附近");
        assertEquals(Arrays.asList("千灯湖公园附近", "佛山市南海区灯湖东路", "千灯湖公园", "佛山市南海区灯湖东路",
                "南海区人民政府", "佛山市南海区南海大道北113号"), rows(map, R.id.my_ry));

        // Row 1 is the first place after the centre row; confirming through the header button and
        // the dialog returns that place's name, address and coordinates, not those of the map
        // centre.
        tapRow(map, R.id.my_ry, 1);
        map.findViewById(R.id.tv_header_right).performClick();
        tapInDialog(R.id.tv_confirm_dialog);
        assertEquals(Activity.RESULT_OK, shadowOf(map).getResultCode());
        Intent picked = shadowOf(map).getResultIntent();
        assertEquals("千灯湖公园", picked.getStringExtra("name"));
        assertEquals("佛山市南海区灯湖东路", picked.getStringExtra("address"));
        assertEquals(23.0498, picked.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(113.1481, picked.getDoubleExtra("lng", 0), 1e-9);
    }

    @Test
    public void searchFindsPlacesInTheCityAndCentresTheMapOnThePickedOne() {
        // Sets the device position as "lat,lng", because the intent has no extras.
        System.setProperty("location", "23.0286,113.1435");
        BaiduMapActivity map = openMap(new Intent(RuntimeEnvironment.getApplication(), BaiduMapActivity.class));
        waitForCentre(map, R.id.my_ry, "南海区人民政府附近"); // no position given: the device's

        map.findViewById(R.id.am_search).performClick();
        BaiduMapSearchActivity search = next(map, BaiduMapSearchActivity.class);
        EditText keyword = search.findViewById(R.id.et_search);
        // Setting the text alone starts the suggestion query, with no key event; six entries are
        // three places, each with a name and an address, and each name prefixed by city and
        // district.
        keyword.setText("人民政府");
        waitFor("the suggestions", () -> rows(search, R.id.mRy).size() == 6);
        assertEquals(Arrays.asList("佛山禅城区禅城区人民政府", "佛山市禅城区季华五路18号", "佛山南海区南海区人民政府",
                "佛山市南海区南海大道北113号", "佛山顺德区顺德区人民政府", "佛山市顺德区德民路1号"), rows(search, R.id.mRy));
        keyword.setText("广州塔"); // a place of another city
        waitFor("no suggestion", () -> rows(search, R.id.mRy).isEmpty());
        keyword.setText("清晖");
        // Two entries mean one place.
        waitFor("one suggestion", () -> rows(search, R.id.mRy).size() == 2);

        tapRow(search, R.id.mRy, 0);
        // Tapping a suggestion finishes the search with RESULT_OK and the place's name, address,
        // lat and lng.
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        Intent chosen = shadowOf(search).getResultIntent();
        assertEquals("佛山顺德区清晖园", chosen.getStringExtra("name"));
        assertEquals("佛山市顺德区清晖路23号", chosen.getStringExtra("address"));
        assertEquals(22.8404, chosen.getDoubleExtra("lat", 0), 1e-9);
        assertEquals(113.2499, chosen.getDoubleExtra("lng", 0), 1e-9);
        // The two activities are built apart, so the picker gets the result only through
        // receiveResult; it then centres on the chosen place, whose name heads the list.
        shadowOf(map).receiveResult(search.getIntent(), Activity.RESULT_OK, chosen);
        waitForCentre(map, R.id.my_ry, "佛山顺德区清晖园");
    }

    /** Opens a web module as a home icon does, and makes its page call a JS handler of the app. */
    private static WebActivity openWebAndCall(String handler, String data) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebActivity.class);
        intent.putExtra("url", server.url() + "app/page");
        intent.putExtra("title", "");
        WebActivity web = Robolectric.buildActivity(WebActivity.class, intent).setup().get();
        WebView page = web.findViewById(R.id.bw_web);
        shadowOf(page).getWebViewClient().shouldOverrideUrlLoading(page,
                "yy://" + handler + "/cb_1?" + URLEncoder.encode(data, "UTF-8"));
        return web;
    }

    @Test
    public void webPageGetsThePickedPlace() throws Exception {
        WebActivity web = openWebAndCall("openBaiduLocationApiHandler",
                "{\"lat\":22.8067,\"lng\":113.2937,\"name\":\"区政府\",\"address\":\"德民路1号\"}");
        BaiduMapActivity map = next(web, BaiduMapActivity.class);
        // The given coordinates centre the map, but the centre row's name and address come from
        // the place lookup, not from the name and address the page sent; lat stays as given.
        waitForCentre(map, R.id.my_ry, "顺德区人民政府附近");
        map.findViewById(R.id.tv_header_right).performClick();
        tapInDialog(R.id.tv_confirm_dialog);

        // The picker's result reaches WebActivity by receiveResult. The app answers the page by
        // evaluating JavaScript whose argument, between the first '(' and the last ')', is a JSON
        // message with handlerName and data; data is itself a JSON string of the place.
        shadowOf(web).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        String js = shadowOf((WebView) web.findViewById(R.id.bw_web)).getLastEvaluatedJavascript();
        JSONObject message = new JSONObject(js.substring(js.indexOf('(') + 1, js.lastIndexOf(')')));
        assertEquals("navBaiduLocationApiHandler", message.getString("handlerName"));
        JSONObject place = new JSONObject(message.getString("data"));
        assertEquals("顺德区人民政府附近", place.getString("name"));
        assertEquals("佛山市顺德区德民路1号", place.getString("address"));
        assertEquals(22.8067, place.getDouble("lat"), 1e-9);
    }

    @Test
    public void aCancelledPickChangesNothing() throws Exception {
        // no position given and the device has no fix: nothing around to confirm
        WebActivity web = openWebAndCall("openBaiduLocationApiHandler", "");
        BaiduMapActivity map = next(web, BaiduMapActivity.class);
        // Locating fails with a toast, so no centre row exists to confirm.
        assertEquals("定位失败，请检查定位权限和网络", toast());
        WebView page = web.findViewById(R.id.bw_web);
        String before = shadowOf(page).getLastEvaluatedJavascript();
        int dialogs = ShadowDialog.getShownDialogs().size();
        // The confirm button does nothing without a place: no dialog is added to those shown.
        map.findViewById(R.id.tv_header_right).performClick();
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size());

        // The back button finishes with RESULT_CANCELED; handed to WebActivity, that result
        // evaluates no new JavaScript, so the page hears nothing.
        map.findViewById(R.id.tv_header_left).performClick();
        assertTrue(map.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(map).getResultCode());
        shadowOf(web).receiveResult(map.getIntent(), shadowOf(map).getResultCode(), shadowOf(map).getResultIntent());
        assertEquals(before, shadowOf(page).getLastEvaluatedJavascript());
    }
}
