/*
 * Opens MainActivity on the Mine tab and drives its menu rows by adapter position. Position 3 is
 * change password, 6 clear cache, 7 update specs and 8 about; a tenth row at 9 appears only after
 * login. Each test gets a fresh Stand, whose backend answers login and serves the seeded spec
 * data, and has the privacy flag stored. Results are read from toasts, dialogs, a scan for a
 * showing LoadingDialog, and row counts queried straight from the Room database. A change in menu
 * order shifts every position used here.
 */
package com.gartavex.ui.mine;

import static com.gartavex.Stand.*;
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
import com.gartavex.ui.mine.login.ServiceProtocolActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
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

import java.io.File;

/** The Mine tab's jobs, from its menu inside MainActivity. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h1400dp")
public class MineFragmentTest {
    /**
     * Created per test; its seed can be rewritten with reseed and its backend stopped to produce
     * failures.
     */
    private Stand stand;

    @Before
    public void up() throws Exception {
        stand = new Stand();
        // Stores the privacy clause as accepted in MMKV before any screen is built.
        MVUtils.put("privacy_clause", true);
    }

    @After
    public void down() throws Exception {
        stand.stop();
    }

    /**
     * Set by mine() so tests can read the activity behind the list, such as its started intents
     * and account text.
     */
    private MainActivity main;

    private RecyclerView mine() {
        // Builds a new MainActivity on every call, so calling mine() again after login gives a
        // list built for the logged-in state.
        main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_stu_view)).setSelectedItemId(R.id.mineFragment);
        // Runs pending main-looper work so the fragment is attached and the list bound before it
        // is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return main.findViewById(R.id.recycler_view);
    }

    private static void tap(RecyclerView list, int position) {
        // findViewHolderForAdapterPosition returns null for rows that have no laid-out view, so
        // every position tapped must fit on the screen set by the class's qualifiers.
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.gallery_but).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Checks every dialog shown so far, not only the latest, because a confirm dialog may have
     * been shown after the loading one.
     */
    private static boolean loading() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof LoadingDialog && dialog.isShowing()) {
                return true;
            }
        }
        return false;
    }

    private static long count(String sql) {
        // Reads only the first column of the first row, so sql must be a single-value query such
        // as COUNT(*).
        SupportSQLiteDatabase db = AppDatabase.create(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase();
        try (Cursor cursor = db.query(sql)) {
            cursor.moveToFirst();
            return cursor.getLong(0);
        }
    }

    /**
     * Fills the old, new and confirm fields and presses 确定, then runs the looper so that the
     * validation toast or the request has taken effect.
     */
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
        // When logged out the menu has 9 rows, and password reset only shows the 请登陆 toast (please
        // log in).
        assertEquals(9, list.getAdapter().getItemCount());
        tap(list, 3);
        assertEquals("请登陆", toast());

        assertTrue(login("13800000001", "123456"));
        list = mine();
        // Login adds a tenth row, log-off with the log_off icon at position 9, and the header
        // shows the account.
        assertEquals(10, list.getAdapter().getItemCount());
        ImageView logoutIcon = list.findViewHolderForAdapterPosition(9).itemView.findViewById(R.id.mine_image);
        assertEquals(R.drawable.log_off, shadowOf(logoutIcon.getDrawable()).getCreatedFromResId());
        assertEquals("账号：13800000001", text(main, R.id.account_text));
        tap(list, 3);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The field checks run before any request: an empty old password and a mismatched
        // confirmation each show a toast and leave the dialog open.
        fill(dialog, "", "654321", "654321");
        assertEquals("旧密码不能为空", toast());
        fill(dialog, "123456", "654321", "654320");
        assertEquals("密码不一致", toast());
        assertTrue(dialog.isShowing());

        // a wrong old password: the server's message in its own dialog
        fill(dialog, "111111", "654321", "654321");
        await(() -> !dialog.isShowing());
        assertNotNull(find(dialog(), "修改密码失败，旧密码错误"));

        tap(list, 3);
        Dialog again = ShadowDialog.getLatestDialog();
        fill(again, "123456", "654321", "654321");
        await(() -> !again.isShowing());
        assertEquals("修改密码成功", toast());
        // The new password is checked against the backend itself: the old one no longer logs in
        // and the new one does.
        assertFalse(login("13800000001", "123456"));
        assertTrue(login("13800000001", "654321"));
    }

    /**
     * The tables that clear cache must empty. Each gets a row with id 1 first and must count 0
     * afterwards.
     */
    private static final String[] CACHE = {"ReportList", "HouseData", "HouseDetails", "HeatData", "HeatDetails", "AirData", "AirDetails"};

    @Test
    public void clearCacheEmptiesTheSevenTablesAndThePictures() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SupportSQLiteDatabase db = AppDatabase.create(app).getOpenHelper().getWritableDatabase();
        for (String table : CACHE) {
            // Only id is given, so these inserts need the other columns to accept their defaults.
            db.execSQL("INSERT INTO " + table + " (id) VALUES (1)");
        }
        // A file in the external Pictures dir shows that pictures are deleted along with the rows.
        File pictures = app.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        assertTrue(new File(pictures, "p.jpg").createNewFile());

        tap(mine(), 6);
        click(ShadowDialog.getLatestDialog(), "确认");
        // The LoadingDialog must be up right after confirming and gone once the success toast has
        // appeared.
        assertTrue(loading());
        await(() -> "清空缓存数据成功".equals(toast()));
        assertFalse(loading());
        for (String table : CACHE) {
            assertEquals(table, 0, count("SELECT COUNT(*) FROM " + table));
        }
        assertFalse(new File(pictures, "p.jpg").exists());
    }

    @Test
    public void updateSpecsReloadsTheThreeTablesFromTheServer() {
        assertTrue(login("13800000001", "123456"));
        // A stale row with an id the backend does not send; its removal shows the table is
        // replaced rather than merged.
        AppDatabase.create(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO SpecsGoods (id, name) VALUES (999999, '旧规范')");
        tap(mine(), 7);
        click(ShadowDialog.getLatestDialog(), "确认");
        assertTrue(loading());
        await(() -> "更新规范数据成功".equals(toast()));
        assertFalse(loading());
        assertEquals(0, count("SELECT COUNT(*) FROM SpecsGoods WHERE id = 999999"));
        // Each table holds exactly the specs the backend served, with nothing left over from
        // before.
        assertEquals(5, count("SELECT COUNT(*) FROM SpecsGoods"));
        assertEquals(4, count("SELECT COUNT(*) FROM SpecsHair"));
        assertEquals(4, count("SELECT COUNT(*) FROM SpecsHeat"));
    }

    @Test
    public void updateSpecsClosesTheLoadingDialogAndKeepsTheStoredSpecsOnEveryFailure() throws Exception {
        // a server that fails on the hair specs (one record without parentId), then no server at all;
        // what is stored stays
        stand.reseed(seed -> seed.getAsJsonObject("specs").getAsJsonArray("hair").get(0).getAsJsonObject().remove("parentId"));
        assertTrue(login("13800000001", "123456"));
        AppDatabase.create(RuntimeEnvironment.getApplication()).getOpenHelper().getWritableDatabase()
                .execSQL("INSERT INTO SpecsHair (id, name) VALUES (999999, '旧规范')");
        RecyclerView list = mine();
        tap(list, 7);
        click(ShadowDialog.getLatestDialog(), "确认");
        assertTrue(loading());
        await(() -> !loading());
        // The failure toast is 异常 (error). Goods had arrived before hair failed, so the goods
        // table still holds its 5 rows.
        assertEquals("异常", toast());
        assertEquals(5, count("SELECT COUNT(*) FROM SpecsGoods"));
        // the specs that failed to arrive keep the stored ones
        assertEquals(1, count("SELECT COUNT(*) FROM SpecsHair WHERE id = 999999"));

        // With the backend stopped, the request fails outright; the loading dialog must still
        // close, and goods keep their rows.
        stand.backend.stop();
        tap(list, 7);
        click(ShadowDialog.getLatestDialog(), "确认");
        assertTrue(loading());
        await(() -> !loading());
        assertEquals(5, count("SELECT COUNT(*) FROM SpecsGoods"));
    }

    @Test
    public void aboutShowsTheVersionAndBothProtocols() {
        // Position 8 starts AboutActivity, which the test builds from the started intent.
        tap(mine(), 8);
        Intent intent = shadowOf(main).getNextStartedActivity();
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, intent).setup().get();
        assertEquals("1.0.0", text(about, R.id.version));
        // Each protocol link starts ServiceProtocolActivity with a policy extra. The page must
        // show that extra's text and a protocol body longer than 100 characters.
        for (int id : new int[]{R.id.tv_user_protocol, R.id.tv_privacy_protocol}) {
            about.findViewById(id).performClick();
            ServiceProtocolActivity page = Robolectric.buildActivity(ServiceProtocolActivity.class,
                    shadowOf(about).getNextStartedActivity()).setup().get();
            assertTrue(((TextView) page.findViewById(R.id.tv_protocol_text)).getText().length() > 100);
            assertNotNull(find(page.getWindow().getDecorView(), page.getIntent().getStringExtra("policy")));
        }
    }
}
