/*
 * Tests the dispatch pool and the dispatch centre against a server reseeded so the pool holds two
 * pages. setUp copies the seed's first pool order 11 times and logs in as USER before any screen
 * is built. One test pages through the pool, grabs an order and finds it in the centre after a
 * recreate. The other puts one order in service and ends another through API calls, then checks
 * the centre's state tabs and the dial intent from a row's phone button.
 */
package com.gartavex.ui.home.group;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.ui.mine.group.GroupPersonActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;



/** 派单池 (paging, grab) and 派单中心 (state tabs, dialling a client). */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class DispatchTest {
    /**
     * Created in setUp and stopped in tearDown, so each test has its own instance.
     */
    private Stand stand;

    @Before
    public void setUp() throws Exception {
        stand = new Stand();
        MVUtils.put("privacy_clause", true);
        // the back-end again, with 11 more pool orders of the seed's trade: two pages
        stand.reseed(seed -> {
            JsonArray pool = seed.getAsJsonArray("pool");
            for (int i = 0; i < 11; i++) {
                JsonObject order = pool.get(0).getAsJsonObject().deepCopy();
                order.addProperty("id", 100 + i);
                order.addProperty("name", "客户" + i);
                pool.add(order);
            }
        });
        login(USER);
    }

    @After
    public void tearDown() throws Exception {
        stand.stop();
    }

    @Test
    public void poolPagesAndGrabMovesTheOrderToTheDispatchCentre() {
        GroupListActivity pool = Robolectric.buildActivity(GroupListActivity.class).setup().get();
        RecyclerView list = pool.findViewById(R.id.recycler_view);
        awaitTicking(() -> list.getAdapter().getItemCount() == 12);
        // Scrolling to the last position makes the list fetch and bind the rest, where the grabbed
        // row is looked for.
        list.scrollToPosition(11);
        awaitTicking(() -> row(list, "王女士") != null);

        row(list, "王女士").findViewById(R.id.group_rob).performClick();
        confirm();
        // A grab takes the order out of the pool: 12 becomes 11, both on screen and in the
        // server's total.
        awaitTicking(() -> list.getAdapter().getItemCount() == 11);
        assertEquals(11, api("GET", "report/pool/app/list", USER, null).get("total").getAsInt());

        ActivityController<GroupPersonActivity> controller = Robolectric.buildActivity(GroupPersonActivity.class).setup();
        // Waits for the first build before recreating, so the recreate hits a screen whose tabs
        // exist.
        awaitTicking(() -> shownList(controller.get().getWindow().getDecorView(), R.id.recycler_view) != null);
        // a configuration change rebuilds the tabs
        View screen = controller.recreate().get().getWindow().getDecorView();
        awaitTicking(() -> row(shownList(screen, R.id.recycler_view), "王女士") != null);
        assertTrue(shows(row(shownList(screen, R.id.recycler_view), "王女士"), "验房/精装验房"));
    }

    @Test
    public void dispatchTabsFilterByStateAndAPhoneTapDials() throws Exception {
        // the seeded 赵先生 order is in service once its number is looked up; a submitted report ends 王女士's
        api("GET", "report/dispatch/nusend?nusend=WT202405200002&type=3", USER, null);
        api("DELETE", "report/pool/app/gra/1", USER, null);
        // The nusend of the first in-service order is the one the report is then submitted
        // against.
        String nusend = api("GET", "report/dispatch/app/list?state=1", USER, null).getAsJsonArray("rows")
                .get(0).getAsJsonObject().get("nusend").getAsString();
        stand.submitHouse(USER, nusend, "王女士", "13900000001", 1);

        GroupPersonActivity centre = Robolectric.buildActivity(GroupPersonActivity.class).setup().get();
        View screen = centre.getWindow().getDecorView();
        ViewPager2 pager = centre.findViewById(R.id.viewPage);
        // Page 1 lists in-service orders and page 2 ended ones; each state must leave out the
        // other's order.
        pager.setCurrentItem(1, false);
        awaitTicking(() -> row(shownList(screen, R.id.recycler_view), "赵先生") != null);
        assertFalse(shows(shownList(screen, R.id.recycler_view), "王女士"));
        assertTrue(shows(shownList(screen, R.id.recycler_view), "服务中"));
        pager.setCurrentItem(2, false);
        awaitTicking(() -> row(shownList(screen, R.id.recycler_view), "王女士") != null);
        assertFalse(shows(shownList(screen, R.id.recycler_view), "赵先生"));

        row(shownList(screen, R.id.recycler_view), "王女士").findViewById(R.id.group_phone).performClick();
        MaterialDialog dial = (MaterialDialog) ShadowDialog.getLatestDialog();
        // Dialling needs a confirmation in a dialog before any intent is started.
        assertTrue(click(dial.getView(), "确认"));
        Intent intent = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, intent.getAction());
        // ACTION_DIAL only opens the dialler with the number; the tel: URI carries the row's
        // phone.
        assertEquals("tel:13900000001", intent.getDataString());
    }
}
