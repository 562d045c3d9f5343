/*
 * Serializable reply body carrying a status code, a message and a data payload of any type.
 */
package com.jalsazo.lib.js_bridge.model;

import kotlin.collections.MapsKt;

import java.io.Serializable;

public class JsResponseBody implements Serializable {

    /**
     * Defaults to 200 with an empty message until a setter changes them.
     */
    private int status = 200;
    private String message = "";

    /**
     * Starts as an empty Kotlin map rather than null; setData accepts any object, null included.
     */
    private Object data = MapsKt.emptyMap();

    public final int getStatus() {
        return this.status;
    }

    public final void setStatus(int status) {
        this.status = status;
    }

    public final String getMessage() {
        return this.message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final Object getData() {
        return this.data;
    }

    public final void setData(Object data) {
        this.data = data;
    }
}
