package app.interceptor;

import app.device4.DeviceInfo2;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Extra attempts: a call that fails with an IOException is tried again, up to the global config's
 * retryCount more times (zero or less: no retry); the last failure is thrown.
 */
public final class ExtraInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        int retries = DeviceInfo2.requireConfig().retryCount;
        int attempt = 0;
        while (true) {
            try {
                return chain.proceed(request);
            } catch (IOException e) {
                if (attempt >= retries) {
                    throw e;
                }
                attempt++;
            }
        }
    }
}
