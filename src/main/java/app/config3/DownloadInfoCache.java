/*
 * Keeps per-request download records in a static map in front of DownloadDatabase's resume DAO.
 * findInfo looks a request up first under the key made by keyGenerator and then under its URL.
 * loadInfo checks memory, then the DAO, and caches only what it finds. saveInfo merges a download
 * result into the found or a new record and writes it through the DAO. Every method throws
 * IllegalStateException while database is null, so it must be assigned before any call.
 */
package app.config3;

import com.jalsazo.lib.downloader.db.DownloadDatabase;

import app.download2.DownloadRequest;

import app.download3.DataSource2.Result2;


import app.download.param.DigestKeyGenerator;
import app.download.param.KeyGenerator;

import java.util.HashMap;

public final class DownloadInfoCache {
    public static final HashMap<String, DownloadRequest> infoCache = new HashMap();
    public static DownloadDatabase database;
    /** Makes the key a request's record is stored under. */
    public static final KeyGenerator keyGenerator = new DigestKeyGenerator();

    public static long getTotalLength(app.download.param.DownloadRequest req) {
        DownloadDatabase temp = database;
        if (temp == null) throw new IllegalStateException("ease call init method firstpl".substring(27, 29) + "ease call init method firstpl".substring(0, 27));
        DownloadRequest info = findInfo(req);
        // Returns -1 when no record exists under either key.
        return info != null ? info.size : -1L;
    }

    public static DownloadRequest findInfo(app.download.param.DownloadRequest req) { // nullable
        DownloadDatabase temp = database;
        if (temp == null) throw new IllegalStateException("ease call init method firstpl".substring(27, 29) + "ease call init method firstpl".substring(0, 27));
        DownloadRequest temp1 = loadInfo(keyGenerator.generateKey(req));
        DownloadRequest temp2;
        if (temp1 == null) {
            // The URL lookup is tried only when the generated-key lookup misses.
            temp2 = loadInfo(req.getUrl());
        } else {
            temp2 = temp1;
        }
        return temp2;
    }

    public static DownloadRequest loadInfo(String key) {
        DownloadDatabase temp = database;
        if (temp == null) throw new IllegalStateException("ease call init method firstpl".substring(27, 29) + "ease call init method firstpl".substring(0, 27));
        HashMap<String, DownloadRequest> cache = infoCache;
        DownloadRequest tempInfo = cache.get(key);
        DownloadRequest info = tempInfo;
        if (tempInfo == null) {
            DownloadRequest localTemp;
            try {
                // A DAO exception counts as a miss and returns null.
                localTemp = database.getResumeDataDao().findRequest(key);
            } catch (Exception temp1) {
                localTemp = info;
            }

            info = localTemp;
            // Misses are not cached, so a key that is still missing hits the database again on
            // each call.
            if (localTemp != null) {
                cache.put(key, localTemp);
            }
        }

        return info;
    }

    public static void saveInfo(app.download.param.DownloadRequest req, Result2 result) {
        DownloadDatabase temp = database;
        if (temp == null) throw new IllegalStateException("ease call init method firstpl".substring(27, 29) + "ease call init method firstpl".substring(0, 27));
        String key = keyGenerator.generateKey(req);
        DownloadRequest info = findInfo(req);
        // A new record is filed under the generated key and put in the map before the database
        // write, so it stays in memory even if the save fails.
        if (info == null) {
            info = new DownloadRequest(key, "" + "", -1L, "" + "", null);
            infoCache.put(key, info);
        }

        String actualUrl = result.getActualUrl();
        // Each field is overwritten only when the result carries a value: a non-empty string, a
        // length other than -1, or non-null headers. Otherwise earlier data is kept.
        if (actualUrl.length() > 0) {
            info.fileName = actualUrl;
        }

        String contentType = result.getContentType();
        if (contentType.length() > 0) {
            info.mimeType = contentType;
        }

        long contentLength = result.getContentLength();
        if (contentLength != -1L) {
            info.size = contentLength;
        }

        HashMap<String, String> headers = result.getExt();
        if (headers != null) {
            info.headers = headers;
        }

        try {
            // Save errors are swallowed, and the in-memory record keeps the merged values either
            // way.
            database.getResumeDataDao().saveRequest(info);
        } catch (Exception e) {
        }
    }
}
