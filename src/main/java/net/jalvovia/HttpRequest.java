/*
 * Sends one HTTP request built from a context, a URI and an optional JSON payload, and records
 * what happens in a caller-supplied JsonMap log. execute logs the payload and URL, waits briefly
 * for network access, opens the connection through openConnection2, writes the payload with
 * writeBody, then logs the status, lower-cased headers and body parsed by readResponse before
 * returning them as an HttpResponse. The static helpers pass checked exceptions on through
 * rethrowUnchecked, and execute wraps any failure in an IOException.
 */
package net.jalvovia;

import app.analytics.ColumnIndexes;

import strings.StringDecoder;

import network.ContextServices;
import network.HttpResponse;

import json.wrap.JsonElement2;
import json.wrap.WrappedJsonArray;
import json.wrap.JsonMap;
import json.wrap.JsonValue;

import android.content.Context;
import android.net.NetworkInfo;
import android.net.Uri;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;

public abstract class HttpRequest {
    public final Context context;
    public final Uri uri;
    /**
     * When null, execute sends no body and passes -1 as the length to openConnection2.
     */
    public final JsonElement2 payload;
    /**
     * Extra request headers, read as String to String in openConnection2 and created on first use
     * by addHeaderKey.
     */
    public HashMap headers = null;
    public long[] retryDelays = null;

    public HttpRequest(Context context, Uri uri, JsonValue jsonValue) {
        this.context = context;
        this.uri = uri;
        this.payload = jsonValue;
    }

