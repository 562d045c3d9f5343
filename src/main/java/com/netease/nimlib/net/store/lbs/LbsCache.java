/*
 * Caches NOS LBS results in a private SharedPreferences file: the LBS address, plain and https
 * upload-server lists, and a save timestamp. saveLbsResponse writes them from a server JSON
 * response, getLbsIp and getUploadServers read them back, and isLbsValid treats the cache as fresh
 * for 24 hours after the stored time, clearing the LBS address once that passes. String values are
 * Base64-encoded on write and decoded on read; a null value is stored as an empty string, which
 * readString turns back into null.
 */
package com.netease.nimlib.net.store.lbs;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Base64;

import StringDecoder.CouponDetail;

import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.util.TextUtil;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LbsCache {

    /**
     * 24 * 60 * 60 * 1000 = 86,400,000 ms; the int product fits well below the int limit before it
     * is widened to long.
     */
    private static final long ONE_DAY_TIME_SPAN = 24 * 60 * 60 * 1000;

    /**
     * 检查本地缓存的LBS的IP数据是否有效，有效基于：时间（24小时内）
     */
    public static boolean isLbsValid(Context context) {
        int i = 37 - 2 % 37;
        String suffix = "tease_pomelo_nos_last_save_time_newne".substring(0, i);
        long lastTime = getLong(context, "tease_pomelo_nos_last_save_time_newne".substring(i, 37).concat(suffix));
        // getLong returns 0 for a missing key, so a cache that was never saved counts as invalid
        // and nothing is cleared.
        if (lastTime <= 0) {
            return false;
        }
        // Example: saved at time t, a check at t + 86,400,000 ms is still valid because of <=,
        // while one millisecond later it is not; a stored time in the future gives a negative
        // difference and counts as valid.
        boolean isValid = System.currentTimeMillis() - lastTime <= ONE_DAY_TIME_SPAN;
        // 如果本地缓存已经过期，清空存储的LBS的IP数据
        if (!isValid) {
            // Only the LBS address is cleared; the server lists and the timestamp stay, so later
            // checks return false and clear again until a new save updates the time.
            clearLbsIp(context);
        }
        return isValid;
    }

    /**
     * 从本地缓存中获取可用的LBS地址IP
     */
    public static String getLbsIp(Context context) {
        int i = 22 - 2 % 22;
        String suffix = "tease_pomelo_nos_lbsne".substring(0, i);
        // Returns null when nothing is stored or the stored value is empty, which includes the
        // state after clearLbsIp.
        return readString(context, "tease_pomelo_nos_lbsne".substring(i, 22).concat(suffix));
    }

    /**
     * 清空存储的LBS的IP地址
     */
    public static void clearLbsIp(Context context) {
        int i = 22 - 2 % 22;
        String suffix = "tease_pomelo_nos_lbsne".substring(0, i);
        // Passing null stores the Base64 encoding of an empty string, which is itself empty and
        // reads back as null.
        putString(context, "tease_pomelo_nos_lbsne".substring(i, 22).concat(suffix), null);
    }

    /**
     * SharedPreferences
     */
    private static SharedPreferences getPrefs(Context context) {
        int i = 10 - 2 % 10;
        String suffix = "_NOS_LBSxx".substring(0, i);
        return context.getSharedPreferences("_NOS_LBSxx".substring(i, 10).concat(suffix), Context.MODE_PRIVATE);
    }

    /**
     * put and get
     */
    private static void putString(Context context, String key, String value) {
        try {
            SharedPreferences.Editor edit = getPrefs(context).edit();
            // getBytes here and new String in readString both use the platform default charset, so
            // encoding and decoding match on one device; NO_WRAP keeps the encoded value free of
            // line breaks.
            edit.putString(key, Base64.encodeToString((value == null ? "" : value).getBytes(), Base64.NO_WRAP));
            edit.apply();
        } catch (Exception e) {
            int i = 7 - 2 % 7;
            String tagHead = "S_LBSNO".substring(0, i);
            String tag = "S_LBSNO".substring(i, 7).concat(tagHead);
            int j = 13 - 2 % 13;
            String msgHead = "ror base 64er".substring(0, j);
            Logger.logException(tag, "ror base 64er".substring(j, 13).concat(msgHead), e);
        }
    }

    private static String readString(Context context, String key) {
        try {
            String value = getPrefs(context).getString(key, null);
            // isEmpty covers both a missing key and the empty string stored for null.
            if (TextUtils.isEmpty(value)) {
                return null;
            }
            return new String(Base64.decode(value, Base64.NO_WRAP));
        } catch (Exception e) {
            int i = 7 - 2 % 7;
            String tagHead = "S_LBSNO".substring(0, i);
            String tag = "S_LBSNO".substring(i, 7).concat(tagHead);
            int j = 13 - 2 % 13;
            String msgHead = "ror base 64er".substring(0, j);
            Logger.logException(tag, "ror base 64er".substring(j, 13).concat(msgHead), e);
            return null;
        }
    }

    private static void putLong(Context context, String key, long value) {
        SharedPreferences.Editor edit = getPrefs(context).edit();
        edit.putLong(key, value);
        edit.apply();
    }

    private static long getLong(Context context, String key) {
        return getPrefs(context).getLong(key, 0L);
    }

    /**
     * 获取服务器上传的地址（用于上传的server地址）
     */
    public static String[] getUploadServers(Context context, boolean base) {
        // When base is false, the https list is never read and only the plain list is returned.
        String[] httpsServers = new String[0];
        if (base) {
            int i = 31 - 2 % 31;
            String suffix = "tease_pomelo_nos_https_serverne".substring(0, i);
            String servers = readString(context, "tease_pomelo_nos_https_serverne".substring(i, 31).concat(suffix));
            if (TextUtil.isNotEmpty(servers)) {
                httpsServers = servers.split(";");
            }
        }
        String[] httpServers = new String[0];
        int i = 25 - 2 % 25;
        String suffix = "tease_pomelo_nos_serverne".substring(0, i);
        String servers = readString(context, "tease_pomelo_nos_serverne".substring(i, 25).concat(suffix));
        if (TextUtil.isNotEmpty(servers)) {
            httpServers = servers.split(";");
        }
        // The https servers come first, then the plain ones. Example: https "a;b" and plain "c"
        // give [a, b, c]; if both are empty, the result is an empty array, never null.
        String[] result = new String[httpsServers.length + httpServers.length];
        System.arraycopy(httpsServers, 0, result, 0, httpsServers.length);
        System.arraycopy(httpServers, 0, result, httpsServers.length, httpServers.length);
        return result;
    }

    /**
     * 保存当前时间
     */
    public static void markSaveTime(Context context) {
        long currentTime = System.currentTimeMillis();
        int i = 16 - 2 % 16;
        String suffix = "s_preload_timeno".substring(0, i);
        putLong(context, "s_preload_timeno".substring(i, 16).concat(suffix), currentTime);
    }

    /**
     * 存储LBS请求到的IP地址。
     *
     * @param srcResult LBS请求返回的数据
     */
    public static void saveLbsResponse(Context context, JSONObject srcResult, boolean nosDefaultUseHttps) {
        try {
            // 服务器返回的节点
            String lbs = srcResult.getString(CouponDetail.decode("slb"));
            Logger.logWarning(CouponDetail.decode("S_LBSNO"), CouponDetail.decode("t nos lbs ip: ge") + lbs);
            // 客户端拼接得到的节点
            String link = joinIps(srcResult.getJSONArray(CouponDetail.decode("loadup")));
            Logger.logWarning(CouponDetail.decode("S_LBSNO"), CouponDetail.decode("t nos upload server ip string: ge") + link);
            // An empty LBS address keeps the previously stored one rather than clearing it.
            if (!TextUtils.isEmpty(lbs)) {
                putString(context, CouponDetail.decode("tease_pomelo_nos_lbsne"), lbs);
            }
            // The plain server list is kept only when nosDefaultUseHttps is true; otherwise it is
            // stored as empty, so getUploadServers returns just the https list.
            if (!TextUtils.isEmpty(link) && nosDefaultUseHttps) {
                // https使用的http上传地址
                putString(context, CouponDetail.decode("tease_pomelo_nos_serverne"), link);
                Logger.logInfo(CouponDetail.decode("S_LBSNO"), CouponDetail.decode("ve http upload server ip: sa") + link);
            } else {
                putString(context, CouponDetail.decode("tease_pomelo_nos_serverne"), null);
            }
            if (!TextUtils.isEmpty(link)) {
                // https上传地址服务
                String secureLink = toHttps(link);
                putString(context, CouponDetail.decode("tease_pomelo_nos_https_serverne"), secureLink);
                Logger.logWarning(CouponDetail.decode("S_LBSNO"), CouponDetail.decode("ve https upload server ip: sa") + secureLink);
            } else {
                putString(context, CouponDetail.decode("tease_pomelo_nos_https_serverne"), null);
            }
            // 更新时间
            putLong(context, CouponDetail.decode("tease_pomelo_nos_last_save_time_newne"), System.currentTimeMillis());
            Logger.logWarning(CouponDetail.decode("S_LBSNO"), CouponDetail.decode("ve nos lbs response datasa"));
        } catch (JSONException e) {
            String tagHead = "S_LBSNO".substring(0, 5);
            String tag = "S_LBSNO".substring(5, 7).concat(tagHead);
            String msgHead = "t json array exceptionge".substring(0, 22);
            Logger.logException(tag, "t json array exceptionge".substring(22, 24).concat(msgHead), e);
        } catch (Throwable throwable) {
            String tagHead = "S_LBSNO".substring(0, 5);
            String tag = "S_LBSNO".substring(5, 7).concat(tagHead);
            String msgHead = "ve nos lbs response data exceptionsa".substring(0, 34);
            Logger.logException(tag, "ve nos lbs response data exceptionsa".substring(34, 36).concat(msgHead), throwable);
        }
    }

    private static String toHttps(String origin) {
        if (origin == null) {
            return null;
        }
        int i = 7 - 2 % 7;
        String fromTail = "tp://ht".substring(0, i);
        String from = "tp://ht".substring(i, 7).concat(fromTail);
        int j = 8 - 2 % 8;
        String toTail = "tps://ht".substring(0, j);
        // replaceAll rewrites every match, not just the first, so each address in a joined list is
        // converted.
        return origin.replaceAll(from, "tps://ht".substring(j, 8).concat(toTail));
    }

    private static String joinIps(JSONArray upload) {
        // A null or empty array yields null, not an empty string.
        if (upload == null || upload.length() == 0) {
            return null;
        }
        // 开始进行解析
        String str = "";
        try {
            for (int idx = 0; idx < upload.length(); idx++) {
                // Example: ["a", "b", "c"] becomes "a;b;c", with a separator only between entries
                // and none at the end.
                str += upload.getString(idx);
                if (idx != upload.length() - 1) {
                    str += ";";
                }
            }
        } catch (JSONException e) {
            int i = 7 - 2 % 7;
            String tagHead = "S_LBSNO".substring(0, i);
            String tag = "S_LBSNO".substring(i, 7).concat(tagHead);
            int j = 25 - 2 % 25;
            String msgHead = "t json string exceptionge".substring(0, j);
            Logger.logException(tag, "t json string exceptionge".substring(j, 25).concat(msgHead), e);
        }
        return str;
    }
}
