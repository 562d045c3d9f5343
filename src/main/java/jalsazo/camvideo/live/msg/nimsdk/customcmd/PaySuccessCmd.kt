package jalsazo.camvideo.live.msg.nimsdk.customcmd

import com.google.gson.annotations.SerializedName

/**
 * The pay-success custom notification (NotificationType.PaySuccess), read by Gson from the
 * command's JSON. It names the payer (uid), what was bought (callbackType "vip" or a coin
 * purchase, productId, productKind, vipCardType), the price and the per-platform revenue values
 * with the flags saying which attribution platforms report it, the purchase count and the
 * day-0 milestones, and whether the coin products changed or a coupon was used.
 */
class PaySuccessCmd : NotificationCmd() {
    val uid: String = ""

    @SerializedName("callback_type")
    val callbackType: String = ""

    @SerializedName("product_id")
    val productId: String? = null

    @SerializedName("product_kind")
    val productKind: Int = 0

    @SerializedName("vip_card_type")
    val vipCardType: String = ""

    val price: Double = 0.0

    @SerializedName("facebook_price")
    val facebookPrice: Double = 0.0

    @SerializedName("firebase_price")
    val firebasePrice: Double = 0.0

    @SerializedName("kochava_price")
    val kochavaPrice: Double = 0.0

    @SerializedName("is_facebook")
    val isFacebook: Boolean = false

    @SerializedName("is_firebase")
    val isFirebase: Boolean = false

    @SerializedName("is_adjust")
    val isAdjust: Boolean = false

    @SerializedName("is_kochava")
    val isKochava: Boolean = false

    @SerializedName("is_first_pay")
    val isFirstPay: Boolean = false

    @SerializedName("total_purchase_times")
    val totalPurchaseTimes: Int = 0

    @SerializedName("is_first_purchase_d0")
    val isFirstPurchaseD0: Boolean = false

    @SerializedName("is_repurchase_d0")
    val isRepurchaseD0: Boolean = false

    @SerializedName("is_new_roi_d0")
    val isNewRoiD0: Boolean = false

    @SerializedName("is_re_roi_d0")
    val isReRoiD0: Boolean = false

    @SerializedName("products_change")
    val productsChange: Boolean = false

    @SerializedName("use_coupon")
    val useCoupon: Int = 0
}
