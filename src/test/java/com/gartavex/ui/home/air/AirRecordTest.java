package com.gartavex.ui.home.air;

import static com.gartavex.Stand.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.AirData;
import com.gartavex.ui.mine.login.LoginActivity;
import com.google.android.material.tabs.TabLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Scanner;

/** The air-test job: create a record, fill it, photo, submit to the stand-in servers; delete it. Its helpers serve HeatRecordTest too. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AirRecordTest {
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
        login("13800000002", "123456");
        AppDatabase db = AppDatabase.create(RuntimeEnvironment.getApplication());
        AirListActivity list = Robolectric.buildActivity(AirListActivity.class).setup().get();
        titleAction(list, R.id.title);
        Intent open = poll(() -> shadowOf(list).getNextStartedActivity());
        AirEditActivity edit = Robolectric.buildActivity(AirEditActivity.class, open).setup().get();
        int id = open.getIntExtra("id", 0);

        // 基础信息: each field saves on focus loss
        EditText start = edit.findViewById(R.id.check_date);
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
        edit.findViewById(R.id.end_dut).performClick();
        click(ShadowDialog.getLatestDialog(), "确认");
        await(() -> {
            AirData d = q(db.getAirDataDao().getById(id));
            return "四川省成都市高新区".equals(d.getCity()) && d.getEndTime() != null && "2024-05-01".equals(d.getCloseDate());
        });

        // 问题列表: six results, pass/fail, one photo
        ((TabLayout) edit.findViewById(R.id.tab_layout)).getTabAt(1).select();
        await(() -> edit.findViewById(R.id.result0) != null);
        String[] results = {"0.05", "0.01", "0.02", "0.30", "0.10", "0.05"};
        for (int i = 0; i < 6; i++) {
            int n = i;
            EditText result = edit.findViewById(new int[]{R.id.result0, R.id.result1, R.id.result2, R.id.result3, R.id.result4, R.id.result5}[i]);
            result.requestFocus();
            result.setText(results[i]);
            result.clearFocus();
            await(() -> q(db.getAirDetailsDao().getByAirId(id)).size() == 1
                    && q(db.getAirDetailsDao().getByAirId(id)).get(0).getData().contains(results[n]));
            if (i == 0) { // the six results are all filled or none
                titleAction(edit, R.id.title_report);
                await(() -> text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("《客厅》 数据不完整"));
            }
        }
        assertEquals("不合格", ((TextView) edit.findViewById(R.id.pass3)).getText().toString());
        assertEquals("合格", ((TextView) edit.findViewById(R.id.pass0)).getText().toString());
        edit.findViewById(R.id.add_two).performClick();
        takePhoto(edit);
        await(() -> q(db.getAirDetailsDao().getByAirId(id)).get(0).getAirData().contains("\"path\""));

        // 提交: OSS token, upload, POST /report/file/air
        titleAction(edit, R.id.title_report);
        await(() -> ShadowDialog.getLatestDialog() != null && text(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("数据上传成功"));
        String nusend = q(db.getAirDataDao().getById(id)).getNusend();
        String mine = get("report/check/app/person");
        assertTrue(mine, mine.contains(nusend) && mine.contains("\"reportType\":\"3\""));
        try (java.util.stream.Stream<java.nio.file.Path> files = Files.walk(stand.ossDir)) {
            assertTrue(files.anyMatch(p -> p.toString().endsWith(".jpg")));
        }

        // 长按删除: record, its details and its list row go
        RecyclerView rows = list.findViewById(R.id.recycler);
        await(() -> rows.getChildCount() == 1);
        rows.getChildAt(0).findViewById(R.id.details_list).performLongClick();
        click(ShadowDialog.getLatestDialog(), "确认");
        await(() -> rows.getAdapter().getItemCount() == 0);
        assertEquals(0, q(db.getAirDataDao().getAll(MVUtils.getString("user_id")).firstOrError()).size());
        assertEquals(0, q(db.getAirDetailsDao().getByAirId(id)).size());
        assertTrue(q(db.getReportListDao().getAll(MVUtils.getString("user_id")).firstOrError()).isEmpty());
    }

    /** Trade 1 takes dispatches: the number is asked for and checked by the server, which fills the owner in. */
    @Test
    public void dispatchNumberComesFromTheServer() {
        login("13800000001", "123456");
        AppDatabase db = AppDatabase.create(RuntimeEnvironment.getApplication());
        AirListActivity list = Robolectric.buildActivity(AirListActivity.class).setup().get();
        for (String number : new String[]{"WT000", "WT202405200002"}) {
            titleAction(list, R.id.title);
            Dialog ask = ShadowDialog.getLatestDialog();
            ((EditText) ask.findViewById(R.id.number_text)).setText(number);
            click(ask, list.getString(R.string.lab_submit));
        }
        // the unknown number got the server's refusal and made nothing
        await(() -> shadowOf(list).peekNextStartedActivity() != null);
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> text(d.getWindow().getDecorView()).contains("委托编号不存在")));
        Intent open = shadowOf(list).getNextStartedActivity();
        AirData air = q(db.getAirDataDao().getById(open.getIntExtra("id", 0)));
        assertEquals("WT202405200002", air.getNusend());
        assertEquals("赵先生", air.getName());
        assertEquals(1, q(db.getAirDataDao().getAll(MVUtils.getString("user_id")).firstOrError()).size());
    }

    /** The device has a camera app, and the user lets the app use the camera. */
    public static void cameraApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        android.content.pm.ResolveInfo camera = new android.content.pm.ResolveInfo();
        camera.activityInfo = new android.content.pm.ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** The address picker: province, city, district, OK. */
    public static void pickCity(Activity activity, int field) {
        activity.findViewById(field).performClick();
        Dialog city = ShadowDialog.getLatestDialog();
        String[] parts = {"四川省", "成都市", "高新区"};
        for (int i = 0; i < 3; i++) {
            ((EditText) find(city.getWindow().getDecorView(), EditText.class, i)).setText(parts[i]);
        }
        click(city, "确定");
    }

    public static void login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.stv_phone)).setText(user);
        ((EditText) login.findViewById(R.id.stv_password)).setText(password);
        ((android.widget.CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.login_but).performClick();
        await(() -> login.isFinishing() && MVUtils.getString("sys_user") != null);
    }

    /** From the open source sheet: 相机, then the camera app writes a picture to the output the app asked for and returns OK. */
    public static void takePhoto(Activity activity) throws Exception {
        // PictureSelector drops taps within 600 ms of its last one (kept across tests here, while the clock restarts)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMinutes(1));
        click(ShadowDialog.getLatestDialog(), "相机");
        org.robolectric.shadows.ShadowActivity.IntentForResult camera = poll(() -> {
            org.robolectric.shadows.ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
            return next == null || MediaStore.ACTION_IMAGE_CAPTURE.equals(next.intent.getAction()) ? next : null;
        });
        Uri out = camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
        Bitmap bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(0xFF3366CC);
        try (OutputStream os = activity.getContentResolver().openOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 90, os);
        }
        shadowOf(activity).receiveResult(camera.intent, Activity.RESULT_OK, new Intent().putExtra(MediaStore.EXTRA_OUTPUT, out));
    }

    public static void titleAction(Activity activity, int titleBar) {
        ViewGroup bar = activity.findViewById(titleBar);
        ((ViewGroup) bar.getChildAt(2)).getChildAt(0).performClick();
    }

    public static void type(Activity activity, int id, String value) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(value);
        field.clearFocus();
    }

    /** Room refuses the main thread. */
    public static <T> T q(io.reactivex.Single<T> query) {
        return query.subscribeOn(io.reactivex.schedulers.Schedulers.io()).blockingGet();
    }

    @SuppressWarnings("unchecked")
    public static <T> T poll(java.util.function.Supplier<T> supplier) {
        Object[] box = new Object[1];
        await(() -> (box[0] = supplier.get()) != null);
        return (T) box[0];
    }

    public static void click(Dialog dialog, String label) {
        click(dialog.getWindow().getDecorView(), label);
    }

    /** Taps the view showing the label, or its nearest ancestor that takes taps. */
    public static void click(View root, String label) {
        View view = byText(root, label);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    public static View byText(View view, String label) {
        if (view instanceof TextView && label.contentEquals(((TextView) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = byText(((ViewGroup) view).getChildAt(i), label);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static View find(View view, Class<?> type, int index) {
        java.util.List<View> all = new java.util.ArrayList<>();
        collect(view, type, all);
        return all.get(index);
    }

    private static void collect(View view, Class<?> type, java.util.List<View> all) {
        if (type.isInstance(view)) {
            all.add(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), type, all);
            }
        }
    }

    public static String text(View view) {
        StringBuilder sb = new StringBuilder();
        if (view instanceof TextView) {
            sb.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                sb.append(text(((ViewGroup) view).getChildAt(i)));
            }
        }
        return sb.toString();
    }

    public static String get(String path) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("gartavex.server") + path).openConnection();
        c.setRequestProperty("Authorization", "Bearer " + MVUtils.getString("access_token"));
        try (Scanner s = new Scanner(c.getInputStream(), StandardCharsets.UTF_8.name()).useDelimiter("\\A")) {
            return s.hasNext() ? s.next() : "";
        }
    }
}
