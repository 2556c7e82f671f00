/*
 * Lists BluetoothDevice entries in item_blue_list rows. Each row shows the device name, bond state
 * text and an icon chosen from the device's Bluetooth class. Taps on item_device are registered as
 * child clicks, so the hosting screen handles them.
 */
package com.gartavex.adapter.link;

import android.bluetooth.BluetoothDevice;
import android.text.TextUtils;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.gartavex.R;

import java.util.List;

public class LinkBlueAdapter extends BaseQuickAdapter<BluetoothDevice, BaseViewHolder> {
    public LinkBlueAdapter(List<BluetoothDevice> data) {
        super(R.layout.item_blue_list, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BluetoothDevice item) {
        // A device without a name gets a fixed placeholder label.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? "无名" : item.getName());
        // 10, 11 and 12 are the BluetoothDevice bond states none, bonding and bonded; any other
        // value sets no text.
        switch (item.getBondState()) {
            case 10:
                helper.setText(R.id.tv_bond_state, "未配对");
                break;
            case 11:
                helper.setText(R.id.tv_bond_state, "正在配对");
                break;
            case 12:
                helper.setText(R.id.tv_bond_state, "已配对");
                break;
            default:
                break;
        }

        getDeviceType(item.getBluetoothClass().getDeviceClass(), helper);
        helper.addOnClickListener(R.id.item_device);
    }

    /**
     * The default branch covers every other class, so each row gets an icon: the listed classes
     * get the wearable icon and all others get the generic Bluetooth one.
     */
    private void getDeviceType(int type, BaseViewHolder holder) {
        // Audio/video device classes that are shown with the wearable icon
        switch (type) {
            case 1028:
            case 1032:
            case 1048:
            case 1080:
                holder.setImageResource(R.id.iv_device_type, R.mipmap.icon_wearable_devices);
                break;
            default:
                holder.setImageResource(R.id.iv_device_type, R.mipmap.icon_bluetooth);
                break;
        }
    }
}
