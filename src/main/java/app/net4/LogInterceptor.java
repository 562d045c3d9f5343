/*
 * Logs HTTP response bodies for debugging without changing them. Each request first goes on down
 * the chain. Only when the app is debuggable or the current task's debug flag is set does it
 * buffer the whole body and decode it with the response's charset or a default. A body that parses
 * as a JSON object or array is pretty-printed with four-space indents. The text goes to LogFacade
 * under a fixed tag, and the response is returned as received.
 */
package app.net4;

import android.content.pm.ApplicationInfo;

import app.garvefen.OfflineResources;
import app.zip.LogFacade;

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

public final class LogInterceptor implements Interceptor {

    public final String tag;
    public final Charset charset;

    /**
     * Both strings come from splitting a literal and swapping the halves; since % binds tighter,
     * 19 - 2 % 19 is 17 and 5 - 2 % 5 is 3. Charset.forName throws here if the resulting name is
     * unsupported.
     */
    public LogInterceptor() {
        String sliceA = "gPrintInterceptorLo";
        int split1 = 19 - 2 % 19;
        String part1 = sliceA.substring(0, split1);
        String part2 = sliceA.substring(split1, 19);
        this.tag = part2.concat(part1);

        String sliceB = "F-8UT";
        int split2 = 5 - 2 % 5;
        String part3 = sliceB.substring(0, split2);
        String part4 = sliceB.substring(split2, 5);
        Charset chosenCharset = Charset.forName(part4.concat(part3));
        this.charset = chosenCharset;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);

        int appFlags = OfflineResources.getAppContext().getApplicationInfo().flags;
        int mask = ApplicationInfo.FLAG_DEBUGGABLE;

        boolean isDebuggable = (appFlags & mask) != 0;
        boolean forceLogging = OfflineResources.currentTask.debug;

        // With neither flag set, the body is left untouched and never buffered.
        if (isDebuggable != false || forceLogging) {
            ResponseBody body = response.body();
            if (body != null) {
                BufferedSource source = body.source();
                // Requesting Long.MAX_VALUE bytes pulls the entire body into the source's buffer,
                // so a large body is held fully in memory.
                source.request(Long.MAX_VALUE);
                Buffer buffer = source.getBuffer();

                MediaType contentType = body.contentType();
                Charset charset = this.charset;
                if (contentType != null) {
                    try {
                        // Returns the declared charset or the default; an unsupported declared
                        // name throws, and the default is kept.
                        Charset resolvedCharset = contentType.charset(charset);
                        charset = resolvedCharset;
                    } catch (UnsupportedCharsetException e) {
                        e.printStackTrace();
                    }
                }

                LogFacade facade = LogFacade.INSTANCE;
                // Reading from a clone leaves the original buffer intact, so the caller can still
                // consume the body.
                String rawContent = buffer.clone().readString(charset);
                String formatted = rawContent;

                try {
                    JSONTokener tokener = new JSONTokener(rawContent);
                    Object jsonObj = tokener.nextValue();

                    // The tokener skips leading whitespace but startsWith does not, so a body such
                    // as " {...}" is recognised as JSON yet logged raw.
                    boolean isJson = (jsonObj instanceof JSONObject) || (jsonObj instanceof JSONArray);
                    if (isJson) {
                        boolean startsWithBrace = rawContent.startsWith("{");
                        boolean startsWithBracket = rawContent.startsWith("[");
                        if (startsWithBrace) {
                            JSONObject json = new JSONObject(rawContent);
                            String prettyJson = json.toString(4);
                            formatted = prettyJson;
                        } else if (startsWithBracket) {
                            JSONArray jsonArray = new JSONArray(rawContent);
                            String prettyJson = jsonArray.toString(4);
                            formatted = prettyJson;
                        }
                    }
                } catch (JSONException e) {
                    // not valid JSON, log the raw body
                }

                facade.i(this.tag, formatted);
            }
        }

        return response;
    }
}
