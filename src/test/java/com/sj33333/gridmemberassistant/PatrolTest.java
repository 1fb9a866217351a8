package com.sj33333.gridmemberassistant;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sj33333.gridmemberassistant.activity.HistoryRecordsActivity;
import com.sj33333.gridmemberassistant.activity.InitialTaskListActivity;
import com.sj33333.gridmemberassistant.activity.InspectionTaskActivity;
import com.sj33333.gridmemberassistant.activity.ReCheckTaskListActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** Jobs 68-73: enterprise safety checks (task overview, first check, re-check, history) against the local server. */
public class PatrolTest extends AppTest {

    private static <T extends Activity> T open(Class<T> screen) {
        return Robolectric.buildActivity(screen, new Intent()).setup().get();
    }

    /** The rows a list shows, once it shows some. */
    private static RecyclerView rows(Activity screen, int count) {
        RecyclerView list = screen.findViewById(R.id.mRy);
        waitFor(count + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == count);
        layout(screen);
        return list;
    }

    private static void layout(Activity screen) {
        View root = screen.getWindow().getDecorView();
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 20000);
    }

    @Test
    public void overviewShowsRegionCountsAndOpensTheLists() throws Exception {
        login("13800000001");
        InspectionTaskActivity overview = open(InspectionTaskActivity.class);
        RecyclerView regions = rows(overview, 2);
        List<String> shown = texts(regions);
        assertEquals(List.of("东区", "未检企业：8家", "立即处理", "待复检：2家", "立即处理", "检查记录：12次", "查看详情",
                "西区", "未检企业：4家", "立即处理", "待复检：0家", "立即处理", "检查记录：1次", "查看详情"), shown);
        ViewGroup east = (ViewGroup) ((ViewGroup) regions.getChildAt(0)).getChildAt(1);
        east.getChildAt(0).performClick();
        InitialTaskListActivity initial = next(overview, InitialTaskListActivity.class);
        assertEquals(List.of("未检任务", "东区"), texts(initial.findViewById(R.id.tv_header_title).getRootView()).subList(1, 3));
        east.getChildAt(1).performClick();
        next(overview, ReCheckTaskListActivity.class);
        east.getChildAt(2).performClick();
        assertEquals("东区", ((TextView) next(overview, HistoryRecordsActivity.class).findViewById(R.id.tv_header_title)).getText().toString());
    }
}
