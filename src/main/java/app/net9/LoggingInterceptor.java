/*
 * OkHttp interceptor that assembles a text record of each HTTP exchange in a StringBuilder and
 * passes the request and response through unchanged. intercept calls logRequestAndResponse. That
 * method records the request line, headers (through appendHeader) and body, proceeds down the
 * chain while timing it, then records the status, headers and body of the response. isPlainText
 * and shouldSkipBody decide whether a body is shown as text or only summarized. Bodies are read
 * through copies and clones of okio buffers, so the response still carries its full body onward.
 */
package app.net9;

import app.callbacks.ImageUtils;

import app.flags.StringAppender;

import app.strings.StringUtils;

import app.text.StringDecoder;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.EOFException;
import java.io.IOException;
import java.nio.charset.Charset;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import okhttp3.Connection;
import okhttp3.Headers;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;
import okhttp3.internal.http.HttpHeaders;

import okio.Buffer;
import okio.BufferedSource;
import okio.GzipSource;

public final class LoggingInterceptor implements Interceptor {

    /**
     * Fallback charset when a body's media type is missing or names no charset; Charset.forName in
     * the static block throws for an unsupported name, which fails class initialization.
     */
    public static final Charset DEFAULT_CHARSET;

    // Names of headers whose values are masked in the output
    public volatile Set<String> redactedHeaders;

    static {
        int split = 5 - 2 % 5;
        String head = "F-8UT".substring(0, split);
        DEFAULT_CHARSET = Charset.forName("F-8UT".substring(split, 5).concat(head));
    }

