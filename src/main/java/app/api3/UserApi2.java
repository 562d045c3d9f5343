/*
 * Declares Retrofit POST endpoints for follow lists, blocking, income and withdrawal records,
 * account binding, greetings and login checks. Almost every method has the Kotlin suspend shape:
 * it takes a Continuation, returns Object and delivers an ApiResponse that wraps the typed
 * payload. Most methods send form-encoded fields, but three take a prebuilt FormBody instead, and
 * the nested helper supplies one for sendWelcome from FormBodyHolder. checkToken alone returns a
 * Flow instead of suspending.
 */
package app.api3;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import java.util.List;

import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.lib_commons.model.BindGoogleAccountResult;
import jalsazo.camvideo.live.lib_commons.model.BlockInfo;
import jalsazo.camvideo.live.lib_commons.model.CashData;
import jalsazo.camvideo.live.lib_commons.model.UserData;
import jalsazo.camvideo.live.lib_commons.model.FollowInfo;
import jalsazo.camvideo.live.lib_commons.model.PunishData;
import jalsazo.camvideo.live.lib_commons.model.SayHiData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.withdraw.IncomeInfo;
import jalsazo.camvideo.live.lib_commons.model.withdraw.WithDrawInfo;

import okhttp3.FormBody;
import kotlin.coroutines.Continuation;

/**
 * The ServiceBinding annotation names ServiceName.Account as the service these paths belong to.
 */
@app.network9.ServiceBinding(service = app.network9.ServiceName.Account)
public interface UserApi2 {
    @FormUrlEncoded
    @POST("user_relation/friend_list")
    Object getFriendList(@Field("size") int size, @Field("last_item") String lastItem, Continuation<? super app.network9.ApiResponse<List<FollowInfo>>> continuation);

    @FormUrlEncoded
    @POST("user_relation/block")
    Object blockUser(@Field("target_uid") String targetUid, Continuation<? super app.network9.ApiResponse<Void>> continuation);

    /**
     * The withdraw and income lists are selected by a single date_time string rather than a size
     * and cursor.
     */
    @FormUrlEncoded
    @POST("withdraw/list")
    Object getWithdrawList(@Field("date_time") String dateTime, Continuation<? super app.network9.ApiResponse<List<WithDrawInfo>>> continuation);

    @FormUrlEncoded
    @POST("login/bind_account")
    Object bindGoogleAccount(@Field("email") String email, @Field("info_json") String infoJson, @Field("auth_type") String authType, @Field("third_token") String thirdToken, Continuation<? super app.network9.ApiResponse<BindGoogleAccountResult>> continuation);

    @FormUrlEncoded
    @POST("user_relation/unblock")
    Object unblockUser(@Field("target_uid") String targetUid, Continuation<? super app.network9.ApiResponse<Void>> continuation);

    @FormUrlEncoded
    @POST("income/list")
    Object getIncomeList(@Field("date_time") String dateTime, Continuation<? super app.network9.ApiResponse<List<IncomeInfo>>> continuation);

    @POST("yun_xin/send_welcome")
    Object sendWelcome(@Body FormBody formBody, Continuation<? super app.network9.ApiResponse<Void>> continuation);

    @FormUrlEncoded
    @POST("yun_xin/send_greeting")
    Object sendGreeting(@Field("from") String from, @Field("anchor_uid") String anchorUid, @Field("is_client_send") int isClientSend, Continuation<? super app.network9.ApiResponse<SayHiData>> continuation);

    /**
     * This is not a suspend method: returning Flow needs a Flow-capable call adapter registered
     * with Retrofit, otherwise creating this method's call fails.
     */
    @FormUrlEncoded
    @POST("login/check_token")
    Flow<UserData> checkToken(@Field("check_token") String checkToken, @Field("target_uid") String targetUid);

    @FormUrlEncoded
    @POST("user_relation/unfollow")
    Object unfollowUser(@Field("target_uid") String targetUid, Continuation<? super app.network9.ApiResponse<Void>> continuation);

    /**
     * All four follow parameters are strings, including is_spec, and they are sent exactly as
     * given.
     */
    @FormUrlEncoded
    @POST("user_relation/follow")
    Object followUser(@Field("target_uid") String targetUid, @Field("is_spec") String isSpec, @Field("scene") String scene, @Field("from") String from, Continuation<? super app.network9.ApiResponse<Void>> continuation);

    /**
     * The payload type is Object, so the response carries no typed model and callers must inspect
     * the value themselves.
     */
    @FormUrlEncoded
    @POST("charging/pull_charge_detail")
    Object pullChargeDetail(@Field("channel_id") String channelId, Continuation<? super app.network9.ApiResponse<Object>> continuation);

    @FormUrlEncoded
    @POST("income/specie_exchange")
    Object exchangeSpecie(@Field("specie_num") String specieNum, Continuation<? super app.network9.ApiResponse<CashData>> continuation);

    @POST("yun_xin/access_token")
    Object fetchAccessToken(@Body FormBody formBody, Continuation<? super app.network9.ApiResponse<UserInfo>> continuation);

    @POST("anchor/query_violation_stat")
    Object queryViolationStat(@Body FormBody formBody, Continuation<? super app.network9.ApiResponse<PunishData>> continuation);

    /**
     * Holds a static helper that calls sendWelcome with the body returned by
     * FormBodyHolder.getFormBody(), so callers pass only the interface instance and the
     * continuation.
     */
    public static final class UserApiDefaults {
        public static Object sendWelcomeDefault(UserApi2 userApi2, Continuation continuation) {
            return userApi2.sendWelcome(app.network9.FormBodyHolder.getFormBody(), continuation);
        }
    }

    @FormUrlEncoded
    @POST("user_relation/following_list")
    Object getFollowingList(@Field("size") int size, @Field("last_item") String lastItem, Continuation<? super app.network9.ApiResponse<List<FollowInfo>>> continuation);

    @FormUrlEncoded
    @POST("user_relation/follower_list")
    Object getFollowerList(@Field("size") int size, @Field("last_item") String lastItem, Continuation<? super app.network9.ApiResponse<List<FollowInfo>>> continuation);

    @FormUrlEncoded
    @POST("user_relation/block_list")
    Object getBlockList(@Field("size") int size, @Field("last_item") String lastItem, Continuation<? super app.network9.ApiResponse<List<BlockInfo>>> continuation);

    @FormUrlEncoded
    @POST("login/fast_login")
    Object fastLogin(@Field("scene") String scene, @Field("did_client") String didClient, Continuation<? super app.network9.ApiResponse<UserData>> continuation);
}
