/*
 * OkHttp interceptor that lets the request proceed and then, when its logEnabled flag or the
 * AppFlags egg flag is set, logs the method, URL, body and headers of the request carried by the
 * response, then the response body. appendBody has two modes. The raw mode is used whenever
 * logging is on. The per-parameter mode runs only under the egg flag; it URL-decodes the matching
 * parameter's value and passes it through the configured Codec. logResponseBody reads a copy of
 * the buffered body. An exception thrown before any response exists becomes a synthetic 400
 * response.
 */
package app.net9;

import app.config13.Logger2;

import app.device4.DeviceInfo2;

import app.dispatch.StringHelper;

import app.flags.StringAppender;

import app.keys.Codec;

import app.printer.ArrayPrinter;

import app.settings.AppFlags;

import app.strings.StringDecoder;

import app.text.StringUtils;

import java.io.IOException;
import java.net.URLDecoder;
import java.nio.charset.Charset;
import java.nio.charset.UnsupportedCharsetException;
import java.util.List;
import java.util.Map;
import java.util.Set;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.BufferedSource;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

public final class HttpLogInterceptor implements Interceptor {

    /**
     * 5 - 2 % 5 is 3, so the name is the literal's last two characters followed by its first
     * three. It is the fallback charset when a body's content type gives none.
     */
    public final Charset u8Charset = Charset.forName("F-8UT".substring(5 - 2 % 5, 5) .concat(
        "F-8UT".substring(0, 5 - 2 % 5)));
    /**
     * Set once in the constructor. Either this flag or the egg flag turns logging on.
     */
    public final boolean logEnabled;
    /**
     * 19 - 2 % 19 is 17, so the tag is the literal's last two characters followed by its first 17.
     * Its length also sets the log chunk size.
     */
    public final String logTag = "gPrintInterceptorLo".substring(19 - 2 % 19, 19) .
        concat("gPrintInterceptorLo".substring(0, 19 - 2 % 19));

    public HttpLogInterceptor(boolean logEnabled) {
        this.logEnabled = logEnabled;
    }

    /**
     * Appends one line per header name, showing only that name's first value. toMultimap groups
     * repeated headers, so later values for the same name are not logged. A null headers object
     * appends nothing.
     */
    public static void appendHeaders(StringBuilder requestParams, Headers headers) {
        if (null != headers) {
            Map<String, List<String>> map = headers.toMultimap();
            if (null != map) {
                Set<Map.Entry<String, List<String>>> entries = map.entrySet();
                if(null != entries) {
                    for (Map.Entry<String, List<String>> entry : entries) {
                        StringBuilder tempData = new StringBuilder("\n");
                        tempData.append(entry.getKey());
                        StringAppender.appendRotated("  =", 1, 3, "  =".substring(0, 1), tempData);
                        tempData.append(entry.getValue().get(0));
                        requestParams.append(tempData.toString());
                    }
                }
           }
        }
    }

