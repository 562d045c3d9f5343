/*
 * Holds one shared Gson instance for the bridge.
 */
package com.jalsazo.lib.js_bridge.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;

import app.json2.ObjectTypeAdapter;

import java.util.Map;

public final class GsonUtils {

    /**
     * Values of type Map<String, ?> are read and written through ObjectTypeAdapter instead of
     * Gson's built-in handling for that type.
     */
    public static final Gson GSON = new GsonBuilder()
            .registerTypeAdapter(new TypeToken<Map<String, ? extends Object>>() {
            }.getType(), new ObjectTypeAdapter())
            .create();
}
