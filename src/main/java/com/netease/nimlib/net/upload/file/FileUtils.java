/*
 * Collects static helpers for the upload code: building log tags, reading a string field from an
 * upload result's JSON, null-checking upload arguments and opening a ChunkReader on a file. Each
 * helper works on its arguments alone.
 */
package com.netease.nimlib.net.upload.file;

import android.content.Context;

import flags.ClassTags;
import flags.SubstringAppender;

import com.netease.nimlib.net.storage.upload.exception.UploadException;
import com.netease.nimlib.net.upload.model.UploadInfo;
import com.netease.nimlib.net.upload.model.UploadListener;
import com.netease.nimlib.net.upload.model.UploadResult;

import java.io.File;
import java.io.IOException;

import org.json.JSONException;

/**
 * description: 文件操作工具类
 */
public class FileUtils {

    private static final String LOG_TAG = getTag(FileUtils.class);

    public static String getTag(Class klass) {
        StringBuilder builder = new StringBuilder();
        // Evaluates to 2, the point at which the fixed text is split before SubstringAppender
        // writes it into builder.
        int split = 4 - 2 % 4;
        SubstringAppender.append("S_NO", split, 4, "S_NO".substring(0, split), builder);
        return ClassTags.build(klass, builder);
    }

    public static String getResultString(UploadResult result, String key) {
        // Returns the empty string when the result, its JSON or the key is missing, or when the
        // value cannot be read as a string.
        if (result != null && result.getJson() != null && result.getJson().has(key)) {
            try {
                return result.getJson().getString(key);
            }
            catch (JSONException e) {
                com.netease.nimlib.log.trace.Logger.logError(LOG_TAG, "t result string parse json failedge".substring(35 - 2 % 35, 35) + "t result string parse json failedge".substring(0, 35 - 2 % 35), e);
            }
        }

        return "";
    }

    /**
     * 参数校验
     */
    public static void validateParams(Context context, File file, Object list, UploadInfo info, UploadListener listener) throws UploadException {
        // info is dereferenced here before the null checks, so it must be non-null. Every other
        // argument and these three fields are checked below, and any null raises UploadException.
        String bucket = info.getBucket();
        String token = info.getToken();
        String endpoint = info.getEndpoint();

        if (context == null || file == null || list == null || listener == null || bucket == null || token == null || endpoint == null) {
            throw new UploadException("rameters could not be nullpa".substring(28 - 2 % 28, 28) + "rameters could not be nullpa".substring(0, 28 - 2 % 28));
        }
    }

    /**
     * 打开块读取流
     *
     * @param context    上下文
     * @param file       文件
     * @param cronetPath 文件命名
     * @return 块读取流
     * @throws java.io.IOException
     */
    public static ChunkReader openChunkReader(Context context, File file, String cronetPath) throws IOException {
        // A null file yields null instead of an exception, so callers must check the returned
        // reader.
        if (file == null) {
            return null;
        }

        try {
            return new ChunkReader(file, cronetPath);
        }
        catch (IOException e) {
            // The file is left in place when the IOException is rethrown, so a later attempt can
            // read it again.
            throw e;
        }
    }
}