    /**
     * Decodes the whole request body with the content type's charset, falling back to u8Charset.
     * With orignalData true the raw text is appended. Otherwise each parameter goes on its own
     * line, and the one whose name matches the decoded prefix has its value URL-decoded and
     * Codec-decoded.
     */
    public final void appendBody(StringBuilder requestParams, RequestBody requestBody, boolean orignalData) throws IOException {
        if (null != requestBody) {
            final Buffer requestbuffer = new Buffer();
            // The body is copied into a local buffer so it can be read as text.
            requestBody.writeTo(requestbuffer);

            MediaType contentType = requestBody.contentType();
            Charset charset = u8Charset;
            if (contentType != null) {
                try {
                    // charset(default) returns the default when the media type has no charset
                    // parameter.
                    charset = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }

            String bodyData = requestbuffer.readString(charset);
            StringBuilder flagLine = new StringBuilder();
            ArrayPrinter.appendFlag("OriginalUrl=is", flagLine, orignalData, "sDebug=,i");
            // This flag line is logged on every call, in both modes, together with logEnabled.
            Logger2.logInfo(logTag, flagLine.append(logEnabled).toString());

            if(orignalData) {
                requestParams.append(bodyData);
            } else {
                StringBuilder sb = new StringBuilder();
                // A parameter that does not match is copied as is, with a trailing newline.
                List<String> params = StringUtils.split(bodyData, new String[]{StringDecoder.decode("&")}, 0, 6);
                for (String param : params) {
                    if (StringUtils.startsWith(param, StringDecoder.decode("quest_datare"), false)) {
                        // A matching parameter that splits into fewer than two parts adds nothing
                        // to sb at all.
                        List keyvalue = StringUtils.split(param, new String[]{StringDecoder.decode("=")}, 0, 6);
                        if (keyvalue.size() > 1) {
                            String enString = URLDecoder.decode((String) keyvalue.get(1), StringDecoder.decode("F-8UT"));
                            // With no Codec in the device config, deString stays null and the text
                            // "null" is appended after the name.
                            Codec codec = DeviceInfo2.requireConfig().logger;
                            String deString;
                            if (codec != null) {
                                deString = codec.decode(enString);
                            } else {
                                deString = null;
                            }

                            // The chunk size leaves room for the tag: with the 19-character tag it
                            // is 2001 - 19 = 1982.
                            int maxLogSize = 2001 - logTag.length();
                            sb.append((String) keyvalue.get(0) + "=");
                            int len = deString != null ? deString.length() : 0;

                            // Copies the decoded text into sb in chunks, back to back. For
                            // example, 4000 characters with a 1982 chunk append 1982, leaving
                            // 2018, then 1982 more; the last 36 go in after the loop. Each pass
                            // shortens deString, so the loop ends.
                            while (len > maxLogSize) {
                                if (deString != null && deString.length() != 0) {
                                    String temp = deString.substring(0, maxLogSize);
                                    sb.append(temp);
                                    deString = deString.substring(maxLogSize);
                                }
                                len = deString != null ? deString.length() : 0;
                            }

                            sb.append(deString + "\n");
                        }
                    } else {
                        sb.append(param.concat("\n"));
                    }
                }
                requestParams.append(sb);
            }
        }
    }

    /**
     * Buffers the entire response body and logs it from a copy, leaving the buffered bytes for the
     * caller to read. Long content is split across several log lines.
     */
    public final void logResponseBody(ResponseBody responseBody) throws IOException {
        if (null != responseBody) {
            BufferedSource source = responseBody.source();
            //Buffer the entire body.
            source.request(Long.MAX_VALUE);
            Buffer clone = source.getBuffer();

            MediaType contentType = responseBody.contentType();
            Charset charset = u8Charset;
            if (contentType != null) {
                try {
                    charset = contentType.charset(charset);
                } catch (UnsupportedCharsetException e) {
                    e.printStackTrace();
                }
            }

            // Reads from a clone, because reading the buffer itself would remove the bytes the
            // caller reads later.
            String content = clone.clone().readString(charset);
            try {
                // Pretty-prints with a 4-space indent only if the text parses as an object or
                // array and its first character is a bracket. Leading whitespace or any JSON error
                // leaves the text unchanged.
                Object json = new JSONTokener(content).nextValue();
                if (json instanceof JSONObject || json instanceof JSONArray) {
                    if (content.startsWith("{")) {
                        content = new JSONObject(content).toString(4);
                    } else if (content.startsWith("[")) {
                        content = new JSONArray(content).toString(4);
                    }
                }
            } catch (JSONException ignore) {
            }

            // log full chunks, the remainder goes into the final line
            int maxLogSize = 2001 - logTag.length();
            // Logs full chunks first. For example, 5000 characters with a 1982 chunk log 1982
            // twice and leave 1036 for the final line.
            for (; content.length() > maxLogSize; content = content.substring(maxLogSize)) {
                Logger2.logInfo(logTag, content.substring(0, maxLogSize));
            }

            StringBuilder logLine = new StringBuilder();
            StringAppender.appendRotated("esponseBody : \n r", 15, 17, "esponseBody : \n r".substring(0, 15), logLine);
            logLine.append(content);
            // The final line holds the header text, the remaining content and a trailing piece
            // added by StringHelper.
            Logger2.logInfo(logTag, StringHelper.appendAndBuild(" \n", 2, 2, " \n".substring(0, 2), logLine));
        }
    }

    @Override
    public Response intercept(final Chain chain) throws IOException {
        Request request = chain.request();
        Response response = null;
        try {
            // The egg flag also adds the decoded, per-parameter body section further down.
            boolean debug = AppFlags.INSTANCE.isEggEnabled();
            if(logEnabled || debug) {
                // Proceeding first means a failed call skips all request logging and goes straight
                // to the catch block.
                response = chain.proceed(request);
                // Uses the request attached to the response, which can differ from chain.request()
                // after later interceptors or redirects.
                Request requestTemp = response.request();

                HttpUrl url = requestTemp.url();
                StringBuilder requestParams = new StringBuilder();
                requestParams.append((StringDecoder.decode("\nrequest : \n{") + requestTemp.method() + " "));
                requestParams.append((StringDecoder.decode("rl = \nu") + url.toString()).concat("?"));

                // The raw body is always logged when logging is on.
                appendBody(requestParams, requestTemp.body(),true);

                requestParams.append((StringDecoder.decode("eader : \nh")));
                appendHeaders(requestParams, requestTemp.headers());

                if(debug) {
                    requestParams.append(StringDecoder.decode("ody : \n\nb"));
                    appendBody(requestParams, requestTemp.body(), false);
                }
                requestParams.append(StringDecoder.decode(" \n}"));

                Logger2.logInfo(this.logTag, StringDecoder.decode("equestParams :  r") + requestParams.toString() + StringDecoder.decode(" \n"));

                // The response body is logged last. It stays readable for the caller because
                // logResponseBody reads a copy.
                logResponseBody(response.body());
            } else {
                response = chain.proceed(request);
            }
        } catch (Exception e) {
            // If the call succeeded but logging then threw, the real response is still returned.
            if (response != null) {
                return response;
            }
            // Any exception before a response exists, including an IOException from proceed,
            // becomes a 400 response. Its body is the exception message, and its message combines
            // the host with the exception message, so callers receive a response instead of an
            // exception.
            ResponseBody responseBodyTemp = ResponseBody.Companion.create(MediaType.Companion.get(StringDecoder.decode("plication/json;charset=utf-8ap")), StringDecoder.decode("") + e.getMessage());
            response = new Response.Builder()
                    .code(400)
                    .message(String.format(StringDecoder.decode("==>Exception:%s%s"), chain.request().url().host(), e.getMessage()))
                    .request(request)
                    .body(responseBodyTemp)
                    .protocol(Protocol.HTTP_1_1)
                    .build();
        }
        return response;
    }
}
