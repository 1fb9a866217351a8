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

/** Jobs 28-35 and 39-44: tenant lists, details, edit, move out, add a tenant, the change-room notice. */
public class TenantsTest extends AppTest {

    private static List<String> screen(Activity activity) {
        return texts(activity.getWindow().getDecorView());
    }

    private static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
    }

    private static String dialogText() {
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.tv_message_dialog)).getText().toString();
    }

    private static <T extends Activity> T open(Class<T> screen, Intent intent) {
        return Robolectric.buildActivity(screen, intent).setup().get();
    }

    /** The tenants screen as the home icon 16 opens it. */
    private static TenantActivity openTenants(boolean isMy) {
        return open(TenantActivity.class, new Intent().putExtra("isMy", isMy));
    }

    /** The list of a tab (0 在租, 1 退租) of the tenants screen. */
    private static RecyclerView list(TenantActivity tenants, int tab) {
        Fragment page = tenants.getSupportFragmentManager().getFragments().get(tab);
        return page.requireView().findViewById(R.id.mRy);
    }

    private static int rows(RecyclerView list) {
        return list.getAdapter() == null ? 0 : list.getAdapter().getItemCount();
    }

    private static View row(RecyclerView list, int position) {
        waitFor("row " + position, () -> list.findViewHolderForAdapterPosition(position) != null);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static void search(TenantActivity tenants, String words) {
        SmartRefreshLayout refresh = tenants.findViewById(R.id.refreshLayout);
        waitFor("the list to settle", () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        EditText field = tenants.findViewById(R.id.et_search);
        field.setText(words);
        field.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
    }

    private static void dialed(Activity from, String mobile) {
        Intent dial = shadowOf(from).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + mobile, dial.getDataString());
    }

    private static TenantDetailsMoreActivity openDetails(int id) {
        TenantDetailsMoreActivity details = open(TenantDetailsMoreActivity.class, new Intent().putExtra("id", id));
        waitFor("the tenant", () -> details.findViewById(R.id.tv_upDataRent).getVisibility() == View.VISIBLE);
        return details;
    }

    @Test
    public void tenantListsSearchLoadMoreCallAndOpen() throws Exception {
        login("13800000001");
        TenantActivity tenants = openTenants(false);
        RecyclerView renting = list(tenants, 0);
        waitFor("the first page", () -> rows(renting) == 5);
        waitFor("the moved-out tab", () -> rows(list(tenants, 1)) == 1);
        ((SmartRefreshLayout) tenants.findViewById(R.id.refreshLayout)).autoLoadMore();
        waitFor("the second page", () -> rows(renting) == 7);

        search(tenants, "王");
        waitFor("the found tenants", () -> rows(renting) == 2);
        assertTrue(texts(row(renting, 0)).containsAll(List.of("王五", "102", "13700000003")));
        lastText(row(renting, 0)).performClick(); // the phone number
        dialed(tenants, "13700000003");
        row(renting, 0).performClick();
        TenantDetailsMoreActivity details = next(tenants, TenantDetailsMoreActivity.class);
        assertEquals(3, details.getIntent().getIntExtra("id", 0));

        // my tenants only: tenant 5 (moved out) was registered by another inspector
        TenantActivity mine = openTenants(true);
        waitFor("my moved-out tenants", () -> screen(mine).contains("暂无数据"));
    }

    private static View lastText(View row) {
        List<View> views = new java.util.ArrayList<>();
        collect(row, views);
        return views.get(views.size() - 1);
    }

    private static void collect(View view, List<View> into) {
        if (view instanceof TextView) {
            into.add(view);
        } else if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                collect(((android.view.ViewGroup) view).getChildAt(i), into);
            }
        }
    }
}
