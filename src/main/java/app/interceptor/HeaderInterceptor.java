package app.interceptor;

import app.device4.DeviceInfo2;

import java.io.IOException;
import java.util.Map;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Added last by HttpConfig: puts the common device and app parameters (DeviceInfo2.collectInfo,
 * the token provider's headers included) on the request as headers. A header the request already
 * has, or a null value, is left as it is.
 */
public final class HeaderInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder builder = request.newBuilder();
        for (Map.Entry<String, String> entry : DeviceInfo2.collectInfo().entrySet()) {
            String name = entry.getKey();
            String value = entry.getValue();
            if (name != null && !name.isEmpty() && value != null && request.header(name) == null) {
                builder.header(name, value);
            }
        }
        return chain.proceed(builder.build());
    }
}
