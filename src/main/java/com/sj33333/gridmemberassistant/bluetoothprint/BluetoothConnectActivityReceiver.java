/*
 * Listens for adapter state changes and ACL disconnect broadcasts. It clears
 * BluetoothUtils.isConnect when the adapter is off or turning off, or when the device that dropped
 * is the saved printer; every other broadcast leaves the flag untouched.
 */
package com.sj33333.gridmemberassistant.bluetoothprint;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sj33333.gridmemberassistant.utils.AppUtil;

/**
 * Marks the printer disconnected when its Bluetooth link drops or Bluetooth is switched off, so
 * the next print opens the device list again.
 */
public class BluetoothConnectActivityReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (BluetoothAdapter.ACTION_STATE_CHANGED.equals(action)) {
            // ERROR is the fallback for a missing extra, and it matches neither off state, so such
            // a broadcast keeps the flag.
            int state = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, BluetoothAdapter.ERROR);
            if (state == BluetoothAdapter.STATE_OFF || state == BluetoothAdapter.STATE_TURNING_OFF) {
                BluetoothUtils.isConnect = false;
            }
        } else if (BluetoothDevice.ACTION_ACL_DISCONNECTED.equals(action)
                || BluetoothDevice.ACTION_ACL_DISCONNECT_REQUESTED.equals(action)) {
            BluetoothDevice device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
            String printer = AppUtil.accord(context, BluetoothUtils.EXTRA_DEVICE_ADDRESS, "");
            // A disconnect with no device extra also clears the flag, since it cannot be told
            // apart from the printer's. Another device dropping leaves the flag set.
            if (device == null || printer.equals(device.getAddress())) {
                BluetoothUtils.isConnect = false;
            }
        }
    }
}
