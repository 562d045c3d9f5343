package app.api3;

import java.util.List;

import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.lib_commons.model.BindGoogleAccountResult;
import jalsazo.camvideo.live.lib_commons.model.BlockInfo;
import jalsazo.camvideo.live.lib_commons.model.CashData;
import jalsazo.camvideo.live.lib_commons.model.FastLoginUserData;
import jalsazo.camvideo.live.lib_commons.model.FollowInfo;
import jalsazo.camvideo.live.lib_commons.model.PunishData;
import jalsazo.camvideo.live.lib_commons.model.SayHiData;
import jalsazo.camvideo.live.lib_commons.model.UserInfo;
import jalsazo.camvideo.live.lib_commons.model.withdraw.IncomeInfo;
import jalsazo.camvideo.live.lib_commons.model.withdraw.WithDrawInfo;

import okhttp3.FormBody;
import kotlin.coroutines.Continuation;

/**
 * Every endpoint in this interface is bound to the Account service, so paths resolve against that
 * service's base URL.
 */
@ServiceDefinitions.ServiceBinding(service = ServiceDefinitions.ServiceName.Account)
public interface UserApi2 {
    /**
     * The methods below are suspend-style: the trailing continuation receives the result and the
     * Object return carries either the value or a suspension marker. They must not be called as
     * plain synchronous methods.
     */
    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("user_relation/friend_list")
    Object getFriendList(@RetrofitAnnotations.FormField("size") int size, @RetrofitAnnotations.FormField("last_item") String lastItem, Continuation<? super ServiceDefinitions.ApiResponse<List<FollowInfo>>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("user_relation/block")
    Object blockUser(@RetrofitAnnotations.FormField("target_uid") String targetUid, Continuation<? super ServiceDefinitions.ApiResponse<Void>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("withdraw/list")
    Object getWithdrawList(@RetrofitAnnotations.FormField("date_time") String dateTime, Continuation<? super ServiceDefinitions.ApiResponse<List<WithDrawInfo>>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("login/bind_account")
    Object bindGoogleAccount(@RetrofitAnnotations.FormField("email") String email, @RetrofitAnnotations.FormField("info_json") String infoJson, @RetrofitAnnotations.FormField("auth_type") String authType, @RetrofitAnnotations.FormField("third_token") String thirdToken, Continuation<? super ServiceDefinitions.ApiResponse<BindGoogleAccountResult>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("user_relation/unblock")
    Object unblockUser(@RetrofitAnnotations.FormField("target_uid") String targetUid, Continuation<? super ServiceDefinitions.ApiResponse<Void>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("income/list")
    Object getIncomeList(@RetrofitAnnotations.FormField("date_time") String dateTime, Continuation<? super ServiceDefinitions.ApiResponse<List<IncomeInfo>>> continuation);

    /**
     * This endpoint takes a prebuilt form body instead of individual fields, so callers must
     * assemble every parameter themselves.
     */
    @RetrofitAnnotations.GET("yun_xin/send_welcome")
    Object sendWelcome(@RetrofitAnnotations.Body2 FormBody formBody, Continuation<? super ServiceDefinitions.ApiResponse<Void>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("yun_xin/send_greeting")
    Object sendGreeting(@RetrofitAnnotations.FormField("from") String from, @RetrofitAnnotations.FormField("anchor_uid") String anchorUid, @RetrofitAnnotations.FormField("is_client_send") int isClientSend, Continuation<? super ServiceDefinitions.ApiResponse<SayHiData>> continuation);

    /**
     * This is the only endpoint here that returns a Flow rather than suspending, so the request
     * runs when the flow is collected, not when the method is called.
     */
    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("login/check_token")
    Flow<FastLoginUserData> checkToken(@RetrofitAnnotations.FormField("check_token") String checkToken, @RetrofitAnnotations.FormField("target_uid") String targetUid);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("user_relation/unfollow")
    Object unfollowUser(@RetrofitAnnotations.FormField("target_uid") String targetUid, Continuation<? super ServiceDefinitions.ApiResponse<Void>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("user_relation/follow")
    Object followUser(@RetrofitAnnotations.FormField("target_uid") String targetUid, @RetrofitAnnotations.FormField("is_spec") String isSpec, @RetrofitAnnotations.FormField("scene") String scene, @RetrofitAnnotations.FormField("from") String from, Continuation<? super ServiceDefinitions.ApiResponse<Void>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("charging/pull_charge_detail")
    Object pullChargeDetail(@RetrofitAnnotations.FormField("channel_id") String channelId, Continuation<? super ServiceDefinitions.ApiResponse<Object>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("income/specie_exchange")
    Object exchangeSpecie(@RetrofitAnnotations.FormField("specie_num") String specieNum, Continuation<? super ServiceDefinitions.ApiResponse<CashData>> continuation);

    @RetrofitAnnotations.GET("yun_xin/access_token")
    Object fetchAccessToken(@RetrofitAnnotations.Body2 FormBody formBody, Continuation<? super ServiceDefinitions.ApiResponse<UserInfo>> continuation);

    @RetrofitAnnotations.GET("anchor/query_violation_stat")
    Object queryViolationStat(@RetrofitAnnotations.Body2 FormBody formBody, Continuation<? super ServiceDefinitions.ApiResponse<PunishData>> continuation);

    /**
     * Static helpers stand in for default arguments that Java interfaces cannot declare.
     */
    public static final class UserApiDefaults {
        /**
         * Sends the shared form body from FormBodyHolder when the caller supplies none.
         */
        public static Object sendWelcomeDefault(UserApi2 userApi2, Continuation continuation) {
            return userApi2.sendWelcome(ServiceDefinitions.FormBodyHolder.getFormBody(), continuation);
        }
    }

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("user_relation/following_list")
    Object getFollowingList(@RetrofitAnnotations.FormField("size") int size, @RetrofitAnnotations.FormField("last_item") String lastItem, Continuation<? super ServiceDefinitions.ApiResponse<List<FollowInfo>>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("user_relation/follower_list")
    Object getFollowerList(@RetrofitAnnotations.FormField("size") int size, @RetrofitAnnotations.FormField("last_item") String lastItem, Continuation<? super ServiceDefinitions.ApiResponse<List<FollowInfo>>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("user_relation/block_list")
    Object getBlockList(@RetrofitAnnotations.FormField("size") int size, @RetrofitAnnotations.FormField("last_item") String lastItem, Continuation<? super ServiceDefinitions.ApiResponse<List<BlockInfo>>> continuation);

    @RetrofitAnnotations.FormUrlEncoded
    @RetrofitAnnotations.GET("login/fast_login")
    Object fastLogin(@RetrofitAnnotations.FormField("scene") String scene, @RetrofitAnnotations.FormField("did_client") String didClient, Continuation<? super ServiceDefinitions.ApiResponse<FastLoginUserData>> continuation);
}
