/*
 * Checks the first start of MainActivity: with no consent stored, a CustomDialog asks for it.
 * Agreeing stores privacy_clause, closes the dialog and leaves the three-tab bottom navigation
 * usable, and a later start shows no dialog. Declining finishes the activity and stores nothing.
 */
package com.gartavex;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.widget.CheckBox;
import android.widget.TextView;

import com.gartavex.base.utils.MVUtils;
import com.gartavex.library.dialog.CustomDialog;
import com.gartavex.ui.mine.login.ServiceProtocolActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.robolectric.Shadows.shadowOf;

/** The start job: splash, consent dialog on a fresh install, then the three tabs. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Fails the test unless the newest dialog is a CustomDialog that is showing; both tests call
     * it right after setup.
     */
    private static Dialog consent() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof CustomDialog);
        assertTrue(dialog.isShowing());
        return dialog;
    }

    @Test
    public void agreeStoresConsentAndShowsTheTabs() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog dialog = consent();
        // The user agreement link opens ServiceProtocolActivity with the policy extra naming that
        // agreement.
        dialog.findViewById(com.gartavex.library.R.id.user_text).performClick();
        Intent protocol = shadowOf(activity).getNextStartedActivity();
        assertEquals(ServiceProtocolActivity.class.getName(), protocol.getComponent().getClassName());
        assertEquals("用户协议", protocol.getStringExtra("policy"));

        // every text reads dark on the dialog's white; 同意 changes colour once the box is ticked
        for (int id : new int[]{com.gartavex.library.R.id.title, com.gartavex.library.R.id.message, com.gartavex.library.R.id.box, com.gartavex.library.R.id.no_but}) {
            // Luminance below 0.3 counts as dark; black is 0 and white is 1.
            assertTrue(Color.luminance(((TextView) dialog.findViewById(id)).getCurrentTextColor()) < 0.3f);
        }
        TextView yes = dialog.findViewById(com.gartavex.library.R.id.yes_but);
        // The colour before ticking is kept so it can be compared after ticking; no particular
        // colour is required.
        int disabled = yes.getCurrentTextColor();
        ((CheckBox) dialog.findViewById(com.gartavex.library.R.id.box)).setChecked(true);
        assertTrue(yes.getCurrentTextColor() != disabled);
        yes.performClick();
        assertFalse(dialog.isShowing());
        // Consent is stored under privacy_clause, the same key SessionTest sets so it can start
        // without the dialog.
        assertTrue(MVUtils.getBoolean("privacy_clause"));

        BottomNavigationView nav = activity.findViewById(R.id.nav_stu_view);
        assertEquals(3, nav.getMenu().size());
        nav.setSelectedItemId(R.id.mineFragment);
        assertEquals(R.id.mineFragment, nav.getSelectedItemId());

        // consent is asked once: the next start goes straight on
        Robolectric.buildActivity(MainActivity.class).setup();
        // The same instance means the second setup opened no new dialog.
        assertTrue(ShadowDialog.getLatestDialog() == dialog);
    }

    @Test
    public void disagreeClosesTheApp() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        consent().findViewById(com.gartavex.library.R.id.no_but).performClick();
        // Declining finishes the activity and leaves the flag unset.
        assertTrue(activity.isFinishing());
        assertFalse(MVUtils.getBoolean("privacy_clause"));
    }
}
