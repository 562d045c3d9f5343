package app.interceptor;

import app.config13.Logger2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Audits responses: a response whose HTTP code is not 2xx is logged with its request; every
 * response is returned unchanged.
 */
public final class AuditScene implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        if (!response.isSuccessful()) {
            Logger2.e("AuditScene", request.method() + " " + request.url() + " failed: " + response.code() + " " + response.message());
        }
        return response;
    }
}
