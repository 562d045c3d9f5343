/*
 * Declares the VIP card and coin-product calls of the Assets service, covering card awards and
 * config, card center queries, product listings and order creation. Card center data is offered
 * two ways: a suspending ApiResponse call on the simple path and a Flow on the full path.
 * DefaultVipApis.createVipOrder wraps the order call by fixing is_server_check and filling dl_ts,
 * so callers supply only the other sixteen fields.
 */
package app.api3;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.lib_commons.model.VipCardModel;
import jalsazo.camvideo.live.lib_commons.model.VipCardPromotion;
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData;
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo;

import app.network9.ApiResponse;
import app.network9.ServiceBinding;
import app.network9.ServiceName;

import okhttp3.FormBody;

import app.util5.CommonUtils;

/**
 * The interface is bound to ServiceName.Assets rather than a VIP-specific name, so these paths
 * share that service's binding.
 */
@ServiceBinding(service = ServiceName.Assets)
public interface VipApi {
    @FormUrlEncoded
    @POST("vip/monthly_card_daily_award")
    Object getMonthlyCardDailyAward(
            @Field("card_type") String cardType,
            Continuation<? super ApiResponse<VipCardModel>> continuation
    );

    @FormUrlEncoded
    @POST("vip/monthly_card_config")
    Flow<VipCardPromotion> getMonthlyCardConfig(
            @Field("card_type") String cardType,
            @Field("check_user") String checkUser,
            @Field("scene") String scene
    );

    /**
     * Eighteen form fields: the boolean ones are always sent, while any null string such as
     * phone_number or preset_account is left out of the form.
     */
    @FormUrlEncoded
    @POST("vip/order")
    Object createVipOrder(
            @Field("product_id") String productId,
            @Field("client_type") String clientType,
            @Field("phone_number") String phoneNumber,
            @Field("pay_type") String payType,
            @Field("pay_channel") String payChannel,
            @Field("token") String token,
            @Field("pay_from") String payFrom,
            @Field("target_id") String targetId,
            @Field("is_server_check") boolean isServerCheck,
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn,
            @Field("channel_id") String channelId,
            @Field("reason") String reason,
            @Field("pay_method") String payMethod,
            @Field("dl_ts") String dlTs,
            @Field("preset_account") String presetAccount,
            @Field("pay_scene") String payScene,
            Continuation<? super ApiResponse<ServiceOrderInfo>> continuation
    );

    /**
     * Takes the monthly_card_center_simple path and suspends, whereas getMonthlyCardCenterFlow
     * calls monthly_card_center and returns a Flow; both decode into VipCardModel.
     */
    @POST("vip/monthly_card_center_simple")
    Object getMonthlyCardCenter(
            @Body FormBody body,
            Continuation<? super ApiResponse<VipCardModel>> continuation
    );

    @POST("vip/monthly_card_center")
    Flow<VipCardModel> getMonthlyCardCenterFlow(
            @Body FormBody body
    );

    /**
     * evaluation and kind are primitive ints and so are always present, unlike pay_apps and
     * channel_id, which drop out when null.
     */
    @FormUrlEncoded
    @POST("vip/products_with_pay_type")
    Object getProductsWithPayType(
            @Field("has_sim_card") boolean hasSimCard,
            @Field("is_root") boolean isRoot,
            @Field("is_vpn") boolean isVpn,
            @Field("is_server_check") boolean isServerCheck,
            @Field("channel_id") String channelId,
            @Field("evaluation") int evaluation,
            @Field("pay_apps") String payApps,
            @Field("kind") int kind,
            Continuation<? super ApiResponse<CoinProductsData>> continuation
    );

    public static final class DefaultVipApis {
        public static Object createVipOrder(VipApi api, String productId, String clientType, String phoneNumber,
                                            String payType, String payChannel, String token, String payFrom,
                                            String targetId, boolean hasSimCard, boolean isRoot, boolean isVpn,
                                            String channelId, String reason, String payMethod, String presetAccount,
                                            String payScene, Continuation continuation) {
            // Fixed to true, so every order placed through this helper reports is_server_check as
            // true.
            boolean isServerCheck = true;
            // Sent as the dl_ts field of the order.
            String sessionToken = CommonUtils.sessionToken;
            // sessionToken sits between payMethod and presetAccount to line up with the dl_ts slot
            // of the interface method; if it is null, Retrofit leaves dl_ts out.
            return api.createVipOrder(productId, clientType, phoneNumber, payType, payChannel, token,
                    payFrom, targetId, isServerCheck, hasSimCard, isRoot, isVpn, channelId, reason,
                    payMethod, sessionToken, presetAccount, payScene, continuation);
        }
    }
}
