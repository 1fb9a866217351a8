/*
 * Lists Bluetooth devices for a printer and connects to the one chosen or remembered. On open it
 * fills the list from bonded devices and, after one second, auto-connects to a bonded device whose
 * address matches the one cached in preferences. A scan replaces the list with discovered devices
 * through mReceiver. Picking a device goes through returnToPreviousActivity, which either pairs it
 * first (boundDeviceReceiver then re-enters the same method) or calls toConnect. toConnect opens
 * the port on a worker thread and posts the status to handler_bt. The isPairing flag is shared by
 * all these paths and stops a second attempt from starting while one is running.
 */
package com.sj33333.gridmemberassistant.activity;

import android.app.Activity;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.esc.PrinterHelper;
import com.sj33333.gridmemberassistant.R;
import com.sj33333.gridmemberassistant.bluetoothprint.BluetoothUtils;
import com.sj33333.gridmemberassistant.utils.AppUtil;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Set;

public class BluetoothDeviceList extends Activity {
    /**
     * Tag 用于调试
     */
    private static final String TAG = "BluetoothDeviceList";

    /**
     * 打开蓝牙的请求码
     */
    private static final int REQUEST_ENABLE_BT = 9527;

    /**
     * 设备列表
     */
    private ArrayAdapter<String> mPairedDevicesArrayAdapter;

    /**
     * 蓝牙适配器，通过静态方法获得
     */
    private BluetoothAdapter mBtAdapter;

    private ListView pairedListView;
    //设备搜索按钮
    private TextView scanTv;
    //返回按钮
    private TextView escTv;
    //当前按钮的状态，true代表正在搜索设备
    private boolean searching = false;
    private ProgressDialog progressDialog1;
    private Context context;
    private Message message;
    private Thread thread;
    private boolean isPairing = false;
    //是否是自动连接
    private boolean isAutoConnect = false;
    private String selectedName = "";
    private String selectedAddress = "";

