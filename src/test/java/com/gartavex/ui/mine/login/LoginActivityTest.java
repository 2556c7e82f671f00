/*
 * Drives the login and registration screens through Robolectric and checks both the views and the
 * values MVUtils holds afterwards. The first test walks one session from start to end: it opens
 * login from the Mine header, fails once, succeeds, replays the return to MainActivity, then logs
 * out through the Mine menu's confirm dialog. The second test opens registration from the login
 * screen and presses its button after each field is filled, reading the toast that each press
 * leaves. Every test builds its own Stand and stops it afterwards.
 */
package com.gartavex.ui.mine.login;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.MainActivity;
import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.ui.mine.enroll.EnrollActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

/** Login from the Mine header, register's field checks, logout from the Mine menu. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    /**
     * The session keys. After logout, each of these must read null again.
     */
    private static final String[] SESSION = {"access_token", "refresh_token", "user_name", "sys_user", "nick_name", "user_id"};
    private Stand stand;

    @Before
    public void setUp() throws Exception {
        stand = new Stand();
        // Stored before any activity is built, so every screen in these tests starts with this
        // flag already set.
        MVUtils.put("privacy_clause", true);
    }

    @After
    public void tearDown() throws Exception {
        // JUnit runs this even when a test fails, so the Stand is stopped before the next test
        // creates its own.
        stand.stop();
    }

    /**
     * Robolectric records a started activity instead of launching it. This method takes the most
     * recent recorded intent, checks that it targets the expected class, and builds that activity
     * from the same intent through setup(). If no intent was recorded, getNextStartedActivity
     * gives null and the call fails with a NullPointerException at getComponent.
     */
    private static Activity next(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return (Activity) Robolectric.buildActivity(expected.asSubclass(Activity.class), intent).setup().get();
    }

    @Test
    public void loginFromMineStoresSessionAndLogoutRemovesIt() {
        // setup() takes MainActivity through create, start and resume and makes it visible, so its
        // views can be clicked.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        ((BottomNavigationView) main.get().findViewById(R.id.nav_stu_view)).setSelectedItemId(R.id.mineFragment);
        // The account text lives on the Mine page, so the test goes on only once that view can be
        // found after the tab switch.
        await(() -> main.get().findViewById(R.id.account_text) != null);
        assertEquals("账号未登录  请登录！", text(main.get(), R.id.account_text));
        // While logged out, clicking the header must start LoginActivity, which next() checks.
        main.get().findViewById(R.id.linear).performClick();
        LoginActivity login = (LoginActivity) next(main.get(), LoginActivity.class);

        // the protocol box gates the login button
        CheckBox box = login.findViewById(R.id.cb_protocol);
        View button = login.findViewById(R.id.login_but);
        // With the box unchecked the login button starts disabled. The toggles below prove the
        // button follows the box both ways, and they leave the box checked for the attempts.
        assertFalse(button.isEnabled());
        box.setChecked(true);
        assertTrue(button.isEnabled());
        box.setChecked(false);
        assertFalse(button.isEnabled());
        box.setChecked(true);

        ((TextView) login.findViewById(R.id.stv_phone)).setText("13800000001");
        ((TextView) login.findViewById(R.id.stv_password)).setText("654321");
        // The first attempt uses a wrong password. The expected result is a MaterialDialog showing
        // the error text, with no access_token stored.
        button.performClick();
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        assertTrue(texts(dialog()).contains("用户不存在/密码错误"));
        assertNull(MVUtils.getString("access_token"));
        ShadowDialog.getLatestDialog().dismiss();

        ((TextView) login.findViewById(R.id.stv_password)).setText("123456");
        button.performClick();
        // With the right password the login screen finishes itself. The stored session is read
        // only after that.
        await(login::isFinishing);
        assertEquals("13800000001", MVUtils.getString("user_name"));
        assertEquals("张三", MVUtils.getString("nick_name"));
        assertEquals("2", MVUtils.getString("user_id"));
        assertTrue(MVUtils.getString("sys_user").contains("\"userName\":\"13800000001\""));
        // Calling isEmpty on a missing token throws, so this line also fails when no refresh token
        // was stored.
        assertFalse(MVUtils.getString("refresh_token").isEmpty());

        // The login activity was built by its own controller, so its finishing does not move
        // MainActivity. The return to MainActivity is therefore replayed by hand before the header
        // is read again.
        main.pause().stop().restart().start().resume();
        assertEquals("姓名：张三", text(main.get(), R.id.work_name));
        assertEquals("账号：13800000001", text(main.get(), R.id.account_text));

        // logout: the tenth row of the Mine menu, then confirm
        RecyclerView list = main.get().findViewById(R.id.recycler_view);
        // There are ten rows while logged in and nine after logout, so the last row exists only
        // while a session exists.
        assertEquals(10, list.getAdapter().getItemCount());
        // RecyclerView creates holders only for rows it has laid out, so row 9 is scrolled to and
        // awaited before its holder is read.
        list.scrollToPosition(9);
        await(() -> list.findViewHolderForAdapterPosition(9) != null);
        View row = list.findViewHolderForAdapterPosition(9).itemView;
        assertEquals("退出登录", ((TextView) row.findViewById(R.id.title)).getText().toString());
        row.performClick();
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(texts(confirm.getWindow().getDecorView()).contains("确定退出登陆"));
        assertTrue(click(confirm, "确认"));
        for (String key : SESSION) {
            // The key is the assertion message, so a failure names the key that survived logout.
            assertNull(key, MVUtils.getString(key));
        }
        assertEquals("账号未登录  请登录！", text(main.get(), R.id.account_text));
        assertEquals(9, list.getAdapter().getItemCount());
    }

    @Test
    public void registerChecksItsFieldsInOrder() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.enroll).performClick();
        EnrollActivity enroll = (EnrollActivity) next(login, EnrollActivity.class);
        View button = enroll.findViewById(R.id.enroll_but);
        // As on the login screen, the register button stays disabled until the protocol box is
        // checked.
        assertFalse(button.isEnabled());
        ((CheckBox) enroll.findViewById(R.id.cb_protocol)).setChecked(true);
        assertTrue(button.isEnabled());

        // Each step holds the field to type into, the text to type, and the toast the next press
        // must show. A null text types nothing, so the 0 id is never looked up. Typed text stays
        // between steps, so each press trips the next check in order: empty account, empty
        // password, empty confirmation, a mismatch (abc123 against abc124), then success once the
        // confirmation is retyped.
        Object[][] steps = {
                {0, null, "账号不能为空"},
                {R.id.account_number, "13800000009", "密码不能为空"},
                {R.id.password, "abc123", "再次确认密码不能为空"},
                {R.id.Confirm_password, "abc124", "两次密码不一致"},
                {R.id.Confirm_password, "abc123", "账号注册成功"},
        };
        for (Object[] step : steps) {
            if (step[1] != null) {
                ((TextView) enroll.findViewById((Integer) step[0])).setText((String) step[1]);
            }
            // Checked before every press, so only the final, successful press may finish the
            // screen, as the check after the loop confirms.
            assertFalse(enroll.isFinishing());
            button.performClick();
            // Idling the main looper runs the work posted by the click, so the toast exists before
            // it is read.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(step[2], toast());
        }
        assertTrue(enroll.isFinishing());
    }
}
