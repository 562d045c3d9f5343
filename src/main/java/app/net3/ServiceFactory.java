package app.net3;

import java.util.ArrayList;
import java.util.List;

import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * Builds a retrofit service for one base address. The HTTP client is {@link #client} when one is
 * set, otherwise one built from {@link #clientProvider}; converter and call adapter factories are
 * tried in the order added.
 */
public final class ServiceFactory {
    public final String baseUrl;
    public final HttpConfig clientProvider = new HttpConfig();
    public OkHttpClient client;
    public boolean validateEagerly;
    public final List<Converter.Factory> converterFactories = new ArrayList<>();
    public final List<CallAdapter.Factory> callAdapterFactories = new ArrayList<>();

    public ServiceFactory(String baseUrl) {
        this.baseUrl = baseUrl;
    }

    public <T> T createService(Class<T> service) {
        Retrofit.Builder builder = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(client != null ? client : clientProvider.buildClient())
                .validateEagerly(validateEagerly);
        for (Converter.Factory factory : converterFactories) {
            builder.addConverterFactory(factory);
        }
        for (CallAdapter.Factory factory : callAdapterFactories) {
            builder.addCallAdapterFactory(factory);
        }
        return builder.build().create(service);
    }
}