    /**
     * Runs on the main thread with the status that PrinterHelper.PortOpen returned in toConnect. A
     * status of 0 marks success: it sets the shared BluetoothUtils.isConnect flag and caches the
     * address and name, so the next visit can auto-connect, then closes the screen. Any other
     * status clears isPairing so the user can try again.
     */
    Handler handler_bt = new Handler() {
        @Override
        public void handleMessage(Message message) {
            Log.e("1msg", "1msg:" + message.what);
            if (message.what == 0) {
                try {
                    BluetoothUtils.isConnect = true;
                    AppUtil.putSP(context, BluetoothUtils.EXTRA_DEVICE_ADDRESS, selectedAddress);
                    AppUtil.putSP(context, BluetoothUtils.EXTRA_DEVICE_NAME, selectedName);
                    isPairing = false;
                    progressDialog1.dismiss();
                    Toast.makeText(getApplicationContext(), "连接蓝牙打印机成功", Toast.LENGTH_SHORT).show();
                    finish();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), "连接设备失败", Toast.LENGTH_SHORT).show();
                isPairing = false;
                progressDialog1.dismiss();
            }
        }
    };

    /**
     * Registered only by returnToPreviousActivity when the chosen device is not yet bonded. It
     * unregisters itself once bonding succeeds or fails. The bonding state in between is ignored
     * and keeps it registered.
     */
    private BroadcastReceiver boundDeviceReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {

            String action = intent.getAction();
            if (BluetoothDevice.ACTION_BOND_STATE_CHANGED.equals(action)) {
                BluetoothDevice device = intent.getParcelableExtra(
                        BluetoothDevice.EXTRA_DEVICE);
                // Bond changes for other devices are dropped by comparing against the device built
                // from selectedAddress.
                if (!mBtAdapter
                        .getRemoteDevice(selectedAddress)
                        .equals(device)) {
                    // 过滤非所选设备的广播
                    return;
                }

                switch (device.getBondState()) {
                    case BluetoothDevice.BOND_BONDING://正在配对

                        break;
                    case BluetoothDevice.BOND_BONDED://完成配对
                        // isPairing must be cleared before re-entering returnToPreviousActivity,
                        // or its guard would return at once. On re-entry the device is now bonded,
                        // so that call goes straight to toConnect.
                        isPairing = false;
                        context.unregisterReceiver(this);
                        returnToPreviousActivity(selectedAddress, selectedName, false);
                        break;
                    case BluetoothDevice.BOND_NONE://取消配对/未配对
                        //设备未配对，返回
                        isPairing = false;
                        context.unregisterReceiver(this);
                        Toast.makeText(context, "配对失败", Toast.LENGTH_LONG).show();
                        break;
                }

            }
        }
    };

    private AdapterView.OnItemClickListener mDeviceClickListener = new AdapterView.OnItemClickListener() {
        @Override
        public void onItemClick(AdapterView<?> av, View view, int position, long id) {
            // Each row holds the device name, the pair state in parentheses, a newline, and then
            // the MAC address. The address is always the last 17 characters. For example, "Printer
            // (已配对)\nAA:BB:CC:DD:EE:FF" gives the address AA:BB:CC:DD:EE:FF and, by cutting at the
            // last " (", the name Printer.
            String str = ((TextView) view).getText().toString();
            final String selectedAddress = str.substring(str.length() - 17);
            final String selectedName = str.substring(0, str.lastIndexOf(" ("));
            returnToPreviousActivity(selectedAddress, selectedName, false);
        }
    };

    /**
     * onCreate,初始化默认信息，如打开蓝牙的请求，获取到blueAdapter最为核心的内容
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_INDETERMINATE_PROGRESS);// 请求不确定的进度显示。
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            Window _window = getWindow();
            WindowManager.LayoutParams params = _window.getAttributes();
            params.flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
        }
        setContentView(R.layout.device_list);
        // The result stays CANCELED unless something changes it; nothing in this class sets
        // another result.
        setResult(Activity.RESULT_CANCELED);
        context = this;
        initView();


    }

    private void initView() {
        mPairedDevicesArrayAdapter = new ArrayAdapter<String>(this, R.layout.device_item);
        pairedListView = (ListView) findViewById(R.id.paired_devices);
        pairedListView.setAdapter(mPairedDevicesArrayAdapter);
        pairedListView.setOnItemClickListener(mDeviceClickListener);
        mBtAdapter = BluetoothAdapter.getDefaultAdapter();
        // If Bluetooth is off, the user is asked to turn it on. The answer arrives in
        // onActivityResult, which starts a scan with auto-connect enabled.
        if (!mBtAdapter.isEnabled()) {
            startActivityForResult(new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE), REQUEST_ENABLE_BT);
        }
        //已绑定的设备列表
        Set<BluetoothDevice> pairedDevices = mBtAdapter.getBondedDevices();

        // If there are paired devices, add each one to the ArrayAdapter
        if (pairedDevices.size() > 0) {//如果有绑定设备
            // This is the MAC address that handler_bt saved after the last successful connection;
            // it is empty if none has been saved.
            String macStr = AppUtil.accord(context, BluetoothUtils.EXTRA_DEVICE_ADDRESS, "");
            for (final BluetoothDevice device : pairedDevices) {
                // The auto-connect is scheduled only for the bonded device whose address equals
                // the cached one, and only if the cached value has at least 5 characters. The
                // delay lets the list appear first, and the isConnect check skips the attempt if a
                // connection was already made in the meantime.
                if (macStr.equals(device.getAddress()) && macStr.length() >= 5) {
                    //如果存在缓存的MAC，打开页面后自动连接
                    Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (!BluetoothUtils.isConnect) {
                                returnToPreviousActivity(macStr, device.getName(), true);
                            }
                        }
                    }, 1000);//1s后执行

                }
                mPairedDevicesArrayAdapter.add(device.getName() + " " + "(已配对" + ")" + "\n" + device.getAddress());
            }
        }
        scanTv = findViewById(R.id.tv_scan);
        escTv = findViewById(R.id.tv_bace);
        scanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mBtAdapter.isEnabled()) {
                    //蓝牙开启了才执行搜索
                    search();
                } else {
                    //蓝牙状态为关闭，请求开启蓝牙
                    Intent enableBtIntent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
                    startActivityForResult(enableBtIntent, REQUEST_ENABLE_BT);
                }

            }
        });
        escTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BluetoothDeviceList.this.finish();
            }
        });
    }

    /**
     * Toggles between starting and stopping a scan, using searching as the current state. The
     * button label always shows the action the next tap will take.
     */
    private void search() {
        if (searching) {//正在搜索
            scanTv.setText("扫描新设备");
            if (mBtAdapter != null && mBtAdapter.isDiscovering()) {
                mBtAdapter.cancelDiscovery();
            }
            searching = false;
        } else {
            scanTv.setText("停止搜索设备");
            searching = true;
            doDiscovery();
        }
    }

    @Override
    protected void onStop() {
        if (mBtAdapter != null && mBtAdapter.isDiscovering()) {
            mBtAdapter.cancelDiscovery();
        }

        // This undoes the registration made in onResume, so the receiver is registered only while
        // the screen is between those two callbacks.
        this.unregisterReceiver(mReceiver);
        super.onStop();
    }

    @Override
    protected void onResume() {
        //监听搜索开始、发现设备、搜索结束及配对状态变化的广播
        IntentFilter filter = new IntentFilter();
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_STARTED);
        filter.addAction(BluetoothDevice.ACTION_FOUND);
        filter.addAction(BluetoothAdapter.ACTION_DISCOVERY_FINISHED);
        filter.addAction(BluetoothDevice.ACTION_BOND_STATE_CHANGED);

        // 注册广播
        this.registerReceiver(mReceiver, filter);
        super.onResume();
    }

    /**
     * 开始搜索蓝牙设备
     */
    private void doDiscovery() {
        Log.d(TAG, "doDiscovery()");


        // Indicate scanning in the title
        setProgressBarIndeterminateVisibility(true);

        // Clear the device list
        mPairedDevicesArrayAdapter.clear();
        // Request discover from BluetoothAdapter
        mBtAdapter.startDiscovery();
    }

    /**
     * Handles the scan broadcasts. Found devices that have a name are added to the list; when the
     * scan ends the button is reset. After a scan started by onActivityResult, it also
     * auto-connects to the cached device once discovery reports it.
     */
    private final BroadcastReceiver mReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // device stays null unless this broadcast is ACTION_FOUND, so the auto-connect block
            // below only runs for found devices.
            BluetoothDevice device = null;
            String action = intent.getAction();
            if (BluetoothDevice.ACTION_FOUND.equals(action)) {//找到搜索的蓝牙设备
                device = intent.getParcelableExtra(BluetoothDevice.EXTRA_DEVICE);
                if (device.getName() != null) {
                    String ytpe = ((device.getBondState() == BluetoothDevice.BOND_BONDED) ? "已配对" : "未配对");
                    String str = device.getName() + " " + "( " + ytpe + " )" + "\n" + device.getAddress();
                    // Removing an equal string before adding it keeps the list free of duplicates
                    // when a device is reported more than once.
                    mPairedDevicesArrayAdapter.remove(str);
                    mPairedDevicesArrayAdapter.add(str);
                    pairedListView.setEnabled(true);
                }

            }
            if (BluetoothAdapter.ACTION_DISCOVERY_FINISHED.equals(action)) {
                setProgressBarIndeterminateVisibility(false);//关闭进度条
                // When nothing was found, a placeholder row is added and the list is disabled so
                // the placeholder cannot be picked and parsed as a device.
                if (mPairedDevicesArrayAdapter.getCount() == 0) {
                    mPairedDevicesArrayAdapter.add("未配对");
                    pairedListView.setEnabled(false);
                }
                searching = false;
                scanTv.setText("扫描新设备");
            }
            if (device != null && !isPairing && isAutoConnect) {
                //匹配的缓存mac，
                final String macStr = AppUtil.accord(context, BluetoothUtils.EXTRA_DEVICE_ADDRESS, "");
                if (macStr.equals(device.getAddress())) {
                    // isAutoConnect is cleared on the first match, so a single scan schedules at
                    // most one automatic attempt.
                    isAutoConnect = false;
                    if (macStr.length() >= 5) {
                        final BluetoothDevice finalDevice = device;
                        Handler handler = new Handler();
                        handler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (!BluetoothUtils.isConnect) {
                                    returnToPreviousActivity(macStr, finalDevice.getName(), true);
                                }
                            }
                        }, 1000);//1s后执行

                    }
                }

            }
        }
    };

    /**
     * 选中设备后配对或连接
     */
    private void returnToPreviousActivity(String address, String name, boolean isAutoConnect) {
        // Only one pairing or connection attempt runs at a time. isPairing is cleared again by
        // handler_bt, by boundDeviceReceiver, or by the failure paths below and in toConnect.
        if (isPairing) {
            return;
        }
        isPairing = true;
        // Cancel discovery because it's costly and we're about to connect
        if (mBtAdapter.isDiscovering()) {
            mBtAdapter.cancelDiscovery();
            scanTv.setText("扫描新设备");
        }
        selectedAddress = address;
        selectedName = name;
        final BluetoothDevice remoteDevice = mBtAdapter.getRemoteDevice(address);

        // Devices that are bonded or still bonding, and a null device, go straight to connecting.
        // Only BOND_NONE starts pairing.
        if (remoteDevice == null || remoteDevice.getBondState() != BluetoothDevice.BOND_NONE) {
            //直接连接
            toConnect(isAutoConnect);
        } else {
            //配对设备
            IntentFilter filter = new IntentFilter(BluetoothDevice.ACTION_BOND_STATE_CHANGED);
            context.registerReceiver(boundDeviceReceiver, filter);

            // 反射调用BluetoothDevice的createBond方法，创建配对连接
            try {
                // createBond is called through reflection. A false result means pairing could not
                // start, so the receiver is removed and the flag cleared at once. A true result
                // leaves the outcome to boundDeviceReceiver.
                Boolean ret = (Boolean) BluetoothDevice.class
                        .getMethod("createBond").invoke(remoteDevice);
                if (!Boolean.TRUE.equals(ret)) {
                    isPairing = false;
                    context.unregisterReceiver(boundDeviceReceiver);
                    Toast.makeText(context, "配对失败", Toast.LENGTH_LONG).show();
                }
            } catch (InvocationTargetException e) {
                e.printStackTrace();
                // If the reflective call itself fails, a direct connection is attempted instead of
                // pairing.
                toConnect(isAutoConnect);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
                toConnect(isAutoConnect);
            } catch (IllegalAccessException e) {
                e.printStackTrace();
                toConnect(isAutoConnect);
            }
        }
    }

    /**
     * 连接设备
     *
     * @param autoConnect 是否是自动连接
     */
    private void toConnect(boolean autoConnect) {
        try {
            String msg = "正在连接" + selectedName + "...";
            if (autoConnect) {
                msg = "搜索到已连接过的打印机" + selectedName + "，正在连接...";
            }
            // One dialog is created and then reused across attempts; only its message changes
            // between a manual connection and an automatic one.
            if (progressDialog1 == null) {
                progressDialog1 = new ProgressDialog(context);
                progressDialog1.setCanceledOnTouchOutside(false);
                progressDialog1.setIndeterminate(true);
                progressDialog1.setProgressStyle(ProgressDialog.STYLE_SPINNER);
            }
            progressDialog1.setTitle("提示");
            progressDialog1.setMessage(msg);
            progressDialog1.show();
            thread = new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        int status = -1;
                        Log.e(TAG, "3MAC地址：" + selectedAddress);
                        // PortOpen blocks, which is why it runs on this thread. Its status is
                        // passed back through handler_bt so the dialog and toasts are touched only
                        // on the main thread.
                        status = PrinterHelper.PortOpen("Bluetooth," + selectedAddress);
                        message = new Message();
                        message.what = status;
                        handler_bt.sendMessage(message);
                    } catch (Exception e) {
                        e.printStackTrace();
                        isPairing = false;
                        // If PortOpen throws, no message is sent, so the dialog has to be
                        // dismissed here on the UI thread instead of in handler_bt.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                if (progressDialog1 != null) {
                                    progressDialog1.dismiss();
                                }
                            }
                        });

                    }
                }
            });
            thread.start();
        } catch (Exception e) {
            e.printStackTrace();
            isPairing = false;
            if (progressDialog1 != null) {
                progressDialog1.dismiss();
            }
        }
    }

    /**
     * 解除配对
     *
     * @param btClass BluetoothDevice
     * @param btDevice 要解除配对的设备
     */
    public static boolean removeBond(Class btClass, BluetoothDevice btDevice)
            throws Exception {
        // Calls the device's removeBond method through reflection and returns its Boolean result.
        // Reflection failures are passed on to the caller through throws Exception.
        Method removeBondMethod = btClass.getMethod("removeBond");
        Boolean returnValue = (Boolean) removeBondMethod.invoke(btDevice);
        return returnValue.booleanValue();
    }

    @Override
    protected void onDestroy() {
        // boundDeviceReceiver is registered only while a pairing is in progress and unregisters
        // itself when pairing ends. The IllegalArgumentException raised when it is not registered
        // is therefore expected and ignored.
        try {
            unregisterReceiver(boundDeviceReceiver);
        } catch (IllegalArgumentException e) {
            // 未注册
        }
        super.onDestroy();

    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only a successful enable turns on auto-connect and starts a scan. A refusal leaves the
        // screen as it is.
        if (requestCode == REQUEST_ENABLE_BT && resultCode == Activity.RESULT_OK) {
            isAutoConnect = true;
            search();
        }
    }
}
