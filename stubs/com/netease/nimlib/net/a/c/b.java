// Stand-in for com.netease.nimlib.net.a.c.b of the NetEase NIM IM SDK (not served by any registry), with the members that the project calls:
// the HTTP helpers of the file-upload client (net.a.b.a.e), on java.net.HttpURLConnection.
package com.netease.nimlib.net.a.c;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.net.ssl.HttpsURLConnection;

public class b {

    /** Whether the address is an https one. */
    public static boolean a(String url) {
        return url != null && url.regionMatches(true, 0, "https://", 0, 8);
    }

    /** Whether the connection is an https one. */
    public static boolean a(HttpURLConnection a_3) {
        return a_3 instanceof HttpsURLConnection;
    }

    /** Reads the whole stream as UTF-8 text. */
    public static String a(InputStream inputStream) {
        if (inputStream == null) {
            return null;
        }
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = inputStream.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    /** Opens a connection to the address for the given method (input, output, no caches). */
    public static HttpURLConnection a(String url, String string) {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setRequestMethod(string);
            connection.setDoInput(true);
            connection.setDoOutput(!"GET".equalsIgnoreCase(string));
            connection.setUseCaches(false);
            return connection;
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * An https connection made to an upload IP: the peer's certificate is checked against the
     * address's own host name, as for any https connection.
     */
    public static void a(HttpURLConnection a_3, String uploadIp) {
        if (a_3 instanceof HttpsURLConnection) {
            final String host = a_3.getURL().getHost();
            ((HttpsURLConnection) a_3).setHostnameVerifier((hostname, session) ->
                    HttpsURLConnection.getDefaultHostnameVerifier().verify(host, session));
        }
    }

    /** The body's length: the body is streamed with that fixed length. */
    public static void a(HttpURLConnection a_3, int length) {
        a_3.setFixedLengthStreamingMode(length);
    }

    /** Writes the body. */
    public static void a(HttpURLConnection a_3, byte[] data) {
        try (OutputStream out = a_3.getOutputStream()) {
            out.write(data);
            out.flush();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Sets each header. */
    public static void a(HttpURLConnection b_3, Map<String, String> headers) {
        if (headers == null) {
            return;
        }
        for (Map.Entry<String, String> header : headers.entrySet()) {
            b_3.setRequestProperty(header.getKey(), header.getValue());
        }
    }

    /** Sets one header. */
    public static void a(HttpURLConnection a_3, String string, String uploadIp) {
        a_3.setRequestProperty(string, uploadIp);
    }

    /** The connect and read timeouts (ms) of an upload request. */
    public static void a(HttpURLConnection a_3, int connectTimeout, int readTimeout, String uploadIp) {
        a_3.setConnectTimeout(connectTimeout);
        a_3.setReadTimeout(readTimeout);
    }

    /** Closes the stream, ignoring a failure. */
    public static void b(InputStream inputStream) {
        if (inputStream == null) {
            return;
        }
        try {
            inputStream.close();
        } catch (IOException ignored) {
        }
    }
}
