package com.sj33333.gridmemberassistant.view.shareUI.manager;

import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Receiver of configuration changes (e.g. rotation); the user supplies onReceive.
 */
public abstract class ConfigurationChangeReceiver extends BroadcastReceiver {

    public static IntentFilter getIntentFilter() {
        return new IntentFilter(Intent.ACTION_CONFIGURATION_CHANGED);
    }
}
