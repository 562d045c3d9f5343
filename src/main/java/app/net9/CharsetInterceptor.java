/*
 * OkHttp interceptor that passes each request down the chain as given and returns the response it
 * gets back.
 */
package app.net9;

import java.io.IOException;
import java.nio.charset.Charset;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public final class CharsetInterceptor implements Interceptor {

    public CharsetInterceptor() {
        // Looks up a charset whose name is made by joining two substrings of the literal, so an
        // unknown name throws during construction.
        Charset.forName("F-8UT".substring(3, 5).concat("F-8UT".substring(0, 3)));
    }

    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The request goes ahead without any change to headers or body.
        Response response = chain.proceed(request);

        response.request();
        return response;
    }


}
