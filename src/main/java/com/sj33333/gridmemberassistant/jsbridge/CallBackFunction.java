package com.sj33333.gridmemberassistant.jsbridge;

/**
 * Carries an answer across the bridge (to the page, or from the page to the app).
 */
public interface CallBackFunction {
    void onCallBack(String data);
}
