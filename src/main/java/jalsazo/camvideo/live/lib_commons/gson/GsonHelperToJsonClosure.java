/*
 * TypeToken subclass whose generic superclass lets Gson read the List<Object> type at runtime.
 */
package jalsazo.camvideo.live.lib_commons.gson;

import com.google.gson.reflect.TypeToken;

import java.util.List;

public final class GsonHelperToJsonClosure extends TypeToken<List<Object>> {
}
