/*
 * Serializable request holding a name, a data map and a Kotlin callback that takes a map.
 */
package com.jalsazo.lib.js_bridge.model;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.io.Serializable;
import java.util.Map;

public final class NativeRequestModel implements Serializable {

    private String name = "";

    /**
     * Null until setData is called.
     */
    private Map<String, ? extends Object> data;

    private Function1<? super Map<String, ? extends Object>, Unit> callback;

    public final Function1<Map<String, ? extends Object>, Unit> getCallback() {
        // The raw double cast narrows the stored wildcard-typed function to the exact type the
        // getter exposes; nothing is checked at runtime.
        return (Function1<Map<String, ? extends Object>, Unit>) (Function1) this.callback;
    }

    public final void setCallback(Function1<? super Map<String, ? extends Object>, Unit> callback) {
        this.callback = callback;
    }

    public final Map<String, Object> getData() {
        // Unchecked cast exposing the stored map as Map<String, Object>; it returns null before
        // setData has run.
        return (Map<String, Object>) this.data;
    }

    public final String getName() {
        return this.name;
    }

    public final void setData(Map<String, ? extends Object> data) {
        this.data = data;
    }

    public final void setName(String name) {
        this.name = name;
    }
}
