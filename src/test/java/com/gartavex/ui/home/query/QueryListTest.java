/*
 * Checks report lookup by client phone against a report created and passed through the API as an
 * inspector and admin. The test logs in, searches a phone with no report, then the right one. It
 * downloads the report's PDF and CSV into the app's downloads directory. Last, it closes the
 * screen while a download runs and checks that the file still completes without a new message.
 */
package com.gartavex.ui.home.query;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Environment;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.Stand;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/** 报告查询: a report submitted for a client's phone is found by that phone and its PDF downloaded. */
@RunWith(RobolectricTestRunner.class)
public class QueryListTest {
    private Stand stand;

    @Before
    public void setUp() throws Exception {
        // Created in setUp and stopped in tearDown, so each test has its own instance.
        stand = new Stand();
    }

    @After
    public void tearDown() throws Exception {
        stand.stop();
    }

    /** Types a phone and presses done, which runs the search. */
    private static void search(QueryListActivity query, String phone) {
        EditText edit = query.findViewById(R.id.edit);
        edit.requestFocus();
        edit.setText(phone);
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
    }

    @Test
    public void findsTheReportByPhoneAndDownloadsItsPdf() throws Exception {
        // Creates the report as the inspector account and keeps the id the server returns in data.
        String id = api("POST", "report/file/one", "13800000001",
                "{\"nusend\":\"WT1\",\"name\":\"王五\",\"phone\":\"13900000009\",\"city\":\"成都\"}").get("data").getAsString();
        // The admin passes the report before it is searched for.
        api("GET", "report/check/app/pass?id=" + id, "admin", null);
        login("13800000001");

        ActivityController<QueryListActivity> controller = Robolectric.buildActivity(QueryListActivity.class).setup();
        QueryListActivity query = controller.get();
        search(query, "13900000008");
        // A phone with no report ends in a toast and no rows.
        await(() -> "未查询到报告".equals(toast()));
        search(query, "13900000009");
        RecyclerView list = query.findViewById(R.id.recycler_view);
        await(() -> list.getChildCount() > 0);
        assertEquals("王五", ((TextView) list.getChildAt(0).findViewById(R.id.query_name)).getText().toString());
        assertEquals("验房", ((TextView) list.getChildAt(0).findViewById(R.id.report_type)).getText().toString());

        list.getChildAt(0).findViewById(R.id.iv_check_pdf).performClick();
        // message returns the latest dialog text; String.valueOf keeps the check false while there
        // is none yet.
        await(() -> String.valueOf(message()).startsWith("文件已保存到："));
        File pdf = new File(message().substring("文件已保存到：".length()));
        // The file lands in the app's external downloads directory, named report-<id>.pdf.
        assertEquals(new File(query.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS), "report-" + id + ".pdf"), pdf);
        // ISO-8859-1 maps each byte to one char, so the header can be compared as text.
        assertTrue(new String(Files.readAllBytes(pdf.toPath()), "ISO-8859-1").startsWith("%PDF"));

        list.getChildAt(0).findViewById(R.id.iv_check_excel).performClick();
        await(() -> message().endsWith("report-" + id + ".csv"));
        // The CSV sits next to the PDF, and its UTF-8 text includes the report's city.
        assertTrue(new String(Files.readAllBytes(pdf.toPath().resolveSibling("report-" + id + ".csv")), "UTF-8").contains("成都"));

        // a download still running when the screen is closed ends without a dialog on that screen
        long size = pdf.length();
        assertTrue(pdf.delete());
        list.getChildAt(0).findViewById(R.id.iv_check_pdf).performClick();
        controller.pause().stop().destroy();
        // The download goes on after destroy and rewrites the file to its earlier size.
        await(() -> pdf.length() == size);
        settle();
        // The last message is still the CSV one, so the finished download showed nothing on the
        // destroyed screen.
        assertTrue(message().endsWith("report-" + id + ".csv"));
    }
}
