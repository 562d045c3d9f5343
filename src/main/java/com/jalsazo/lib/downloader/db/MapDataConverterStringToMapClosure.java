/*
 * Captures the Map<String, ? extends String> type through subclassing, so Gson can parse JSON into
 * that generic map despite erasure.
 */
package com.jalsazo.lib.downloader.db;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class MapDataConverterStringToMapClosure extends TypeToken<Map<String, ? extends String>> {
}
