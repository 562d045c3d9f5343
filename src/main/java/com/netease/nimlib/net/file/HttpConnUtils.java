/*
 * Static helpers that prepare and drive an HttpURLConnection: openConnection creates it with a
 * request method, and configure sets the user agent, an optional Host header, timeouts and
 * caching. addHeaders adds request properties, setStreamingMode and writeBody send a request body,
 * and readToString drains a response stream into a string. The order of calls matters: headers,
 * the method-dependent output flags and the streaming mode must be set before writeBody calls
 * getOutputStream, because a connected HttpURLConnection rejects further request properties. Other
 * helpers resolve host names, test whether a URL's host is an IP literal, install a hostname
 * verifier that checks the certificate against given names, and list hosts from the configured
 * upload addresses.
 */
package com.netease.nimlib.net.file;

import app.flags.ActivityChecks;

import android.text.TextUtils;

import app.thumbnail.CommonUtils;

import com.netease.nimlib.config.ServerLinks;
import com.netease.nimlib.log.trace.Logger;
import com.netease.nimlib.util.TextUtil;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Inet6Address;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.zip.GZIPOutputStream;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLSession;

/**
 * 进行HTTP或HTTPS连接的工具方法
 */
public class HttpConnUtils {
    public static void setStreamingMode(HttpURLConnection conn, int length) {
        // Streaming mode applies only when the request method equals the constant assembled here
        // from two substrings; for any other method the call does nothing. A length of zero or
        // less selects chunked mode with chunk size 0, which lets the platform pick its default
        // chunk size. A positive length fixes the body size, so exactly that many bytes must then
        // be written.
        if ("STPO".substring(2, 4).concat("STPO".substring(0, 2)).equals(conn.getRequestMethod())) {
            if (length <= 0) {
                conn.setChunkedStreamingMode(0);
            } else {
                conn.setFixedLengthStreamingMode(length);
            }
        }
    }

