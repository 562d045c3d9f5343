// draft: generated from the call sites
// Stand-in for com.netease.nimlib.net.http.request.HttpRequester of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls.
package com.netease.nimlib.net.http.request;

import android.content.Context;
import java.util.Map;

public class HttpRequester {
    private static HttpRequester instance;

    public static com.netease.nimlib.net.http.request.HttpRequester getInstance() {
        if (instance == null) {
            instance = new HttpRequester();
        }
        return instance;
    }

    public void init(Context context) {
    }

    /**
     * A plain GET of the url, waiting at most timeOut milliseconds: its status code, its body as
     * content and its Date header. A failure to connect answers with status code 0.
     */
    public static Response<String> request(String urlStr, Map<String, String> headers, Object timeOut, Object category) {
        Response<String> response = new Response<>();
        java.net.HttpURLConnection connection = null;
        try {
            connection = (java.net.HttpURLConnection) new java.net.URL(urlStr).openConnection();
            int timeout = timeOut instanceof Number ? ((Number) timeOut).intValue() : 0;
            connection.setConnectTimeout(timeout);
            connection.setReadTimeout(timeout);
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
            }
            response.statusCode = connection.getResponseCode();
            response.date = connection.getHeaderField("Date");
            java.io.InputStream in = response.statusCode < 400 ? connection.getInputStream() : connection.getErrorStream();
            if (in != null) {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                in.close();
                response.content = out.toString("UTF-8");
            }
        } catch (java.io.IOException e) {
            response.statusCode = 0;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
        return response;
    }

    public void request(String tokenUrl, Map<String, String> headers, String body, boolean ip, com.netease.nimlib.net.http.request.HttpRequester.ResponseCallback responseCallback) {
    }

    public static class Response<T> {
        public String content;
        public String date;
        public boolean detail;
        public int statusCode;
    }

    public static interface ResponseCallback {

        void onResponse(String result, int code, Throwable e);
    }
}
