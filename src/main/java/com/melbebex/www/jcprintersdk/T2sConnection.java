/*
 * Connects to a Bluetooth printer through a BluetoothConnection2, builds its command blocks with
 * the BPLZ instruction type and creates the print task that later calls use. connect must succeed
 * first: it sets btConnection, the static connectionFactory, printerConfig and printTask, and
 * registers a receiver that reports a disconnect once. Media mode changes read the current print
 * method from printerConfig and write a command only when the mode differs. The info getter and
 * setter return null.
 */
package com.melbebex.www.jcprintersdk;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import com.melbebex.www.jcprintersdk.callback.Callback;
import com.melbebex.www.jcprintersdk.printerInterface.PrintTask;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoGetter;
import com.melbebex.www.jcprintersdk.printerInterface.PrinterInfoSetter;
import com.snbc.sdk.barcode.enumeration.InstructionType;
import com.snbc.sdk.barcode.enumeration.PrintMethod;

import java.io.IOException;

public class T2sConnection extends PrinterDriver {
    public BluetoothConnection2 btConnection = null;
    public static PrinterBlocks connectionFactory;
    public Callback callback;
    public Context context;
    public PrintMethodQuery printerConfig;
    public T2sPrintTask printTask;
    public PrinterBlocks.BlockBuilder connectionBuilder = null;

    public T2sConnection(Context context, Callback callback) {
        this.callback = callback;
        this.context = context;
    }

    public boolean connect(String printerDeviceAddress) {
        // The device lookup is used only to report its address to the callback after a successful
        // connect.
        BluetoothDevice bluetoothDevice = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(printerDeviceAddress);
        btConnection = new BluetoothConnection2(BluetoothAdapter.getDefaultAdapter(), printerDeviceAddress);
        btConnection.setEncoding("UTF-8");
        try {
            // The blocks are built only after open succeeds; only the status block is kept, in
            // printerConfig, which getPrintMethodType reads later.
            btConnection.open();
            connectionBuilder = new PrinterBlocks.BlockBuilder();
            connectionBuilder.setBlockConfig(btConnection);
            connectionBuilder.setInstructionType(InstructionType.BPLZ);
            connectionFactory = connectionBuilder.getBlocks();
            connectionFactory.getFooterBlock();
            connectionFactory.getHeaderBlock();
            printerConfig = connectionFactory.getStatusBlock();
            connectionFactory.getDataBlock();
            btConnection.setTimeout(2000);
            // Without a callback no print task or receiver is set up, and false is returned even
            // though the connection stays open.
            if (callback != null) {
                initPrintTask();
                registerDisconnectReceiver();
                callback.onConnectSuccess(bluetoothDevice.getAddress());
                return true;
            }
        } catch (IOException e) {
            e.printStackTrace();
            if (callback != null) {
                callback.onDisConnect();
            }
            return false;
        }
        return false;
    }

    public final void initPrintTask() {
        try {
            // A Looper is prepared on the calling thread if it has none; the print task is created
            // in finally, so it exists even when preparing throws.
            if (Looper.myLooper() == null) {
                Looper.prepare();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return;
        } finally {
            printTask = new T2sPrintTask(connectionFactory, btConnection);
        }
    }

    /**
     * 注册连接断开广播
     */
    public final void registerDisconnectReceiver() {
        IntentFilter filter = new IntentFilter(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED);
        filter.addAction(BluetoothAdapter.ACTION_STATE_CHANGED);
        // The receiver stays registered until one of the two disconnect cases in onReceive removes
        // it.
        context.registerReceiver(disconnectReceiver, filter);
    }

    /**
     * 连接断开 广播
     */
    public final BroadcastReceiver disconnectReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (action.equals(BluetoothDevice.ACTION_ACL_DISCONNECTED)) {
                // The receiver unregisters itself before reporting, so onDisConnect is called only
                // once per registration.
                context.unregisterReceiver(disconnectReceiver);
                callback.onDisConnect();
            } else if (action.equals(BluetoothAdapter.ACTION_STATE_CHANGED) && intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, -1) == BluetoothAdapter.STATE_OFF) {
                context.unregisterReceiver(disconnectReceiver);
                callback.onDisConnect();
            }
        }
    };

    public int getPrintMethodType() {
        PrintMethod printMethod;
        PrintMethod printMethod2;
        try {
            printMethod = printerConfig.getPrintMethod();
            printMethod2 = PrintMethod.DirectThermal;
        } catch (Exception e) {
            e.printStackTrace();

            return -1;
        }
        // Returns 0 for direct thermal, 1 for any other method, and -1 when reading the method
        // throws.
        if (printMethod == printMethod2) {
            return 0;
        }
        return 1;
    }

    @Override
    public PrinterInfoGetter getPrinterInfoGetter() {
        return null;
    }

    @Override
    public PrinterInfoSetter getPrinterInfoSetter() {
        return null;
    }

    @Override
    public PrintTask getPrintTask() {
        return printTask;
    }

    public void closeConnection() {
        if (btConnection != null) {
            try {
                btConnection.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }

    public void close() {
        closeConnection();
    }

    public boolean setPrintMode(int mode) {
        return switchMediaMode(mode);
    }

    public boolean switchMediaMode(int mediaModel) {
        String instruction;
        // Mode 2 needs method 1 and any other mode needs method 0; when the printer already
        // matches, true returns without writing. For example mode 3 never matches, so it always
        // writes "D".
        if (mediaModel == 2) {
            if (getPrintMethodType() == 1) {
                return true;
            }
            instruction = "T";
        } else {
            if (mediaModel == 1 && getPrintMethodType() == 0) {
                return true;
            }
            instruction = "D";
        }
        try {
            // Writes a ^XA...^XZ command with ^MT and the chosen letter, then waits 200 ms before
            // reporting success.
            btConnection.write(String.format("^XA^MT%s^XZ\r\n", instruction));
            Thread.sleep(200L);
            return true;
        } catch (IOException | InterruptedException e) {
            e.printStackTrace();
            return false;
        }
    }
}
