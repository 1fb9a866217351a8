package com.sj33333.gridmemberassistant.bean;

/**
 * EventBus message: the text names what must be refreshed (e.g. "tenantUpdata").
 */
public class MessageEventBus {
    private final String message;

    public MessageEventBus(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }
}
