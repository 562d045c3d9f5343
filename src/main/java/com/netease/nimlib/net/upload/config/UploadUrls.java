/*
 * Builds request URLs for chunked uploads from host, bucket, token and an optional context value.
 * Both builders start the query with the bucket, a slash, the token and fixed decoded fragments.
 * buildUrl adds only the context, while buildUrlWithOffset also adds the byte offset and the
 * complete flag. The offset variant logs the host and query as a warning before returning.
 */
package com.netease.nimlib.net.upload.config;

import app.callbacks.StringBuilders;
import app.callbacks.IntLogHelper;
import app.flags.ListJoiner;
import app.misc.MediaFactory;
import app.thumbnail.CommonUtils;

import com.netease.nimlib.net.upload.file.FileUtils;

import java.io.UnsupportedEncodingException;

import unnamed.ConfigHelper;

/**
 * description: URL生成类
 */
public class UploadUrls {

    private final static String LOG_TAG = FileUtils.getTag(UploadUrls.class);

    /**
     * 创建URL初始，没有任何偏移量
     */
    public static String buildUrl(String host, String bucket, String token, String context)
            throws UnsupportedEncodingException {
        StringBuilder bd = StringBuilders.newBuilderWith(bucket);
        bd.append(CommonUtils.decodeText("/")).append(token)
                .append(CommonUtils.decodeText("ploadContext&version=?u"))
                .append(CommonUtils.decodeText("01."));

        // A null context yields the query without any context part; otherwise the context is
        // joined in through ListJoiner.
        String query = context != null
                ? ListJoiner.join(
                "ontext=&c", bd, context)
                : bd.toString();

        return IntLogHelper.concatThree(host, "/", query);
    }

    /**
     * 构建URL带偏移量，带offset，complete
     */
    public static String buildUrlWithOffset(String host, String bucket, String token, String context, long offset,
            boolean complete) throws UnsupportedEncodingException {
        StringBuilder bd;
        String query;
        // The two branches share the same prefix and differ only in whether the context is
        // appended before the offset. Without a context, the offset goes through
        // MediaFactory.appendPair instead.
        if (context != null) {
            bd = StringBuilders.newBuilderWith(bucket);
            bd.append(CommonUtils.decodeText("/")).append(token)
                    .append(CommonUtils.decodeText("ersion=?v"))
                    .append(CommonUtils.decodeText("01."));
            ConfigHelper.appendEncoded("ontext=&c", bd, context,
                    "ffset=&o");
            // The complete flag is appended as the text true or false by
            // StringBuilder.append(boolean).
            bd.append(offset).append(CommonUtils.decodeText("omplete=&c")).append(complete);
            query = bd.toString();
        }
        else {
            bd = StringBuilders.newBuilderWith(bucket);
            bd.append(CommonUtils.decodeText("/")).append(token)
                    .append(CommonUtils.decodeText("ersion=?v"))
                    .append(CommonUtils.decodeText("01."));
            MediaFactory.appendPair("ffset=&o", bd, offset,
                    "omplete=&c");
            query = bd.append(complete).toString();
        }

        com.netease.nimlib.log.trace.Logger.logWarning(LOG_TAG,
                com.google.android.exoplayer2.util.u.g("st data url server: po", new StringBuilder(), host,
                        "query string: , ", query));

        return ListJoiner.join("/", new StringBuilder().append(host), query);
    }
}
