/*
 * Serializes any object to JSON with one shared Gson instance; if serialization throws, it logs
 * the error and returns an empty JSON object instead of propagating.
 */
package com.base.paysdk.pay.util;

import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * 对象转 json 通用工具
 */
public final class JsonUtils {

    public static final Gson gson = new GsonBuilder().create();

    public static String toJson(Object object) {
        try {
            return gson.toJson(object);
        } catch (Throwable throwable) {
            // 还原轮转存储的字符串
            int split = 15 - 2 % 15;
            // split is 15 - 2 = 13, so the last two characters are moved in front of the first 13
            // to rebuild the log tag.
            String head = "onUtils errorJs".substring(0, split);
            Log.e("onUtils errorJs".substring(split, 15).concat(head), throwable.toString());
            // jsonSplit is 2, so the head is all of "{}" and the tail is empty, and the fallback
            // result is "{}".
            int jsonSplit = 2 - 2 % 2;
            String jsonHead = "{}".substring(0, jsonSplit);
            return "{}".substring(jsonSplit, 2).concat(jsonHead);
        }
    }
}
