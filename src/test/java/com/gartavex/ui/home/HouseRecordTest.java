/*
 * Robolectric tests that drive the house inspection screens against the local back-end and object
 * storage servers that Stand starts before each test and stops after it. The tests create records
 * through HouseListActivity and fill and submit them in HouseEditActivity. They check the results
 * in the app's Room database through Stand.io, in the server's lists through Stand.api, and in the
 * dialogs shown. The steps inside each test must keep their order, because each step awaits the
 * database or view state that the one before it produces.
 */
package com.gartavex.ui.home;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.DateUtils;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HouseData;
import com.gartavex.room.admin.HouseDetails;
import com.gartavex.ui.home.house.HouseEditActivity;
import com.gartavex.ui.home.house.HouseListActivity;
import com.gartavex.ui.home.house.HouseSpecsActivity;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.schedulers.Schedulers;

/** House inspection record: create (local number) → fields → detail row with a photo → submit, seen by the server; delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseRecordTest {
    /**
     * A fresh Stand per test, so each test gets its own servers, free ports and seed data.
     */
    private Stand stand;

    @Before
    public void up() throws Exception {
        stand = new Stand();
    }

    @After
    public void down() throws Exception {
        stand.stop();
    }

    @Test
    public void createFillPhotoSubmitIsListedByServer() throws Exception {
        HouseListActivity list = newRecord();
        Intent intent = started(list);
        // The list passes the new record's row id as a long extra, while the Room DAOs used here
        // take an int.
        int id = (int) intent.getLongExtra("id", 0);
        AppDatabase db = AppDatabase.create(list);
        // The locally made number is read back from Room so that both the edit screen's header and
        // the server's list can be matched against it.
        String nusend = io(db.getHouseDataDao().getById(id)).getNusend();
        ActivityController<HouseEditActivity> controller = Robolectric.buildActivity(HouseEditActivity.class, intent).setup();
        HouseEditActivity edit = controller.get();
        // Once the header shows the record's number, the screen has loaded the record and typing
        // into its fields is meaningful.
        await(() -> nusend.contentEquals(((TextView) edit.findViewById(R.id.orerd_text)).getText()));

        // 基础信息: typed fields are bound to the record and saved with the city pick and the end of the inspection
        int[] ids = {R.id.name_text, R.id.phone_text, R.id.worker_name_text, R.id.build_name_text, R.id.house_num_text, R.id.area_text};
        String[] values = {"王女士", "13900000001", "李四", "1栋", "101", "89"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) edit.findViewById(ids[i])).setText(values[i]);
        }
        // The picker's fields are found by their hints 省 and 市, and only these two are filled; the
        // saved city is their join, 四川省 + 成都市 = 四川省成都市.
        edit.findViewById(R.id.city_text).performClick();
        ((EditText) find(dialog(), "省")).setText("四川省");
        ((EditText) find(dialog(), "市")).setText("成都市");
        click(dialog(), "确定");
        edit.findViewById(R.id.end_dut).performClick();
        click(dialog(), "确认");
        // Waiting for EndTime to be written means the typed fields saved along with it are in the
        // database before they are checked.
        await(() -> io(db.getHouseDataDao().getById(id)).getEndTime() != null);
        assertEquals("四川省成都市", io(db.getHouseDataDao().getById(id)).getCity());
        // getByReportId takes the record id and "1"; the row it returns must carry the owner's
        // name typed above.
        assertEquals("王女士", io(db.getReportListDao().getByReportId(id, "1")).getName());

        // 问题列表: a detail row from the server's specs, then its photo as the picture selector hands it back
        ((TabLayout) edit.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> edit.findViewById(R.id.add_right) != null);
        edit.findViewById(R.id.add_right).performClick();
        HouseSpecsActivity specs = Robolectric.buildActivity(HouseSpecsActivity.class, started(edit)).setup().get();
        // 更新 loads the specs from the server only after its confirm dialog, hence the wait for the
        // 插座面板松动 item before clicking it.
        click(specs.findViewById(R.id.specsTitle), "更新");
        click(dialog(), "确认");
        await(() -> find(specs.getWindow().getDecorView(), "插座面板松动") != null);
        click(specs.getWindow().getDecorView(), "插座面板松动");
        click(dialog(), "确定");
        await(specs::isFinishing);
        // One item chosen and confirmed gives one problem, so TotalProblem reads "1" once the
        // specs screen has finished.
        assertEquals("1", io(db.getHouseDataDao().getById(id)).getTotalProblem());
        // The edit screen goes through stop and resume, as when coming back from the specs screen,
        // before the grid is expected to hold the one new row.
        controller.pause().stop().restart().resume();
        RecyclerView grid = edit.findViewById(R.id.two_recycler);
        await(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.select_pic).performClick();
        // After the gallery option is chosen, pick feeds the selector's result listener directly
        // instead of opening a gallery app.
        click(dialog(), "从相册选择");
        pick(edit);
        // The photo counts as attached once the record's first detail row in Room has a local
        // path.
        await(() -> io(db.getHouseDetailsDao().selectByReportIds(id)).get(0).getPath() != null);

        await(() -> grid.getChildAt(0).findViewById(R.id.up_pic).getVisibility() == View.VISIBLE);
        // a configuration change with both tabs built, then the submit
        HouseEditActivity again = controller.recreate().get();
        click(again.findViewById(R.id.title_report), "提交");
        await(() -> message() != null);
        assertEquals("数据上传成功", message());
        // After the upload, the detail's src starts with OSSPATH instead of the local path,
        // showing that the photo went through object storage.
        assertTrue(io(db.getHouseDetailsDao().selectByReportIds(id)).get(0).getSrc().startsWith(HouseEditActivity.OSSPATH));
        // A null user makes the call with the app's own session token, so the server is asked with
        // the same login the app submitted with.
        String rows = api("GET", "report/check/app/person", null, null).toString();
        assertTrue(rows, rows.contains(nusend) && rows.contains("王女士"));
    }

    @Test
    public void keyIssueTextIsSavedWhenAnotherAreaIsPicked() {
        login("13800000002");
        HouseListActivity list = Robolectric.buildActivity(HouseListActivity.class).setup().get();
        titleAction(list, R.id.reportTitle);
        click(dialog(), "精装-验房");
        Intent intent = started(list);
        int id = (int) intent.getLongExtra("id", 0);
        HouseEditActivity edit = Robolectric.buildActivity(HouseEditActivity.class, intent).setup().get();
        ((TabLayout) edit.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> find(edit.getWindow().getDecorView(), "合同标准") != null);
        EditText keyIssue = edit.findViewById(R.id.problem_text);
        // The field is focused first as a user would focus it; picking another area then takes
        // focus away, and the test requires the text to be saved at that moment.
        keyIssue.requestFocus();
        keyIssue.setText("入户门划伤");
        click(edit.findViewById(R.id.one_recycler), "合同标准");
        // A fresh AppDatabase handle reads Textarea from Room, and the wait ends once the typed
        // text has been written.
        await(() -> "入户门划伤".equals(io(AppDatabase.create(edit).getHouseDataDao().getById(id)).getTextarea()));
    }

    @Test
    public void deleteRemovesRecordDetailsAndListRow() throws Exception {
        login("13800000002");
        // A second list is set up and destroyed before the record exists; after settle, its item
        // count of 0 shows that it did not pick up the new row.
        ActivityController<HouseListActivity> closed = Robolectric.buildActivity(HouseListActivity.class).setup();
        closed.pause().stop().destroy();
        HouseListActivity list = newRecord();
        int id = (int) started(list).getLongExtra("id", 0);
        AppDatabase db = AppDatabase.create(list);
        // A detail row is inserted directly, so the delete can be checked to remove details too
        // and not only the record.
        HouseDetails detail = new HouseDetails();
        detail.setHouseId(id);
        detail.setValue("客厅");
        io(db.getHouseDetailsDao().insert(detail));
        RecyclerView rows = list.findViewById(R.id.recycler);
        await(() -> rows.getChildCount() == 1);
        settle(); // a closed list no longer follows the table
        assertEquals(0, ((RecyclerView) closed.get().findViewById(R.id.recycler)).getAdapter().getItemCount());

        // A long press on the row's details list opens the delete confirmation.
        rows.getChildAt(0).findViewById(R.id.details_list).performLongClick();
        click(dialog(), "确认");
        await(() -> rows.getChildCount() == 0);
        String user = MVUtils.getString("user_id");
        // The record, its details and its list row must all be gone: the record and report tables
        // are read per user id, the details per record id.
        assertTrue(io(db.getHouseDataDao().getAll(user).firstOrError()).isEmpty());
        assertTrue(io(db.getHouseDetailsDao().selectByReportIds(id)).isEmpty());
        assertTrue(io(db.getReportListDao().getAll(user).firstOrError()).isEmpty());
    }

    /** Trade 1 (13800000001) limits: ending needs 30 minutes, submitting a 精装 初验 needs at least 1 problem. */
    @Test
    public void tradeLimitsGateEndAndSubmit() {
        login("13800000001");
        HouseData data = new HouseData();
        data.setUserId(MVUtils.getString("user_id"));
        data.setNusend("WT1");
        // The start time is now, so ending straight away falls short of the 30-minute minimum.
        data.setStartTime(DateUtils.getTime());
        data.setHouseType("精装");
        data.setAppType("验房");
        data.setCheckType("初验");
        // Every required text field is set to "x" by reflection, so only the time and
        // problem-count limits can stop ending and submitting.
        for (String field : new String[]{"Name", "Phone", "WorkerName", "City", "BuildName", "HouseNum", "Area", "LocalSrc", "Textarea", "Size"}) {
            ReflectionHelpers.callInstanceMethod(data, "set" + field, ReflectionHelpers.ClassParameter.from(String.class, "x"));
        }
        // Zero problems is below the 精装 初验 minimum of one, which the submit below must refuse.
        data.setTotalProblem("0");
        AppDatabase db = AppDatabase.create(RuntimeEnvironment.getApplication());
        // insert returns the new row id as a long; the record keeps it as an int, and the intent
        // passes it back as a long extra, as the list screen does.
        data.setId(io(db.getHouseDataDao().insert(data)).intValue());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseEditActivity.class)
                .putExtra("id", (long) data.getId()).putExtra("houseType", "精装").putExtra("appType", "验房");
        HouseEditActivity edit = Robolectric.buildActivity(HouseEditActivity.class, intent).setup().get();
        await(() -> "WT1".contentEquals(((TextView) edit.findViewById(R.id.orerd_text)).getText()));

        edit.findViewById(R.id.end_dut).performClick();
        assertNotNull(find(dialog(), "验房时长不足《30》分钟，请耐心等待"));
        // EndTime is written straight to Room, so the submit can be tried without waiting 30
        // minutes.
        data.setEndTime(DateUtils.getTime());
        db.getHouseDataDao().update(data).subscribeOn(Schedulers.io()).blockingAwait();
        click(edit.findViewById(R.id.title_report), "提交");
        await(() -> message() != null);
        assertEquals("总问题条数不足1条", message());
    }

    /** Hands the picture selector's result listener a picture file, compressed by the engine PictureTool gave it. */
    private static void pick(Activity activity) throws Exception {
        // A small 64 by 48 PNG written to the cache directory is the picked picture.
        File file = new File(activity.getCacheDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // Read from the selector's shared providers, so pick must run after the app has opened the
        // picker with the 从相册选择 click.
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
        ArrayList<Uri> source = new ArrayList<>(List.of(Uri.fromFile(file)));
        // The compress callback stores the compressed path on the media, and the assert right
        // after requires that callback to have run before the result is delivered.
        config.compressFileEngine.onStartCompress(activity, source, (src, compressed) -> media.setCompressPath(compressed));
        assertNotNull(media.getCompressPath());
        // Handing the one-item list to the result listener is what a finished pick does; the
        // caller then waits for the path to reach Room.
        config.onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }
}
