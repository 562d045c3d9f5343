/*
 * Small helpers: a null-or-empty check for collections, a deep copy made by serializing an object
 * in memory and reading it back, and an int parser that returns 0 instead of throwing.
 */
package com.netease.nimlib.util;

import android.text.TextUtils;

import com.netease.nimlib.log.trace.Logger;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.Collection;

public class ObjectUtils {

    private static final String LOG_TAG = "b";

    public static boolean isEmpty(Collection collecion) {
        return collecion == null || collecion.isEmpty();
    }

    @SuppressWarnings("unchecked")
    public static <T> T deepCopy(T object) {
        if (object == null) {
            return null;
        }
        try {
            ByteArrayOutputStream byteOut = new ByteArrayOutputStream();
            ObjectOutputStream out = new ObjectOutputStream(byteOut);
            out.writeObject(object);
            ByteArrayInputStream byteIn = new ByteArrayInputStream(byteOut.toByteArray());
            ObjectInputStream in = new ObjectInputStream(byteIn);
            return (T) in.readObject();
        } catch (Exception e) {
            String tag = LOG_TAG;
            // message texts are stored rotated: the last two characters are moved to the front
            String message = "epClone err , origin = de".substring(23).concat("epClone err , origin = de".substring(0, 23))
                    + String.valueOf(object)
                    + " e =  ,".substring(5).concat(" e =  ,".substring(0, 5))
                    + e.getMessage();
            Logger.logDebug(tag, message);
            return null;
        }
    }

    /**
     * Examples: "12" gives 12, while null, "", "abc" and the overflowing "99999999999" all give 0,
     * the same result as "0".
     */
    public static int parseIntSafe(String str) {
        if (TextUtils.isEmpty(str)) {
            return 0;
        }
        try {
            return Integer.parseInt(str);
        } catch (Exception e) {
            return 0;
        }
    }

}
