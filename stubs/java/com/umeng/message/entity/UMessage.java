// Stand-in for the Umeng push SDK (not served): a push message.
package com.umeng.message.entity;

public class UMessage {
    public String custom;
}
