package com.gartavex.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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
import com.gartavex.ui.mine.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;
import com.luck.picture.lib.config.SelectorConfig;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.io.FileOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;
import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

/** House inspection record: create (local number) → fields → detail row with a photo → submit, seen by the server; delete. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class HouseRecordTest {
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
        int id = (int) intent.getLongExtra("id", 0);
        AppDatabase db = AppDatabase.create(list);
        String nusend = get(db.getHouseDataDao().getById(id)).getNusend();
        ActivityController<HouseEditActivity> controller = Robolectric.buildActivity(HouseEditActivity.class, intent).setup();
        HouseEditActivity edit = controller.get();
        Stand.await(() -> nusend.contentEquals(((TextView) edit.findViewById(R.id.orerd_text)).getText()));

        // 基础信息: typed fields are bound to the record and saved with the city pick and the end of the inspection
        int[] ids = {R.id.name_text, R.id.phone_text, R.id.worker_name_text, R.id.build_name_text, R.id.house_num_text, R.id.area_text};
        String[] values = {"王女士", "13900000001", "李四", "1栋", "101", "89"};
        for (int i = 0; i < ids.length; i++) {
            ((EditText) edit.findViewById(ids[i])).setText(values[i]);
        }
        edit.findViewById(R.id.city_text).performClick();
        ((EditText) find(dialog(), "省")).setText("四川省");
        ((EditText) find(dialog(), "市")).setText("成都市");
        tap(dialog(), "确定");
        edit.findViewById(R.id.end_dut).performClick();
        tap(dialog(), "确认");
        Stand.await(() -> get(db.getHouseDataDao().getById(id)).getEndTime() != null);
        assertEquals("四川省成都市", get(db.getHouseDataDao().getById(id)).getCity());
        assertEquals("王女士", get(db.getReportListDao().getByReportId(id, "1")).getName());

        // 问题列表: a detail row from the server's specs, then its photo as the picture selector hands it back
        ((TabLayout) edit.findViewById(R.id.tab_layout)).getTabAt(1).select();
        Stand.await(() -> edit.findViewById(R.id.add_right) != null);
        edit.findViewById(R.id.add_right).performClick();
        HouseSpecsActivity specs = Robolectric.buildActivity(HouseSpecsActivity.class, started(edit)).setup().get();
        tap(specs.findViewById(R.id.specsTitle), "更新");
        tap(dialog(), "确认");
        Stand.await(() -> find(specs.getWindow().getDecorView(), "插座面板松动") != null);
        tap(specs.getWindow().getDecorView(), "插座面板松动");
        tap(dialog(), "确定");
        Stand.await(specs::isFinishing);
        assertEquals("1", get(db.getHouseDataDao().getById(id)).getTotalProblem());
        controller.pause().stop().restart().resume();
        RecyclerView grid = edit.findViewById(R.id.two_recycler);
        Stand.await(() -> grid.getChildCount() == 1);
        grid.getChildAt(0).findViewById(R.id.select_pic).performClick();
        tap(dialog(), "从相册选择");
        pick(edit);
        Stand.await(() -> get(db.getHouseDetailsDao().selectByReportIds(id)).get(0).getPath() != null);

        tap(edit.findViewById(R.id.title_report), "提交");
        Stand.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("数据上传成功", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertTrue(get(db.getHouseDetailsDao().selectByReportIds(id)).get(0).getSrc().startsWith(HouseEditActivity.OSSPATH));
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("gartavex.server") + "report/check/app/person").openConnection();
        c.setRequestProperty("Authorization", "Bearer " + MVUtils.getString("access_token"));
        String rows = new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(rows, rows.contains(nusend) && rows.contains("王女士"));
    }

    @Test
    public void deleteRemovesRecordDetailsAndListRow() {
        HouseListActivity list = newRecord();
        int id = (int) started(list).getLongExtra("id", 0);
        AppDatabase db = AppDatabase.create(list);
        HouseDetails detail = new HouseDetails();
        detail.setHouseId(id);
        detail.setValue("客厅");
        get(db.getHouseDetailsDao().insert(detail));
        RecyclerView rows = list.findViewById(R.id.recycler);
        Stand.await(() -> rows.getChildCount() == 1);

        rows.getChildAt(0).findViewById(R.id.details_list).performLongClick();
        tap(dialog(), "确认");
        Stand.await(() -> rows.getChildCount() == 0);
        String user = MVUtils.getString("user_id");
        assertTrue(first(db.getHouseDataDao().getAll(user)).isEmpty());
        assertTrue(get(db.getHouseDetailsDao().selectByReportIds(id)).isEmpty());
        assertTrue(first(db.getReportListDao().getAll(user)).isEmpty());
    }

    /** Trade 1 (13800000001) limits: ending needs 30 minutes, submitting a 精装 初验 needs at least 1 problem. */
    @Test
    public void tradeLimitsGateEndAndSubmit() {
        login("13800000001");
        HouseData data = new HouseData();
        data.setUserId(MVUtils.getString("user_id"));
        data.setNusend("WT1");
        data.setStartTime(DateUtils.getTime());
        data.setHouseType("精装");
        data.setAppType("验房");
        data.setCheckType("初验");
        for (String field : new String[]{"Name", "Phone", "WorkerName", "City", "BuildName", "HouseNum", "Area", "LocalSrc", "Textarea", "Size"}) {
            ReflectionHelpers.callInstanceMethod(data, "set" + field, ReflectionHelpers.ClassParameter.from(String.class, "x"));
        }
        data.setTotalProblem("0");
        AppDatabase db = AppDatabase.create(RuntimeEnvironment.getApplication());
        data.setId(get(db.getHouseDataDao().insert(data)).intValue());
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), HouseEditActivity.class)
                .putExtra("id", (long) data.getId()).putExtra("houseType", "精装").putExtra("appType", "验房");
        HouseEditActivity edit = Robolectric.buildActivity(HouseEditActivity.class, intent).setup().get();
        Stand.await(() -> "WT1".contentEquals(((TextView) edit.findViewById(R.id.orerd_text)).getText()));

        edit.findViewById(R.id.end_dut).performClick();
        assertNotNull(find(dialog(), "验房时长不足《30》分钟，请耐心等待"));
        data.setEndTime(DateUtils.getTime());
        db.getHouseDataDao().update(data).subscribeOn(Schedulers.io()).blockingAwait();
        tap(edit.findViewById(R.id.title_report), "提交");
        Stand.await(() -> ShadowAlertDialog.getLatestAlertDialog() != null);
        assertEquals("总问题条数不足1条", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
    }

    /** Hands the picture selector's result listener a picture file, compressed by the engine PictureTool gave it. */
    private static void pick(Activity activity) throws Exception {
        File file = new File(activity.getCacheDir(), "wall.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        SelectorConfig config = SelectorProviders.getInstance().getSelectorConfig();
        LocalMedia media = LocalMedia.generateLocalMedia(file.getPath(), "image/png");
        ArrayList<Uri> source = new ArrayList<>(List.of(Uri.fromFile(file)));
        config.compressFileEngine.onStartCompress(activity, source, (src, compressed) -> media.setCompressPath(compressed));
        assertNotNull(media.getCompressPath());
        config.onResultCallListener.onResult(new ArrayList<>(List.of(media)));
    }

    /** Logs in through LoginActivity as a seed user: 13800000002 makes numbers locally and has no limits. */
    static void login(String user) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.stv_phone)).setText(user);
        ((EditText) login.findViewById(R.id.stv_password)).setText("123456");
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.login_but).performClick();
        Stand.await(login::isFinishing);
    }

    /** Logs in, opens the house list and creates a 精装-辅验 record; the list then starts its editor. */
    static HouseListActivity newRecord() {
        login("13800000002");
        HouseListActivity list = Robolectric.buildActivity(HouseListActivity.class).setup().get();
        ViewGroup title = list.findViewById(R.id.reportTitle);
        ((ViewGroup) title.getChildAt(2)).getChildAt(0).performClick();
        tap(dialog(), "精装-辅验");
        return list;
    }

    static Intent started(Activity activity) {
        Intent[] next = new Intent[1];
        Stand.await(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** The window of the latest dialog still showing (loading spinners aside). */
    static View dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && !(dialogs.get(i) instanceof LoadingDialog)) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog");
    }

    /** Clicks the view showing the text, or its nearest parent that takes clicks. */
    static void tap(View root, String text) {
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** The first shown view whose text (or hint) is the text. */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (text.equals(String.valueOf(((TextView) view).getText())) || text.equals(String.valueOf(((TextView) view).getHint())))) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** Room refuses queries on the main thread (the test's thread). */
    static <T> T get(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    static <T> T first(Flowable<T> flowable) {
        return flowable.subscribeOn(Schedulers.io()).blockingFirst();
    }
}
