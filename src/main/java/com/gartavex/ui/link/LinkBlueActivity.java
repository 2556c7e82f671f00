/*
 * Bluetooth printer pairing and connection screen. Each onResume checks runtime permissions and,
 * once they are granted, registers BluetoothReceiver and fetches the default adapter. onStop
 * cancels discovery and unregisters the receiver, so the next onResume registers it again. Tapping
 * the layout starts classic discovery, and the receiver gathers matching devices into a
 * deduplicated list shown by LinkBlueAdapter. Tapping an unbonded device pairs it, tapping any
 * other device connects the shared printer from MyApp.getJcapi(), and tapping the status label
 * closes that connection.
 */
package com.gartavex.ui.link;

import android.Manifest;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melbebex.www.jcprintersdk.printer.JCPrinter;
import com.gartavex.MyApp;
import com.gartavex.R;
import com.gartavex.adapter.link.LinkBlueAdapter;
import com.gartavex.base.BeasActivity;
import com.gartavex.databinding.ActivityLinkBlueBinding;
import com.xuexiang.xui.utils.XToastUtils;
import com.xuexiang.xui.widget.actionbar.TitleBar;
import com.xuexiang.xui.widget.popupwindow.bar.CookieBar;
import com.yanzhenjie.permission.AndPermission;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

// 蓝牙连接界面
public class LinkBlueActivity extends BeasActivity {

    private static final String TAG = "LinkBlueActivity";

    private ActivityLinkBlueBinding binding;

    private LinearLayout linearLayout;
    private ProgressBar progress;
    private TitleBar linkTitle;
    private RecyclerView recyclerView;
    private TextView tvAddress;
    private TextView tvStatus;
    private TextView tvName;
    /**
     * Request code passed with ACTION_REQUEST_ENABLE when a search is asked for while Bluetooth is
     * off.
     */
    private static int REQUEST_ENABLE_BLUETOOTH = 1;

