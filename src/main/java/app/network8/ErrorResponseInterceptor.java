/*
 * An OkHttp interceptor that turns any exception from the rest of the chain into a synthetic HTTP
 * 400 response instead of letting it propagate. The body holds the exception message, and the
 * status message is formatted from the request host and the same message. Callers of the chain
 * then get an ordinary Response with code 400 for failures such as I/O errors.
 */
package app.network8;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.util.Arrays;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

import app.net9.StringDecoder;

/**
 * 错误响应拦截器
 */
public final class ErrorResponseInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response;
        Request request = chain.request();
        try {
            // Only exceptions thrown by proceed are caught; a response with an error status is
            // returned unchanged.
            response = chain.proceed(request);
        }
        catch (Exception e) {
            // A null exception message is appended as the text "null" by StringBuilder.
            ResponseBody badRequest = ResponseBody.Companion.create(MediaType.Companion.get(StringDecoder.decode("plication/json;charset=utf-8ap")), (new StringBuilder()).append(StringDecoder.decode("")).append(e.getMessage()).toString());

            // Arrays.copyOf only builds the two format arguments, host then message; request and
            // protocol are set because Response.Builder needs them to build.
            response = new Response.Builder().code(HttpURLConnection.HTTP_BAD_REQUEST).message(String.format(StringDecoder.decode("==>Exception:%s%s"), Arrays.copyOf(new Object[]{chain.request().url().host(), e.getMessage()}, 2))).request(request).body(badRequest).protocol(Protocol.HTTP_1_1).build();
        }
        return response;
    }
}
