/*
 * Exercises the admin review screens against reports that stand.submitHouse puts on the server,
 * logging in as admin each time. One test loads 11 reports across two pages and narrows them by
 * phone. Another presses pass, reject, delete and reopen on rows and checks each report's server
 * fields. A third opens a report's details screen, switches tabs and reviews from there. Rows are
 * found through the shownList, row and shows helpers, since the ViewPager2 tabs each hold a
 * recycler with the same id.
 */
package com.gartavex.ui.home.check;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.ui.home.check.details.DetailsHouseActivity;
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


/** 核查: the review list (tabs, phone search, paging), its row actions, and the report details with admin review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CheckListTest {
    /**
     * Created in setUp and stopped in tearDown, so each test has its own instance.
     */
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

    /**
     * Looks in the whole window for the visible recycler_view, because every tab page has one with
     * that id and findViewById could return a hidden page's list.
     */
    private static RecyclerView list(Activity activity) {
        return shownList(activity.getWindow().getDecorView(), R.id.recycler_view);
    }

    @Test
    public void listPagesAndSearchesByPhone() throws Exception {
        for (int i = 0; i < 11; i++) {
            // The phones run from 13900000000 to 13900000010; for example i = 3 gives "1390000" +
            // "0003" = 13900000003.
            stand.submitHouse(USER, "WT-P" + i, "业主" + i, "1390000" + String.format("%04d", i), 1);
        }
        login("admin");
        ActivityController<CheckListActivity> controller = Robolectric.buildActivity(CheckListActivity.class).setup();
        // Waits for the first build's list before recreating, so the recreate happens after
        // loading has begun.
        awaitTicking(() -> list(controller.get()) != null);
        // a configuration change rebuilds the tabs
        CheckListActivity activity = controller.recreate().get();
        // the first page holds 10; the 11th comes with page 2
        awaitTicking(() -> list(activity) != null && list(activity).getAdapter().getItemCount() == 11);
        assertTrue(shows(list(activity), "业主10"));
        assertTrue(shows(list(activity), "待审核"));

        EditText edit = activity.findViewById(R.id.edit);
        edit.requestFocus();
        edit.setText("13900000003");
        // The done action starts the search; 13900000003 matches only the report of 业主3, so the
        // count drops to 1.
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        awaitTicking(() -> list(activity) != null && list(activity).getAdapter().getItemCount() == 1 && shows(list(activity), "业主3"));
    }

    @Test
    public void rowActionsReachTheServerAndReload() throws Exception {
        // The returned ids are used to read each report's server fields through field and stored.
        long passed = stand.submitHouse(USER, "WT-A", "甲", "13900000001", 1);
        long rejected = stand.submitHouse(USER, "WT-B", "乙", "13900000002", 1);
        long deleted = stand.submitHouse(USER, "WT-C", "丙", "13900000003", 1);
        login("admin");
        CheckListActivity activity = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        // 全部: each reloaded row shows its new state in a recycled row
        ((ViewPager2) activity.findViewById(R.id.viewPage)).setCurrentItem(3, false);
        awaitTicking(() -> row(list(activity), "丙") != null && row(list(activity), "甲") != null);

        row(list(activity), "甲").findViewById(R.id.pass_but).performClick();
        confirm();
        // Status "3" is what a pass writes; the row must also redraw with its new label.
        awaitTicking(() -> "3".equals(field(passed, "status")) && shows(row(list(activity), "甲"), "已通过")
                && row(list(activity), "乙") != null);
        // A passed row swaps its pass button for the start button.
        assertTrue(row(list(activity), "甲").findViewById(R.id.start_but).isShown());
        assertFalse(row(list(activity), "甲").findViewById(R.id.pass_but).isShown());

        row(list(activity), "乙").findViewById(R.id.reject_but).performClick();
        MaterialDialog reason = (MaterialDialog) ShadowDialog.getLatestDialog();
        ViewGroup form = (ViewGroup) reason.getView();
        // The reason input is the dialog form's third child, and the confirm button is the second
        // child of its last child.
        EditText input = (EditText) form.getChildAt(2);
        View go = ((ViewGroup) form.getChildAt(form.getChildCount() - 1)).getChildAt(1);
        // One character and 23 characters both keep the button disabled while 5 enables it, so the
        // accepted length lies between those.
        input.setText("糊");
        assertFalse(go.isEnabled());
        input.setText("照片不清晰，请在白天光线充足的时候重新拍摄一遍");
        assertFalse(go.isEnabled());
        input.setText("照片不清晰");
        assertTrue(go.isEnabled());
        go.performClick();
        // A reject writes status "2" and shows the reason on the row.
        awaitTicking(() -> "2".equals(field(rejected, "status")) && shows(row(list(activity), "乙"), "照片不清晰"));
        assertEquals("照片不清晰", field(rejected, "reject"));

        row(list(activity), "丙").findViewById(R.id.delete_dut).performClick();
        confirm();
        // stored returning null means the report is gone from the server.
        awaitTicking(() -> stored(deleted) == null && row(list(activity), "丙") == null && row(list(activity), "甲") != null);

        // a passed report can be opened for another submission
        row(list(activity), "甲").findViewById(R.id.start_but).performClick();
        confirm();
        awaitTicking(() -> "1".equals(field(passed, "status")) && shows(row(list(activity), "甲"), "待审核"));
    }

    @Test
    public void detailsShowTheReportAndTheAdminReviewsIt() throws Exception {
        long id = stand.submitHouse(USER, "WT-D", "丁", "13900000004", 1);
        login("admin");
        CheckListActivity list = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        awaitTicking(() -> row(list(list), "丁") != null);
        row(list(list), "丁").findViewById(R.id.details_but).performClick();
        // The details button only starts an activity, so the test builds DetailsHouseActivity from
        // that intent.
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailsHouseActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<DetailsHouseActivity> controller = Robolectric.buildActivity(DetailsHouseActivity.class, intent).setup();
        awaitTicking(() -> shows(controller.get().getWindow().getDecorView(), "WT-D"));
        // a configuration change recreates the screen and its first tab
        controller.recreate();
        DetailsHouseActivity details = controller.get();
        awaitTicking(() -> shows(details.getWindow().getDecorView(), "WT-D"));
        View screen = details.getWindow().getDecorView();
        // The owner, phone and estate come from the report as the server stores it.
        assertTrue(shows(screen, "丁") && shows(screen, "13900000004") && shows(screen, "天府花园"));

        ((ViewPager2) details.findViewById(R.id.viewPage)).setCurrentItem(1, false);
        // Page 1 lists the report's problem rows with their descriptions.
        awaitTicking(() -> shows(details.getWindow().getDecorView(), "客厅 - 地面 - 瓷砖空鼓 - 功能"));
        assertTrue(shows(details.getWindow().getDecorView(), "单块空鼓面积不大于15%"));
        details.findViewById(R.id.select_pic).performClick();
        assertNotNull(shadowOf(details).getNextStartedActivity()); // the picture preview

        details.findViewById(R.id.reject_but).performClick();
        MaterialDialog reason = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) reason.getView()).getChildAt(2)).setText("缺少签字");
        // click returns whether a view with that text was found and clicked.
        assertTrue(click(reason.getView(), details.getString(R.string.lab_continue)));
        awaitTicking(() -> "缺少签字".equals(field(id, "reject")));
        details.findViewById(R.id.pass_but).performClick();
        confirm();
        awaitTicking(() -> "3".equals(field(id, "status")));
        // Recreating while the second tab is shown must still restore the screen.
        controller.recreate(); // and again with the second tab shown
        awaitTicking(() -> shows(controller.get().getWindow().getDecorView(), "WT-D"));
    }
}
