// Stand-in for the Umeng share SDK (not served; sharing is not rebuilt): platform keys are accepted and unused.
package com.umeng.socialize;

public class PlatformConfig {
    public static void setFileProvider(String authority) {
    }

    public static void setWeixin(String appId, String appSecret) {
    }
}
