/*
 * Merges a client's main and assistant inspections through MergeListActivity. Three reports are
 * seeded, two sharing phone 13911110000 (types 2 and 3) and one on another phone. The test
 * searches by the shared phone and tries to submit first with nothing selected, then with only the
 * main row. It finally submits both and checks the merged report on the server.
 */
package com.gartavex.ui.home.merge;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

/** 合验: search a client's main and assistant inspections by phone, select both, submit the merge. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class MergeListTest {
    private Stand stand;

    @Before
    public void setUp() throws Exception {
        stand = new Stand();
        MVUtils.put("privacy_clause", true);
    }

    @After
    public void tearDown() throws Exception {
        stand.stop();
    }

    @Test
    public void mergesTheTwoSelectedRows() throws Exception {
        // Only the first two share the searched phone; the third must not appear, which the count
        // of 2 below checks.
        long main = stand.submitHouse(USER, "WT-M1", "合", "13911110000", 2);
        stand.submitHouse(USER, "WT-M2", "合", "13911110000", 3);
        stand.submitHouse(USER, "WT-M3", "别", "13922220000", 2);
        login(USER);
        MergeListActivity activity = Robolectric.buildActivity(MergeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        ((SearchView) activity.findViewById(R.id.search)).setQuery("13911110000", true);
        awaitTicking(() -> row(list, "主验") != null && row(list, "辅验") != null);
        assertEquals(2, list.getAdapter().getItemCount());

        click(activity.getWindow().getDecorView(), "提交");
        // With nothing selected, the refusal is a toast.
        assertEquals("你未选择合验数据", toast());

        row(list, "主验").findViewById(R.id.item_data).performClick();
        click(activity.getWindow().getDecorView(), "提交");
        // With only the main row selected, the refusal arrives as a dialog message, so the test
        // waits for it.
        awaitTicking(() -> message() != null); // the server's refusal of a main inspection alone
        assertEquals("请选择一条主验和至少一条辅验数据", message());
        // The refusal dialog is dismissed before selecting the second row.
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        row(list, "辅验").findViewById(R.id.item_data).performClick();
        assertTrue(click(activity.getWindow().getDecorView(), "提交"));
        awaitTicking(() -> "提交数据成功".equals(toast()));
        // the assistant's problem pictures now belong to the main report, and neither is offered again
        JsonObject data = JsonParser.parseString(field(main, "data")).getAsJsonObject();
        // The main report's first problem now holds 2 pictures, which includes the assistant's.
        assertEquals(2, data.getAsJsonArray("problemListOne").get(0).getAsJsonObject().getAsJsonArray("picListOne").size());
        // After the merge the cooperate list for that phone is empty, so neither report is offered
        // again.
        assertEquals(0, api("GET", "report/cooperate/app/list?phone=13911110000", USER, null).getAsJsonArray("rows").size());
    }
}