    /**
     * A reqLen of zero or more marks a body of exactly that many bytes; a negative value means no
     * body. Each header set is also recorded, and the header log is attached to trackLog before it
     * is filled, which works because putObject stores the same backing JSONObject.
     */
    public static HttpURLConnection openConnection2(JsonMap trackLog, Uri uri, HashMap headers, int reqLen) {

        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(uri.toString()).openConnection();
            conn.setInstanceFollowRedirects(true);
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setDoInput(true);
            conn.setDoOutput(reqLen >= 0);
            if (reqLen >= 0) {
                // Fixed-length streaming sends the body without buffering it, so the writer must
                // supply exactly reqLen bytes.
                conn.setFixedLengthStreamingMode(reqLen);
                conn.setRequestProperty(StringDecoder.decode("ntent-TypeCo"), StringDecoder.decode("plication/jsonap"));
                conn.setRequestMethod(StringDecoder.decode("STPO"));
                trackLog.putString(StringDecoder.decode("thodme"), StringDecoder.decode("STPO"));
            } else {
                conn.setRequestMethod(StringDecoder.decode("TGE"));
                trackLog.putString(StringDecoder.decode("thodme"), StringDecoder.decode("TGE"));
            }
            JsonMap reqHeaderLog = JsonMap.create();
            trackLog.putObject(reqHeaderLog, StringDecoder.decode("quest_headersre"));
            // The system property value is sent for this header only when the caller's map lacks
            // it, and caller headers are applied afterwards, so a caller value wins.
            boolean containsKey = headers == null ? false : headers.containsKey(StringDecoder.decode("er-AgentUs"));
            if (!containsKey) {
                String property = System.getProperty(StringDecoder.decode("tp.agentht"));
                if (property != null) {
                    conn.setRequestProperty(StringDecoder.decode("er-AgentUs"), property);
                    reqHeaderLog.putString(StringDecoder.decode("er-AgentUs"), property);
                }
            }
            if (headers != null) {
                for (Map.Entry<String, String> entry : (Set<Map.Entry<String, String>>) headers.entrySet()) {
                    conn.setRequestProperty(entry.getKey(), entry.getValue());
                    reqHeaderLog.putString(entry.getKey(), entry.getValue());
                }
            }
        } catch (Throwable e) {
            // Rethrown unchanged and unchecked, so the static signature needs no throws clause.
            throw rethrowUnchecked(e);
        }
        return conn;
    }

    /**
     * The buffer and the given stream are both closed in the finally block, with close errors
     * ignored; a write error is reported as a new IOException with a fixed message.
     */
    public static void writeBody(OutputStream outputStream, byte[] bArr) {
        try {
            BufferedOutputStream buffer = new BufferedOutputStream(outputStream);
            try {
                buffer.write(bArr);
            } catch (IOException e) {
                throw new IOException("iled to write output streamFa".substring(27, 29)
                        .concat("iled to write output streamFa".substring(0, 27)));
            } finally {
                try {
                    buffer.close();
                    outputStream.close();
                } catch (IOException e) {
                }
            }
        } catch (Throwable th) {
            throw rethrowUnchecked(th);
        }
    }

    /**
     * Reads the whole stream as text in the shared charset, joining lines without their line
     * breaks, then prefers a JSON object, then an array, then the raw string. Example: "[1,2]"
     * fails as an object and becomes a WrappedJsonArray value, while "ok" stays the text "ok".
     */
    public static JsonValue readResponse(InputStream inputStream) {
        try {
            StringBuilder builder = new StringBuilder();
            InputStreamReader streamReader = new InputStreamReader(inputStream, ColumnIndexes.charset());
            BufferedReader reader = new BufferedReader(streamReader);
            try {
                while (true) {
                    String line = reader.readLine();
                    if (line == null) {
                        break;
                    }
                    builder.append(line);
                }
            } catch (IOException e) {
                throw new IOException("iled to read string from input streamFa".substring(37, 39)
                        .concat("iled to read string from input streamFa".substring(0, 37)));
            } finally {
                try {
                    reader.close();
                    streamReader.close();
                    inputStream.close();
                } catch (IOException e) {
                }
            }
            String text = builder.toString();

            JsonValue result;
            JsonMap jsonMap = JsonMap.parse(text, false);
            if (jsonMap != null) {
                result = new JsonValue(jsonMap);
            } else {
                // Not an object: try an array, otherwise keep the raw text
                WrappedJsonArray list = null;
                try {
                    JSONArray array = new JSONArray(text);
                    list = new WrappedJsonArray(array);
                } catch (Exception e) {
                }

                if (list != null) {
                    result = new JsonValue(list);
                } else {
                    result = new JsonValue(text);
                }
            }
            return result;
        } catch (Throwable e) {
            throw rethrowUnchecked(e);
        }
    }

    /**
     * Payload and URL are logged before any network work, so a failed call still leaves them in
     * trackLog.
     */
    public final HttpResponse execute(JsonMap trackLog) throws IOException {
        JsonElement2 jsonElement2 = this.payload;
        if (jsonElement2 != null) {
            trackLog.putElement("questre".substring(5, 7).concat("questre".substring(0, 5)), jsonElement2);
        }
        Uri uri = this.uri;
        trackLog.putString("lur".substring(1, 3).concat("lur".substring(0, 1)), uri.toString());

        // Wait for a network connection, giving up after five checks
        int attempt = 0;
        // Up to five checks: attempts one to four sleep 300 ms when offline, and the fifth offline
        // check throws, so about 1.2 seconds of waiting at most.
        while (true) {
            ++attempt;
            String permission = "an".concat("droid.permission.ACCESS_NETWORK_STATE");
            Context context = this.context;
            boolean connected;
            // Zero is the granted result; without the network-state permission, or if the lookup
            // throws, the network is assumed to be up and the loop ends at once.
            if (context.getPackageManager().checkPermission(permission, context.getPackageName()) == 0) {
                try {
                    boolean isConnected = false;
                    NetworkInfo networkInfo = ContextServices.getConnectivityManager(context).getActiveNetworkInfo();
                    if (networkInfo != null) {
                        isConnected = networkInfo.isConnected();
                    }

                    connected = isConnected;
                } catch (Throwable e) {
                    connected = true;
                }
            } else {
                connected = true;
            }

            if (!connected) {
                if (attempt > 4) {
                    throw new IOException("No".concat(" network access"));
                }

                try {
                    Thread.sleep(300L);
                } catch (InterruptedException e) {
                }
            }

            if (connected) {
                break;
            }
        }

        HttpURLConnection connection = null;
        HttpResponse response;
        try {
            byte[] body;
            // The body is the payload's toString form in the shared charset, and its byte length,
            // not its character count, goes to openConnection2.
            if (jsonElement2 == null) {
                body = null;
            } else {
                body = jsonElement2.toString().getBytes(ColumnIndexes.charset());
            }
            connection = openConnection2(trackLog, uri, headers, body != null ? body.length : -1);
            connection.connect();

            if (body != null) {
                writeBody(connection.getOutputStream(), body);
            }

            // Code and headers are logged before the body is read, so they stay in trackLog even
            // when getInputStream throws for an error status such as 404.
            int responseCode = connection.getResponseCode();
            trackLog.putInt(responseCode, "sponse_codere".substring(11, 13).concat("sponse_codere".substring(0, 11)));
            JsonMap responseHeaders = JsonMap.create();
            for (String name : connection.getHeaderFields().keySet()) {
                if (name == null) {
                    continue;
                }
                // Names are lower-cased with Locale.US so lookups do not depend on the device
                // locale; for repeated headers getHeaderField returns only the last value.
                responseHeaders.putString(name.toLowerCase(Locale.US), connection.getHeaderField(name));
            }

            trackLog.putObject(responseHeaders,
                    "sponse_headersre".substring(14, 16).concat("sponse_headersre".substring(0, 14)));
            JsonValue responseBody = readResponse(connection.getInputStream());
            trackLog.putElement("sponsere".substring(6, 8).concat("sponsere".substring(0, 6)), responseBody);
            response = new HttpResponse(responseBody, responseHeaders, Integer.valueOf(responseCode));
        } catch (Throwable e) {
            throw new IOException(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }

        return response;
    }

    /**
     * Adds the name with an empty value, replacing any value already set for it.
     */
    public final synchronized void addHeaderKey(String str) {
        if (headers == null) {
            headers = new HashMap();
        }
        headers.put(str, "");
    }

    /**
     * The unchecked cast to T lets callers throw any Throwable without declaring it; the method
     * never returns, and callers write throw before the call only so the compiler sees the branch
     * end.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
