/*
 * Runs the real app startup under Robolectric on a fixed 411 x 891 dp xxhdpi screen with native
 * graphics, so the PNGs hold real pixels. Local servers start first, then MainActivity is set up
 * and queued main-thread work is drained. Each stage's visible text is printed and rendered to a
 * PNG. If the consent dialog is up, it is ticked and accepted and a second PNG is taken.
 */
package com.gartavex;

import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gartavex.library.dialog.CustomDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.io.FileOutputStream;

/**
 * The app's start with Robolectric as its host (not a test): starts the stand-in servers, builds MyApp + MainActivity,
 * prints the text of the visible views and writes target/screen.png; on a fresh install it then agrees to the consent
 * dialog and shows the tabs (target/screen-agreed.png). Run it with
 * {@code mvn -B -q test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class AppStart {

    @Test
    public void start() throws Exception {
        // Created before the activity, so the server addresses it sets as system properties
        // already exist when the app starts.
        Stand stand = new Stand();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the posted main-thread work, so the views and any dialog queued during setup are in
        // place before the capture.
        shadowOf(Looper.getMainLooper()).idle();
        show(activity, "target/screen.png");
        Dialog consent = ShadowDialog.getLatestDialog();
        // The consent dialog shows only while no consent is stored; otherwise the second capture
        // is skipped.
        if (consent instanceof CustomDialog && consent.isShowing()) {
            ((CheckBox) consent.findViewById(com.gartavex.library.R.id.box)).setChecked(true);
            consent.findViewById(com.gartavex.library.R.id.yes_but).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            show(activity, "target/screen-agreed.png");
        }
        // Stops the two servers started at the top.
        stand.stop();
    }

    private static void show(MainActivity activity, String png) throws Exception {
        View screen = activity.getWindow().getDecorView();
        System.out.println("== screen (" + png + ")");
        print(screen);
        // Max with 1 keeps the bitmap at least 1 x 1, because createBitmap rejects zero sizes,
        // e.g. before the window has been laid out.
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, screen.getWidth()), Math.max(1, screen.getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        screen.draw(canvas);
        // Dialogs have their own windows outside the activity's decor view, so each one showing is
        // printed and drawn centred on top. save and restore undo the translation before the next
        // dialog.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog.isShowing()) {
                View view = dialog.getWindow().getDecorView();
                System.out.println("== dialog");
                print(view);
                canvas.save();
                canvas.translate((screen.getWidth() - view.getWidth()) / 2f, (screen.getHeight() - view.getHeight()) / 2f);
                view.draw(canvas);
                canvas.restore();
            }
        }
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    private static void print(View view) {
        // An invisible or gone view is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Buttons, check boxes and edit fields extend TextView, so their text is printed too;
        // empty texts are left out.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
