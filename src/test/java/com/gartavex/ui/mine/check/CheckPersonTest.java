/*
 * Checks the user's own report list in `CheckPersonActivity` against `Stand`, on a very tall
 * screen and with the privacy clause already accepted. Reports are submitted through the stand for
 * the user and for another account, and only then does the user log in. The tests check that only
 * the user's reports are listed, that a deleted report disappears both from the server and from
 * the list, and that details open the activity matching the report type, without review buttons.
 * Configuration changes are simulated with `recreate()` to show that the tabs rebuild with their
 * content.
 */
package com.gartavex.ui.mine.check;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.ui.home.check.details.DetailsHouseActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

/** 核查中心: the user's own reports, delete, and details without the review buttons. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CheckPersonTest {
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
    public void listsOwnReportsDeletesAndOpensDetails() throws Exception {
        // The returned ids are kept so the test can check the details intent and the server's
        // record.
        long kept = stand.submitHouse(USER, "WT-K", "留", "13900000005", 1);
        long deleted = stand.submitHouse(USER, "WT-X", "删", "13900000006", 1);
        // This report belongs to another account and must never appear in the user's list.
        stand.submitHouse("admin", "WT-O", "他人", "13900000007", 1);
        login(USER);
        ActivityController<CheckPersonActivity> controller = Robolectric.buildActivity(CheckPersonActivity.class).setup();
        // The test waits for the list so that the recreation below happens with the tabs already
        // built.
        awaitTicking(() -> shownList(controller.get().getWindow().getDecorView(), R.id.recycler_view) != null);
        // a configuration change rebuilds the tabs
        CheckPersonActivity activity = controller.recreate().get();
        // Views are read from the recreated activity, because the ones from before recreation are
        // no longer shown.
        View screen = activity.getWindow().getDecorView();
        // Rows are found by the reporter name shown in them.
        awaitTicking(() -> row(shownList(screen, R.id.recycler_view), "删") != null && row(shownList(screen, R.id.recycler_view), "留") != null);
        assertFalse(shows(screen, "他人"));

        row(shownList(screen, R.id.recycler_view), "删").findViewById(R.id.delete_dut).performClick();
        // Deleting asks for confirmation, which this accepts.
        confirm();
        // The test waits until the report is gone from the server and from the list, while the
        // kept report is still shown.
        awaitTicking(() -> stored(deleted) == null && row(shownList(screen, R.id.recycler_view), "删") == null
                && row(shownList(screen, R.id.recycler_view), "留") != null);

        // The list is fetched again because the delete can rebuild the shown page.
        RecyclerView list = shownList(screen, R.id.recycler_view);
        row(list, "留").findViewById(R.id.details_but).performClick();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // The default of 0 would mean the `id` extra was missing.
        assertEquals(kept, intent.getLongExtra("id", 0));
        DetailsHouseActivity details = Robolectric.buildActivity(DetailsHouseActivity.class, intent).setup().get();
        awaitTicking(() -> shows(details.getWindow().getDecorView(), "WT-K"));
        // Both review buttons are hidden when the details come from the user's own list.
        assertEquals(View.GONE, details.findViewById(R.id.pass_but).getVisibility());
        assertEquals(View.GONE, details.findViewById(R.id.reject_but).getVisibility());
    }

    @Test
    public void heatAndAirReportsOpenTheirOwnDetails() throws Exception {
        stand.submit(USER, "report/file/heat", "heat/H1.jpg", "{\"nusend\":\"WT-H\",\"name\":\"热\",\"phone\":\"13900000008\","
                + "\"totalProblem\":1,\"problemListOne\":[{\"value\":\"墙体\",\"picListOne\":[{\"src\":\"https://oss.storage.example/heat/H1.jpg\","
                + "\"region\":\"墙体\",\"part\":\"东墙\",\"project\":\"墙体渗水\",\"problem\":\"2\"}]}]}");
        // A single room of measured items is sent with the air report.
        StringBuilder items = new StringBuilder(); // the air screen records six measured items per room
        for (String item : new String[]{"甲醛", "苯", "甲苯", "二甲苯", "TVOC", "氨"}) {
            // A comma goes before every item except the first.
            items.append(items.length() == 0 ? "" : ",").append("{\"item\":\"").append(item).append("\",\"result\":\"0.05\",\"pass\":\"合格\"}");
        }
        stand.submit(USER, "report/file/air", "air/A1.jpg", "{\"nusend\":\"WT-Q\",\"name\":\"气\",\"phone\":\"13900000009\","
                + "\"workerName\":\"王五\",\"problemListFour\":[{\"region\":\"主卧\",\"picListfour\":[" + items + "]}],"
                + "\"datalist\":[{\"region\":\"主卧\",\"src\":\"https://oss.files-host.example/air/A1.jpg\"}]}");
        login(USER);
        CheckPersonActivity activity = Robolectric.buildActivity(CheckPersonActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Each case holds the reporter name, the expected details activity and a text shown on its
        // second tab.
        String[][] cases = {{"热", "DetailsHeatActivity", "墙体 - 东墙 - 墙体渗水 - 功能"}, {"气", "DetailsAirActivity", "二甲苯"}};
        for (String[] c : cases) {
            awaitTicking(() -> row(shownList(screen, R.id.recycler_view), c[0]) != null);
            row(shownList(screen, R.id.recycler_view), c[0]).findViewById(R.id.details_but).performClick();
            Intent intent = shadowOf(activity).getNextStartedActivity();
            // Only the class's simple name is compared, with the package part stripped.
            assertEquals(c[1], intent.getComponent().getShortClassName().replaceAll(".*\\.", ""));
            // The class named in the intent is loaded and built as an `Activity`, so one loop can
            // serve both report types.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent).setup();
            Activity details = controller.get();
            awaitTicking(() -> shows(details.getWindow().getDecorView(), c[0]));
            ((ViewPager2) details.findViewById(R.id.viewPage)).setCurrentItem(1, false);
            awaitTicking(() -> shows(details.getWindow().getDecorView(), c[2]));
            controller.recreate(); // a configuration change with both tabs built
            // The recreated activity has to show the report again, which shows that both tabs
            // rebuild.
            awaitTicking(() -> shows(controller.get().getWindow().getDecorView(), c[0]));
        }
    }
}
