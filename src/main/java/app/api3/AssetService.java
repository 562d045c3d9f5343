/*
 * Declares the Retrofit endpoints of the Assets service: coin products and orders, order queries,
 * uploads, cashier traders, seat id, IM material, gifts, good cases and experience-call checks.
 * Each method that takes a Continuation is a Kotlin suspend call seen from Java, so its result
 * arrives through that continuation wrapped in ApiResponse, or in ApiResult for getSeatId. The
 * Flow-returning methods need a call adapter that can produce Flow. The nested helper fills in the
 * fixed arguments of createCoinOrder.
 */
package app.api3;

import com.google.gson.JsonObject;

import app.util5.CommonUtils;

import app.net9.ApiResult;

import app.network9.ApiResponse;

import app.network9.ServiceBinding;

import app.network9.ServiceName;

import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.Flow;

import jalsazo.camvideo.live.lib_commons.model.CheckUpload;
import jalsazo.camvideo.live.lib_commons.model.GiftModel;
import jalsazo.camvideo.live.lib_commons.model.GoodCaseInfo;
import jalsazo.camvideo.live.lib_commons.model.ImMaterial;
import jalsazo.camvideo.live.lib_commons.model.MatchBaseInfo;
import jalsazo.camvideo.live.lib_commons.model.TraderModel;
import jalsazo.camvideo.live.lib_commons.model.pay.CoinProductsData;
import jalsazo.camvideo.live.lib_commons.model.pay.CoinResult;
import jalsazo.camvideo.live.lib_commons.model.vip.VipOrderResultData;
import jalsazo.camvideo.live.lib_commons.services.pay.model.ServiceOrderInfo;

import okhttp3.FormBody;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Runtime retention of ServiceBinding lets this interface's ServiceName.Assets tag be read by
 * reflection.
 */
@ServiceBinding(
   service = ServiceName.Assets
)
public interface AssetService {
   @FormUrlEncoded
   @POST("coins/products_with_pay_type")
   Object getCoinProducts(@Field("is_server_check") boolean isServerCheck, @Field("has_sim_card") boolean hasSimCard, @Field("is_root") boolean isRoot, @Field("is_vpn") boolean isVpn, @Field("channel_id") String channelId, @Field("evaluation") int evaluation, @Field("check_discount") boolean checkDiscount, @Field("pay_apps") String payApps, @Field("recharge_act_type") int rechargeActType, @Field("coupon_id") String couponId, Continuation<? super ApiResponse<CoinProductsData>> continuation);

   /**
    * The continuation is the last parameter, so Kotlin callers see this as a suspend function with
    * 24 form fields; null String fields are left out of the body.
    */
   @FormUrlEncoded
   @POST("coins/order")
   Object createCoinOrder(@Field("product_id") String productId, @Field("client_type") String clientType, @Field("phone_number") String phoneNumber, @Field("pay_type") String payType, @Field("pay_channel") String payChannel, @Field("token") String token, @Field("pay_from") String payFrom, @Field("target_id") String targetId, @Field("is_server_check") boolean isServerCheck, @Field("has_sim_card") boolean hasSimCard, @Field("is_root") boolean isRoot, @Field("is_vpn") boolean isVpn, @Field("channel_id") String channelId, @Field("reason") String reason, @Field("sdk_pay_gift_coins") int sdkPayGiftCoins, @Field("check_discount") boolean checkDiscount, @Field("gift_bag_type") int giftBagType, @Field("pay_method") String payMethod, @Field("live_gift_bag_type") int liveGiftBagType, @Field("dl_ts") String dlTs, @Field("recharge_act_type") int rechargeActType, @Field("call_channel_id") String callChannelId, @Field("preset_account") String presetAccount, @Field("pay_scene") String payScene, Continuation<? super ApiResponse<ServiceOrderInfo>> continuation);

   /**
    * No continuation here, so the Flow return type decides when the request runs and how its body
    * is turned into VipOrderResultData.
    */
   @FormUrlEncoded
   @POST("vip/query_order")
   Flow<VipOrderResultData> queryVipOrder(@Field("m_order_id") String orderId);

   @FormUrlEncoded
   @POST("coins/query_order")
   Flow<CoinResult> queryCoinOrder(@Field("m_order_id") String orderId);

   @FormUrlEncoded
   @POST("connection_match/info")
   Object getConnectionMatchInfo(@Field("scene") String scene, Continuation<? super ApiResponse<MatchBaseInfo>> continuation);

   @FormUrlEncoded
   @POST("oss/upload_image")
   Object uploadImage(@Field("file_path") String filePath, @Field("scene") String scene, Continuation<? super ApiResponse<CheckUpload>> continuation);

   @FormUrlEncoded
   @POST("oss/upload_file")
   Object uploadFile(@Field("file_path") String filePath, @Field("scene") String scene, Continuation<? super ApiResponse<CheckUpload>> continuation);

   @POST("trader/list_cashier_trader")
   Flow<TraderModel> listCashierTraders(@Body FormBody body);

   /**
    * This one call uses ApiResult instead of ApiResponse, so its success test differs from the
    * others.
    */
   @POST("customer/get_seat_id")
   Object getSeatId(@Body FormBody body, Continuation<? super ApiResult<JsonObject>> continuation);

   @POST("yun_xin/get_im_material")
   Object getImMaterial(@Body FormBody body, Continuation<? super ApiResponse<ImMaterial>> continuation);

   @FormUrlEncoded
   @POST("gift/list_v2")
   Object listGifts(@Field("scene") String scene, @Field("anchor_uid") String anchorUid, @Field("with_gift_bag") int withGiftBag, Continuation<? super ApiResponse<GiftModel>> continuation);

   @FormUrlEncoded
   @POST("anchor/good_case")
   Object listGoodCases(@Field("type") String type, @Field("page") int page, Continuation<? super ApiResponse<List<GoodCaseInfo>>> continuation);

   @FormUrlEncoded
   @POST("experience_call/can_experience_call")
   Object canExperienceCall(@Field("anchor_uid") String anchorUid, Continuation<? super ApiResponse<JsonObject>> continuation);

   /**
    * Fixes some createCoinOrder arguments so callers pass only the ones that vary.
    */
   public static final class AssetServiceHelper {
      // Places a coin order with server check and discount check switched on
      public static Object createCoinOrderDefault(AssetService service, String productId, String clientType, String phoneNumber, String payType, String payChannel, String token, String payFrom, String targetId, boolean hasSimCard, boolean isRoot, boolean isVpn, String channelId, String reason, int sdkPayGiftCoins, int giftBagType, String payMethod, int liveGiftBagType, int rechargeActType, String callChannelId, String presetAccount, String payScene, Continuation continuation) {
         // The two literal true values fill is_server_check and check_discount, and dl_ts takes
         // CommonUtils.sessionToken as it stands at call time, not as it stood when the order was
         // built.
         return service.createCoinOrder(productId, clientType, phoneNumber, payType, payChannel, token, payFrom, targetId, true, hasSimCard, isRoot, isVpn, channelId, reason, sdkPayGiftCoins, true, giftBagType, payMethod, liveGiftBagType, CommonUtils.sessionToken, rechargeActType, callChannelId, presetAccount, payScene, continuation);
      }
   }
}
