/*
 * OkHttp interceptor that passes each request on unchanged and, when debug logging applies, writes
 * the whole response body to the logger at info level. A body that parses as a JSON object or
 * array is pretty-printed first. Only a copy of the buffered bytes is read, so the response goes
 * back to the caller with its body still readable.
 */
package app.net5;

import android.content.Context;

import app.gaze.detect.Gaze;
import app.runtime.LoggerProxy;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class ResponseLogInterceptor implements Interceptor {

    /**
     * Built in the constructor by moving the last two characters of a fragment to the front and
     * prefixing "GE#".
     */
    public final String logTag;
    /**
     * Fallback charset for decoding bodies, used when the response declares no charset or when
     * reading the declared one throws. Its name is built the same way as the tag, and
     * Charset.forName throws if that name is unsupported.
     */
    public final Charset charset;

    public ResponseLogInterceptor() {
        int divisor = 19;
        StringBuilder sb = new StringBuilder();
        String s = "gPrintInterceptorLo";
        String part1 = s.substring(0, divisor - 2);
        String part2 = s.substring(divisor - 2, divisor);
        sb.append(part2);
        sb.append(part1);
        logTag = "GE#" + sb.toString();

        StringBuilder sb2 = new StringBuilder();
        String charsetStr = "F-8UT";
        String charsetPart1 = charsetStr.substring(0, 5 - 2);
        String charsetPart2 = charsetStr.substring(5 - 2, 5);
        sb2.append(charsetPart2);
        sb2.append(charsetPart1);
        charset = Charset.forName(sb2.toString());
    }

    // Bodies are logged only while a detector exists and the app is debuggable or logging was switched on.
    private static boolean shouldLog() {
        // With no detector instance there is no logging at all, even in a debuggable app.
        if (Gaze.instance == null) {
            return false;
        }
        Gaze gaze = Gaze.Companion.get();
        Context context = gaze != null ? gaze.application : null;
        // flag 2: debuggable
        if (context == null || (context.getApplicationInfo().flags & 2) == 0) {
            // When the app is not debuggable or the application context is unavailable, the
            // detector's debug switch decides instead.
            Gaze current = Gaze.Companion.get();
            return current != null && current.getDebug();
        }
        return true;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        final Request request = chain.request();
        // The call proceeds before anything else, so the log shows the response as received, and
        // shouldLog is checked again for every response.
        Response response = chain.proceed(request);
        if (shouldLog()) {
            ResponseBody body = response.body();
            if (body != null) {
                BufferedSource source = body.source();
                source.request(Long.MAX_VALUE); // Buffer the entire body.
                Buffer buffer = source.getBuffer();
                MediaType contentType = body.contentType();
                Charset charset = this.charset;
                if (contentType != null) {
                    try {
                        charset = contentType.charset(charset);
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }
                // clone() reads from a copy, so the buffered bytes stay in place for whoever
                // consumes the body downstream.
                String bodyInfo = buffer.clone().readString(charset);
                try {
                    // nextValue can also return a string, number or other scalar. Only objects and
                    // arrays are reformatted, using an indent of 4.
                    Object json = new JSONTokener(bodyInfo).nextValue();
                    if (json instanceof JSONObject || json instanceof JSONArray) {
                        // The prefix check runs on the raw text, so a body with leading whitespace
                        // still parses but is logged as it was.
                        if (bodyInfo.startsWith("{")) {
                            bodyInfo = new JSONObject(bodyInfo).toString(4);
                        } else if (bodyInfo.startsWith("[")) {
                            bodyInfo = new JSONArray(bodyInfo).toString(4);
                        }
                    }
                } catch (JSONException ex) {
                    // ignore
                }
                // A body that failed to parse as JSON reaches this line unchanged and is logged as
                // plain text.
                LoggerProxy.INSTANCE.i(logTag, bodyInfo);
            }
        }
        return response;
    }
}
