/*
 * Declares one suspending form POST to device/sub_fcm_topic_async that sends an FCM token in the
 * ftk field and reads the reply as an untyped ApiResponse<Object>.
 */
package app.api3;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

@ServiceBinding(service = ServiceName.SubFcmToken)
public interface SubFcmTokenApi {
    @FormUrlEncoded
    @POST("device/sub_fcm_topic_async")
    Object subscribeFcmTopic(
            @Field("ftk") String fcmToken,
            Continuation<? super ApiResponse<Object>> continuation
    );
}
