package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcelable
import jalsazo.camvideo.live.repository.repo.coupon.CouponInfo
import kotlinx.parcelize.Parcelize

/**
 * What a pay entry hands on to the pay flow (PayLauncher, the pay dialogs and PaymentManager):
 * which guide or page to show, the price to cover, the coupon and the entry's own settings.
 * It travels in the pay dialogs' arguments.
 *
 * The constructor order is the one that the Java callers' default-argument constructor (18
 * values and the mask) gives: booleans at 1, 5, 6, 8, 9, 10, 11, 14 and 17, the two ints at 3
 * and 4, the rest objects.
 */
@Parcelize
data class PayExtraInfo(
    // Opens the monthly card guide (MonthlyCardRecommendDialog) for cardType.
    val showMonthly: Boolean = false,
    val cardType: String? = null,
    // Coins that the chosen product has to cover.
    val price: Int = 0,
    // Money amount of a top-up made for a gift.
    val realMoney: Int = 0,
    // With a recharge window type 1, 2 or 5, the promotion page is shown.
    var directPayAct: Boolean = false,
    // Opens the seven-day pay guide (PayDialog).
    var showSevenPayGuide: Boolean = false,
    // Product ids the monthly card offer extends to.
    val extendArray: String? = null,
    val isNewMemberPopUp: Boolean = false,
    // A coupon is picked for the user when none is preset.
    val autoSelect: Boolean = true,
    // Goes straight to the payment without the pay page.
    val directPay: Boolean = false,
    // Opened from the retain offer.
    val isRetain: Boolean = false,
    val eventId: String? = null,
    // The web pay page that the order opens on.
    val webPayPage: String? = null,
    // Places the order as soon as the page opens.
    val isAutoPlaceOrder: Boolean = false,
    // The promotion (JSON) that the page shows.
    val promotion: String? = null,
    // The coupon that the pay page opens with.
    val presetCoupon: CouponInfo? = null,
    val autoPay: Boolean = true,
    var couponInfo: CouponInfo? = null,
) : Parcelable {
    // Set by the pay flow before the page is chosen (UserConfigStore's recharge window type).
    var windowType: Int = 0

    // Reports the pay page's interruption (set by PayLauncher.launch).
    var needPayInterruptEvent: Boolean = false

    var payFromMeetMatchFinish: Boolean = false

    // The pay link that the order goes to directly (sent with the pay page's events); empty for none.
    var directPayLinkId: String = ""

    // Keeps the seven-day pay guide from following this pay page.
    var banSevenPay: Boolean = false

    // Opened because the free chat messages are used up (LockMode.FreeImExhaust).
    var isFreeImExhaust: Boolean = false

    var callTagId: String? = null

    var callChannelId: String? = null

    var isVipCardRecharge: Boolean = false

    var jumpFrom: String? = null

    var ext: String? = null

    val showMonthlyPayGuide: Boolean
        get() = showMonthly
}
