/*
 * Static helper whose one method returns a new TreeMap and leaves the HashMap passed in unchanged;
 * the digest entry is added only to that copy.
 */
package app.report;

import app.device4.DeviceInfo2;
import app.util3.AppUtils;

import unnamed.TextBuilderKt;

import java.nio.charset.Charset;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import kotlin.text.Charsets;
import kotlin.text.StringsKt;

/**
 * 参数按 key 排序后以 key=value& 拼接，追加密钥后计算签名并写入参数表。
 */
public final class RequestSigner {

    public static TreeMap signParams(HashMap hashMap) {
        String charSequence;

        TreeMap treeMap = new TreeMap();
        treeMap.putAll(hashMap);
        StringBuilder sb = new StringBuilder();
        for (Map.Entry entry : (Set<Map.Entry>) treeMap.entrySet()) {
            String str = (String) entry.getKey();
            String str2 = (String) entry.getValue();
            // Blank keys and null values are left out of the signed text but remain in the
            // returned map.
            if (!StringsKt.isBlank(str) && str2 != null) {
            sb.append(str + "=" + str2 + "&");
            }
        }
        // Drops the trailing &, clamped at zero for an empty builder. For example, {b=2, a=1}
        // gives a=1&b=2.
        int length = sb.length() - 1;
        if (length < 0) {
            length = 0;
        }
        sb.setLength(length);
        String sb2 = sb.toString();
        DeviceInfo2 deviceInfo2 = DeviceInfo2.INSTANCE;
        String signingSecret = DeviceInfo2.requireConfig().host;
        // The config host value is joined with exactly one leading &, whether or not it already
        // starts with one.
        if (!signingSecret.startsWith("&")) {
            charSequence = "&".concat(signingSecret);
        } else {
            charSequence = signingSecret;
        }
        String sb3 = TextBuilderKt.concatStrings(sb2, charSequence);
        Charset charset = Charsets.UTF_8;
        byte[] bytes = sb3.getBytes(charset);

        // The substrings swap the two halves of the literal, giving the key sign; any existing
        // entry under that key is overwritten.
        String key = "gnsi".substring(2, 4).concat("gnsi".substring(0, 2));
        treeMap.put(key, AppUtils.digestToHex(bytes));
        return treeMap;
    }
}
