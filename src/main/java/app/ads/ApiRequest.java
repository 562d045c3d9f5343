package app.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.device6.AppLogger;
import codec.StringDecoder;

import com.google.gson.Gson;

import jalsazo.camvideo.live.ServerSetting;

import org.json.JSONObject;

import pay.config.PayRequest;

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
 * One call of the pay SDK's server (the base of yap.request.*): the params of its
 * {@link RequestParams} are posted as a form to the host (mimeType) + path (encoding) off the main
 * thread, the answer ({"status": n, "data": encrypted json}) is parsed by {@link #parseEntity} into
 * the type that the callback takes, and the callback hears it on the main thread.
 *
 * The hosts are the SDK's server of the one server setting ({@link ServerSetting}, the port that
 * the SDK's code gives); the paths are those of the SDK's config ({@link #configure}).
 */
public class ApiRequest<T> {
    /** Host when the pay app is ready / in test mode. */
    public static String keyName = ServerSetting.url(8019);
    /** Host otherwise. */
    public static String keyVersion = ServerSetting.url(8019);
    /** Pay config host (wallet and net banking lists) over https / http. */
    public static String keyPlatform = ServerSetting.url(8019);
    public static String keyModel = ServerSetting.url(8019);
    /** Log server over https / http. */
    public static String keyInstallId = ServerSetting.url(8019);
    public static String keyCountry = ServerSetting.url(8019);

    /** Order path (ConfigRequest). */
    public static String keyVersionCode = "";
    /** SDK callback path (SendTranParamRequest). */
    public static String keyFlag = "";
    /** Pay config path (wallet and net banking lists). */
    public static String keyToken = "";
    /** Log path (LogReportRequest). */
    public static String modeNetwork = "";
    /** Bank card list path (CardListRequest). */
    public static String apiPath = "";

    /** Connect and read timeout, in milliseconds. */
    public static final int DEFAULT_TIMEOUT = 20000;
    /** When 1, the subclasses mark every parsed answer a success (status 1). */
    public static int logEnabled;
    public static final AppLogger.LogTag logger = new AppLogger.LogTag("ApiRequest");

    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    public final Context context;
    public final RequestParams<T> requestParam;
    /** The callback of the request's params, heard on the main thread. */
    public final ResultCallback<T> listener;
    /** The path the request is named by. */
    public final String name;
    public final Gson gson = new Gson();

    public ApiRequest(Context context, RequestParams<T> requestParam, String name) {
        this.context = context;
        this.requestParam = requestParam;
        this.listener = requestParam != null ? requestParam.callback : null;
        this.name = name;
    }

    /** Takes the request paths of the SDK's config. */
    public static void configure(PayRequest config) {
        if (config == null) {
            return;
        }
        keyVersionCode = orEmpty(config.orderPath);
        keyFlag = orEmpty(config.callbackPath);
        keyToken = orEmpty(config.payConfigPath);
        modeNetwork = orEmpty(config.logPath);
        apiPath = orEmpty(config.bankCardsPath);
        ApiUrls.DELETE_CARD_PATH = orEmpty(config.removeBankCardPath);
    }

    private static String orEmpty(String s) {
        return s != null ? s : "";
    }

    /** A request to host with the bank card list path, answering to callback. */
    public static <R> RequestParams<R> createRequest(String host, ResultCallback<R> callback) {
        RequestParams<R> params = new RequestParams<>();
        params.mimeType = host;
        params.encoding = apiPath;
        params.callback = callback;
        return params;
    }

    /**
     * The type that the callback takes (the type argument of its ResultCallback); Object when
     * there is no callback or it is not parameterized.
     */
    public Type getEntityClass() {
        ResultCallback<T> callback = listener;
        if (callback != null) {
            for (Class<?> c = callback.getClass(); c != null; c = c.getSuperclass()) {
                for (Type t : c.getGenericInterfaces()) {
                    if (t instanceof ParameterizedType
                            && ((ParameterizedType) t).getRawType() == ResultCallback.class) {
                        return ((ParameterizedType) t).getActualTypeArguments()[0];
                    }
                }
            }
        }
        return Object.class;
    }

    /**
     * Reads the answer's data (decrypted; read as it stands when it does not decrypt) into the
     * callback's type; null when the answer cannot be read.
     */
    public Object parseEntity(String json) {
        try {
            JSONObject root = new JSONObject(json);
            String data = root.optString(StringDecoder.decode("tada"));
            String decrypted = PaymentUtils.decryptSafely(data);
            String text = decrypted != null ? decrypted : (TextUtils.isEmpty(data) ? json : data);
            return gson.fromJson(text, getEntityClass());
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /** The body as it is sent; a subclass encrypts it. */
    public String encrypt(String body) {
        return body;
    }

    public final String url() {
        String host = requestParam.mimeType != null ? requestParam.mimeType : "";
        String path = requestParam.encoding != null ? requestParam.encoding : "";
        if (host.endsWith("/") || path.startsWith("/") || path.isEmpty()) {
            return host + path;
        }
        return host + "/" + path;
    }

    /** Posts the request; the callback hears the answer on the main thread. */
    public void execute() {
        EXECUTOR.execute(() -> {
            String body;
            try {
                body = post();
            } catch (IOException e) {
                deliverError(e);
                return;
            }
            Object parsed = parseEntity(body);
            if (parsed == null) {
                deliverError(new IOException("unreadable answer from " + name));
            } else {
                deliverSuccess(parsed);
            }
        });
    }

    private String post() throws IOException {
        StringBuilder form = new StringBuilder();
        if (requestParam.params != null) {
            for (Object o : requestParam.params.entrySet()) {
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) o;
                if (form.length() > 0) {
                    form.append('&');
                }
                Object value = entry.getValue();
                form.append(URLEncoder.encode(String.valueOf(entry.getKey()), "UTF-8")).append('=')
                        .append(URLEncoder.encode(value != null ? String.valueOf(value) : "", "UTF-8"));
            }
        }
        String payload = encrypt(form.toString());
        byte[] out = (payload != null ? payload : "").getBytes("UTF-8");
        HttpURLConnection conn = (HttpURLConnection) new URL(url()).openConnection();
        try {
            conn.setConnectTimeout(DEFAULT_TIMEOUT);
            conn.setReadTimeout(DEFAULT_TIMEOUT);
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

    private void deliverError(Exception e) {
        final ResultCallback<T> callback = listener;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.onError(e);
            } catch (Exception e1) {
                AppLogger.error(logger, "network response exception=" + e1.getMessage());
            }
        });
    }

    @SuppressWarnings("unchecked")
    private void deliverSuccess(Object parsed) {
        final ResultCallback<T> callback = listener;
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> {
            try {
                callback.onSuccess((T) parsed);
            } catch (Exception e1) {
                AppLogger.error(logger, "network response exception=" + e1.getMessage());
            }
        });
    }
}
