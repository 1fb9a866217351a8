// Stand-in for the X5 browser engine (not served: its engine is fetched at run time): a value handed back later.
package com.tencent.smtt.sdk;

public interface ValueCallback<T> {
    void onReceiveValue(T value);
}
