/*
 * Decodes Base64 text with NO_WRAP into a UTF-8 string, and passes null or empty input back
 * unchanged.
 */
package com.netease.nimlib.util;

import android.text.TextUtils;
import android.util.Base64;

/**
 * Base64工具类
 */
public class Base64Utils {

    /**
     * 对指定Base64字符串进行Decode
     *
     * 对不合法的Base64字符串返回空字符串
     *
     * @param base64str 要Decode的Base64字符串
     * @return 解码以后的字符串
     */
    public static String decode(String base64str) {

        if (TextUtils.isEmpty(base64str)) {
            return base64str;
        }

        try {
            byte[] data = Base64.decode(base64str, Base64.NO_WRAP);
            return new String(data, "UTF-8");
        } catch (Throwable e) {
        }

        // Any decoding or charset failure is swallowed and ends up here as an empty string.
        return "";
    }
}
