package app.interceptor;

import app.flags.StringDecoder;
import app.user3.UserManager;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * For the clients built outside HttpConfig (the web socket's, net4's): a request without a uid
 * header gets the signed-in user's uid, as the web socket fills its own uid parameter; an empty
 * uid adds nothing.
 */
public final class RequestInterceptor implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        String key = StringDecoder.decode("dui");
        String current = request.header(key);
        if (current == null || current.isEmpty()) {
            String uid = UserManager.getUid();
            if (uid != null && !uid.isEmpty()) {
                request = request.newBuilder().header(key, uid).build();
            }
        }
        return chain.proceed(request);
    }
}
