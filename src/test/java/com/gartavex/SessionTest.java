/*
 * Drives the checks MainActivity makes at start, against the local servers that Stand runs. setUp
 * stores consent so no consent dialog gets in the way, and tearDown stops the servers after each
 * test. One test takes a session through a valid token, an expired access token that gets
 * refreshed, and an expired refresh token that ends the session. The other two put an APK on
 * object storage and follow the update dialog: one up to the installer, one cancelling the
 * download and checking the installer is never reached.
 */
package com.gartavex;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Environment;
import android.view.View;

import com.gartavex.base.utils.MVUtils;
import com.xuexiang.xui.widget.dialog.materialdialog.MaterialDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** At start: the session check (getAppInfo) with token refresh on 401, and the update check with the APK download. */
@RunWith(RobolectricTestRunner.class)
public class SessionTest {
    private Stand stand;

    @Before
    public void setUp() throws Exception {
        stand = new Stand();
        // Without this flag the consent dialog would show first, as MainActivityTest shows.
        MVUtils.put("privacy_clause", true);
    }

    @After
    public void tearDown() throws Exception {
        stand.stop();
    }

    @Test
    public void startChecksSessionAndRefreshesAnExpiredToken() {
        // Logs in through the login screen, so the tokens and user fields are stored the way the
        // app stores them.
        login("13800000001");
        // With the name overwritten, it only changes back once the start-up session check has run
        // and saved the server's name.
        MVUtils.put("nick_name", "旧名");
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> "张三".equals(MVUtils.getString("nick_name")));

        // access token expired: the interceptor refreshes it and retries
        String access = MVUtils.getString("access_token"), refresh = MVUtils.getString("refresh_token");
        // The argument is in seconds, as the 8-day step below also shows. 31 * 60 = 1860 is 31
        // minutes on the back-end's clock, and by the comment above the access token has expired
        // by then.
        stand.backend.advanceClock(31 * 60);
        // Reset again, so the wait below can only pass after the retried request succeeds.
        MVUtils.put("nick_name", "旧名");
        Robolectric.buildActivity(MainActivity.class).setup();
        await(() -> "张三".equals(MVUtils.getString("nick_name")));
        // Both tokens must change: the refresh hands out a new refresh token as well as a new
        // access token.
        assertNotEquals(access, MVUtils.getString("access_token"));
        assertNotEquals(refresh, MVUtils.getString("refresh_token"));

        // refresh token expired too: TokenExceptionConfig ends the session
        stand.backend.advanceClock(8 * 24 * 3600);
        Robolectric.buildActivity(MainActivity.class).setup();
        // Every session key is removed, not only the access token, and the toast asks the user to
        // log in again.
        await(() -> MVUtils.getString("access_token") == null);
        for (String key : new String[]{"refresh_token", "user_name", "sys_user", "nick_name", "user_id"}) {
            assertNull(key, MVUtils.getString(key));
        }
        assertEquals("账号已经过期。请重新登陆", toast());
    }

    /** The update is offered with or without a session; here nobody is logged in. */
    @Test
    public void newerVersionIsDownloadedAndHandedToTheInstaller() throws Exception {
        // The APK is a 17-character string repeated 20000 times, 340000 bytes. 340000 / 1048576 is
        // about 0.324, which the dialog shows as 0.32MB.
        byte[] apk = offerApk();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The dialog depends on a network reply, so the test waits for it instead of expecting it
        // straight after setup.
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        MaterialDialog update = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertTrue(texts(update.getView()).contains("是否升级到1.1.0版本？\n新版本大小0.32MB"));
        assertTrue(click(update.getView(), "升级"));

        Intent[] install = new Intent[1];
        // A one-element array lets the lambda keep the intent it polled, because a lambda can
        // assign to array elements but not to local variables.
        await(() -> (install[0] = shadowOf(activity).getNextStartedActivity()) != null);
        MaterialDialog progress = (MaterialDialog) ShadowDialog.getLatestDialog();
        // The progress dialog is a second MaterialDialog, still showing with its finished text
        // when the installer is started.
        assertTrue(progress != update && progress.isShowing());
        String shown = texts(progress.getView());
        assertTrue(shown, shown.contains("100/100") && shown.contains(activity.getString(R.string.tip_download_finished)));
        assertEquals(Intent.ACTION_VIEW, install[0].getAction());
        assertEquals("application/vnd.android.package-archive", install[0].getType());
        // The read grant lets the installer open the content URI.
        assertTrue((install[0].getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        // The URI is the FileProvider form of the file in the external Download folder that
        // offerApk set up.
        assertEquals("content://your_package_name.fileprovider/external/Download/gartavex-1.1.0.apk", install[0].getData().toString());
        // The bytes on disk match the upload exactly.
        assertArrayEquals(apk, Files.readAllBytes(downloaded().toPath()));
    }

    @Test
    public void cancelledDownloadIsNotInstalled() throws Exception {
        byte[] apk = offerApk();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        await(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog);
        // After the upgrade click, the newest dialog is the progress dialog that holds the cancel
        // button.
        assertTrue(click(((MaterialDialog) ShadowDialog.getLatestDialog()).getView(), "升级"));
        // cancelled before the looper hands on any download result
        View cancel = find(((MaterialDialog) ShadowDialog.getLatestDialog()).getView(), activity.getString(R.string.lab_cancel));
        // The label may have no listener of its own, so the walk climbs to the view that takes the
        // click. find is called directly rather than click, so the looper is not idled before the
        // cancel.
        while (!cancel.hasOnClickListeners()) {
            cancel = (View) cancel.getParent();
        }
        cancel.performClick();
        // the download may still run to its end (or never start); nothing reaches the installer
        for (int i = 0; i < 250 && downloaded().length() != apk.length; i++) {
            await(() -> true);
            Thread.sleep(20);
        }
        // Then 25 more rounds, about 0.5 s, so that results posted after the file was finished are
        // handled before the check.
        for (int i = 0; i < 25; i++) {
            await(() -> true);
            Thread.sleep(20);
        }
        // No activity was started, so nothing was handed to the installer.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    /** Puts version 1.1.0 on OSS; as on a device, the public Download folder lies inside external storage (the FileProvider's external-path). */
    private byte[] offerApk() throws Exception {
        // The content only needs a known size and bytes; the same array is returned for the
        // byte-for-byte comparison.
        byte[] apk = "PK-gartavex-1.1.0".repeat(20000).getBytes(StandardCharsets.UTF_8);
        stand.oss.put("example-bucket", "apk/gartavex-1.1.0.apk", apk);
        // Points the public directory at external storage, so the Download folder resolves inside
        // the FileProvider's external path.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        return apk;
    }

    private static File downloaded() {
        // The file the download is expected to write; its length shows how far the download got.
        return new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "gartavex-1.1.0.apk");
    }
}
