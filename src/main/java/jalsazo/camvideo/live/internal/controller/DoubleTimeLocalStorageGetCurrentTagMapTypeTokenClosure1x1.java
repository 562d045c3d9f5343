/*
 * Gson type token that captures Map<String, Integer>, so JSON can be parsed into a
 * string-to-integer map.
 */
package jalsazo.camvideo.live.internal.controller;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class DoubleTimeLocalStorageGetCurrentTagMapTypeTokenClosure1x1 extends TypeToken<Map<String, Integer>> {
    public DoubleTimeLocalStorageGetCurrentTagMapTypeTokenClosure1x1() {
    }
}
