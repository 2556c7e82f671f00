/*
 * Exercises the Link tab's printing flows under Robolectric against a `PrinterDevice` stub whose
 * `pages` list records what was printed. Before each test, location and Bluetooth permissions are
 * granted, the adapter is enabled and the stub printer starts at a fixed address.
 * `MyApp.getJcapi()` holds the one printer connection shared by the app and the test; it is opened
 * directly in some tests and closed in `tearDown` before the stub stops, so no connection outlives
 * a test. The flows cover discovery and pairing in `LinkBlueActivity`, a test print, a defect
 * sticker built with a saved header, disconnecting, and the PDF preview.
 */
package com.gartavex.ui.link;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.MainActivity;
import com.gartavex.MyApp;
import com.gartavex.R;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.PrinterUtils;
import com.gartavex.data.dto.BlueConfigDto;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;

import stub.printer.PrinterDevice;

/** Link tab: connect the label printer, test print, defect sticker, disconnect, PDF preview. */
@RunWith(RobolectricTestRunner.class)
public class PrintingTest {
    /**
     * The stub and every `openPrinterByAddress` call must use this same address for the connection
     * to reach the stub.
     */
    private static final String ADDRESS = "00:11:22:33:44:55";
    private PrinterDevice printer;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN);
        shadowOf(BluetoothAdapter.getDefaultAdapter()).setEnabled(true);
        // The name given here is what the connection screen is expected to show after connecting.
        printer = new PrinterDevice("B32-2301010001", ADDRESS);
    }

    @After
    public void tearDown() throws Exception {
        // The connection is closed before the stub stops, so the next test starts disconnected.
        MyApp.getJcapi().close();
        printer.stop();
    }

    /** The Link tab of the main screen (the consent dialog of a fresh install stays open behind). */
    private static MainActivity linkTab() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((BottomNavigationView) main.findViewById(R.id.nav_stu_view)).setSelectedItemId(R.id.linkFragment);
        // `button5` only exists once the Link fragment's view is attached, so its presence signals
        // that the tab is ready.
        await(() -> main.findViewById(R.id.button5) != null);
        return main;
    }

    @Test
    public void connectPicksTheFoundPrinterAndShowsIt() {
        MainActivity main = linkTab();
        main.findViewById(R.id.button3).performClick();
        // The started intent is consumed here and built by hand, because Robolectric does not
        // launch it.
        Intent next = shadowOf(main).getNextStartedActivity();
        LinkBlueActivity blue = Robolectric.buildActivity(LinkBlueActivity.class, next).setup().get();

        blue.findViewById(R.id.linear).performClick();
        // discovery reports the printer (the platform's broadcast)
        blue.sendBroadcast(new Intent(BluetoothDevice.ACTION_FOUND).putExtra(BluetoothDevice.EXTRA_DEVICE, printer.device));
        // Idling the main looper delivers the broadcast and runs the list update it causes.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = blue.findViewById(R.id.rv_printer_item);
        // Robolectric performs no layout on its own, so the list is measured and laid out by hand
        // before it creates its row views.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 1920);
        assertEquals(1, list.getChildCount());
        // The stub device reports itself as paired.
        assertEquals("已配对", ((TextView) list.getChildAt(0).findViewById(R.id.tv_bond_state)).getText().toString());
        list.getChildAt(0).performClick();

        assertEquals("B32-2301010001", text(blue, R.id.tv_name));
        assertEquals(ADDRESS, text(blue, R.id.tv_address));
        // Once connected, the status offers to disconnect, and `isConnection()` returns 0 for a
        // live connection.
        assertEquals("断开", text(blue, R.id.tv_status));
        assertEquals(0, MyApp.getJcapi().isConnection());
    }

    @Test
    public void testPrintSendsOneLabelOfItsSize() {
        MainActivity main = linkTab();
        main.findViewById(R.id.button5).performClick();
        // The first click happens with no connection, so the test waits for one failure toast and
        // then checks that the other was also shown.
        await(() -> ShadowToast.showedToast("打印机连接断开"));
        assertTrue(ShadowToast.showedToast("未连接打印机"));
        assertTrue(printer.pages.isEmpty());

        // A return of 0 means the connection opened.
        assertEquals(0, MyApp.getJcapi().openPrinterByAddress(ADDRESS));
        main.findViewById(R.id.button5).performClick();
        await(() -> ShadowToast.showedToast("打印成功"));
        assertEquals(1, printer.pages.size());
        PrinterDevice.Page page = printer.pages.get(0);
        // 40 x 20 mm at the B32's 11.81 dots a millimetre, every row sent
        assertEquals(473, page.width);
        // 40 and 20 mm come to 472.4 and 236.2 dots, so both sizes are rounded up.
        assertEquals(237, page.height);
        assertEquals(1, page.copies);
        assertTrue(page.complete());
    }

    @Test
    public void defectStickerPrintsTheSavedHeader() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        File logo = new File(app.getCacheDir(), "logo.png");
        try (FileOutputStream out = new FileOutputStream(logo)) {
            // A small PNG in the cache dir gives the header a real logo file to load.
            Bitmap.createBitmap(16, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        BlueConfigDto header = new BlueConfigDto();
        header.setName("检测公司");
        header.setPhone("13800000001");
        header.setLogo(logo.getPath());
        header.setEnable(true);
        // The header is stored as JSON under `blue_config`, where the printing code reads it.
        MVUtils.put("blue_config", new Gson().toJson(header));
        assertEquals(0, MyApp.getJcapi().openPrinterByAddress(ADDRESS));

        // The label is 60 × 40 mm, which gives 708.6 and 472.4 dots, rounded up to the 709 and 473
        // checked below.
        PrinterUtils.getInstance().printWZ(1, 60, 40, "墙面空鼓", "客厅", "墙面", "一般", "2024-05-01", "1", "GB 50210", app);
        await(() -> ShadowToast.showedToast("打印成功"));
        assertEquals(1, printer.pages.size());
        assertEquals(709, printer.pages.get(0).width);
        assertEquals(473, printer.pages.get(0).height);
        // `generateLabelJson()` returns bytes, which are decoded as UTF-8 so the Chinese text can
        // be searched.
        String label = new String(MyApp.getJcapi().generateLabelJson(), StandardCharsets.UTF_8);
        // The company name and phone share one line, separated by six spaces.
        assertTrue(label.contains("检测公司      13800000001"));
        assertTrue(label.contains("问题：墙面空鼓"));
    }

    @Test
    public void disconnectClosesThePrinter() {
        assertEquals(0, MyApp.getJcapi().openPrinterByAddress(ADDRESS));
        // The screen is built with no intent and picks up the connection opened above.
        LinkBlueActivity blue = Robolectric.buildActivity(LinkBlueActivity.class).setup().get();
        assertEquals("B32-2301010001", text(blue, R.id.tv_name));
        blue.findViewById(R.id.tv_status).performClick();
        // A non-zero value means the printer is no longer connected.
        assertNotEquals(0, MyApp.getJcapi().isConnection());
        // After disconnecting, the name and status fall back to their default strings.
        assertEquals(blue.getString(R.string.name), text(blue, R.id.tv_name));
        assertEquals(blue.getString(R.string.no_bond), text(blue, R.id.tv_status));
    }

    @Test
    public void previewOpensThePdf() {
        MainActivity main = linkTab();
        main.findViewById(R.id.button6).performClick();
        PreviewFileActivity preview = Robolectric.buildActivity(PreviewFileActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
        WebView web = preview.findViewById(R.id.webview);
        // The preview loads a fixed PDF address straight into the WebView.
        assertEquals("https://docs.example/app/cloud_app.pdf", shadowOf(web).getLastLoadedUrl());
        // the WebView hands the PDF it cannot show to a viewer
        shadowOf(web).getDownloadListener().onDownloadStart(shadowOf(web).getLastLoadedUrl(), "", "", "application/pdf", 1);
        // The download callback opens a `VIEW` intent for the same address outside the app.
        Intent viewer = shadowOf(preview).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewer.getAction());
        assertEquals("https://docs.example/app/cloud_app.pdf", viewer.getDataString());
    }
}
