package com.gartavex.ui.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.Environment;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.sqlite.db.SupportSQLiteDatabase;

import com.gartavex.MainActivity;
import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.room.AppDatabase;
import com.gartavex.ui.mine.about.AboutActivity;
import com.gartavex.ui.mine.login.LoginActivity;
import com.gartavex.ui.mine.login.ServiceProtocolActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;

import stub.backend.BackendServer;

/** The Mine tab's jobs, from its menu inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class MineFragmentTest {
    private Stand stand;

    @Before
    public void up() throws Exception {
        stand = new Stand();
        MVUtils.put("privacy_clause", true);
    }

    @After
    public void down() throws Exception {
        stand.stop();
    }

    /** Logs in through the login screen; true when it closed after a login the server accepted. */
    static boolean login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.stv_phone)).setText(user);
        ((EditText) login.findViewById(R.id.stv_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.login_but).performClick();
        Stand.await(() -> login.isFinishing() || !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        return login.isFinishing();
    }

    /** The first text view under root showing the given text, or null. */
    static View find(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            View found = find(((ViewGroup) root).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static void click(Dialog dialog, String text) {
        find(dialog.getWindow().getDecorView(), text).performClick();
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    private MainActivity main;

    private RecyclerView mine() {
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_stu_view)).setSelectedItemId(R.id.mineFragment);
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.recycler_view);
    }

    private static void tap(RecyclerView list, int position) {
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.gallery_but).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static long count(String sql) {
        SupportSQLiteDatabase db = AppDatabase.create(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    private static void fill(Dialog dialog, String old, String neu, String ack) {
        ((EditText) dialog.findViewById(R.id.old_pass)).setText(old);
        ((EditText) dialog.findViewById(R.id.new_pass)).setText(neu);
        ((EditText) dialog.findViewById(R.id.ack_pass)).setText(ack);
        click(dialog, "确定");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void resetPasswordChecksTheFieldsThenTheServerTakesTheNewOne() {
        RecyclerView list = mine();
        assertEquals(9, list.getAdapter().getItemCount());
        tap(list, 3);
        assertEquals("请登陆", toast());

        assertTrue(login("13800000001", "123456"));
        list = mine();
        assertEquals(10, list.getAdapter().getItemCount());
        ImageView logoutIcon = list.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.mine_image);
        assertEquals(R.drawable.log_off, shadowOf(logoutIcon.getDrawable()).getCreatedFromResId());
        assertEquals("账号：13800000001", ((TextView) main.findViewById(R.id.account_text)).getText().toString());
        tap(list, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        fill(dialog, "", "654321", "654321");
        assertEquals("旧密码不能为空", toast());
        fill(dialog, "123456", "654321", "654320");
        assertEquals("密码不一致", toast());
        assertTrue(dialog.isShowing());

        // a wrong old password: the server's message in its own dialog
        fill(dialog, "111111", "654321", "654321");
        Stand.await(() -> !dialog.isShowing());
        assertNotNull(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "修改密码失败，旧密码错误"));

        tap(list, 3);
        Dialog again = ShadowDialog.getLatestDialog();
        fill(again, "123456", "654321", "654321");
        Stand.await(() -> !again.isShowing());
        assertEquals("修改密码成功", toast());
        assertFalse(login("13800000001", "123456"));
        assertTrue(login("13800000001", "654321"));
    }

    private static final String[] CACHE = {"ReportList", "HouseData", "HouseDetails", "HeatData", "HeatDetails", "AirData", "AirDetails"};

    @Test
    public void clearCacheEmptiesTheSevenTablesAndThePictures() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SupportSQLiteDatabase db = AppDatabase.create(app).getOpenHelper().getWritableDatabase();
        for (String table : CACHE) {
            db.execSQL("INSERT INTO " + table + " (id) VALUES (1)");
        }
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(pictures, "p.jpg").createNewFile());

        tap(mine(), 6);
        click(ShadowDialog.getLatestDialog(), "确认");
        assertTrue(loading());
        Stand.await(() -> "清空缓存数据成功".equals(toast()));
        assertFalse(loading());
        for (String table : CACHE) {
            assertEquals(table, 0, count("SELECT COUNT(*) FROM " + table));
        }
        assertFalse(new File(pictures, "p.jpg").exists());
    }

    @Test
    public void updateSpecsReloadsTheThreeTablesFromTheServer() {
        assertTrue(login("13800000001", "123456"));
        AppDatabase.create(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO SpecsGoods (id, name) VALUES (999999, '旧规范')");
        tap(mine(), 7);
        click(ShadowDialog.getLatestDialog(), "确认");
        assertTrue(loading());
        Stand.await(() -> "更新规范数据成功".equals(toast()));
        assertFalse(loading());
        assertEquals(0, count("SELECT COUNT(*) FROM SpecsGoods WHERE id = 999999"));
        assertEquals(5, count("SELECT COUNT(*) FROM SpecsGoods"));
        assertEquals(4, count("SELECT COUNT(*) FROM SpecsHair"));
        assertEquals(4, count("SELECT COUNT(*) FROM SpecsHeat"));
    }

    @Test
    public void updateSpecsClosesTheLoadingDialogOnEveryFailure() throws Exception {
        // a server that fails on the hair specs (one record without parentId), then no server at all
        JsonObject seed = JsonParser.parseString(new String(Files.readAllBytes(Paths.get("stubs/server/stub/backend/seed.json")),
                StandardCharsets.UTF_8)).getAsJsonObject();
        seed.getAsJsonObject("specs").getAsJsonArray("hair").get(0).getAsJsonObject().remove("parentId");
        Path seedFile = Files.createTempFile("seed", ".json");
        Files.write(seedFile, seed.toString().getBytes(StandardCharsets.UTF_8));
        stand.backend.stop();
        BackendServer broken = new BackendServer(seedFile, stand.ossDir);
        System.setProperty("gartavex.server", "http://127.0.0.1:" + broken.start(0) + "/");
        assertTrue(login("13800000001", "123456"));
        RecyclerView list = mine();
        tap(list, 7);
        click(ShadowDialog.getLatestDialog(), "确认");
        assertTrue(loading());
        Stand.await(() -> !loading());
        assertEquals("异常", toast());
        assertEquals(5, count("SELECT COUNT(*) FROM SpecsGoods"));
        assertEquals(0, count("SELECT COUNT(*) FROM SpecsHair"));

        broken.stop();
        tap(list, 7);
        click(ShadowDialog.getLatestDialog(), "确认");
        assertTrue(loading());
        Stand.await(() -> !loading());
    }

    @Test
    public void aboutShowsTheVersionAndBothProtocols() {
        tap(mine(), 8);
        Intent intent = shadowOf(main).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("1.0.0", ((TextView) about.findViewById(R.id.version)).getText().toString());
        for (int id : new int[]{R.id.tv_user_protocol, R.id.tv_privacy_protocol}) {
            about.findViewById(id).performClick();
            ServiceProtocolActivity page = Robolectric.buildActivity(ServiceProtocolActivity.class,
                    shadowOf(about).getNextStartedActivity()).setup().get();
            assertTrue(((TextView) page.findViewById(R.id.tv_protocol_text)).getText().length() > 100);
            assertNotNull(find(page.getWindow().getDecorView(), page.getIntent().getStringExtra("policy")));
        }
    }
}
