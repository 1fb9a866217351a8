// Stand-in for the ESC Bluetooth printer SDK: the printer is a file (system property "printer.out", by default
// esc-printer.txt in java.io.tmpdir) that records each connection and the bytes sent to it.
package com.esc;

import android.bluetooth.BluetoothAdapter;

import java.io.FileOutputStream;
import java.io.FileWriter;
import java.io.OutputStream;
import java.io.IOException;
import java.io.Writer;

public class PrinterHelper {
    private static final String BLUETOOTH_PREFIX = "Bluetooth,";
    private static boolean opened;

    /** Opens the port "Bluetooth,&lt;MAC&gt;": 0 when connected, -1 for a bad port or an unwritable printer. */
    public static int PortOpen(String portSetting) {
        if (portSetting == null || !portSetting.startsWith(BLUETOOTH_PREFIX)) {
            return -1;
        }
        String address = portSetting.substring(BLUETOOTH_PREFIX.length());
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return -1;
        }
        try (Writer writer = new FileWriter(out(), true)) {
            writer.write("== connected " + address + "\n");
            opened = true;
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }

    public static boolean IsOpened() {
        return opened;
    }

    /** Sends bytes to the open port (they are appended to the printer file): their count, or -1. */
    public static int WriteData(byte[] data) {
        if (!opened) {
            return -1;
        }
        try (OutputStream stream = new FileOutputStream(out(), true)) {
            stream.write(data);
            return data.length;
        } catch (IOException e) {
            return -1;
        }
    }

    private static String out() {
        return System.getProperty("printer.out", System.getProperty("java.io.tmpdir") + "/esc-printer.txt");
    }
}
