// Stand-in for the X5 browser engine (not served): the engine's file reader view; files open in another app
// (QbSdk.openFileReader), so this view shows nothing.
package com.tencent.smtt.sdk;

import android.app.Activity;
import android.widget.FrameLayout;

public class TbsReaderView extends FrameLayout {
    public interface ReaderCallback {
        void onCallBackAction(Integer action, Object args, Object result);
    }

    public TbsReaderView(Activity activity, ReaderCallback callback) {
        super(activity);
    }
}
