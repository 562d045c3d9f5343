package app.api3;

import kotlin.coroutines.Continuation;

import http.Endpoint;
import http.FormEncoded;
import http.FormField;

import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

/**
 * Bound to its own SubFcmToken service.
 */
@ServiceBinding(service = ServiceName.SubFcmToken)
public interface SubFcmTokenApi {
    /**
     * The token goes out under the short field name ftk. Only success or failure of the reply
     * matters, since its payload is Object.
     */
    @FormEncoded
    @Endpoint("device/sub_fcm_topic_async")
    Object subscribeFcmTopic(
            @FormField("ftk") String fcmToken,
            Continuation<? super ApiResponse<Object>> continuation
    );
}
