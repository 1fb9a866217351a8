package com.sj33333.gridmemberassistant.jsbridge;

/**
 * A native handler the web page calls by name; it answers through function.
 */
public interface BridgeHandler {
    void handler(String data, CallBackFunction function);
}
