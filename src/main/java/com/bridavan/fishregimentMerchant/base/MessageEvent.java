package com.bridavan.fishregimentMerchant.base;

/**
 * EventBus event: one of the Event.* codes plus an optional payload.
 */
public class MessageEvent<T> {

    private int EVENT_TYPE;
    private T data;

    public MessageEvent(int eventType, T data) {
        this.EVENT_TYPE = eventType;
        this.data = data;
    }

    public int getEVENT_TYPE() {
        return EVENT_TYPE;
    }

    public T getData() {
        return data;
    }
}
