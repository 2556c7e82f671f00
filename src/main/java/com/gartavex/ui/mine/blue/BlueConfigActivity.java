/*
 * Edits one record held in a BlueConfigDto: a company name, a phone, a logo image path and an
 * enabled flag. The record is stored as JSON under the key "blue_config" through MVUtils. On start
 * the record is read back, or created empty, and pushed into the views. After that, every accepted
 * edit runs in the same order: change the record, save it with getSaveMMKV, then redraw with
 * getRefreshView. Logo images come from the camera or the gallery through PictureTool and are
 * copied into a "blue" folder under the app's external files directory. The flag can be turned on
 * only when all three other values are filled.
 */
package com.gartavex.ui.mine.blue;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.gartavex.R;
import com.gartavex.base.BeasActivity;
import com.gartavex.base.utils.FilesUtils;
import com.gartavex.base.utils.MVUtils;
import com.gartavex.base.utils.StrUtils;
import com.gartavex.data.dto.BlueConfigDto;
import com.gartavex.databinding.ActivityBlueConfigBinding;
import com.gartavex.library.picture.PictureTool;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.button.switchbutton.SwitchButton;
import com.xuexiang.xui.widget.dialog.bottomsheet.BottomSheet;
import com.xuexiang.xui.widget.edittext.ValidatorEditText;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 蓝牙实体配置
 */
public class BlueConfigActivity extends BeasActivity {

    private ActivityBlueConfigBinding binding;

    /**
     * Shortcuts to the bound views, used by the listeners and by getRefreshView.
     */
    private TitleBar title;
    private ValidatorEditText companyName;
    private ValidatorEditText companyPhone;
    private AppCompatImageView imageLogo;
    private TextView logoEdit;
    private SwitchButton isEnable;

