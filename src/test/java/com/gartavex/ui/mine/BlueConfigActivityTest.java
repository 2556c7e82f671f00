/*
 * Covers BlueConfigActivity end to end. The enable switch refuses to turn on until every field is
 * filled, and the company name is length-checked when it loses focus. The logo comes back through
 * PictureSelector's result callback. Turning the switch on saves name, phone, logo and switch
 * state as JSON under blue_config. A second instance then shows the same values, which shows they
 * are read back from storage rather than kept in the first activity.
 */
package com.gartavex.ui.mine;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.CompoundButton;
import android.widget.EditText;

import com.gartavex.R;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.data.dto.BlueConfigDto;
import com.gartavex.ui.mine.blue.BlueConfigActivity;
import com.google.gson.Gson;
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity;
import com.luck.picture.lib.config.SelectorProviders;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;

/** 蓝牙配置: the label header (name, phone, logo, switch) kept under MMKV blue_config. */
@RunWith(RobolectricTestRunner.class)
public class BlueConfigActivityTest {

    @Test
    public void savesTheLabelHeaderAndShowsItOnReopen() throws Exception {
        BlueConfigActivity activity = Robolectric.buildActivity(BlueConfigActivity.class).setup().get();
        EditText name = activity.findViewById(R.id.company_name);
        EditText phone = activity.findViewById(R.id.company_phone);
        CompoundButton enable = activity.findViewById(R.id.is_enable);

        // With empty fields, checking the switch is rejected with a toast, and the switch is set
        // back off.
        enable.setChecked(true);
        assertEquals("请填写全部信息，后才能开启配置", toast());
        assertFalse(enable.isChecked());

        // Validation runs when focus moves. Leaving name for phone checks the seven-character name
        // against the six-character limit, shows the toast and clears the field.
        name.requestFocus();
        name.setText("一二三四五六七");
        phone.requestFocus();
        assertEquals("公司名称过长，不得超过6位", toast());
        assertEquals("", name.getText().toString());
        name.requestFocus();
        name.setText("甲乙建设");
        phone.requestFocus();
        phone.setText("13800000001");
        name.requestFocus();

        // the logo from the gallery: the picker hands back the picture it compressed
        activity.findViewById(R.id.image_logo).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the picker ignores taps in its first 600 ms
        click(ShadowDialog.getLatestDialog(), "从相册选择");
        // The picker runs as its own activity, which Robolectric does not start. So the test
        // writes a 4 x 4 JPEG itself and hands it to the selector's result listener, as the picker
        // would on return.
        assertEquals(PictureSelectorSupporterActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        File picked = new File(activity.getExternalFilesDir("Pictures"), "CMP_1.jpg");
        picked.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(picked)) {
            Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 80, out);
        }
        LocalMedia media = LocalMedia.generateLocalMedia(activity, picked.getPath());
        // The compress path points at the same file, because the screen takes the compressed
        // picture as the logo source.
        media.setCompressPath(picked.getPath());
        ArrayList<LocalMedia> result = new ArrayList<>();
        result.add(media);
        SelectorProviders.getInstance().getSelectorConfig().onResultCallListener.onResult(result);

        // With name, phone and logo set, the switch now stays on, and this is what writes
        // blue_config.
        enable.setChecked(true);
        BlueConfigDto saved = new Gson().fromJson(MVUtils.getString("blue_config"), BlueConfigDto.class);
        assertEquals("甲乙建设", saved.getName());
        assertEquals("13800000001", saved.getPhone());
        assertTrue(saved.getEnable());
        // The logo is copied into a blue folder under the external files dir; equal lengths show
        // the whole picked file was copied.
        assertTrue(saved.getLogo().startsWith(activity.getExternalFilesDir("").getPath() + "/blue/"));
        assertEquals(picked.length(), new File(saved.getLogo()).length());

        // A fresh instance must fill its fields and switch from blue_config alone.
        BlueConfigActivity reopened = Robolectric.buildActivity(BlueConfigActivity.class).setup().get();
        assertEquals("甲乙建设", ((EditText) reopened.findViewById(R.id.company_name)).getText().toString());
        assertEquals("13800000001", ((EditText) reopened.findViewById(R.id.company_phone)).getText().toString());
        assertTrue(((CompoundButton) reopened.findViewById(R.id.is_enable)).isChecked());
    }
}
