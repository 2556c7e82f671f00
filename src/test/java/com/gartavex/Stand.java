package com.gartavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.base.utils.MVUtils;
import com.gartavex.ui.home.house.HouseListActivity;
import com.gartavex.ui.mine.login.LoginActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.xuexiang.xui.widget.dialog.LoadingDialog;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;
import java.util.function.Consumer;
import java.util.function.Supplier;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;
import stub.backend.BackendServer;
import stub.oss.OssServer;

/** Test helper: the stand-in back-end and object storage on free local ports, with the app's settings pointed at them; the tests' shared steps. */
public final class Stand {
    /** A seed user of trade 1. */
    public static final String USER = "13800000001";
    public final Path ossDir;
    public final OssServer oss;
    public BackendServer backend;

    public Stand() throws Exception {
        ossDir = Files.createTempDirectory("gartavex-oss");
        oss = new OssServer(ossDir);
        backend = new BackendServer(null, ossDir);
        System.setProperty("gartavex.oss", "http://127.0.0.1:" + oss.start(0));
        System.setProperty("gartavex.server", "http://127.0.0.1:" + backend.start(0) + "/");
    }

    /** Restarts the back-end with its seed changed by edit. */
    public void reseed(Consumer<JsonObject> edit) throws Exception {
        JsonObject seed;
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            seed = JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
        }
        edit.accept(seed);
        Path file = Files.createTempFile("seed", ".json");
        Files.writeString(file, seed.toString());
        backend.stop();
        backend = new BackendServer(file, ossDir);
        System.setProperty("gartavex.server", "http://127.0.0.1:" + backend.start(0) + "/");
    }

    public void stop() throws Exception {
        backend.stop();
        oss.stop();
    }

    /** Runs the main looper until the condition holds (io threads post their results to it). */
    public static void await(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            assertTrue("timed out", System.currentTimeMillis() < end);
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Keeps the main looper running for a second, so that late results arrive before checking that nothing more came. */
    public static void settle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            await(() -> true);
            Thread.sleep(20);
        }
    }

    /** await with the main looper's clock moving on (refresh layouts start their load from a delayed post). */
    public static void awaitTicking(BooleanSupplier condition) {
        await(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            return condition.getAsBoolean();
        });
    }

    /** Awaits a non-null value. */
    @SuppressWarnings("unchecked")
    public static <T> T poll(Supplier<T> supplier) {
        Object[] box = new Object[1];
        await(() -> (box[0] = supplier.get()) != null);
        return (T) box[0];
    }

    /** The next activity the given one starts. */
    public static Intent started(Activity activity) {
        return poll(() -> shadowOf(activity).getNextStartedActivity());
    }

    /** Builds the activity the given one starts. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T next(Activity from) {
        Intent intent = started(from);
        try {
            return Robolectric.buildActivity((Class<T>) Class.forName(intent.getComponent().getClassName()), intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Room refuses queries on the main thread (the test's thread). */
    public static <T> T io(Single<T> single) {
        return single.subscribeOn(Schedulers.io()).blockingGet();
    }

    private static String password(String user) {
        return user.equals("admin") ? "admin123" : "123456";
    }

    /** Logs in through LoginActivity, which stores the session; true when it closed after a login the server accepted. */
    public static boolean login(String user, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.stv_phone)).setText(user);
        ((EditText) login.findViewById(R.id.stv_password)).setText(password);
        ((CheckBox) login.findViewById(R.id.cb_protocol)).setChecked(true);
        login.findViewById(R.id.login_but).performClick();
        await(() -> login.isFinishing() && MVUtils.getString("sys_user") != null
                || !(ShadowDialog.getLatestDialog() instanceof LoadingDialog));
        return login.isFinishing();
    }

    /** Logs in as a seed user (13800000002 makes numbers locally and has no limits). */
    public static void login(String user) {
        assertTrue(user, login(user, password(user)));
    }

    /** Logs in, opens the house list and creates a 精装-辅验 record; the list then starts its editor. */
    public static HouseListActivity newRecord() {
        login("13800000002");
        HouseListActivity list = Robolectric.buildActivity(HouseListActivity.class).setup().get();
        titleAction(list, R.id.reportTitle);
        click(dialog(), "精装-辅验");
        return list;
    }

    /** The first shown view whose text (or hint) is the text, or null. */
    public static View find(View view, String text) {
        if (view == null || !view.isShown()) {
            return null;
        }
        if (view instanceof TextView && (text.contentEquals(((TextView) view).getText()) || text.equals(String.valueOf(((TextView) view).getHint())))) {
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

    public static boolean shows(View root, String text) {
        return find(root, text) != null;
    }

    /** Clicks the shown view with the text, or its nearest parent that takes clicks (after the main looper's pending work). */
    public static boolean click(View root, String text) {
        shadowOf(Looper.getMainLooper()).idle();
        View view = find(root, text);
        assertNotNull(text, view);
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        return view.performClick();
    }

    public static boolean click(Dialog dialog, String text) {
        return click(dialog.getWindow().getDecorView(), text);
    }

    /** The window of the latest dialog still showing (loading spinners aside). */
    public static View dialog() {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (dialogs.get(i).isShowing() && !(dialogs.get(i) instanceof LoadingDialog)) {
                return dialogs.get(i).getWindow().getDecorView();
            }
        }
        throw new AssertionError("no dialog");
    }

    /** Presses "是" on the confirm dialog. */
    public static void confirm() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** The message of the latest alert dialog, or null. */
    public static String message() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        return dialog == null ? null : String.valueOf(shadowOf(dialog).getMessage());
    }

    public static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** The text of every text view under root, one a line. */
    public static String texts(View root) {
        StringBuilder out = new StringBuilder(root instanceof TextView ? ((TextView) root).getText() + "\n" : "");
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            out.append(texts(((ViewGroup) root).getChildAt(i)));
        }
        return out.toString();
    }

    public static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** Types into a field and leaves it (fields save on focus loss). */
    public static void type(Activity activity, int id, String value) {
        EditText field = activity.findViewById(id);
        field.requestFocus();
        field.setText(value);
        field.clearFocus();
    }

    /** The title bar's right-hand action. */
    public static void titleAction(Activity activity, int titleBar) {
        ViewGroup bar = activity.findViewById(titleBar);
        ((ViewGroup) bar.getChildAt(2)).getChildAt(0).performClick();
    }

    /** The shown view with the given id (the current tab's list). */
    public static RecyclerView shownList(View root, int id) {
        if (root.getId() == id && root.isShown()) {
            return (RecyclerView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            RecyclerView found = shownList(((ViewGroup) root).getChildAt(i), id);
            if (found != null) {
                return found;
            }
        }
        return null;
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

    /** The address picker: province, city, district, OK. */
    public static void pickCity(Activity activity, int field) {
        activity.findViewById(field).performClick();
        Dialog city = ShadowDialog.getLatestDialog();
        List<EditText> fields = new ArrayList<>();
        collect(city.getWindow().getDecorView(), fields);
        String[] parts = {"四川省", "成都市", "高新区"};
        for (int i = 0; i < 3; i++) {
            fields.get(i).setText(parts[i]);
        }
        click(city, "确定");
    }

    private static void collect(View view, List<EditText> all) {
        if (view instanceof EditText) {
            all.add((EditText) view);
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), all);
        }
    }

    /** The device has a camera app, and the user lets the app use the camera. */
    public static void cameraApp() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA);
        ResolveInfo camera = new ResolveInfo();
        camera.activityInfo = new ActivityInfo();
        camera.activityInfo.packageName = "com.example.camera";
        camera.activityInfo.name = "com.example.camera.Capture";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .addResolveInfoForIntent(new Intent(MediaStore.ACTION_IMAGE_CAPTURE), camera);
    }

    /** From the open source sheet: 相机, then the camera app writes a picture to the output the app asked for and returns OK. */
    public static void takePhoto(Activity activity) throws Exception {
        // PictureSelector drops taps within 600 ms of its last one (kept across tests here, while the clock restarts)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMinutes(1));
        click(ShadowDialog.getLatestDialog(), "相机");
        ShadowActivity.IntentForResult camera = poll(() -> {
            ShadowActivity.IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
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

    /** Calls the back-end as the given user (null: with the app's own session) and returns its JSON reply. */
    public static JsonObject api(String method, String path, String user, String body) {
        String token = user == null ? MVUtils.getString("access_token") : call("POST", "login", null,
                new Gson().toJson(Map.of("username", user, "password", password(user)))).getAsJsonObject("data").get("access_token").getAsString();
        return call(method, path, token, body);
    }

    private static JsonObject call(String method, String path, String token, String body) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("gartavex.server") + path).openConnection();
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
    public long submit(String user, String path, String key, String body) throws Exception {
        oss.put("example-bucket", key, new byte[]{1, 2, 3});
        JsonObject reply = api("POST", path, user, body);
        assertEquals(reply.toString(), 200, reply.get("code").getAsInt());
        return reply.get("data").getAsLong();
    }

    /** A house report with one problem picture. */
    public long submitHouse(String user, String nusend, String name, String phone, int modeType) throws Exception {
        String key = "house/" + nusend + ".jpg";
        return submit(user, "report/file/one", key, "{\"nusend\":\"" + nusend + "\",\"name\":\"" + name + "\",\"phone\":\"" + phone
                + "\",\"city\":\"四川省成都市\",\"buildName\":\"天府花园\",\"houseType\":\"精装\",\"modeType\":" + modeType
                + ",\"totalProblem\":1,\"secondProblem\":1,\"problemListOne\":[{\"value\":\"客厅\",\"picListOne\":[{\"src\":"
                + "\"https://oss.house-check.example/" + key + "\",\"region\":\"客厅\",\"part\":\"地面\",\"project\":\"瓷砖空鼓\","
                + "\"problem\":\"2\",\"des\":\"单块空鼓面积不大于15%\"}]}]}");
    }

    /** The report as the reviewer's list on the server has it, or null once deleted. */
    public static JsonObject stored(long id) {
        for (JsonElement row : api("GET", "report/check/app/list?pageSize=100", "admin", null).getAsJsonArray("rows")) {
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
}