    /**
     * The single in-memory copy of the stored record. Each listener changes it and then saves the
     * whole object, so storage holds its state as of the last save.
     */
    private BlueConfigDto blueConfigDto;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_blue_config);

        // These fields must be filled before initData runs, because initData ends in
        // getRefreshView, which writes into them.
        title = binding.title;
        companyName = binding.companyName;
        companyPhone = binding.companyPhone;
        imageLogo = binding.imageLogo;
        logoEdit = binding.logoEdit;
        isEnable = binding.isEnable;

        initData();
        // Listeners are attached only after the stored values reach the views, so the first
        // setChecked runs with no check listener attached and saves nothing.
        initView();

    }
    // 数据初始化
    private void initData() {
        // 优先查询是否存在数据
        String blue_config = MVUtils.getString("blue_config");
        // A missing or empty stored string falls back to a fresh record. A non-empty one is parsed
        // back into the DTO that getSaveMMKV wrote.
        if(!TextUtils.isEmpty(blue_config)){// 查到数据
            blueConfigDto = new Gson().fromJson(blue_config, BlueConfigDto.class);
        }else {
            blueConfigDto = new BlueConfigDto();
        }
        // 刷新视图
        getRefreshView();

    }
    // 页面初始化
    private void initView() {

        title.setLeftClickListener(view -> finish());

        // 输入框监听
        companyName.setOnFocusChangeListener((view, hasFocus) -> {
            // The name is checked only when the field loses focus. More than six characters, for
            // example seven, is rejected: a warning is shown, the field is reset to the last
            // accepted name, and nothing is saved. Otherwise the text, even if empty, is stored
            // and saved.
            if(!hasFocus){
                if(!TextUtils.isEmpty(companyName.getText().toString()) && companyName.getText().toString().length() > 6){
                    XToastUtils.warning("公司名称过长，不得超过6位");
                    companyName.setText(blueConfigDto.getName());
                }else {
                    blueConfigDto.setName(companyName.getText().toString());
                    // 保存
                    getSaveMMKV();
                    getRefreshView();
                }
            }
        });
        // Unlike the name field, this check runs on every focus change, including when the field
        // gains focus. A value over eleven characters, for example twelve digits, is rejected and
        // the field is reset to the saved phone. Anything else, including an empty string,
        // replaces the saved phone.
        companyPhone.setOnFocusChangeListener((view, hasFocus) -> {
            if(!TextUtils.isEmpty(companyPhone.getText().toString())  && companyPhone.getText().toString().length() > 11){
                XToastUtils.warning("电话过长，不得超过11位");
                companyPhone.setText(blueConfigDto.getPhone());
            }else {
                blueConfigDto.setPhone(companyPhone.getText().toString());
                // 保存
                getSaveMMKV();
                getRefreshView();
            }
        });
        // 图片添加
        imageLogo.setOnClickListener(view -> {
            // With no logo yet, a tap starts adding one. Once a logo path is set, the same tap
            // previews it instead, and replacing it goes through logoEdit.
            if(TextUtils.isEmpty(blueConfigDto.getLogo())){
                // 打开弹窗
                getAddBlueLgog();
            }else {
                // 点击查看大图
                List<String> images = new ArrayList<>();
                images.add(blueConfigDto.getLogo());
                PictureTool.create(BlueConfigActivity.this).setHttpPreview(images, 0);

            }
        });
        logoEdit.setOnClickListener(view -> {
            // Does nothing until a logo exists, so the first logo can only be added by tapping the
            // image.
            if(!TextUtils.isEmpty(blueConfigDto.getLogo())){
                getUpdateBlueLgog();
            }
        });
        // 开启开关
        isEnable.setOnCheckedChangeListener((view, isChecked) -> {
            // Enabling needs logo, name and phone all non-empty. If any is empty, the flag is
            // forced to false whatever the switch shows, and the refresh below turns the switch
            // back off. Switching off always ends with the flag false.
            if(TextUtils.isEmpty(blueConfigDto.getLogo()) || TextUtils.isEmpty(blueConfigDto.getName()) || TextUtils.isEmpty(blueConfigDto.getPhone())){
                XToastUtils.warning("请填写全部信息，后才能开启配置");
                blueConfigDto.setEnable(false);
            }else {
                blueConfigDto.setEnable(isChecked);
            }
            // 保存
            getSaveMMKV();
            getRefreshView();
        });

    }

    // 添加蓝牙logo
    private void getAddBlueLgog(){
        // Sheet positions 0 and 1 map to camera and gallery. Position 2, the cancel item, only
        // dismisses the sheet, since no branch handles it.
        new BottomSheet.BottomListSheetBuilder(this)
                .addItem("相机")
                .addItem("从相册选择")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener(new BottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(BottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        if(position == 0){
                            // 相机拍照
                            PictureTool.create(BlueConfigActivity.this).setCamera(new OnResultCallbackListener<LocalMedia>() {
                                // Only the first result is read. Its compressed file is copied
                                // under a new name into the blue folder. The copy's path, not the
                                // picker's source, becomes the stored logo, which is then saved
                                // and redrawn.
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // 拷贝文件
                                    try {
                                        // 获取文件路径
                                        String imagePath = result.get(0).getCompressPath();
                                        // 项目目录构建
                                        String markerPath = FilesUtils.toMarker(getExternalFilesDir("").getPath() + "/blue").getPath();
                                        // 文件名称
                                        String fileName = "/" + StrUtils.getComplexRandomString(6) + imagePath.substring(imagePath.lastIndexOf("."));

                                        // 拷贝
                                        FilesUtils.copyFileUsingFileChannels(new File(imagePath), new File(markerPath+fileName));

                                        // 保存
                                        // logo
                                        blueConfigDto.setLogo(markerPath+fileName);
                                        // 保存
                                        getSaveMMKV();
                                        // The refresh reloads the image from the copied file, so
                                        // the preview and the stored path stay in step.
                                        getRefreshView();

                                    } catch (IOException e) {
                                        // A failed copy is reported and leaves the
                                        // stored logo unchanged, since setLogo comes after the
                                        // copy.
                                        XToastUtils.warning("图片保存失败");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }else if(position == 1){
                            // 从相册选择
                            PictureTool.create(BlueConfigActivity.this).setPicture(1, new OnResultCallbackListener<LocalMedia>() {
                                // setPicture is passed 1 here, and only the first result is read
                                // either way. The copy is named "/" plus getComplexRandomString(6)
                                // plus the source path's text from its last dot onward, so a
                                // source ending in .png keeps .png.
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // 拷贝文件
                                    try {
                                        // 获取文件路径
                                        String imagePath = result.get(0).getCompressPath();
                                        // 项目目录构建
                                        String markerPath = FilesUtils.toMarker(getExternalFilesDir("").getPath() + "/blue").getPath();
                                        // 文件名称
                                        String fileName = "/" + StrUtils.getComplexRandomString(6) + imagePath.substring(imagePath.lastIndexOf("."));

                                        // 拷贝
                                        FilesUtils.copyFileUsingFileChannels(new File(imagePath), new File(markerPath+fileName));

                                        // 保存
                                        // logo
                                        blueConfigDto.setLogo(markerPath+fileName);
                                        // 保存
                                        getSaveMMKV();
                                        getRefreshView();

                                    } catch (IOException e) {
                                        XToastUtils.warning("图片保存失败");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }

                }).build().show();

    }
    // 编辑蓝牙logo
    private void getUpdateBlueLgog(){
        // Same sheet and copy steps as getAddBlueLgog. Each replacement gets a fresh random name,
        // and its path overwrites the stored logo.
        new BottomSheet.BottomListSheetBuilder(this)
                .addItem("相机")
                .addItem("从相册选择")
                .addItem("取消")
                .setIsCenter(true)
                .setOnSheetItemClickListener(new BottomSheet.BottomListSheetBuilder.OnSheetItemClickListener() {
                    @Override
                    public void onClick(BottomSheet dialog, View itemView, int position, String tag) {
                        dialog.dismiss();
                        if(position == 0){
                            // 相机拍照
                            PictureTool.create(BlueConfigActivity.this).setCamera(new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // 拷贝文件
                                    try {
                                        // 获取文件路径
                                        String imagePath = result.get(0).getCompressPath();
                                        // 项目目录构建
                                        String markerPath = FilesUtils.toMarker(getExternalFilesDir("").getPath() + "/blue").getPath();
                                        // 文件名称
                                        String fileName = "/" + StrUtils.getComplexRandomString(6) + imagePath.substring(imagePath.lastIndexOf("."));
                                        // 拷贝
                                        FilesUtils.copyFileUsingFileChannels(new File(imagePath), new File(markerPath+fileName));
                                        // 保存
                                        // logo
                                        blueConfigDto.setLogo(markerPath+fileName);
                                        // 保存
                                        getSaveMMKV();
                                        getRefreshView();

                                    } catch (IOException e) {
                                        XToastUtils.warning("图片保存失败");
                                    }
                                }
                                @Override
                                public void onCancel() {

                                }
                            });
                        }else if(position == 1){
                            // 从相册选择
                            PictureTool.create(BlueConfigActivity.this).setPicture(1, new OnResultCallbackListener<LocalMedia>() {
                                @Override
                                public void onResult(ArrayList<LocalMedia> result) {
                                    // 拷贝文件
                                    try {
                                        // 获取文件路径
                                        String imagePath = result.get(0).getCompressPath();
                                        // 项目目录构建
                                        String markerPath = FilesUtils.toMarker(getExternalFilesDir("").getPath() + "/blue").getPath();
                                        // 文件名称
                                        String fileName = "/" + StrUtils.getComplexRandomString(6) + imagePath.substring(imagePath.lastIndexOf("."));
                                        // 拷贝
                                        FilesUtils.copyFileUsingFileChannels(new File(imagePath), new File(markerPath+fileName));
                                        // 保存
                                        // logo
                                        blueConfigDto.setLogo(markerPath+fileName);
                                        // 保存
                                        getSaveMMKV();
                                        getRefreshView();

                                    } catch (IOException e) {
                                        XToastUtils.warning("图片保存失败");
                                    }
                                }

                                @Override
                                public void onCancel() {

                                }
                            });
                        }
                    }

                }).build().show();

    }

    // 数据保存
    private void getSaveMMKV(){
        // Writes the whole record each time, overwriting the previous JSON under the same key that
        // initData reads.
        MVUtils.put("blue_config", new Gson().toJson(blueConfigDto));
    }
    // 数据更新
    private void getRefreshView(){
        // Empty values are skipped rather than cleared, so an empty name or phone leaves whatever
        // the field already shows. The switch, by contrast, is set from the record on every call.
        if(!TextUtils.isEmpty(blueConfigDto.getLogo())){
            // Loads the stored file path with the application context. ic_add_but shows while
            // loading and ic_head_show if loading fails.
            Glide.with(getApplicationContext()).load(blueConfigDto.getLogo()).placeholder(R.drawable.ic_add_but).error(R.drawable.ic_head_show).into(imageLogo);
        }
        if(!TextUtils.isEmpty(blueConfigDto.getName())){companyName.setText(blueConfigDto.getName());}
        if(!TextUtils.isEmpty(blueConfigDto.getPhone())){companyPhone.setText(blueConfigDto.getPhone()); }
        isEnable.setChecked(blueConfigDto.getEnable());
    }

}
