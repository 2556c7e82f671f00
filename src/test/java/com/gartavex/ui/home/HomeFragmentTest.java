/*
 * Tests MainActivity's home tab under Robolectric on a fixed phone-sized screen. Each test starts
 * its own Stand and stores privacy_clause before any activity is built. home() builds the activity
 * and waits until the "验房报告" entry is drawn. Activities launched by clicks are read back as
 * intents and, where needed, built from those intents.
 */
package com.gartavex.ui.home;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.gartavex.MainActivity;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.room.AppDatabase;
import com.gartavex.ui.home.house.HouseEditActivity;
import com.gartavex.ui.home.house.HouseListActivity;
import com.gartavex.ui.home.report.ReportListActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Home tab: the grid opens its screens only after login; "更多" lists the local reports and opens their editor. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class HomeFragmentTest {
    private Stand stand;

    @Before
    public void up() throws Exception {
        stand = new Stand();
        // This is stored before home() builds MainActivity, so the flag is already in place when
        // the activity starts.
        MVUtils.put("privacy_clause", true);
    }

    @After
    public void down() throws Exception {
        stand.stop();
    }

    private static MainActivity home() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> find(main.getWindow().getDecorView(), "验房报告") != null);
        return main;
    }

    @Test
    public void gridAsksToLogInThenOpensItsScreen() {
        MainActivity main = home();
        View root = main.getWindow().getDecorView();
        click(root, "验房报告");
        assertEquals("请登陆", toast());
        // getNextStartedActivity removes the queued intent, so null here proves that the click
        // made before login started nothing.
        assertNull(shadowOf(main).getNextStartedActivity());

        login("13800000002");
        click(root, "验房报告");
        assertEquals(HouseListActivity.class.getName(), started(main).getComponent().getClassName());
    }

    @Test
    public void moreListsLocalReportsAndOpensTheEditor() {
        HouseListActivity list = newRecord();
        // newRecord leaves behind the intent that opens the editor. Its id keys the record, and
        // the record's nusend is the text the home list must show.
        long id = started(list).getLongExtra("id", 0);
        String nusend = io(AppDatabase.create(list).getHouseDataDao().getById((int) id)).getNusend();
        MainActivity main = home();
        View root = main.getWindow().getDecorView();
        // The home list fills in asynchronously, so the test waits for the local number before
        // clicking "更多".
        await(() -> find(root, nusend) != null);

        click(root, "更多");
        // ReportListActivity is built from the very intent the "更多" click started, so it receives
        // exactly those extras.
        ReportListActivity reports = Robolectric.buildActivity(ReportListActivity.class, started(main)).setup().get();
        await(() -> find(reports.getWindow().getDecorView(), nusend) != null);
        click(reports.getWindow().getDecorView(), nusend);
        Intent edit = started(reports);
        assertEquals(HouseEditActivity.class.getName(), edit.getComponent().getClassName());
        // The editor must open the same record that newRecord created, with appType "辅验".
        assertEquals(id, edit.getLongExtra("id", 0));
        assertEquals("辅验", edit.getStringExtra("appType"));
    }
}
