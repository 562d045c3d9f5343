/*
 * Gson TypeToken capturing Map<String, String> generics so JSON can be parsed into a string map.
 */
package com.jalsazo.lib.downloader.http;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class RequestStatus$initParameters$1 extends TypeToken<Map<String, ? extends String>> {
}