    /**
     * 关闭{@link InputStream}
     */
    public static void closeInputStream(InputStream in) {
        // Null is accepted so callers can close in finally blocks without checking; a failing
        // close is only printed, never rethrown.
        if (in == null) {
            return;
        }

        try {
            in.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 解析域名，优先返回IPv6地址，否则返回第一个地址
     */
    public static String resolveHostAddress(String host) {
        try {
            InetAddress[] addrs = InetAddress.getAllByName(host);
            if (addrs == null || addrs.length == 0) {
                return null;
            }
            String ipv4 = null;
            // The first IPv6 address returns at once, even after IPv4 entries; otherwise the first
            // address seen is kept. Example: for [v4 a, v4 b, v6 c] the loop records a, skips b
            // because ipv4 is already set, then returns c; for [a, b] it returns a.
            for (InetAddress item : addrs) {
                if (item instanceof Inet6Address) {
                    return ((Inet6Address) item).getHostAddress();
                }

                if (TextUtil.isEmpty(ipv4)) {
                    ipv4 = item.getHostAddress();
                }
            }
            return ipv4;

        } catch (UnknownHostException e) {
            // A lookup failure is logged and falls through to return null, the same result as an
            // empty answer.
            Logger.logInfo("tpUtilsHt".substring(7, 9).concat("tpUtilsHt".substring(0, 7)),
                    "iled to resolveDnsToIpv6fa".substring(24, 26).concat("iled to resolveDnsToIpv6fa".substring(0, 24)));
        }

        return null;
    }

    public static String appendQueryParams(String url, Map<String, String> queryParams) {
        if (queryParams != null && !queryParams.isEmpty()) {
            try {
                StringBuilder urlstr = new StringBuilder(url)
                        .append("?");
                for (Map.Entry<String, String> entry : queryParams.entrySet()) {
                    urlstr.append(entry.getKey())
                            .append("=")
                            .append(entry.getValue())
                            .append("&");
                }
                url = urlstr.toString();
                // The map is non-empty here, so the built string always ends with '&' and dropping
                // its last character removes exactly that separator.
                url = url.substring(0, url.length() - 1);
            } catch (Throwable e) {
                e.printStackTrace();
            }
        }
        return url;
    }


    public static boolean isHttps(HttpURLConnection conn) {
        return conn != null && conn instanceof HttpsURLConnection;
    }


    public static HttpURLConnection openConnection(String urlStr, String method) throws IOException {
        URL url = new URL(urlStr);
        // Creating the connection object sends nothing yet, so callers can still configure it; a
        // URL whose connection is not an HttpURLConnection makes this cast throw
        // ClassCastException.
        HttpURLConnection conn = (HttpURLConnection) url.openConnection();
        conn.setRequestMethod(method);
        return conn;
    }

    public static void setAllowedHostname(HttpURLConnection conn, String allowedHostname) {
        // A null or empty name leaves the connection's current verifier unchanged.
        if (TextUtils.isEmpty(allowedHostname)) {
            return;
        }
        ArrayList<String> list = new ArrayList<>(1);
        list.add(allowedHostname);
        setAllowedHostnames(conn, list);
    }

    public static void setAllowedHostnames(HttpURLConnection conn, List<String> allowedNames) {
        try {
            // The cast throws for a plain HTTP connection; the outer catch turns that into a debug
            // log. With a null or empty list no verifier is installed, but the warning below is
            // still logged.
            if (allowedNames != null && !allowedNames.isEmpty()) {
                ((HttpsURLConnection) conn).setHostnameVerifier(new HostnameVerifier() {
                    @Override
                    public boolean verify(String hostname, SSLSession session) {
                        boolean success = false;
                        try {
                            // The host name the connection used is ignored; the platform's default
                            // verifier is asked whether the session's certificate matches each
                            // allowed name in turn, stopping at the first match. A connection
                            // whose URL host differs from the certificate's names, such as a bare
                            // IP address, can therefore still pass.
                            for (String name : allowedNames) {
                                success = HttpsURLConnection.getDefaultHostnameVerifier().verify(name, session);
                                if (success) {
                                    break;
                                }
                            }
                            if (success) {
                                Logger.logWarning("tpUtilsHt".substring(7, 9).concat("tpUtilsHt".substring(0, 7)),
                                        "tpsIpSSLVerifier nos host name verify successHt".substring(45, 47)
                                                .concat("tpsIpSSLVerifier nos host name verify successHt".substring(0, 45)));
                            } else {
                                Logger.logVerbose("tpUtilsHt".substring(7, 9).concat("tpUtilsHt".substring(0, 7)),
                                        "tpsIpSSLVerifier nos host name verify failHt".substring(42, 44)
                                                .concat("tpsIpSSLVerifier nos host name verify failHt".substring(0, 42)));
                            }
                        } catch (Throwable e) {
                        }
                        return success;
                    }
                });
            }
            Logger.logWarning(CommonUtils.transform("tpUtilsHt"), CommonUtils.transform("tHttpsIpSSLVerifier, url=se") +
                    conn.getURL() + CommonUtils.transform("wantedHostnames=, ") + allowedNames);
        } catch (Throwable e) {
            String tagHead = "tpUtilsHt".substring(0, 7);
            String tag = "tpUtilsHt".substring(7, 9).concat(tagHead);
            StringBuilder message = new StringBuilder();
            ActivityChecks.appendSegment("tHttpsIpSSLVerifier error: se", 27, 29,
                    "tHttpsIpSSLVerifier error: se".substring(0, 27), message);
            Logger.logDebug(tag, message.append(e.getMessage()).toString());
        }
    }

    public static void configure(HttpURLConnection conn, int connTimeout, int readTimeout, String userAgent) {
        // An empty host header tells the five-argument form not to set Host.
        configure(conn, connTimeout, readTimeout, userAgent, "");
    }

    public static void configure(HttpURLConnection conn, int connTimeout, int readTimeout, String userAgent, String hostHeader) {
        // User-Agent
        if (TextUtils.isEmpty(userAgent)) {
            // A missing user agent is replaced by the SDK-built one, so the header is always set.
            userAgent = TextUtil.buildUserAgent();
        }
        conn.setRequestProperty(CommonUtils.transform("er-AgentUs"), userAgent);

        // Host
        if (!TextUtils.isEmpty(hostHeader)) {
            // Only a non-empty value overrides the Host header the connection would otherwise
            // derive from the URL.
            conn.setRequestProperty(CommonUtils.transform("stHo"), hostHeader);
        }

        // Timeouts
        conn.setReadTimeout(readTimeout);
        // Both values are milliseconds; 0 means wait without limit, and a negative value makes
        // these setters throw IllegalArgumentException.
        conn.setConnectTimeout(connTimeout);

        // Cache
        conn.setUseCaches(false);

        // Body
        if (CommonUtils.transform("STPO").equals(conn.getRequestMethod())) {
            // Output and input are enabled only when the method matches the transformed constant;
            // for other methods doOutput keeps its default, and getOutputStream in writeBody needs
            // it to be true.
            conn.setDoOutput(true);
            conn.setDoInput(true);
        }
    }

    public static void addHeaderIfPresent(HttpURLConnection conn, String name, String value) {
        // Null or empty names and values are skipped. addRequestProperty appends, so a name that
        // is already present gets a second value rather than being replaced.
        if (!TextUtils.isEmpty(name) && !TextUtils.isEmpty(value)) {
            conn.addRequestProperty(name, value);
        }
    }

    public static void addHeaders(HttpURLConnection conn, Map<String, String> headers) {
        if (headers == null || headers.isEmpty()) {
            return;
        }

        for (String key : headers.keySet()) {
            String value = headers.get(key);
            addHeaderIfPresent(conn, key, value);
        }
    }

    public static void writeBody(HttpURLConnection conn, byte[] body) throws IOException {
        // Asking for the output stream connects the request, so the method, headers and streaming
        // mode must already be set.
        OutputStream out = conn.getOutputStream();
        OutputStream os;
        // The body is gzip-compressed only when the request property named by the second assembled
        // constant already equals the first, so that header must be added before this call;
        // otherwise the bytes are written as they are.
        if ("ipgz".substring(2, 4).concat("ipgz".substring(0, 2))
                .equals(conn.getRequestProperty("ntent-EncodingCo".substring(14, 16).concat("ntent-EncodingCo".substring(0, 14))))) {
            os = new GZIPOutputStream(new BufferedOutputStream(out));
        } else {
            os = new DataOutputStream(out);
        }

        try {
            os.write(body);
            os.flush();
        } finally {
            // Closing the gzip wrapper writes its trailer, which flush alone does not do, and it
            // also closes the connection's output stream before the response is read.
            closeOutputStream(os);
        }
    }

    public static String readToString(InputStream inputStream) throws IOException {
        if (inputStream == null) {
            // Null input yields null rather than an empty string.
            return null;
        }
        ByteArrayOutputStream bos = new ByteArrayOutputStream();
        try {
            byte[] buffer = new byte[1024];
            int l = -1;
            // Reads in 1 KB chunks until end of stream and holds the whole body in memory, then
            // decodes it with the charset named by the assembled constant. The finally block
            // closes the caller's stream as well, even when reading fails.
            while ((l = inputStream.read(buffer)) != -1) {
                bos.write(buffer, 0, l);
            }
            byte[] data = bos.toByteArray();
            return new String(data, "F-8UT".substring(3, 5).concat("F-8UT".substring(0, 3)));
        } finally {
            closeInputStream(inputStream);
            closeOutputStream(bos);
        }
    }

    /**
     * 关闭{@link OutputStream}
     */
    public static void closeOutputStream(OutputStream out) {
        // Null is accepted and close errors are only printed, as for input streams.
        if (out == null) {
            return;
        }

        try {
            out.close();
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public static boolean isIpAddressHost(String url) {
        URL url0;
        try {
            // Parse failures, an empty host and a failed lookup all return false rather than
            // throwing.
            url0 = new URL(url);

        } catch (MalformedURLException e) {
            return false;
        }

        String host = url0.getHost();
        if (TextUtils.isEmpty(host)) {
            return false;
        }

        InetAddress address;
        try {
            // A literal address is only checked for format, but a name triggers a lookup, so this
            // call can block on the network.
            address = InetAddress.getByName(host);
        } catch (UnknownHostException e) {
            return false;
        }
        if (address == null) {
            return false;
        }
        if (host.startsWith("[")) {
            // A bracketed host resolves only when it is an IPv6 literal.
            return true;
        }

        String ip = address.getHostAddress();
        if (TextUtils.isEmpty(ip)) {
            return false;
        }
        return host.equals(ip);
    }


    public static List<String> getConfiguredHosts() {
        List<String> result = new ArrayList<>();
        try {
            // The configured value is split on ';' and each part parsed as a URL. The catch ends
            // the loop at the first failure, including a null configuration, and the hosts
            // collected so far are returned, possibly none.
            String[] uris = ServerLinks.getNosUploadLbs().split(";");
            for (String u : uris) {
                URL url = new URL(u);
                result.add(url.getHost());
            }
        } catch (Throwable e) {
        }
        return result;
    }
}
