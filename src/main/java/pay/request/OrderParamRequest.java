/*
 * Builds and parses a request carrying transaction parameters for an order. The static build
 * factory picks a base URL from PayRegistry.settings.isDeepLink. It logs the inputs, then collects
 * ids, a timestamp in seconds, an optional pay type and the serialized jsonMap into a key-sorted
 * map. parseBody defers to the base parser, marks the TranParamResponse successful when
 * responseCode is 1, and returns null on any exception.
 */
package pay.request;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;

import app.flags.BooleanAppender;
import app.network.ApiRequest;
import app.network.RequestConfig;
import app.network.ResponseCallback;
import app.pay.model.TranParamResponse;
import app.payment.PayRegistry;
import app.strings.StringDecoder;

import PayLibrary.Logger;

import java.util.LinkedHashMap;
import java.util.TreeMap;

import org.json.JSONObject;

public final class OrderParamRequest extends ApiRequest {
    public static final Logger.LogTag paramKey;

    // the tag text is rebuilt from a rotated literal
    static {
        // 2 % 20 is 2, so split is 18 and the last two characters go in front.
        int split = 20 - 2 % 20;
        String head = "ndTranParamRequestSe".substring(0, split);
        String tag = "ndTranParamRequestSe".substring(split, 20).concat(head);
        paramKey = new Logger.LogTag(tag);
    }

    public OrderParamRequest(Context context, RequestConfig config, String userAgent) {
        super(context, config, userAgent);
    }

    @Override
    public final Object parseBody(String encryptedJson) {
        TranParamResponse paramResponse;
        try {
            paramResponse = (TranParamResponse) super.parseBody(encryptedJson);
            if (responseCode == 1 && paramResponse != null) {
                paramResponse.markSuccess();
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            paramResponse = null;
        }
        return paramResponse;
    }

    /**
     * mid, orderId and tid are put as given, while uid and payMethod are left out when empty or
     * null.
     */
    public static OrderParamRequest build(Application application, String mid, String orderId,
            String tid, String payMethod, LinkedHashMap jsonMap,
            String uid, ResponseCallback callback) {
        RequestConfig config = new RequestConfig();
        // Only the base URL differs between the branches; both use userAgentKey as the path.
        if (PayRegistry.settings.isDeepLink) {
            config.baseUrl = appIdKey;
            config.path = userAgentKey;
        } else {
            config.baseUrl = appSecretKey;
            config.path = userAgentKey;
        }
        config.clientId = uid;
        config.callback = callback;

        // TreeMap orders its entries by key, so the order in which parameters are put does not
        // matter.
        TreeMap<String, String> params = new TreeMap<>();

        // required
        StringBuilder builder = new StringBuilder();
        BooleanAppender.appendPairs("ilderOrderParam mid = bu", builder, mid, "id =  t", tid);
        String message = com.google.android.exoplayer2.util.u.g("rderId =  o", builder, orderId, "id =  u", uid);
        Logger.log(paramKey, message);
        params.put(StringDecoder.decode("dmi"), mid);
        // An empty or null uid is left out of the params even though it is still set as clientId
        // above.
        if (!TextUtils.isEmpty(uid)) {
            params.put(StringDecoder.decode("dui"), uid);
        }
        params.put(StringDecoder.decode("der_idor"), orderId);
        params.put(StringDecoder.decode("dti"), tid);
        // Whole seconds, from integer division: 12345 ms becomes 12.
        params.put(StringDecoder.decode("times_"), String.valueOf(System.currentTimeMillis() / 1000));
        if (payMethod != null) {
            params.put(StringDecoder.decode("y_typepa"), payMethod);
        }

        // data
        String jsonSalt = StringDecoder.decode("");
        // If serializing jsonMap throws, the exception is swallowed and the value set just above
        // is sent.
        try {
            jsonSalt = new JSONObject(jsonMap).toString();
        } catch (Exception ignore) {
        }
        Logger.log(paramKey, "bu".concat("ilderOrderParam data = ") + jsonSalt);
        params.put("da".concat("ta"), jsonSalt);

        config.params = params;
        // userAgentKey is passed as the constructor's third argument as well as used for
        // config.path.
        return new OrderParamRequest(application, config, userAgentKey);
    }
}
