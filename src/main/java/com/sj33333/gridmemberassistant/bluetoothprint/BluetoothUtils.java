package com.sj33333.gridmemberassistant.bluetoothprint;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.esc.PrinterHelper;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Prints on the Bluetooth receipt printer chosen in BluetoothDeviceList (its address is kept in
 * SharedPreferences under EXTRA_DEVICE_ADDRESS): the text is sent as ESC/POS, GBK encoded, through
 * the ESC printer SDK's port (opened there, or here when it is not open).
 * <p>
 * Print data is the server's print answer (or the same JSON from the web page):
 * {@code {"data":["line 1","line 2",...]}}; each element of data is printed as one line
 * (an element that is not a string is printed as its JSON text).
 */
public class BluetoothUtils {

    public static final String EXTRA_DEVICE_ADDRESS = "device_address";
    public static final String EXTRA_DEVICE_NAME = "device_name";
    /** Set when the printer port was opened, cleared when its link drops. */
    public static boolean isConnect = false;

    private static final byte[] ESC_INIT = {0x1B, 0x40};
    private static final byte[] ESC_FEED_4 = {0x1B, 0x64, 4};
    private static BluetoothUtils instance;

    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface PrintCallBack {
        /** code 200 printed, 500 failed; called on the main thread. */
        void onPrintCallback(int code, String msg);
    }

    private BluetoothUtils(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized BluetoothUtils getInstance(Context context) {
        if (instance == null) instance = new BluetoothUtils(context);
        return instance;
    }

    /**
     * Prints data in the background, one job after the other, and reports the outcome to callBack,
     * or as a toast when callBack is null.
     */
    public void setPrintCallBack(PrintCallBack callBack, String data) {
        executor.execute(() -> {
            int code = 200;
            String msg = "打印成功";
            try {
                print(data);
            } catch (JSONException e) {
                Log.e("BluetoothUtils", "bad print data", e);
                code = 500;
                msg = "打印数据错误";
            } catch (IOException e) {
                Log.e("BluetoothUtils", "print failed", e);
                isConnect = false;
                code = 500;
                msg = "打印失败，请检查打印机连接";
            }
            int resultCode = code;
            String resultMsg = msg;
            mainHandler.post(() -> {
                if (callBack != null) callBack.onPrintCallback(resultCode, resultMsg);
                else AppUtil.toast(resultMsg, context);
            });
        });
    }

    private void print(String data) throws JSONException, IOException {
        JSONArray lines = new JSONObject(data).getJSONArray("data");
        String address = AppUtil.accord(context, EXTRA_DEVICE_ADDRESS, "");
        if (!PrinterHelper.IsOpened() && PrinterHelper.PortOpen("Bluetooth," + address) != 0) {
            throw new IOException("no printer connected");
        }
        Charset gbk = Charset.forName("GBK");
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(ESC_INIT);
        for (int i = 0; i < lines.length(); i++) {
            out.write((lines.get(i) + "\n").getBytes(gbk));
        }
        out.write(ESC_FEED_4);
        if (PrinterHelper.WriteData(out.toByteArray()) < 0) {
            throw new IOException("print failed");
        }
    }
}
