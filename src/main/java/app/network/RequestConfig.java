package app.network;

import java.util.Map;

/**
 * What one {@link ApiRequest} sends: the server (baseUrl) and path it goes to, the user it is sent
 * for, its form parameters and the callback that hears the answer.
 */
public final class RequestConfig<T> {
    public String baseUrl;
    public String path;
    public String clientId;
    public Map<String, String> params;
    public ResponseCallback<T> callback;
}
