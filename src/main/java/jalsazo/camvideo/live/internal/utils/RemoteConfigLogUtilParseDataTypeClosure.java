/*
 * Captures a Gson TypeToken for string-keyed maps whose values are string-to-JsonElement maps, so
 * the nested generic type is kept.
 */
package jalsazo.camvideo.live.internal.utils;

import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.util.Map;

public final class RemoteConfigLogUtilParseDataTypeClosure extends TypeToken<Map<String, ? extends Map<String, ? extends JsonElement>>> {
}
