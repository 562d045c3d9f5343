/*
 * Serializable holder that pairs a message with a long time value; both can be replaced after
 * construction through the setters.
 */
package com.netease.nimlib.session.model;

import com.netease.nimlib.session.IMMessageImpl;

import java.io.Serializable;

public class PendingMessage implements Serializable {

    private IMMessageImpl message;

    private long time;

    public PendingMessage(IMMessageImpl msg, long time) {
        this.message = msg;
        this.time = time;
    }

    public IMMessageImpl getMessage() {
        return message;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public void setMessage(IMMessageImpl message) {
        this.message = message;
    }

    public long getTime() {
        return time;
    }
}
