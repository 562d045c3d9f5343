package app.network;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.draw.AppUtils;
import app.request.RequestContext;
import app.support.Logger;
import app.text.StringDecoder;

import com.google.gson.Gson;

import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * One call of the pay SDK's server: its form parameters are posted to the config's baseUrl + path
 * off the main thread, the answer ({"status": n, "data": encrypted json}) is parsed into the type
 * that the config's callback takes, and the callback hears it on the main thread. The subclasses
 * mark their response a success when the status is 1.
 *
 * The hosts and paths are the ones of the SDK's {@link AppInfo} ({@link RequestContext#appInfo}).
 */
public class ApiRequest<T> {
    public static final Logger.LogTag LOG_CHANNEL = new Logger.LogTag("ApiRequest");

    /** Order server. */
    public static String appIdKey;
    /** Wallet order server. */
    public static String appSecretKey;
    /** Wallet server. */
    public static String merchantIdKey;
    /** Notify server. */
    public static String channelKey;
    /** Order path. */
    public static String deviceKey;
    /** Pay config path (wallets and net banking lists). */
    public static String sdkVersionKey;
    /** SDK callback path (transaction parameters). */
    public static String userAgentKey;
    /** Cancel path. */
    public static String sdkKeyKey;
    /** The two cancel-checksum servers; empty when the SDK was given none. */
    public static String versionKey = "";
    public static String signKey = "";

    static {
        AppInfo info = RequestContext.appInfo;
        if (info != null) {
            appIdKey = info.orderUrl;
            appSecretKey = info.walletOrderUrl;
            merchantIdKey = info.walletUrl;
            channelKey = info.notifyUrl;
            deviceKey = info.orderPath;
            sdkVersionKey = info.payConfigPath;
            userAgentKey = info.callbackPath;
            sdkKeyKey = info.cancelPath;
            versionKey = info.checksum != null ? info.checksum : "";
            signKey = info.highlight != null ? info.highlight : "";
        }
    }

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final Context context;
    public final RequestConfig<T> config;
    public final ResponseCallback<T> callback;
    /** The path the request is named by in the log. */
    public final String name;
    public final Gson gson = new Gson();
    /** The status of the last answer. */
    public int responseCode;

    public ApiRequest(Context context, RequestConfig<T> config, String name) {
        this.context = context;
        this.config = config;
        this.callback = config.callback;
        this.name = name;
    }

    /**
     * The type that the callback takes (the type argument of its ResponseCallback); Object when
     * there is no callback or it is not parameterized.
     */
    public Type getResponseType() {
        if (callback != null) {
            for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
                for (Type t : c.getGenericInterfaces()) {
                    if (t instanceof ParameterizedType
                            && ((ParameterizedType) t).getRawType() == ResponseCallback.class) {
                        return ((ParameterizedType) t).getActualTypeArguments()[0];
                    }
                }
            }
        }
        return Object.class;
    }

    /** Decrypts the answer's data; null when it cannot be decrypted. */
    public String decrypt(String encryptedJson) {
        if (TextUtils.isEmpty(encryptedJson)) {
            return null;
        }
        try {
            return AppUtils.decryptString(encryptedJson);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Reads the status into {@link #responseCode} and the (decrypted) data into the response type;
     * data that does not decrypt is read as it stands.
     */
    public Object parseBody(String body) throws Exception {
        JSONObject json = new JSONObject(body);
        responseCode = json.optInt(StringDecoder.decode("atusst"));
        String data = json.optString(StringDecoder.decode("tada"));
        String decrypted = decrypt(data);
        String text = decrypted != null ? decrypted : (TextUtils.isEmpty(data) ? body : data);
        return gson.fromJson(text, getResponseType());
    }

    public final String url() {
        String base = config.baseUrl != null ? config.baseUrl : "";
        String path = config.path != null ? config.path : "";
        return base + path;
    }

    /** Posts the request; the callback hears the answer on the main thread. */
    public void send() {
        EXECUTOR.execute(() -> {
            String body;
            try {
                body = post();
            } catch (IOException e) {
                Logger.warn(LOG_CHANNEL, "network failure " + name + " " + e.getMessage());
                deliverFailure(e);
                return;
            }
            Object parsed;
            try {
                parsed = parseBody(body);
            } catch (Exception e) {
                e.printStackTrace();
                parsed = null;
            }
            if (parsed == null) {
                deliverFailure(null);
            } else {
                deliverSuccess(parsed);
            }
        });
    }

    private String post() throws IOException {
        StringBuilder form = new StringBuilder();
        if (config.params != null) {
            for (Map.Entry<String, String> entry : config.params.entrySet()) {
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(entry.getValue() != null ? entry.getValue() : "", "UTF-8"));
            }
        }
        byte[] out = form.toString().getBytes("UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(url()).openConnection();
        try {
            conn.setConnectTimeout(20000);
            conn.setReadTimeout(20000);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream os = conn.getOutputStream()) {
                os.write(out);
            }
            int code = conn.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("http " + code);
            }
            try (InputStream in = conn.getInputStream()) {
                ByteArrayOutputStream buf = new ByteArrayOutputStream();
                byte[] chunk = new byte[4096];
                int n;
                while ((n = in.read(chunk)) != -1) {
                    buf.write(chunk, 0, n);
                }
                return buf.toString("UTF-8");
            }
        } finally {
            conn.disconnect();
        }
    }

    private void deliverFailure(Exception e) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.onFailure(e);
            } catch (Exception e1) {
                Logger.warn(LOG_CHANNEL, "network onFailure exception=" + e1.getMessage());
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliverSuccess(Object parsed) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.onSuccess((T) parsed);
            } catch (Exception e1) {
                Logger.warn(LOG_CHANNEL, "network response exception=" + e1.getMessage());
            }
        });
    }
}
