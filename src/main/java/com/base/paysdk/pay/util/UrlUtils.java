/*
 * Builds request URLs from a base, a path and sorted query parameters, and chooses the charset for
 * decoding an okhttp Response. buildUrl joins the pairs in the TreeMap's key order and URL-encodes
 * the values but not the keys. getResponseCharset parses one response header with MediaType.parse
 * and keeps a default charset name whenever the header, its media type or its charset is absent.
 */
package com.base.paysdk.pay.util;

import android.text.TextUtils;

import java.net.URLEncoder;
import java.nio.charset.Charset;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

import app.callbacks.IntLogHelper;
import okhttp3.MediaType;
import okhttp3.Response;
import unnamed.TextBuilderKt;

/**
 * 封装url的工具类
 */
public final class UrlUtils {

    /**
     * Example: params {a=1, b=x y} give base?a=1&b=x+y, because URLEncoder encodes a space as a
     * plus. Pairs with a null key or value are skipped, and an empty result leaves the base with
     * no question mark.
     */
    public static String buildUrl(String domain, String path, TreeMap<String, String> paramMap) {
        String requestUrl = TextBuilderKt.concatStrings(domain, path);
        String preName;
        // All calls are serialized on the PayEmptyHolder class lock while the query string is
        // assembled.
        synchronized (PayEmptyHolder.class) {
            StringBuilder builder = new StringBuilder();
            try {
                Iterator<Map.Entry<String, String>> iterator = paramMap.entrySet().iterator();
                boolean appended = false;
                while (iterator.hasNext()) {
                    Map.Entry<String, String> entry = iterator.next();
                    String key = entry.getKey();
                    String value = entry.getValue();
                    // A skipped pair leaves appended unchanged, so no stray '&' appears before the
                    // next kept pair.
                    if (key != null && value != null) {
                        // separate every pair after the first with '&'
                        if (appended) {
                            builder.append("&");
                        } else {
                            appended = true;
                        }
                        builder.append(key);
                        builder.append("=");
                        // Only the value is encoded; keys are appended raw and must already be
                        // URL-safe.
                        builder.append(URLEncoder.encode(value, "UT".concat("F-8")));
                    }
                }
            } catch (Exception e) {
                // Any exception, including a null paramMap, ends the loop. Pairs appended before
                // it are kept and still used.
                e.printStackTrace();
            }
            preName = builder.toString();
        }
        // The question mark is added only for a non-empty query, so an empty or all-null map
        // returns domain plus path unchanged.
        if (!TextUtils.isEmpty(preName)) {
            requestUrl = requestUrl + "?" + preName;
        }
        return requestUrl;
    }

    /**
     * A null response, or a header that is missing or empty, keeps the default name set on the
     * next line.
     */
    public static String getResponseCharset(Response response) {
        String charsetName = "F-8UT".substring(5 - 2 % 5, 5).concat("F-8UT".substring(0, 5 - 2 % 5));
        if (response != null) {
            String contentType = response.headers().get("ntent-TypeCo".substring(12 - 2 % 12, 12).concat("ntent-TypeCo".substring(0, 12 - 2 % 12)));
            // Both null and empty header values skip parsing.
            if (contentType != null && !TextUtils.isEmpty(contentType)) {
                try {
                    MediaType mediaType = MediaType.parse(contentType);
                    // MediaType.parse returns null for text it cannot parse, and charset() returns
                    // null when there is no charset parameter; both keep the default.
                    if (mediaType == null) {
                        return charsetName;
                    }
                    Charset charset = mediaType.charset();
                    if (charset == null) {
                        return charsetName;
                    }
                    charsetName = charset.name();
                } catch (Exception e) {
                    // A parse exception also keeps the default, because charsetName is only
                    // overwritten after a charset is found.
                    e.printStackTrace();
                }
            }
        }
        return charsetName;
    }
}