    private BluetoothReceiver bluetoothReceiver;
    /**
     * Stays null until initBlueTooth runs after permissions are granted, so getSearch reports no
     * Bluetooth if tapped before then. It also stays null when getDefaultAdapter returns null on
     * hardware without Bluetooth.
     */
    private BluetoothAdapter defaultAdapter;
    //传统蓝牙管理，用于搜索蓝牙列表的展示
    private LinkBlueAdapter adapter;
    /**
     * Found devices go here first, so a device reported more than once is kept once.
     */
    private final Set<BluetoothDevice> setBlue = new HashSet<>();
    /**
     * The same list instance is handed to LinkBlueAdapter, so it is cleared and refilled in place
     * rather than replaced.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_link_blue);

        linearLayout = binding.linear;
        progress = binding.progress;
        linkTitle = binding.linkTitle;
        recyclerView = binding.rvPrinterItem;
        tvAddress = binding.tvAddress;
        tvStatus = binding.tvStatus;
        tvName = binding.tvName;
        
        initView();
        getLinkState();
    }

    private void initView() {
        linkTitle.setLeftClickListener(v -> finish());
        //线性布局
        LinearLayoutManager layoutManager = new LinearLayoutManager(LinkBlueActivity.this);
        //设置布局方式为垂直布局
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        //设置布局管理器
        recyclerView.setLayoutManager(layoutManager);
        //适配器
        adapter = new LinkBlueAdapter(devices);
        //加载适配器
        recyclerView.setAdapter(adapter);
        linearLayout.setOnClickListener(view -> getSearch());
        tvStatus.setOnClickListener(view -> getBreak());

        // The click animation plays on any child view, but only the item_device child triggers
        // pairing or connecting.
        adapter.setOnItemChildClickListener((adapter1, view, position) -> {
            view.startAnimation(AnimationUtils.loadAnimation(this, R.anim.item_click_animation));
            if (view.getId() == R.id.item_device) {
                // BOND_NONE pairs (action 1). Any other state, including BOND_BONDING, goes to
                // connect (action 2).
                if (devices.get(position).getBondState() == BluetoothDevice.BOND_NONE) {
                    // 未配对（绑定）设备
                    createOrRemoveBond(1, devices.get(position));
                } else {
                    // 已配对（绑定）设备：去连接
                    createOrRemoveBond(2, devices.get(position));
                }
            }
        });
    }

    public void getSearch() {
        // 设备支持蓝牙
        if (defaultAdapter != null) {
            // 发出意图，等待开启
            if (!defaultAdapter.isEnabled()) {
                Intent enabler = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                startActivityForResult(enabler, REQUEST_ENABLE_BLUETOOTH);
            }
            //绑定蓝牙广播开启搜索（无需绑定直接开启搜索）
            defaultAdapter.startDiscovery();
        } else {
            XToastUtils.info("该设备无蓝牙");
        }
    }

    public void getBreak() {
        // Closes the shared printer connection and restores the three labels to their resource
        // defaults, undoing what case 0 of createOrRemoveBond wrote.
        MyApp.getJcapi().close();
        tvName.setText(R.string.name);
        tvAddress.setText(R.string.address);
        tvStatus.setText(R.string.no_bond);
    }

    // 配对蓝牙设备或连接已配对的打印机
    private void createOrRemoveBond(int action, BluetoothDevice device) {
        switch (action) {
            case 1:
                try {
                    // createBond is called by reflection and its boolean result is ignored;
                    // failures only print a stack trace. Pairing progress arrives later as
                    // ACTION_BOND_STATE_CHANGED, which redraws the list. Any action value other
                    // than 1 or 2 does nothing.
                    BluetoothDevice.class.getMethod("createBond").invoke(device);
                } catch (NoSuchMethodException e) {
                    e.printStackTrace();
                } catch (InvocationTargetException e) {
                    e.printStackTrace();
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }
                break;
            case 2:
                // 连接打印机设备
                int state = MyApp.getJcapi().openPrinterByAddress(device.getAddress());
                // Only 0 updates the labels. -1, -2 and -3 each show a different string-resource
                // toast and leave the labels unchanged, and any other value is silent.
                switch (state) {
                    case 0:
                        XToastUtils.success(R.string.success_message);
                        tvName.setText(device.getName());
                        tvAddress.setText(device.getAddress());
                        // The status label now reads as a disconnect action, since tapping it
                        // calls getBreak.
                        tvStatus.setText("断开");
                        break;
                    case -1:
                        XToastUtils.error(R.string.error_message);
                        break;
                    case -2:
                        XToastUtils.warning(R.string.warning_message);
                        break;
                    case -3:
                        XToastUtils.toast(R.string.normal_message_without_icon);
                        break;
                    default:
                        break;
                }
                break;
            default:
                break;
        }
    }

    private void getLinkState() {
        // 0 counts as an open connection here, and the shared printer's device name and address
        // fill the labels on entry.
        if (MyApp.getJcapi().isConnection() == 0) {
            JCPrinter jcPrinter = MyApp.getJcapi().jcPrinter;
            tvName.setText(jcPrinter.deviceName);
            tvAddress.setText(jcPrinter.address);
            tvStatus.setText("断开");
        }
    }

    //检测当前系统版本，低于6.0则直接初始化，否则进行权限申请
    private void checkVersion() {
        if (Build.VERSION.SDK_INT >= 23) {
            permissionsRequest();
        } else {
            //设备为6.0以下版本，无需进行权限申请
            initBlueTooth();
        }
    }

    //权限申请
    private void permissionsRequest() {
        // From API 31 Bluetooth scanning and connecting are runtime permissions, so
        // BLUETOOTH_CONNECT and BLUETOOTH_SCAN are requested only there. Older versions ask for
        // fine location alone.
        String[] perms = Build.VERSION.SDK_INT >= 31
                ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN}
                : new String[]{Manifest.permission.ACCESS_FINE_LOCATION};
        // When everything is already granted, initialization runs only if no receiver is
        // registered. This means a resume that follows a pause without a stop does not register a
        // second receiver.
        if (!AndPermission.hasPermissions(this, perms)) {
            // A duration of -1 keeps the bar up until one of the two callbacks dismisses it.
            CookieBar bar = CookieBar.builder(this)
                    .setMessage("需要获取位置跟蓝牙权限用于蓝牙连接设备")
                    .setDuration(-1L)
                    .setBackgroundColor(R.color.purple_500)
                    .show();
            AndPermission.with(this)
                    .runtime()
                    .permission(perms)
                    .onGranted(permissions -> {
                        bar.dismiss();
                        initBlueTooth();
                    })
                    .onDenied(permissions -> {
                        bar.dismiss();
                        // On denial initBlueTooth does not run, so on a first visit defaultAdapter
                        // stays null and a search tap reports no Bluetooth.
                        Toast.makeText(this, "权限未开启", Toast.LENGTH_SHORT).show();
                    })
                    .start();
        } else if (bluetoothReceiver == null) {
            // 权限已授予：直接初始化
            initBlueTooth();
        }
    }

    private void initBlueTooth() {
        IntentFilter filter = new IntentFilter();
        //获取并显示所有未配对的蓝牙列表数据
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        //开始扫描
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        //扫描完毕
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        //绑定状态发生变化
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

        //BluetoothDevice.ACTION_ACL_CONNECTED 设备链接（已配对）
        filter.addAction(BluetoothDevice.ACTION_ACL_CONNECTED);
        //BluetoothDevice.ACTION_ACL_DISCONNECTED 设备断开
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothDevice.ACTION_PAIRING_REQUEST);

        bluetoothReceiver = new BluetoothReceiver();
        // Registered without a handler, so onReceive runs on the main thread and may touch views
        // and the adapter directly.
        registerReceiver(bluetoothReceiver, filter);
        //获取蓝牙对象：如果获取失败，表明当前设备不支持蓝牙
        defaultAdapter = BluetoothAdapter.getDefaultAdapter();
    }

    /**
     * Nulling the field pairs with onResume: it is what lets permissionsRequest register a fresh
     * receiver on the next resume.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.e(TAG, "onStop");
        //关闭扫描
        if (defaultAdapter != null) {
            defaultAdapter.cancelDiscovery();
        }
        //关闭蓝牙广播
        if (bluetoothReceiver != null) {
            unregisterReceiver(bluetoothReceiver);
            bluetoothReceiver = null;
        }
    }

    // 第一次进入，会走onResume
    @Override
    public void onResume() {
        super.onResume();
        checkVersion();
        Log.e(TAG, "onResume");
    }

    @Override
    public void onPause() {
        // Only logs. Discovery and the receiver keep running while paused and are stopped only in
        // onStop.
        super.onPause();
        Log.e(TAG, "onPause");
    }

    private class BluetoothReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            switch (intent.getAction()) {
                case BluetoothDevice.ACTION_FOUND:
                    // Only devices whose name is non-null and starts with "B" and whose device
                    // class is 1664 are listed; anything else found is ignored.
                    BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                    // 1664: 成像设备类中的打印机
                    if (device.getName() != null && device.getName().startsWith("B") && device.getBluetoothClass().getDeviceClass() == 1664) {
                        Log.v(TAG, " 单次：" + device.getAddress() + " 单次名字：" + device.getName()
                                + " 类型：" + device.getBondState()
                                + " 获取名字：" + device.getName().startsWith("B")
                                + " ？：" + device.getBluetoothClass().getDeviceClass());
                        // The set drops repeat reports and the list is rebuilt from it each time.
                        // For example, reports A, B, A leave two rows. Row order follows HashSet
                        // iteration, not the order in which devices were found.
                        setBlue.add(device);
                        devices.clear();
                        devices.addAll(setBlue);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                //配对状态改变时触发
                case BluetoothDevice.ACTION_BOND_STATE_CHANGED:
                    // -1 is logged when the extra is missing. The whole list is redrawn so each
                    // row picks up its new bond state.
                    Log.d(TAG, "测试:配对状态改变: " + intent.getIntExtra(BluetoothDevice.EXTRA_BOND_STATE, -1));
                    adapter.notifyDataSetChanged();
                    break;
                //搜索开始时触发
                case BluetoothAdapter.ACTION_DISCOVERY_STARTED:
                    Log.v(TAG, "测试：开始搜索");
                    // The progress bar follows discovery through these two broadcasts, not through
                    // getSearch.
                    progress.setVisibility(View.VISIBLE);
                    break;
                //搜索结束时触发
                case BluetoothAdapter.ACTION_DISCOVERY_FINISHED:
                    Log.v(TAG, "测试：完成扫描广播");
                    progress.setVisibility(View.INVISIBLE);
                    break;
                default:
                    break;
            }
        }
    }
}
