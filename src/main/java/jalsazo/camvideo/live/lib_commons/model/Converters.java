/*
 * Converts a String-to-String map to a JSON object string and back. mapToString adds each entry as
 * a property, so a null map serializes as an empty object. stringToMap parses with the map-adapter
 * Gson and returns null for null input.
 */
package jalsazo.camvideo.live.lib_commons.model;

import com.google.gson.JsonObject;


import kotlin.collections.MapsKt;

import json.gson.GsonUtils2;

import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class Converters
{
  public static final int $stable = 0;
  
  public final String mapToString(Map<String, String> map)
  {
    JsonObject localJsonObject = new JsonObject();
    if (map != null)
    {
      for (Map.Entry<String, String> entry : map.entrySet()) {
        localJsonObject.addProperty(entry.getKey(), entry.getValue());
      }
    }
    return GsonUtils2.toJson2(localJsonObject);
  }
  
  public final Map<String, String> stringToMap(String json)
  {
    Map result;
    if (json != null)
    {
      // the Type overload keeps Gson from binding to the Class-typed variant
      Map decoded = (Map) GsonUtils2.MapAdapterGsonHolder.INSTANCE.getGson().fromJson(json, (Type) Map.class);
      // mapCapacity sizes the LinkedHashMap so all parsed entries fit without rehashing, and parse
      // order is kept.
      result = new LinkedHashMap<>(MapsKt.mapCapacity(decoded.size()));
      for (Map.Entry entry : (Set<Map.Entry>) decoded.entrySet()) {
        // Each value passes through String.valueOf, so a null value becomes the text null.
        result.put(entry.getKey(), String.valueOf(entry.getValue()));
      }
    }
    else
    {
      result = null;
    }
    return result;
  }
}
