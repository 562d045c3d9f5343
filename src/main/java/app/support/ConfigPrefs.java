/*
 * Stores typed values in one private SharedPreferences file and reads strings back from it.
 * putValue chooses the typed editor method from the runtime class of the value and writes with
 * apply. getString builds the file name inline.
 */
package app.support;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import app.thumbnail.StringDecoder;

public final class ConfigPrefs {
    public static final Logger.LogTag logTag = new Logger.LogTag("y_configpa".substring(8, 10)
            .concat("y_configpa".substring(0, 8)));
    
    public static void putValue(Context context, Object obj, String key) {
        // A null value is ignored rather than removing the key.
        if (obj == null)
            return;
        
        SharedPreferences info = context.getSharedPreferences(StringDecoder.CommonUtils.decodeText("y_configpa"), Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = info.edit();
        
        Logger.info(logTag, (StringDecoder.CommonUtils.decodeText("t key:pu") + key + StringDecoder.CommonUtils.decodeText("object:, ") + obj));
        
        if (obj instanceof String) {
            editor.putString(key, (String) obj);
        } else if (obj instanceof Integer) {
            editor.putInt(key, (Integer) obj);
        } else if (obj instanceof Boolean) {
            editor.putBoolean(key, (Boolean) obj);
        } else if (obj instanceof Float) {
            editor.putFloat(key, (Float) obj);
        } else if (obj instanceof Long) {
            editor.putLong(key, (Long) obj);
        } else {
            // Any other type is stored through toString, so a Double 1.5 becomes the string "1.5"
            // and must be read back with getString.
            editor.putString(key, obj.toString());
        }
        
        // apply updates the in-memory copy at once and writes to disk in the background, reporting
        // no result.
        editor.apply();
    }
    
    public static String getString(Application ctx, String key, String defaultValue) {
        // Reads see putValue's writes only when this name matches the one passed to
        // getSharedPreferences there.
        return ctx.getSharedPreferences("y_configpa".substring(8, 10).concat("y_configpa".substring(0, 8)), Context.MODE_PRIVATE)
                .getString(key, defaultValue);
    }
}
