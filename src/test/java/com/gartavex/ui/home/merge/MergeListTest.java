package com.gartavex.ui.home.merge;

import static com.gartavex.ui.home.check.CheckListTest.USER;
import static com.gartavex.ui.home.check.CheckListTest.api;
import static com.gartavex.ui.home.check.CheckListTest.await;
import static com.gartavex.ui.home.check.CheckListTest.row;
import static com.gartavex.ui.home.check.CheckListTest.field;
import static com.gartavex.ui.home.check.CheckListTest.submitHouse;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.SearchView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.ui.home.check.CheckListTest;
import com.gartavex.ui.mine.login.LoginActivityTest;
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
import org.robolectric.shadows.ShadowToast;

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
        long main = submitHouse(stand, USER, "WT-M1", "合", "13911110000", 2);
        submitHouse(stand, USER, "WT-M2", "合", "13911110000", 3);
        submitHouse(stand, USER, "WT-M3", "别", "13922220000", 2);
        CheckListTest.login(USER);
        MergeListActivity activity = Robolectric.buildActivity(MergeListActivity.class).setup().get();
        RecyclerView list = activity.findViewById(R.id.recycler);
        ((SearchView) activity.findViewById(R.id.search)).setQuery("13911110000", true);
        await(() -> row(list, "主验") != null && row(list, "辅验") != null);
        assertEquals(2, list.getAdapter().getItemCount());

        LoginActivityTest.click(activity.getWindow().getDecorView(), "提交");
        assertEquals("你未选择合验数据", ShadowToast.getTextOfLatestToast());

        row(list, "主验").findViewById(R.id.item_data).performClick();
        LoginActivityTest.click(activity.getWindow().getDecorView(), "提交");
        await(() -> ShadowAlertDialog.getLatestAlertDialog() != null); // the server's refusal of a main inspection alone
        assertEquals("请选择一条主验和至少一条辅验数据", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        ShadowAlertDialog.getLatestAlertDialog().dismiss();
        row(list, "辅验").findViewById(R.id.item_data).performClick();
        assertTrue(LoginActivityTest.click(activity.getWindow().getDecorView(), "提交"));
        await(() -> "提交数据成功".equals(ShadowToast.getTextOfLatestToast()));
        // the assistant's problem pictures now belong to the main report, and neither is offered again
        JsonObject data = JsonParser.parseString(field(main, "data")).getAsJsonObject();
        assertEquals(2, data.getAsJsonArray("problemListOne").get(0).getAsJsonObject().getAsJsonArray("picListOne").size());
        assertEquals(0, api("GET", "/report/cooperate/app/list?phone=13911110000", USER, null).getAsJsonArray("rows").size());
    }
}
