/*
 * Declares the account and sign-in HTTP calls as Retrofit suspend methods. Each method takes a
 * Kotlin Continuation last, posts to a relative path and completes with an ApiResponse wrapping a
 * model. Form-encoded methods build their body from @Field or @FieldMap arguments, while
 * getRecaptcha, updateAccount and setPhone post a body the caller has already built. DefaultImpls
 * fills in sendSmsCode arguments from a bit mask and then calls the interface method. Retrofit
 * leaves out a @Field whose value is null, so a null argument drops that form field.
 */
package app.api3;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import java.util.HashMap;

import kotlin.coroutines.Continuation;

import jalsazo.camvideo.live.lib_commons.model.RecaptchaModel;
import jalsazo.camvideo.live.lib_commons.model.ThirdLoginModel;
import jalsazo.camvideo.live.lib_commons.model.UploadAvatarModel;
import jalsazo.camvideo.live.lib_commons.model.UserData;
import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

import okhttp3.FormBody;
import okhttp3.RequestBody;

@ServiceBinding(service = ServiceName.LoginAccount)
public interface AccountApi {
    @POST("recaptcha/get_recaptcha")
    public abstract Object getRecaptcha(@Body FormBody formBody, Continuation<? super ApiResponse<RecaptchaModel>> continuation);

    @FormUrlEncoded
    @POST("account/third_login")
    public abstract Object thirdLogin( @FieldMap HashMap<String, String> map,  Continuation<? super ApiResponse<ThirdLoginModel>> $completion);

    /**
     * Completes with the same ThirdLoginModel type as thirdLogin, login and bindPhone.
     */
    @FormUrlEncoded
    @POST("sms/send_code")
    public abstract Object sendSmsCode(@Field("phone") String phone, @Field("national_code") String nationalCode, @Field("recaptcha_token") String recaptchaToken, @Field("recaptcha") String recaptcha, @Field("sms_hash") String smsHash, Continuation<? super ApiResponse<ThirdLoginModel>> $completion)
    ;

    public final class DefaultImpls {
        // Mask bits 0..3 replace the matching argument with ""; bit 4 sends "1" as sms_hash, otherwise no hash is sent.
        public static Object sendSmsCode$default(AccountApi accountApi, String phone, String nationalCode, String recaptchaToken, String recaptcha, Continuation continuation, int mask) {
            // The mask checks are independent: mask 5 (1 | 4) blanks phone and recaptchaToken but
            // keeps nationalCode and recaptcha as passed.
            if ((mask & 1) != 0) {
                phone = "";
            }
            if ((mask & 2) != 0) {
                nationalCode = "";
            }
            if ((mask & 4) != 0) {
                recaptchaToken = "";
            }
            if ((mask & 8) != 0) {
                recaptcha = "";
            }
            // This path has no sms_hash parameter, so only mask bit 16 decides the value: mask 16
            // sends "1" and mask 15 sends none.
            return accountApi.sendSmsCode(phone, nationalCode, recaptchaToken, recaptcha, (mask & 16) != 0 ? "1" : null, continuation);
        }
    }

    @FormUrlEncoded
    @POST("account/bind_phone")
    public abstract Object bindPhone(@Field("phone") String phone, @Field("national_code") String nationalCode, @Field("sms_code") String smsCode, @Field("token") String token, Continuation<? super ApiResponse<ThirdLoginModel>> $completion)
    ;

    @FormUrlEncoded
    @POST("account/update_avatar")
    public abstract Object updateAvatar(@Field("token") String token, @Field("avatar_b64") String avatarB64, @Field("scene") String scene, Continuation<? super ApiResponse<UploadAvatarModel>> $completion)
    ;

    @FormUrlEncoded
    @POST("account/detail")
    public abstract Object getAccountDetail(@Field("switch_from") String switchFrom, Continuation<? super ApiResponse<UserData>> $completion)
    ;

    @FormUrlEncoded
    @POST("account/guest_login")
    public abstract Object guestLogin(@Field("scene") String scene, @Field("did_client") String didClient, Continuation<? super ApiResponse<UserData>> $completion)
    ;

    /**
     * Uses the same path as updateInstallTime, but here the caller supplies the whole body and its
     * media type.
     */
    @POST("account/update")
    public abstract Object updateAccount(@Body RequestBody requestBody, Continuation<? super ApiResponse<UserData>> $completion);

    /**
     * The payload is typed Object, so callers read only the ApiResponse wrapper and get no model.
     */
    @FormUrlEncoded
    @POST("account/logout")
    public abstract Object logout(@Field("token") String token, @Field("uid") String uid, Continuation<? super ApiResponse<Object>> $completion)
    ;

    /**
     * Like updateAccount, the body is passed through unchanged, so the caller must encode every
     * field itself.
     */
    @POST("account/set_phone")
    public abstract Object setPhone(@Body RequestBody requestBody, Continuation<? super ApiResponse<UserData>> $completion);

    @FormUrlEncoded
    @POST("account/login")
    public abstract Object login( @FieldMap HashMap<String, String> map,  Continuation<? super ApiResponse<ThirdLoginModel>> $completion);

    /**
     * Posts only install_time to account/update, and Retrofit sends the long as its decimal
     * string, so 42 becomes "42".
     */
    @FormUrlEncoded
    @POST("account/update")
    public abstract Object updateInstallTime(@Field("install_time") long installTime, Continuation<? super ApiResponse<UserData>> $completion);
}