    // Looks at up to 16 code points of the first 64 bytes for control characters
    public static boolean isPlainText(Buffer buffer) {
        // Copies into prefix rather than reading buffer, so the caller's bytes stay unread; an
        // empty buffer skips the loop and counts as text.
        try {
            Buffer prefix = new Buffer();
            buffer.copyTo(prefix, 0L, buffer.size() < 64L ? buffer.size() : 64L);
            for (int i = 0; i < 16 && !prefix.exhausted(); i++) {
                int codePoint = prefix.readUtf8CodePoint();
                // Control characters other than whitespace mark the body as binary: a leading 0x00
                // byte returns false, while tabs and newlines are allowed.
                if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                    return false;
                }
            }
            return true;
        } catch (EOFException e) {
            // A multi-byte character cut off at the 64-byte limit raises EOFException and is
            // treated as binary.
            return false;
        }
    }

    /**
     * Returns true only when the header is present and matches neither accepted value, ignoring
     * case; with no such header the body is logged.
     */
    public static boolean shouldSkipBody(Headers headers) {
        String value = headers.get(StringDecoder.decode("ntent-EncodingCo"));
        return value != null && !value.equalsIgnoreCase(StringDecoder.decode("entityid"))
                && !value.equalsIgnoreCase(StringDecoder.decode("ipgz"));
    }

    /**
     * Returns the response from chain.proceed unchanged; an exception from proceed is appended to
     * the record and rethrown.
     */
    public final Response logRequestAndResponse(Interceptor.Chain chain) throws IOException {
        StringBuilder stringBuilder = new StringBuilder();
        Request request = chain.request();
        RequestBody body = request.body();
        boolean hasRequestBody = body != null;
        Connection connection = chain.connection();
        String requestLine = new StringBuilder().append(StringDecoder.decode("> --")).append(request.method()).append(' ')
                .append(request.url())
                .append(connection != null ? StringDecoder.decode(" ") + connection.protocol() : StringDecoder.decode(""))
                .toString();
        // The byte count from contentLength is appended to the request line only when a body
        // exists; it can be -1 when the length is unknown.
        stringBuilder.append(hasRequestBody
                ? ImageUtils.newBuilder(requestLine).append(StringDecoder.decode(" (")).append(body.contentLength())
                .append(StringDecoder.decode("yte body)-b")).toString() : requestLine);
        if (hasRequestBody) {
            if (body.contentType() != null) {
                stringBuilder.append(StringDecoder.decode("ntent-Type: Co"));
                stringBuilder.append(body.contentType());
            }
            if (body.contentLength() != -1L) {
                stringBuilder.append(StringDecoder.decode("ntent-Length: Co"));
                stringBuilder.append(body.contentLength());
            }
        }
        Headers headers = request.headers();
        int size = headers.size();
        // Each request header is appended unless its name equals, ignoring case, either of the two
        // names assembled in the loop.
        for (int i = 0; i < size; i++) {
            String name = headers.name(i);
            String part = "ntent-TypeCo".substring(0, 10);
            if (!"ntent-TypeCo".substring(10, 12).concat(part).equalsIgnoreCase(name)) {
                String otherPart = "ntent-LengthCo".substring(0, 12);
                if (!"ntent-LengthCo".substring(12, 14).concat(otherPart).equalsIgnoreCase(name)) {
                    appendHeader(stringBuilder, headers, i);
                }
            }
        }
        Charset charset = DEFAULT_CHARSET;
        if (!hasRequestBody) {
            StringAppender.append("> END --", 6, 8, "> END --".substring(0, 6), stringBuilder);
            stringBuilder.append(request.method());
        } else if (shouldSkipBody(request.headers())) {
            StringAppender.append("> END --", 6, 8, "> END --".substring(0, 6), stringBuilder);
            stringBuilder.append(request.method());
            StringAppender.append("encoded body omitted) (", 21, 23, "encoded body omitted) (".substring(0, 21), stringBuilder);
        } else {
            // The body is written into a separate Buffer for logging and decoded with the charset
            // from its media type, falling back to DEFAULT_CHARSET.
            Buffer buffer = new Buffer();
            body.writeTo(buffer);
            MediaType contentType = body.contentType();
            Charset requestCharset = contentType != null ? contentType.charset(charset) : charset;
            stringBuilder.append(StringDecoder.decode(""));
            // Binary bodies are summarized by contentLength instead of printed.
            if (isPlainText(buffer)) {
                stringBuilder.append(buffer.readString(requestCharset));
                stringBuilder.append(StringDecoder.decode("> END --"));
                stringBuilder.append(request.method());
                stringBuilder.append(StringDecoder.decode(" ("));
                stringBuilder.append(body.contentLength());
                stringBuilder.append(StringDecoder.decode("yte body)-b"));
            } else {
                stringBuilder.append(StringDecoder.decode("> END --"));
                stringBuilder.append(request.method());
                stringBuilder.append(StringDecoder.decode("binary  ("));
                stringBuilder.append(body.contentLength());
                stringBuilder.append(StringDecoder.decode("yte body omitted)-b"));
            }
        }
        // nanoTime brackets only chain.proceed; toMillis truncates, so 2,700,000 ns is logged as 2
        // ms.
        long nanoTime = System.nanoTime();
        Response response;
        try {
            response = chain.proceed(request);
        } catch (Exception e) {
            StringAppender.append("- HTTP FAILED: <-", 15, 17, "- HTTP FAILED: <-".substring(0, 15), stringBuilder);
            stringBuilder.append(e);
            throw e;
        }
        long toMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - nanoTime);
        ResponseBody responseBody = response.body();
        // contentLength is -1 when the server gave no length; bodySize then uses the alternative
        // text built below.
        long contentLength = responseBody.contentLength();
        String bodySize;
        if (contentLength != -1L) {
            StringBuilder sizeBuilder = new StringBuilder().append(contentLength);
            bodySize = StringUtils.formatSuffix("yte-b", 3, 5, "yte-b".substring(0, 3), sizeBuilder);
        } else {
            String part = "known-lengthun".substring(0, 12);
            bodySize = "known-lengthun".substring(12, 14).concat(part);
        }
        stringBuilder.append(StringDecoder.decode("- <-"));
        stringBuilder.append(response.code());
        stringBuilder.append(response.message().isEmpty() ? StringDecoder.decode("") : " " + response.message());
        stringBuilder.append(' ');
        stringBuilder.append(response.request().url());
        stringBuilder.append(StringDecoder.decode(" ("));
        stringBuilder.append(toMillis);
        stringBuilder.append(StringDecoder.decode("ms"));
        stringBuilder.append(StringDecoder.decode(", "));
        stringBuilder.append(bodySize);
        stringBuilder.append(StringDecoder.decode("ody b"));
        stringBuilder.append(')');
        Headers responseHeaders = response.headers();
        int responseHeaderCount = responseHeaders.size();
        for (int i = 0; i < responseHeaderCount; i++) {
            appendHeader(stringBuilder, responseHeaders, i);
        }
        // HttpHeaders.hasBody is false for responses that carry no body, such as replies to HEAD
        // requests, which end the record with no body section.
        if (!HttpHeaders.hasBody(response)) {
            StringAppender.append("- END HTTP<-", 10, 12, "- END HTTP<-".substring(0, 10), stringBuilder);
        } else if (shouldSkipBody(response.headers())) {
            StringAppender.append("- END HTTP (encoded body omitted)<-", 33, 35,
                    "- END HTTP (encoded body omitted)<-".substring(0, 33), stringBuilder);
        } else {
            // source.request(Long.MAX_VALUE) buffers the entire response body in the source, and
            // buffer() exposes that same buffer, so the steps below read clones and leave the body
            // for the caller.
            BufferedSource source = responseBody.source();
            source.request(Long.MAX_VALUE);
            Buffer buffer = source.buffer();
            boolean gzipped = StringDecoder.decode("ipgz").equalsIgnoreCase(responseHeaders.get(StringDecoder.decode("ntent-EncodingCo")));
            Long gzippedLength = null;
            // For a gzip-coded body, gzippedLength keeps the compressed size and a clone is
            // inflated into a new Buffer, leaving the source buffer compressed and intact.
            if (gzipped) {
                gzippedLength = buffer.size();
                GzipSource gzipSource = null;
                try {
                    gzipSource = new GzipSource(buffer.clone());
                    buffer = new Buffer();
                    buffer.writeAll(gzipSource);
                } finally {
                    if (gzipSource != null) {
                        gzipSource.close();
                    }
                }
            }
            MediaType contentType = responseBody.contentType();
            if (contentType != null) {
                // contentType.charset(charset) returns the media type's charset, or the current
                // default when none is named.
                charset = contentType.charset(charset);
            }
            // A binary response is summarized by its decoded size and the method returns early,
            // skipping the closing summary below.
            if (!isPlainText(buffer)) {
                stringBuilder.append(StringDecoder.decode("")).append(StringDecoder.decode("- END HTTP (binary <-")).append(buffer.size())
                        .append(StringDecoder.decode("yte body omitted)-b"));
                return response;
            }
            // A length of -1 (unknown) also passes this check; only a declared empty body skips
            // the text.
            if (contentLength != 0L) {
                stringBuilder.append(StringDecoder.decode(""));
                String bodyString = buffer.clone().readString(charset);
                try {
                    // A body that is not a JSON object throws here; the catch leaves it out of the
                    // log text, and the response still goes to the caller.
                    JsonObject jsonObject = new JsonParser().parse(bodyString).getAsJsonObject();
                    if (jsonObject.has(StringDecoder.decode("atusst"))) {
                        int code = jsonObject.get(StringDecoder.decode("atusst")).getAsInt();
                        // The body text is appended only when the JSON object carries the
                        // looked-up key with an integer other than 1 or 200; for example, 500 is
                        // logged and 200 is not, while a non-integer value throws and is dropped
                        // by the catch.
                        if (code != 1 && code != 200) {
                            stringBuilder.append(bodyString);
                        }
                    }
                } catch (Exception e) {
                }
            }
            // gzippedLength is non-null only on the gzip path, so the closing summary then shows
            // both the inflated and the compressed sizes.
            if (gzippedLength != null) {
                stringBuilder.append(StringDecoder.decode("- END HTTP (<-")).append(buffer.size()).append(StringDecoder.decode("yte, -b"))
                        .append(gzippedLength).append(StringDecoder.decode("zipped-byte body)-g"));
            } else {
                stringBuilder.append(StringDecoder.decode("- END HTTP (<-")).append(buffer.size()).append(StringDecoder.decode("yte body)-b"));
            }
        }
        return response;
    }

    /**
     * Header names are matched with Set.contains, so case matters for the usual set types;
     * redactedHeaders has no default and must be assigned before the first request, as
     * ApiServiceFactory does with an empty set, which masks nothing.
     */
    public final void appendHeader(StringBuilder stringBuilder, Headers headers, int i) {
        String value;
        if (redactedHeaders.contains(headers.name(i))) {
            String part = "\u2588\u2588".substring(0, 2);
            value = "\u2588\u2588".substring(2, 2).concat(part);
        } else {
            value = headers.value(i);
        }
        stringBuilder.append(headers.name(i));
        StringAppender.append(": ", 2, 2, ": ".substring(0, 2), stringBuilder);
        stringBuilder.append(value);
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        // A non-IOException thrown while logging or proceeding is wrapped as the cause of a new
        // IOException, so callers only see IOException from this interceptor.
        try {
            return logRequestAndResponse(chain);
        } catch (Exception cause) {
            if (cause instanceof IOException) {
                throw cause;
            }
            throw new IOException(cause);
        }
    }
}
