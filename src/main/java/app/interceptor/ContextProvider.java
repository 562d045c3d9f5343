package app.interceptor;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Gives transport failures their request's context: an IOException from the rest of the chain is
 * rethrown with the request's method and URL in its message, the original as its cause.
 */
public final class ContextProvider implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        try {
            return chain.proceed(request);
        } catch (IOException e) {
            throw new IOException(request.method() + " " + request.url() + ": " + e.getMessage(), e);
        }
    }
}
