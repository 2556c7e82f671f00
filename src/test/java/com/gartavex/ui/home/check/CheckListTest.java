package com.gartavex.ui.home.check;

import static com.gartavex.ui.mine.login.LoginActivityTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.gartavex.R;
import com.gartavex.Stand;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.ui.home.check.details.DetailsHouseActivity;
import com.gartavex.ui.mine.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/** 核查: the review list (tabs, phone search, paging), its row actions, and the report details with admin review. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w400dp-h2400dp")
public class CheckListTest {
    public static final String USER = "13800000001";
    private Stand stand;

    @Before
    public void setUp() throws Exception {
        stand = new Stand();
        MVUtils.put("privacy_clause", true);
    }

    @After
    public void tearDown() throws Exception {
        stand.stop();
    }

    /** Stand.await with the main looper's clock moving on (the refresh layout starts its load from a delayed post). */
    public static void await(BooleanSupplier condition) {
        Stand.await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    private static String password(String user) {
        return user.equals("admin") ? "admin123" : "123456";
    }

    /** Logs in through LoginActivity, which stores the tokens. */
    public static void login(String user) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((TextView) login.findViewById(R.id.stv_phone)).setText(user);
        ((TextView) login.findViewById(R.id.stv_password)).setText(password(user));
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.login_but).performClick();
        await(login::isFinishing);
    }

    /** Calls the back-end as the given user (as the app does) and returns its JSON reply. */
    public static JsonObject api(String method, String path, String user, String body) {
        try {
            String token = null;
            if (user != null) {
                String login = new Gson().toJson(Map.of("username", user, "password", password(user)));
                token = api("POST", "/login", null, login).getAsJsonObject("data").get("access_token").getAsString();
            }
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("gartavex.server") + path.substring(1)).openConnection();
            c.setRequestMethod(method);
            c.setRequestProperty("Content-Type", "application/json");
            if (token != null) {
                c.setRequestProperty("Authorization", "Bearer " + token);
            }
            if (body != null) {
                c.setDoOutput(true);
                c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getResponseCode() < 400 ? c.getInputStream() : c.getErrorStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /** Submits a report as the edit screens would, its photo put into object storage first; returns its id. */
    public static long submit(Stand stand, String user, String path, String key, String body) throws Exception {
        stand.oss.put("example-bucket", key, new byte[]{1, 2, 3});
        JsonObject reply = api("POST", path, user, body);
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.get("data").getAsLong();
    }

    /** A house report with one problem picture. */
    public static long submitHouse(Stand stand, String user, String nusend, String name, String phone, int modeType) throws Exception {
        String key = "house/" + nusend + ".jpg";
        return submit(stand, user, "/report/file/one", key, "{\"nusend\":\"" + nusend + "\",\"name\":\"" + name + "\",\"phone\":\"" + phone
                + "\",\"city\":\"四川省成都市\",\"buildName\":\"天府花园\",\"houseType\":\"精装\",\"modeType\":" + modeType
                + ",\"totalProblem\":1,\"secondProblem\":1,\"problemListOne\":[{\"value\":\"客厅\",\"picListOne\":[{\"src\":"
                + "\"https://oss.house-check.example/" + key + "\",\"region\":\"客厅\",\"part\":\"地面\",\"project\":\"瓷砖空鼓\","
                + "\"problem\":\"2\",\"des\":\"单块空鼓面积不大于15%\"}]}]}");
    }

    /** The report as the reviewer's list on the server has it, or null once deleted. */
    public static JsonObject stored(long id) {
        for (JsonElement row : api("GET", "/report/check/app/list?pageSize=100", "admin", null).getAsJsonArray("rows")) {
            if (row.getAsJsonObject().get("id").getAsLong() == id) {
                return row.getAsJsonObject();
            }
        }
        return null;
    }

    /** A field of the stored report ("" when absent or deleted). */
    public static String field(long id, String name) {
        JsonObject report = stored(id);
        return report == null || !report.has(name) ? "" : report.get(name).getAsString();
    }

    /** The shown list with the given id (the current tab's). */
    public static RecyclerView shownList(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return (RecyclerView) root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                RecyclerView found = shownList(((ViewGroup) root).getChildAt(i), id);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** True when a shown view under root has exactly this text. */
    public static boolean shows(View root, String text) {
        if (root == null) {
            return false;
        }
        if (root instanceof TextView && root.isShown() && text.contentEquals(((TextView) root).getText())) {
            return true;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                if (shows(((ViewGroup) root).getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** The list row showing this text, or null. */
    public static View row(RecyclerView list, String text) {
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            if (shows(list.getChildAt(i), text)) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Presses "是" on the confirm dialog. */
    public static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    private static RecyclerView list(Activity activity) {
        return shownList(activity.getWindow().getDecorView(), R.id.recycler_view);
    }

    @Test
    public void listPagesAndSearchesByPhone() throws Exception {
        for (int i = 0; i < 11; i++) {
            submitHouse(stand, USER, "WT-P" + i, "业主" + i, "1390000" + String.format("%04d", i), 1);
        }
        login("admin");
        CheckListActivity activity = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        // the first page holds 10; the 11th comes with page 2
        await(() -> list(activity) != null && list(activity).getAdapter().getItemCount() == 11);
        assertTrue(shows(list(activity), "业主10"));
        assertTrue(shows(list(activity), "待审核"));

        EditText edit = activity.findViewById(R.id.edit);
        edit.requestFocus();
        edit.setText("13900000003");
        edit.onEditorAction(EditorInfo.IME_ACTION_DONE);
        await(() -> list(activity) != null && list(activity).getAdapter().getItemCount() == 1 && shows(list(activity), "业主3"));
    }

    @Test
    public void rowActionsReachTheServerAndReload() throws Exception {
        long passed = submitHouse(stand, USER, "WT-A", "甲", "13900000001", 1);
        long rejected = submitHouse(stand, USER, "WT-B", "乙", "13900000002", 1);
        long deleted = submitHouse(stand, USER, "WT-C", "丙", "13900000003", 1);
        login("admin");
        CheckListActivity activity = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        // 全部: each reloaded row shows its new state in a recycled row
        ((ViewPager2) activity.findViewById(R.id.viewPage)).setCurrentItem(3, false);
        await(() -> row(list(activity), "丙") != null && row(list(activity), "甲") != null);

        row(list(activity), "甲").findViewById(R.id.pass_but).performClick();
        confirm();
        await(() -> "3".equals(field(passed, "status")) && shows(row(list(activity), "甲"), "已通过"));
        assertTrue(row(list(activity), "甲").findViewById(R.id.start_but).isShown());
        assertFalse(row(list(activity), "甲").findViewById(R.id.pass_but).isShown());

        row(list(activity), "乙").findViewById(R.id.reject_but).performClick();
        MaterialDialog reason = (MaterialDialog) ShadowDialog.getLatestDialog();
        ViewGroup form = (ViewGroup) reason.getView();
        EditText input = (EditText) form.getChildAt(2);
        View go = ((ViewGroup) form.getChildAt(form.getChildCount() - 1)).getChildAt(1);
        input.setText("糊");
        assertFalse(go.isEnabled());
        input.setText("照片不清晰，请在白天光线充足的时候重新拍摄一遍");
        assertFalse(go.isEnabled());
        input.setText("照片不清晰");
        assertTrue(go.isEnabled());
        go.performClick();
        await(() -> "2".equals(field(rejected, "status")) && shows(row(list(activity), "乙"), "照片不清晰"));
        assertEquals("照片不清晰", field(rejected, "reject"));

        row(list(activity), "丙").findViewById(R.id.delete_dut).performClick();
        confirm();
        await(() -> stored(deleted) == null && row(list(activity), "丙") == null);

        // a passed report can be opened for another submission
        row(list(activity), "甲").findViewById(R.id.start_but).performClick();
        confirm();
        await(() -> "1".equals(field(passed, "status")) && shows(row(list(activity), "甲"), "待审核"));
    }

    @Test
    public void detailsShowTheReportAndTheAdminReviewsIt() throws Exception {
        long id = submitHouse(stand, USER, "WT-D", "丁", "13900000004", 1);
        login("admin");
        CheckListActivity list = Robolectric.buildActivity(CheckListActivity.class).setup().get();
        await(() -> row(list(list), "丁") != null);
        row(list(list), "丁").findViewById(R.id.details_but).performClick();
        Intent intent = shadowOf(list).getNextStartedActivity();
        assertEquals(DetailsHouseActivity.class.getName(), intent.getComponent().getClassName());
        DetailsHouseActivity details = Robolectric.buildActivity(DetailsHouseActivity.class, intent).setup().get();
        await(() -> shows(details.getWindow().getDecorView(), "WT-D"));
        View screen = details.getWindow().getDecorView();
        assertTrue(shows(screen, "丁") && shows(screen, "13900000004") && shows(screen, "天府花园"));

        ((ViewPager2) details.findViewById(R.id.viewPage)).setCurrentItem(1, false);
        await(() -> shows(details.getWindow().getDecorView(), "客厅 - 地面 - 瓷砖空鼓 - 功能"));
        assertTrue(shows(details.getWindow().getDecorView(), "单块空鼓面积不大于15%"));
        details.findViewById(R.id.select_pic).performClick();
        assertNotNull(shadowOf(details).getNextStartedActivity()); // the picture preview

        details.findViewById(R.id.reject_but).performClick();
        MaterialDialog reason = (MaterialDialog) ShadowDialog.getLatestDialog();
        ((EditText) ((ViewGroup) reason.getView()).getChildAt(2)).setText("缺少签字");
        assertTrue(click(reason.getView(), details.getString(R.string.lab_continue)));
        await(() -> "缺少签字".equals(field(id, "reject")));
        details.findViewById(R.id.pass_but).performClick();
        confirm();
        await(() -> "3".equals(field(id, "status")));
    }
}
