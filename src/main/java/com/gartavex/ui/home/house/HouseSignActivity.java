/*
 * Captures a signature and two radio choices for one house record loaded by id. The record arrives
 * asynchronously and presets the radios. Submitting writes the bitmap to a new PNG file, stores
 * its path with the radio choices and updates the row, then closes the screen.
 */
package com.gartavex.ui.home.house;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.gartavex.R;
import com.gartavex.base.BeasActivity;
import com.gartavex.base.utils.RoomUtils;
import com.gartavex.databinding.ActivityHouseSignBinding;
import com.gartavex.room.AppDatabase;
import com.gartavex.room.admin.HouseData;
import com.xuexiang.xui.utils.XToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 验房签名：签名保存为应用 Pictures 目录下的 PNG（HouseData.localSrc，提交时上传），
 * 同时记录水、电的开关状态。
 */
public class HouseSignActivity extends BeasActivity {
    private static final String TAG = "HouseSignActivity";
    private ActivityHouseSignBinding binding;
    private Long _id;
    private HouseData houseData;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_house_sign);
        // A missing extra gives 0, which then becomes the id looked up below.
        _id = getIntent().getLongExtra("id", 0);
        binding.signatureTitel.setLeftClickListener(v -> finish());
        binding.btnClear.setOnClickListener(v -> binding.signatureView.clear());
        binding.btnSubmit.setOnClickListener(v -> getSave());
        RoomUtils.addDisposable(AppDatabase.create(this).getHouseDataDao().getById(_id.intValue()), data -> {
            houseData = data;
            setChecked(binding.waterSwitch, data.getWater());
            setChecked(binding.cableSwitch, data.getCable());
        });
    }

    private void getSave() {
        // The record is null until the load finishes, so a tap before then does nothing.
        if (houseData == null) {
            return;
        }
        if (binding.signatureView.isEmpty()) {
            XToastUtils.warning("请签名");
            return;
        }
        Bitmap bitmap = binding.signatureView.getSignatureBitmap();
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        // The id and current milliseconds keep file names apart, e.g. sign_12_<millis>.png, so
        // each new signature gets its own file.
        File file = new File(dir, "sign_" + _id + "_" + System.currentTimeMillis() + ".png");
        // Try-with-resources closes the stream; on failure the method returns before the record is
        // touched.
        try (FileOutputStream os = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, os);
        } catch (IOException e) {
            Log.e(TAG, "签名保存失败", e);
            XToastUtils.error("签名保存失败");
            return;
        }
        houseData.setLocalSrc(file.getAbsolutePath());
        // A new signature has not been uploaded yet.
        houseData.setSrc(null);
        houseData.setWater(getChecked(binding.waterSwitch));
        houseData.setCable(getChecked(binding.cableSwitch));
        RoomUtils.addDisposable(AppDatabase.create(this).getHouseDataDao().update(houseData), () -> {
            XToastUtils.success("签名已保存");
            finish();
        });
    }

    /**
     * The text of the checked button, or null when none is checked.
     */
    private String getChecked(RadioGroup group) {
        RadioButton button = group.findViewById(group.getCheckedRadioButtonId());
        return button == null ? null : button.getText().toString();
    }

    /**
     * Buttons are matched by label, so the stored values are label texts; a null or unknown text
     * checks nothing.
     */
    private void setChecked(RadioGroup group, String text) {
        for (int i = 0; i < group.getChildCount(); i++) {
            if (group.getChildAt(i) instanceof RadioButton && ((RadioButton) group.getChildAt(i)).getText().toString().equals(text)) {
                ((RadioButton) group.getChildAt(i)).setChecked(true);
            }
        }
    }
}
