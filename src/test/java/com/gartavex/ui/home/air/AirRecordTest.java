/*
 * Drives the air-test screens end to end under Robolectric, reading results back from Room and
 * from the server through the Stand helpers. The first test logs in, follows the intent that
 * AirListActivity starts into AirEditActivity, and fills the basic-info tab. It then fills the
 * six-result problem tab and attaches a photo. Next it recreates the activity, submits, and checks
 * the server's person list and the OSS directory. Last, it long-presses the row on the
 * still-living list screen to delete it. The second test enters two dispatch numbers and checks
 * that only the one the server knows yields a local record.
 */
package com.gartavex.ui.home.air;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.AirData;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.nio.file.Files;

/** The air-test job: create a record, fill it, photo, submit to the stand-in servers; delete it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AirRecordTest {
    /**
     * Created in start and stopped in stop, so each test runs against its own instance.
     */
    private Stand stand;

    @Before
    public void start() throws Exception {
        stand = new Stand();
        cameraApp();
    }

    @After
    public void stop() throws Exception {
        stand.stop();
    }

    @Test
    public void createFillPhotoSubmitThenDelete() throws Exception {
        login("13800000002");
        // A database handle held by the test only to read back what the activities saved.
        AppDatabase db = AppDatabase.create(RuntimeEnvironment.getApplication());
        AirListActivity list = Robolectric.buildActivity(AirListActivity.class).setup().get();
        titleAction(list, R.id.title);
        Intent open = started(list);
        ActivityController<AirEditActivity> controller = Robolectric.buildActivity(AirEditActivity.class, open).setup();
        AirEditActivity edit = controller.get();
        // The new record's id; with the default 0 every getById lookup below would miss it.
        int id = open.getIntExtra("id", 0);

        // 基础信息: each field saves on focus loss
        EditText start = edit.findViewById(R.id.check_date);
        // Waits until the screen has filled in its check date, meaning the record has loaded,
        // before any field is typed.
        await(() -> start.length() > 0);
        type(edit, R.id.name, "赵先生");
        type(edit, R.id.phone, "13900000002");
        type(edit, R.id.build_name_text, "3栋");
        type(edit, R.id.house_num_text, "502");
        type(edit, R.id.warm, "22");
        type(edit, R.id.wet, "45");
        type(edit, R.id.decoration, "精装");
        type(edit, R.id.dress_date, "2024-02-01");
        type(edit, R.id.close_date, "2024-05-01");
        pickCity(edit, R.id.city_text);
        // end_dut asks for confirmation in a dialog, and only the click on 确认 sets the end time
        // checked below.
        edit.findViewById(R.id.end_dut).performClick();
        click(ShadowDialog.getLatestDialog(), "确认");
        // Polls until city, end time and close date are all stored, which shows the focus-loss
        // saves went through.
        await(() -> {
            AirData d = io(db.getAirDataDao().getById(id));
            return "四川省成都市高新区".equals(d.getCity()) && d.getEndTime() != null && "2024-05-01".equals(d.getCloseDate());
        });

        // 问题列表: six results, pass/fail, one photo
        ((TabLayout) edit.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab's views exist only once the tab is built, so the loop waits for result0.
        await(() -> edit.findViewById(R.id.result0) != null);
        String[] results = {"0.05", "0.01", "0.02", "0.30", "0.10", "0.05"};
        for (int i = 0; i < 6; i++) {
            // A final copy of i for the lambda below, which cannot capture the changing loop
            // variable.
            int n = i;
            EditText result = edit.findViewById(new int[]{R.id.result0, R.id.result1, R.id.result2, R.id.result3, R.id.result4, R.id.result5}[i]);
            // Focus, text, then focus loss, as a user would, because the save runs on focus loss.
            result.requestFocus();
            result.setText(results[i]);
            result.clearFocus();
            // Each value must land in the one detail row of this record, not in a new row per
            // field.
            await(() -> io(db.getAirDetailsDao().getByAirId(id)).size() == 1
                    && io(db.getAirDetailsDao().getByAirId(id)).get(0).getData().contains(results[n]));
            // After only the first of six values, reporting is refused with an incomplete-data
            // message naming the room.
            if (i == 0) { // the six results are all filled or none
                titleAction(edit, R.id.title_report);
                await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("《客厅》 数据不完整"));
            }
        }
        // With the values above, index 3 (0.30) is judged failing and index 0 (0.05) passing.
        assertEquals("不合格", ((TextView) edit.findViewById(R.id.pass3)).getText().toString());
        assertEquals("合格", ((TextView) edit.findViewById(R.id.pass0)).getText().toString());
        edit.findViewById(R.id.add_two).performClick();
        takePhoto(edit);
        // The photo shows up as a "path" key inside the detail row's airData text.
        await(() -> io(db.getAirDetailsDao().getByAirId(id)).get(0).getAirData().contains("\"path\""));

        // 提交 after a configuration change with both tabs built: OSS token, upload, POST /report/file/air
        AirEditActivity again = controller.recreate().get();
        titleAction(again, R.id.title_report);
        await(() -> ShadowDialog.getLatestDialog() != null && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("数据上传成功"));
        // The nusend is set on the record by the submission and is used to find it in the server's
        // list.
        String nusend = io(db.getAirDataDao().getById(id)).getNusend();
        String mine = api("GET", "report/check/app/person", null, null).toString();
        assertTrue(mine, mine.contains(nusend) && mine.contains("\"reportType\":\"3\""));
        // try-with-resources closes the walk stream; any .jpg under ossDir proves the photo was
        // uploaded.
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(stand.ossDir)) {
            assertTrue(files.anyMatch(p -> p.toString().endsWith(".jpg")));
        }

        // 长按删除: record, its details and its list row go
        RecyclerView rows = list.findViewById(R.id.recycler);
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.details_list).performLongClick();
        click(ShadowDialog.getLatestDialog(), "确认");
        await(() -> rows.getAdapter().getItemCount() == 0);
        // Deletion must clear the record, its detail rows and the user's report list.
        assertEquals(0, io(db.getAirDataDao().getAll(MVUtils.getString("user_id")).firstOrError()).size());
        assertEquals(0, io(db.getAirDetailsDao().getByAirId(id)).size());
        assertTrue(io(db.getReportListDao().getAll(MVUtils.getString("user_id")).firstOrError()).isEmpty());
    }

    /** Trade 1 takes dispatches: the number is asked for and checked by the server, which fills the owner in. */
    @Test
    public void dispatchNumberComesFromTheServer() {
        // This account's list asks for a dispatch number in a dialog instead of creating a record
        // directly.
        login("13800000001");
        AppDatabase db = AppDatabase.create(RuntimeEnvironment.getApplication());
        AirListActivity list = Robolectric.buildActivity(AirListActivity.class).setup().get();
        for (String number : new String[]{"WT000", "WT202405200002"}) {
            titleAction(list, R.id.title);
            // The dialog opened by the title action just before, holding the number field.
            Dialog ask = ShadowDialog.getLatestDialog();
            ((EditText) ask.findViewById(R.id.number_text)).setText(number);
            click(ask, list.getString(R.string.lab_submit));
        }
        // the unknown number got the server's refusal and made nothing
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> texts(d.getWindow().getDecorView()).contains("委托编号不存在")));
        Intent open = shadowOf(list).getNextStartedActivity();
        AirData air = io(db.getAirDataDao().getById(open.getIntExtra("id", 0)));
        // The owner's name was not typed; it comes from the server's answer for that number.
        assertEquals("WT202405200002", air.getNusend());
        assertEquals("赵先生", air.getName());
        // Exactly one record, so the refused number created nothing.
        assertEquals(1, io(db.getAirDataDao().getAll(MVUtils.getString("user_id")).firstOrError()).size());
    }
}
