package app.interceptor;

import app.report.RequestSigner;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * The default interceptor: signs a request's query parameters with RequestSigner (sorted
 * key=value pairs plus the config's secret) and sends the URL with the signed set, signature
 * included. A URL without query parameters goes out unchanged.
 */
public final class AnchorListFragment implements Interceptor {
    @Override
    public Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        HttpUrl url = request.url();
        if (url.querySize() == 0) {
            return chain.proceed(request);
        }
        HashMap<String, String> params = new HashMap<>();
        for (String name : url.queryParameterNames()) {
            params.put(name, url.queryParameter(name));
        }
        TreeMap<String, String> signed = RequestSigner.signParams(params);
        HttpUrl.Builder urlBuilder = url.newBuilder().query(null);
        for (Map.Entry<String, String> entry : signed.entrySet()) {
            urlBuilder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        return chain.proceed(request.newBuilder().url(urlBuilder.build()).build());
    }
}
