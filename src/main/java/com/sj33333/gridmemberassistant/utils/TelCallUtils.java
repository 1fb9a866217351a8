package com.sj33333.gridmemberassistant.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

/**
 * Phone calls.
 */
public class TelCallUtils {

    /** Opens the dialer with the number filled in (no call permission needed). */
    public static void telCall(Context context, String mobile) {
        if (TextUtils.isEmpty(mobile)) {
            AppUtil.toast("暂无电话号码", context);
            return;
        }
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + mobile));
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
