/*
 * Drives the thermal-job screens end to end under Robolectric, reading results back from Room. It
 * creates a record of the chosen house type from HeatListActivity and fills the basic tab of
 * HeatEditActivity. On the problem tab it adds a spec picked in HeatSpecsActivity, while the edit
 * screen is paused and stopped as if covered. A report attempt is refused until the spec row has a
 * photo. After a recreate it submits, checks the server's person list and the uploaded image URL,
 * then deletes the record from the list.
 */
package com.gartavex.ui.home.heat;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HeatData;
import com.gartavex.room.admin.HeatDetails;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

/** The heat (thermal) job: create, fill, choose a spec, photo, submit to the stand-in servers; delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HeatRecordTest {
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
    public void createFillSpecPhotoSubmitThenDelete() throws Exception {
        login("13800000002");
        AppDatabase db = AppDatabase.create(RuntimeEnvironment.getApplication());
        HeatListActivity list = Robolectric.buildActivity(HeatListActivity.class).setup().get();
        titleAction(list, R.id.title);
        // The title action first asks for a house type; 精装 picked here is checked as the record's
        // house type below.
        click(ShadowDialog.getLatestDialog(), "精装");
        Intent open = started(list);
        ActivityController<HeatEditActivity> controller = Robolectric.buildActivity(HeatEditActivity.class, open).setup();
        HeatEditActivity edit = controller.get();
        int id = open.getIntExtra("id", 0);

        // 基础信息
        EditText worker = edit.findViewById(R.id.worker_name_text);
        // The worker name is filled in by the screen itself, so waiting for it shows the record
        // has loaded before typing.
        await(() -> worker.length() > 0);
        type(edit, R.id.name_text, "钱女士");
        type(edit, R.id.phone_text, "13900000003");
        type(edit, R.id.build_name_text, "益州大道200号3栋");
        type(edit, R.id.house_num_text, "502");
        type(edit, R.id.area_text, "120");
        pickCity(edit, R.id.city_text);
        edit.findViewById(R.id.end_dut).performClick();
        click(ShadowDialog.getLatestDialog(), "确认");
        await(() -> {
            HeatData d = io(db.getHeatDataDao().getById(id));
            return "四川省成都市高新区".equals(d.getCity()) && d.getEndTime() != null && "120".equals(d.getArea())
                    && "精装".equals(d.getHouseType());
        });

        // 问题列表: the key-problem text, then a spec from the table the server fills
        ((TabLayout) edit.findViewById(R.id.tab_layout)).getTabAt(1).select();
        // The second tab's views are built only after the tab is selected, so poll waits for the
        // text field.
        poll(() -> edit.findViewById(R.id.problem_text));
        type(edit, R.id.problem_text, "客厅墙面渗水");
        await(() -> "客厅墙面渗水".equals(io(db.getHeatDataDao().getById(id)).getTextarea()));
        edit.findViewById(R.id.add_right).performClick();
        Intent specs = started(edit);
        // The edit screen is paused and stopped while the spec screen is on top, as Android would
        // do, and restarted once that screen finishes.
        controller.pause().stop();
        HeatSpecsActivity spec = Robolectric.buildActivity(HeatSpecsActivity.class, specs).setup().get();
        titleAction(spec, R.id.specsTitle);
        // Confirming this dialog loads the spec table from the server, which the next wait looks
        // for.
        click(ShadowDialog.getLatestDialog(), "确认");
        await(() -> texts(spec.findViewById(R.id.linkage)).contains("墙体渗水"));
        click(spec.findViewById(R.id.linkage), "墙体渗水");
        click(ShadowDialog.getLatestDialog(), edit.getString(R.string.lab_submit));
        // Submitting the chosen spec finishes the spec screen.
        await(spec::isFinishing);
        controller.restart().resume();
        // The spec adds one detail row, filed as a key problem on the wall, and raises the
        // record's problem total to 1.
        HeatDetails row = io(db.getHeatDetailsDao().selectByHeatIds(id)).get(0);
        assertEquals("重点问题", row.getValue());
        assertEquals("墙体", row.getPart());
        assertEquals("1", io(db.getHeatDataDao().getById(id)).getTotalProblem());

        // a row without its photo is refused, then the photo
        titleAction(edit, R.id.title_report);
        await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("《重点问题》存在图片未上传"));
        RecyclerView rows = edit.findViewById(R.id.two_recycler);
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.select_pic).performClick();
        takePhoto(edit);
        // The photo is stored as a local path on the detail row.
        await(() -> io(db.getHeatDetailsDao().getById(row.getId())).getPath() != null);

        // 提交, after a configuration change with both tabs built
        HeatEditActivity again = controller.recreate().get();
        titleAction(again, R.id.title_report);
        await(() -> texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("数据上传成功"));
        String nusend = io(db.getHeatDataDao().getById(id)).getNusend();
        String mine = api("GET", "report/check/app/person", null, null).toString();
        // Thermal reports are listed with reportType "2".
        assertTrue(mine, mine.contains(nusend) && mine.contains("\"reportType\":\"2\""));
        // After upload the row's src holds the remote URL, which starts with http.
        assertTrue(io(db.getHeatDetailsDao().getById(row.getId())).getSrc().startsWith("http"));

        // 长按删除
        RecyclerView records = list.findViewById(R.id.recycler);
        // The list activity from the start still shows the one record.
        await(() -> records.getChildCount() == 1);
        records.getChildAt(0).findViewById(R.id.details_list).performLongClick();
        click(ShadowDialog.getLatestDialog(), "确认");
        await(() -> records.getAdapter().getItemCount() == 0);
        // Deletion must clear the details and the user's report list.
        assertEquals(0, io(db.getHeatDetailsDao().selectByHeatIds(id)).size());
        assertTrue(io(db.getReportListDao().getAll(MVUtils.getString("user_id")).firstOrError()).isEmpty());
    }
}
