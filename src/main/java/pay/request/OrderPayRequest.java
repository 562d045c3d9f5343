/*
 * Sends a payment order and parses the configuration reply. The nested OrderFactory copies a
 * PayOrder into a key-sorted parameter map. Required keys are put on every call, with decoded
 * defaults in place of null values. Optional fields and the advertising id from DeviceInfo2 are
 * added only when non-empty. parseBody runs the base parser, sets status 1 on the
 * PayConfigResponse when responseCode is 1, and returns null on any exception.
 */
package pay.request;

import android.content.Context;
import android.text.TextUtils;

import app.network.ApiRequest;
import app.network.RequestConfig;
import app.network.ResponseCallback;
import com.base.paysdk.pay.network.response.PayConfigResponse;
import app.strings.StringDecoder;
import androidx.activity.ComponentActivity;

import com.base.paysdk.pay.model.PayOrder;

import app.device6.DeviceInfo2;

import java.util.TreeMap;

public final class OrderPayRequest extends ApiRequest {
    public static final int DEFAULT_VALUE = 0;

    public OrderPayRequest(Context context, RequestConfig config, String path) {
        super(context, config, path);
    }

    @Override
    public final Object parseBody(String encryptedJson) {
        PayConfigResponse payConfigResponse;
        try {
            payConfigResponse = (PayConfigResponse) super.parseBody(encryptedJson);
            // Status is forced to 1 only on a successful response code; otherwise the parsed value
            // is kept as is.
            if (responseCode == 1 && payConfigResponse != null) {
                payConfigResponse.setStatus(1);
            }
        } catch (Exception exception) {
            exception.printStackTrace();
            payConfigResponse = null;
        }
        return payConfigResponse;
    }

    public static final class OrderFactory {
        /**
         * payOrder must be non-null because its getters are called directly. isDeepLink selects
         * between two inherited base URLs, and the uid serves both as clientId and as a parameter.
         */
        public static OrderPayRequest create(ComponentActivity activityRef, PayOrder payOrder,
                                             boolean isDeepLink, ResponseCallback callback) {
            RequestConfig config = new RequestConfig();
            config.baseUrl = isDeepLink ? appIdKey : appSecretKey;
            config.clientId = payOrder.getUid();
            config.path = deviceKey;
            config.callback = callback;

            TreeMap<String, String> params = new TreeMap<>();

            // required
            String orderId = payOrder.getOrderId();
            // Null required values are replaced with a decoded default, so each required key gets
            // an entry.
            params.put(StringDecoder.decode("order_idm_"), orderId != null ? orderId : StringDecoder.decode(""));
            String uid = payOrder.getUid();
            params.put(StringDecoder.decode("dui"), uid != null ? uid : StringDecoder.decode(""));
            String mid = payOrder.getMid();
            params.put(StringDecoder.decode("dmi"), mid != null ? mid : StringDecoder.decode(""));
            String payAmount = payOrder.getPayAmount();
            params.put(StringDecoder.decode("y_amountpa"), payAmount != null ? payAmount : StringDecoder.decode(""));
            String callbackUrl = payOrder.getCallbackUrl();
            params.put(StringDecoder.decode("llback_urlca"), callbackUrl != null ? callbackUrl : StringDecoder.decode(""));
            // Unlike the fields above, the checksum gets no null substitute; TreeMap accepts a
            // null value here.
            params.put(StringDecoder.decode("ecksumch"), payOrder.getChecksum());

            // optional
            if (!TextUtils.isEmpty(payOrder.getReturnUrl())) {
                params.put(StringDecoder.decode("turn_urlre"), payOrder.getReturnUrl());
            }
            if (!TextUtils.isEmpty(payOrder.getUnit())) {
                params.put(StringDecoder.decode("itun"), payOrder.getUnit());
            }
            if (!TextUtils.isEmpty(payOrder.getPhoneNumber())) {
                params.put(StringDecoder.decode("one_numberph"), payOrder.getPhoneNumber());
            }
            if (!TextUtils.isEmpty(payOrder.getChannelId())) {
                params.put(StringDecoder.decode("annel_idch"), payOrder.getChannelId());
            }
            if (!TextUtils.isEmpty(payOrder.getOrderName())) {
                params.put(StringDecoder.decode("der_nameor"), payOrder.getOrderName());
            }
            if (!TextUtils.isEmpty(payOrder.getCountry())) {
                params.put(StringDecoder.decode("cationlo"), payOrder.getCountry());
            }
            if (!TextUtils.isEmpty(payOrder.getUserName())) {
                params.put(StringDecoder.decode("er_nameus"), payOrder.getUserName());
            }
            if (!TextUtils.isEmpty(payOrder.getEmail())) {
                params.put(StringDecoder.decode("ailem"), payOrder.getEmail());
            }
            if (!TextUtils.isEmpty(payOrder.getPayChannel())) {
                params.put(StringDecoder.decode("y_channelpa"), payOrder.getPayChannel());
            }

            // Read from a static field at call time; if it is still empty, the parameter is left
            // out.
            String googleAdId = DeviceInfo2.advertisingId;
            if (!TextUtils.isEmpty(googleAdId)) {
                params.put(StringDecoder.decode("idga"), googleAdId);
            }

            config.params = params;
            // deviceKey is used both as config.path and as the constructor's third argument.
            return new OrderPayRequest(activityRef, config, deviceKey);
        }
    }
}
