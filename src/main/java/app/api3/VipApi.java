package app.api3;

import kotlin.coroutines.Continuation;

import http.Body;
import http.Endpoint;
import http.FormEncoded;
import http.FormField;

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
 * Bound to the Assets service even though the paths begin with vip/.
 */
@ServiceBinding(service = ServiceName.Assets)
public interface VipApi {
    @FormEncoded
    @Endpoint("vip/monthly_card_daily_award")
    Object getMonthlyCardDailyAward(
            @FormField("card_type") String cardType,
            Continuation<? super ApiResponse<VipCardModel>> continuation
    );

    @FormEncoded
    @Endpoint("vip/monthly_card_config")
    Flow<VipCardPromotion> getMonthlyCardConfig(
            @FormField("card_type") String cardType,
            @FormField("check_user") String checkUser,
            @FormField("scene") String scene
    );

    /**
     * Eighteen form fields in this order. DefaultVipApis.createVipOrder fills isServerCheck and
     * dl_ts, so keep both signatures in step.
     */
    @FormEncoded
    @Endpoint("vip/order")
    Object createVipOrder(
            @FormField("product_id") String productId,
            @FormField("client_type") String clientType,
            @FormField("phone_number") String phoneNumber,
            @FormField("pay_type") String payType,
            @FormField("pay_channel") String payChannel,
            @FormField("token") String token,
            @FormField("pay_from") String payFrom,
            @FormField("target_id") String targetId,
            @FormField("is_server_check") boolean isServerCheck,
            @FormField("has_sim_card") boolean hasSimCard,
            @FormField("is_root") boolean isRoot,
            @FormField("is_vpn") boolean isVpn,
            @FormField("channel_id") String channelId,
            @FormField("reason") String reason,
            @FormField("pay_method") String payMethod,
            @FormField("dl_ts") String dlTs,
            @FormField("preset_account") String presetAccount,
            @FormField("pay_scene") String payScene,
            Continuation<? super ApiResponse<ServiceOrderInfo>> continuation
    );

    @Endpoint("vip/monthly_card_center_simple")
    Object getMonthlyCardCenter(
            @Body FormBody body,
            Continuation<? super ApiResponse<VipCardModel>> continuation
    );

    /**
     * Same family as monthly_card_center_simple, but a different path and returned as a Flow.
     */
    @Endpoint("vip/monthly_card_center")
    Flow<VipCardModel> getMonthlyCardCenterFlow(
            @Body FormBody body
    );

    /**
     * evaluation and kind are ints. The remaining flags follow the shared has_sim_card, is_root
     * and is_vpn trio.
     */
    @FormEncoded
    @Endpoint("vip/products_with_pay_type")
    Object getProductsWithPayType(
            @FormField("has_sim_card") boolean hasSimCard,
            @FormField("is_root") boolean isRoot,
            @FormField("is_vpn") boolean isVpn,
            @FormField("is_server_check") boolean isServerCheck,
            @FormField("channel_id") String channelId,
            @FormField("evaluation") int evaluation,
            @FormField("pay_apps") String payApps,
            @FormField("kind") int kind,
            Continuation<? super ApiResponse<CoinProductsData>> continuation
    );

    /**
     * Fills the createVipOrder arguments that callers do not pass.
     */
    public static final class DefaultVipApis {
        public static Object createVipOrder(VipApi api, String productId, String clientType, String phoneNumber,
                                            String payType, String payChannel, String token, String payFrom,
                                            String targetId, boolean hasSimCard, boolean isRoot, boolean isVpn,
                                            String channelId, String reason, String payMethod, String presetAccount,
                                            String payScene, Continuation continuation) {
            // This helper always sends is_server_check as true.
            boolean isServerCheck = true;
            // Sent as the dl_ts field of the order.
            String sessionToken = CommonUtils.sessionToken;
            // sessionToken goes in the dl_ts slot, right after payMethod. Moving an argument here
            // silently sends values under the wrong form fields.
            return api.createVipOrder(productId, clientType, phoneNumber, payType, payChannel, token,
                    payFrom, targetId, isServerCheck, hasSimCard, isRoot, isVpn, channelId, reason,
                    payMethod, sessionToken, presetAccount, payScene, continuation);
        }
    }
}
