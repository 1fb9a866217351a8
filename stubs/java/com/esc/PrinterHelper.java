// Stand-in for the ESC Bluetooth printer SDK: the printer is a file (system property "printer.out", by default
// esc-printer.txt in java.io.tmpdir) that records each connection.
package com.esc;

import android.bluetooth.BluetoothAdapter;

import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

public class PrinterHelper {
    private static final String BLUETOOTH_PREFIX = "Bluetooth,";

    /** Opens the port "Bluetooth,&lt;MAC&gt;": 0 when connected, -1 for a bad port or an unwritable printer. */
    public static int PortOpen(String portSetting) {
        if (portSetting == null || !portSetting.startsWith(BLUETOOTH_PREFIX)) {
            return -1;
        }
        String address = portSetting.substring(BLUETOOTH_PREFIX.length());
        if (!BluetoothAdapter.checkBluetoothAddress(address)) {
            return -1;
        }
        String out = System.getProperty("printer.out",
                System.getProperty("java.io.tmpdir") + "/esc-printer.txt");
        try (Writer writer = new FileWriter(out, true)) {
            writer.write("== connected " + address + "\n");
            return 0;
        } catch (IOException e) {
            return -1;
        }
    }
}
