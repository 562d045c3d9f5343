package app.interceptor;

import app.config13.Logger2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The first interceptor HttpConfig adds, so it sees the whole chain: logs each call's method, URL,
 * response code and the time the rest of the chain took.
 */
public final class BuildState implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        long start = System.nanoTime();
        Response response = chain.proceed(request);
        long tookMs = (System.nanoTime() - start) / 1000000L;
        Logger2.d("BuildState", request.method() + " " + request.url() + " -> " + response.code() + " in " + tookMs + "ms");
        return response;
    }
}
