/*
 * Adds and removes custom regions through RegionConfigActivity's dialogs and checks what is
 * stored. The regions are kept as one comma-joined string under custom_region_config, in the order
 * they were added, and ReportDataConfig offers them in its region lists. Removing the last region
 * removes the key itself.
 */
package com.gartavex.ui.mine;

import static com.gartavex.Stand.*;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.gartavex.R;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.ui.home.house.config.ReportDataConfig;
import com.gartavex.ui.mine.region.RegionConfigActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** 区域配置: custom regions kept under custom_region_config and offered by ReportDataConfig. */
@RunWith(RobolectricTestRunner.class)
public class RegionConfigActivityTest {

    /**
     * Opens the 新增 (add) dialog by its button text, types region into number_text and confirms
     * with 确定. An empty region is refused with a toast and nothing is stored.
     */
    private static void add(RegionConfigActivity activity, String region) {
        find(activity.getWindow().getDecorView(), "新增").performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.number_text)).setText(region);
        click(dialog, "确定");
    }

    /**
     * Runs the looper first so the list has bound rows for the current data before the holder is
     * looked up. The removal is confirmed with 确认 and applied once the looper runs again.
     */
    private static void remove(RegionConfigActivity activity, int position) {
        RecyclerView list = activity.findViewById(R.id.recycler);
        shadowOf(Looper.getMainLooper()).idle();
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.linear).performClick();
        click(ShadowDialog.getLatestDialog(), "确认");
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void addedRegionsAreStoredAndOfferedToReports() {
        RegionConfigActivity activity = Robolectric.buildActivity(RegionConfigActivity.class).setup().get();
        add(activity, "阁楼");
        add(activity, "");
        assertEquals("区域不能为空", toast());
        add(activity, "地下室");
        // Example: adding 阁楼 and then 地下室 stores "阁楼,地下室"; the rejected empty entry leaves no
        // empty item between them.
        assertEquals("阁楼,地下室", MVUtils.getString("custom_region_config"));
        // A new ReportDataConfig already includes the regions just added, in both getAllRegion and
        // getDropDatas.
        assertTrue(ReportDataConfig.create().getAllRegion().contains("地下室"));
        assertTrue(ReportDataConfig.create().getDropDatas().contains("阁楼"));

        remove(activity, 0);
        assertEquals("地下室", MVUtils.getString("custom_region_config"));
        RegionConfigActivity reopened = Robolectric.buildActivity(RegionConfigActivity.class).setup().get();
        // A new instance lists the single region left in storage.
        assertEquals(1, ((RecyclerView) reopened.findViewById(R.id.recycler)).getAdapter().getItemCount());
        remove(reopened, 0);
        // Removing the last region deletes the key instead of storing an empty string, and
        // getRegion no longer offers it.
        assertNull(MVUtils.getString("custom_region_config"));
        assertFalse(ReportDataConfig.create().getRegion().contains("地下室"));
    }
}
