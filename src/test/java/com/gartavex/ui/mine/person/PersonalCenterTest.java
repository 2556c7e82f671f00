/*
 * Checks the statistics screen against reports seeded for two accounts, with the first account
 * logged in. It reads the summary text, the per-region rows of the RecyclerView and the PieChart's
 * private state. It then narrows the data by region and widens the time range through the
 * drop-down menu, each time waiting for the summary text to change. Rows are bound directly
 * through the adapter and chart fields are read by reflection, so nothing depends on what has been
 * drawn.
 */
package com.gartavex.ui.mine.person;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;

import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.Stand;
import com.github.mikephil.charting.charts.PieChart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;
import java.text.SimpleDateFormat;
import java.util.Date;

/** 数据统计: the user's reports counted by the server, shown as summary, list and pie chart, narrowed by a filter. */
@RunWith(RobolectricTestRunner.class)
public class PersonalCenterTest {
    private Stand stand;

    @Before
    public void setUp() throws Exception {
        stand = new Stand();
    }

    @After
    public void tearDown() throws Exception {
        stand.stop();
    }

    @SuppressWarnings("unchecked")
    private static String row(RecyclerView list, int i) {
        RecyclerView.Adapter adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
        adapter.bindViewHolder(holder, i);
        StringBuilder s = new StringBuilder();
        for (int id : new int[]{R.id.region, R.id.heavy, R.id.roughly, R.id.slight, R.id.total}) {
            s.append(((TextView) holder.itemView.findViewById(id)).getText()).append(' ');
        }
        return s.toString().trim();
    }

    private static Object field(PieChart chart, String name) throws Exception {
        // getDeclaredField sees only fields that PieChart itself declares, not inherited ones, and
        // throws NoSuchFieldException for any other name. setAccessible lets a private field be
        // read.
        Field field = PieChart.class.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(chart);
    }

    @Test
    public void showsTheServersCountsAndFiltersByRegion() throws Exception {
        // The first account gets one report with problems in two regions plus one heat report. The
        // air report belongs to the second account, which is why the summary counts 0 air reports.
        api("POST", "report/file/one", "13800000001", "{\"nusend\":\"WT1\",\"city\":\"成都\","
                + "\"startDate\":\"2026-01-01 09:00\",\"endDate\":\"2026-01-01 10:30\",\"problemListOne\":["
                + "{\"value\":\"客厅\",\"picListOne\":[{\"project\":\"电路\",\"problem\":\"3\"},{\"project\":\"水路\",\"problem\":\"1\"}]},"
                + "{\"value\":\"厨房\",\"picListOne\":[{\"project\":\"电路\",\"problem\":\"2\"}]}]}");
        api("POST", "report/file/heat", "13800000001", "{\"nusend\":\"WT2\"}");
        api("POST", "report/file/air", "13800000002", "{\"nusend\":\"WT3\"}");
        login("13800000001");

        PersonalCenterActivity center = Robolectric.buildActivity(PersonalCenterActivity.class).setup().get();
        TextView count = center.findViewById(R.id.count);
        RecyclerView list = center.findViewById(R.id.recycler);
        // The summary is filled only when the counts arrive, so the test waits until it has any
        // text.
        await(() -> count.getText().length() > 0);
        SimpleDateFormat day = new SimpleDateFormat("yyyy-MM-dd");
        // With no filter chosen, the period runs from today to 86,400,000 ms (one day) later. The
        // 90 minutes come from the seeded report's 09:00 to 10:30. The total of 2 is the one
        // inspection report plus the heat report.
        assertEquals("时间段：" + day.format(new Date()) + " ~ " + day.format(new Date(System.currentTimeMillis() + 86_400_000L))
                + "\n城市：无\n专项选择：无\n区域选择：无\n\n验房时长：90分钟\n验房套数：1套\n空气套数：0套\n热成像：1套\n共计：2套\n",
                count.getText().toString());
        assertEquals(2, list.getAdapter().getItemCount());
        // The columns are region, heavy, roughly, slight and total. 客厅 had problems 3 and 1,
        // giving 1 under heavy, 1 under slight and a total of 2. 厨房 had a single 2, counted under
        // roughly. The pie values 2.0 and 1.0 are those row totals.
        assertEquals("客厅 1 0 1 2", row(list, 0));
        assertEquals("厨房 0 1 0 1", row(list, 1));
        PieChart chart = center.findViewById(R.id.chart1);
        assertEquals("[2.0, 1.0]", field(chart, "mValues").toString());
        assertEquals("验房1套", field(chart, "mCenterText").toString());

        // 区域 → 客厅
        ViewGroup drop = center.findViewById(R.id.drop);
        ((ViewGroup) drop.getChildAt(0)).getChildAt(1).performClick();
        // Child 0 of the drop menu holds the tabs, and tab 1 opens the region list. That list sits
        // deep inside child 2, where position 2 is 客厅.
        ListView regions = (ListView) ((ViewGroup) ((ViewGroup) drop.getChildAt(2)).getChildAt(2)).getChildAt(1);
        regions.performItemClick(null, 2, 2);
        await(() -> count.getText().toString().contains("区域选择：客厅"));
        assertEquals("客厅", ((TextView) ((ViewGroup) drop.getChildAt(0)).getChildAt(1)).getText().toString());
        // Only the chosen region is left, giving one row and a single pie value.
        assertEquals(1, list.getAdapter().getItemCount());
        assertEquals("[2.0]", field(chart, "mValues").toString());

        // 时间 → 不限, 确定: no date bounds
        ((ViewGroup) drop.getChildAt(0)).getChildAt(3).performClick();
        // Tab 3 opens the time panel. Grid position 1 is 不限 and ok applies it, after which the
        // summary's period line is empty.
        View times = ((ViewGroup) ((ViewGroup) drop.getChildAt(2)).getChildAt(2)).getChildAt(3);
        ((GridView) times.findViewById(R.id.constellation)).performItemClick(null, 1, 1);
        times.findViewById(R.id.ok).performClick();
        await(() -> count.getText().toString().startsWith("时间段：\n城市：无"));
        assertEquals("不限", ((TextView) ((ViewGroup) drop.getChildAt(0)).getChildAt(3)).getText().toString());
    }
}
