/*
 * Holds stateless string helpers used across the SDK: a multi-field dump of a ServerAddresses
 * config, file-name, extension and MIME parsing, emptiness checks, random ID generation,
 * ByteBuffer rendering and a user-agent string. Each method is static and reads only its arguments
 * or platform singletons such as MimeTypeMap and Build. Failures are turned into fixed return
 * values rather than thrown, except where a null argument is dereferenced, as in getExtension or
 * getFileName.
 */
package com.netease.nimlib.util;

import codec.CommonUtils;

import fields.QuotedAppender;

import outline.BuilderSteps;

import unnamed.FieldAppender;

import values.ValueAppender;

import android.os.Build;
import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.netease.nimlib.SdkContext;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.sdk.ServerAddresses;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class TextUtil {

    /**
     * 将ServerAddresses内容展开为字符串
     */
    public static String describeAddresses(ServerAddresses addressConfig) {
        // A null config returns a fixed literal instead of throwing, so the method can be used
        // directly in log statements.
        if (addressConfig == null) {
            return "rverConfig: nullSe".substring(16, 18).concat("rverConfig: nullSe".substring(0, 16));
        }
        StringBuilder summaryBuilder = new StringBuilder();
        summaryBuilder.append(CommonUtils.decodeText("rverAddresses{module='Se"));
        // Each helper receives the builder, one field and a literal that goes with the next field.
        // Reordering these calls changes the layout of the output, so fields must be added in
        // pairs with their neighbouring literals.
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.module, '\'', "publicKeyVersion=, ");
        FieldAppender.appendInt(summaryBuilder, addressConfig.publicKeyVersion, "lbs=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.lbs, '\'', "lbsBackup=, ");
        ValueAppender.appendValue(summaryBuilder, addressConfig.lbsBackup, "defaultLink=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.defaultLink, '\'', "defaultLinkBackup=, ");
        ValueAppender.appendValue(summaryBuilder, addressConfig.defaultLinkBackup, "nosUploadLbs=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.nosUploadLbs, '\'', "nosUploadDefaultLink=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.nosUploadDefaultLink, '\'', "nosUpload=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.nosUpload, '\'', "nosSupportHttps=, ");
        BuilderSteps.appendBoolean(summaryBuilder, addressConfig.nosSupportHttps, "nosDownloadUrlFormat=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.nosDownloadUrlFormat, '\'', "nosDownload=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.nosDownload, '\'', "nosAccess=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.nosAccess, '\'', "ntServerAddress=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.ntServerAddress, '\'', "bdServerAddress=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.bdServerAddress, '\'', "test=, ");
        BuilderSteps.appendBoolean(summaryBuilder, addressConfig.test, "dedicatedClusteFlag=, ");
        FieldAppender.appendInt(summaryBuilder, addressConfig.dedicatedClusteFlag, "negoKeyNeca=, ");
        // These five fields (negoKeyNeca, commEnca, ipProtocolVersion, handshakeType,
        // nosDownloadSet) are appended directly with StringBuilder.append and are followed by a
        // separate decoded literal, instead of going through a helper.
        summaryBuilder.append(addressConfig.negoKeyNeca);
        summaryBuilder.append(CommonUtils.decodeText("negoKeyEncaKeyVersion=, "));
        FieldAppender.appendInt(summaryBuilder, addressConfig.negoKeyEncaKeyVersion, "negoKeyEncaKeyParta=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.negoKeyEncaKeyParta, '\'', "negoKeyEncaKeyPartb=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.negoKeyEncaKeyPartb, '\'', "commEnca=, ");
        summaryBuilder.append(addressConfig.commEnca);
        summaryBuilder.append(CommonUtils.decodeText("linkIpv6=', "));
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.linkIpv6, '\'', "ipProtocolVersion=, ");
        summaryBuilder.append(addressConfig.ipProtocolVersion);
        summaryBuilder.append(CommonUtils.decodeText("probeIpv4Url=', "));
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.probeIpv4Url, '\'', "probeIpv6Url=', ");
        QuotedAppender.appendQuoted(summaryBuilder, addressConfig.probeIpv6Url, '\'', "handshakeType=, ");
        summaryBuilder.append(addressConfig.handshakeType);
        summaryBuilder.append(CommonUtils.decodeText("nosCdnEnable=, "));
        BuilderSteps.appendBoolean(summaryBuilder, addressConfig.nosCdnEnable, "nosDownloadSet=, ");
        // The last field goes through appendLast with '}', which produces the returned String.
        return FieldAppender.appendLast(summaryBuilder.append(addressConfig.nosDownloadSet).append(CommonUtils.decodeText("compassDataEndpoint=, ")),
                addressConfig.compassDataEndpoint, '}');
    }

    public static String nullToEmpty(String source) {
        return source == null ? "" : source;
    }


    /**
     * Returns the text after the last '.' only when that text consists of ASCII letters and
     * digits. Examples: "a.tar.gz" gives "gz", "a.mp 3" gives "", "dir.v1/file" gives "" because
     * '/' follows the dot, and "file." gives "". A null fileName throws NullPointerException.
     */
    public static String getExtension(String fileName) {
        int index = fileName.lastIndexOf('.');
        if (index == -1) {
            return "";
        }
        ++index;
        // The loop skips letters and digits through continue. Any other character falls through to
        // the early return of "".
        for (int i = index; i < fileName.length(); ++i) {
            char c = fileName.charAt(i);
            if ('a' > c || c > 'z') {
                if ('A' <= c && c <= 'Z') {
                    continue;
                }
                if ('0' <= c && c <= '9') {
                    continue;
                }
            } else {
                continue;
            }
            return "";
        }
        return fileName.substring(index, fileName.length());
    }

    /**
     * Only '/' separates path segments. "a/b/c.txt" gives "c.txt", a trailing slash gives "", and
     * a path with no '/' is returned unchanged.
     */
    public static String getFileName(String path) {
        String fileName = path;
        int index = fileName.lastIndexOf('/');
        if (index != -1) {
            fileName = fileName.substring(index + 1, fileName.length());
        }
        return fileName;
    }

    public static String getMimeType(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        String mime = CommonUtils.decodeText("");
        // The extension is taken from the lower-cased path, so "IMG.JPG" is looked up as "jpg".
        String extension = getExtension(path.toLowerCase());
        if (!TextUtils.isEmpty(extension)) {
            // getMimeTypeFromExtension returns null for an unknown extension, and that null can be
            // returned to the caller when the fallback below does not apply.
            mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
        }
        // The fallback is checked against the original-case path, not the lower-cased one. isEmpty
        // covers both the null result and an empty result.
        if (isEmpty(mime) && path.endsWith(CommonUtils.decodeText("caa"))) {
            mime = CommonUtils.decodeText("dio/aacau");
        }
        return mime;
    }


    /**
     * 判断mime类型格式是否正确
     */
    public static boolean isMimeTypeFormat(String type) {
        if (TextUtils.isEmpty(type)) {
            return false;
        }
        // String.split drops trailing empty strings. "image/png" and "/png" each give two parts
        // (true), while "image/" gives one part and "a/b/c" gives three (both false).
        String[] array = type.split("/");
        return array.length == 2;
    }

    /**
     * 获取简单类名，即去掉包名，如：com.netease.xxx.MyClass -> MyClass
     */
    public static String getSimpleName(String clazz) {
        // Null and empty input are returned as given, so the result can be null.
        if (clazz == null || clazz.isEmpty()) {
            return clazz;
        }
        int lastIndex = clazz.lastIndexOf('.');
        return lastIndex == -1 ? clazz : clazz.substring(lastIndex + 1);
    }

    /**
     * 判断是否为json对象
     */
    public static boolean isJsonObject(String json) {
        if (TextUtils.isEmpty(json)) {
            return false;
        }

        // Only a JSON object passes. "[1]" makes the JSONObject constructor throw JSONException,
        // so the method returns false.
        try {
            new JSONObject(json);
        } catch (JSONException e) {
            return false;
        }
        return true;
    }

    /**
     * isNotEmpty and isEmpty are exact complements, and both treat null as empty.
     */
    public static boolean isNotEmpty(CharSequence text) {
        return text != null && text.length() > 0;
    }

    public static boolean isEmpty(CharSequence str) {
        return str == null || str.length() <= 0;
    }


    /**
     * Maps both null and "" to null, the reverse of nullToEmpty.
     */
    public static String nullIfEmpty(String source) {
        return TextUtil.isEmpty(source) ? null : source;
    }

    /**
     * Returns the standard 36-character form of a random UUID, with hyphens.
     */
    public static String generateUuid() {
        return UUID.randomUUID().toString();
    }


    /**
     * Removes the four hyphens, leaving 32 hexadecimal characters.
     */
    public static String generateId() {
        return UUID.randomUUID().toString().replaceAll("-", "");
    }

    /**
     * Renders up to maxCount bytes as signed decimals, for example "[1, -2, 3]". Buffers without
     * an accessible backing array return "".
     */
    public static String bufferToByteString(ByteBuffer buffer, int maxCount) {
        if (buffer == null || !buffer.hasArray()) {
            return "";
        }

        // count is bounded by limit, not by remaining. Bytes are read from index 0 of the backing
        // array, independent of the buffer's position. Example: limit 5 and maxCount 3 give count
        // 3.
        int count = Math.min(buffer.limit(), maxCount);

        if (count <= 0) {
            // A zero or negative count returns "[]", so a negative maxCount is not an error.
            return "[]".substring(0, 2) + "[]".substring(2, 2);
        }

        try {
            StringBuilder sb = new StringBuilder();
            sb.append("[");
            byte[] array = buffer.array();
            for (int i = 0; i < count; i++) {
                byte b = array[i];
                sb.append(b);
                // The separator is added between elements only, never after the last one.
                if (i < count - 1) {
                    sb.append(", ".substring(0, 2) + ", ".substring(2, 2));
                }
            }
            sb.append("]");

            return sb.toString();
        } catch (Throwable t) {
            Logger.logWarning2(CommonUtils.decodeText("ringUtilSt"), CommonUtils.decodeText("tStringByteFromByteBuffer exceptionge"), t);
            return CommonUtils.decodeText("");
        }
    }

    public static String bufferToUtf8String(ByteBuffer buffer, int maxCount) {
        if (buffer == null || !buffer.hasArray()) {
            return "";
        }

        // This uses the same bound as bufferToByteString, and likewise reads from index 0 of the
        // backing array.
        int count = Math.min(buffer.limit(), maxCount);

        if (count <= 0) {
            return "";
        }

        try {
            // Cutting at count can split a multi-byte UTF-8 character. The String constructor then
            // substitutes a replacement character and does not throw.
            return new String(buffer.array(), 0, count, StandardCharsets.UTF_8);
        } catch (Throwable t) {
            Logger.logWarning2(CommonUtils.decodeText("ringUtilSt"), CommonUtils.decodeText("tStringFromByteBuffer exceptionge"), t);
            return CommonUtils.decodeText("");
        }
    }

    /**
     * Locale.ENGLISH keeps %d as ASCII digits on devices whose default locale uses other digits.
     * The four arguments fill the format in order: manufacturer, SDK level, a fixed literal and
     * the tag from SdkContext.
     */
    public static String buildUserAgent() {
        return String.format(
                Locale.ENGLISH,
                "M/AOS/%s/%d/%s/%sNI".substring(17, 19).concat("M/AOS/%s/%d/%s/%sNI".substring(0, 17)),
                Build.MANUFACTURER,
                Build.VERSION.SDK_INT,
                "16.9009.".substring(6, 8).concat("16.9009.".substring(0, 6)),
                SdkContext.getUserAgentTag()
        );
    }
}
