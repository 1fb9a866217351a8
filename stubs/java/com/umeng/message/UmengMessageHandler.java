// Stand-in for the Umeng push SDK (not served): handler of incoming push messages; the app overrides the defaults.
package com.umeng.message;

import android.app.Notification;
import android.content.Context;

import com.umeng.message.entity.UMessage;

public abstract class UmengMessageHandler {
    public int getNotificationDefaults(Context context, UMessage message) {
        return Notification.DEFAULT_ALL;
    }
}
