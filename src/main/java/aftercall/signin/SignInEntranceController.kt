/*
 * Shows a floating home-page entrance whose animation depends on the action type of a fetched
 * item. onAttached and three EventBus handlers each call fetchEntrance, which loads the item on
 * the IO dispatcher, then posts back to pick a local raw animation, a bundled asset or a remote
 * URL for enterView, reports a show event and opens the lazily built popup. enterView and popup
 * are created on first use, and shown records whether this controller last showed or hid the
 * popup.
 */
package aftercall.signin

import android.view.View
import android.view.ViewGroup
import app.activity.HomePagePlActionRsp
import app.analytics4.EventLogger
import app.base3.LifecycleViewPresenter
import app.config13.Logger2 as AppLogger
import app.dispatch.FieldAppender
import app.event4.SingleState
import app.flags.StringAppender
import app.joint.ltz.RalraTiaHolderD
import app.kv.DeviceUtils
import app.kv.ViewUtils
import app.paging.Failure
import app.paging.Success
import app.photowall2.HomeFragment
import app.analytics4.EventLogger as EventTracker
import app.ui3.DispatchClickListener
import dispatch.BuildState
import app.bus.AutoRegister
import org.greenrobot.eventbus.Subscribe
import unnamed.ConfigHelper
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.SignInEnterView
import jalsazo.camvideo.live.lib_commons.model.signin.SignInStatus
import jalsazo.camvideo.live.lib_commons.widget.AnimEffectView
import org.greenrobot.eventbus.ThreadMode
import app.lowprice.FreshLowPriceFirstCharge
import strings.StringDecoder
import ext.gone
import ext.visible
import java.util.concurrent.CancellationException
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AutoRegister
class SignInEntranceController(
    view: View,
    fragment: HomeFragment
) : LifecycleViewPresenter(view, fragment, true) {

    /**
     * Built from the activity on first access, which happens when the first valid entrance reaches
     * the main-thread block of fetchEntrance; the popup then uses this same view as its content.
     */
    val enterView by lazy {
        SignInEnterView(activity)
    }
    // 当前展示的入口数据
    @JvmField var pendingEntrance: HomePagePlActionRsp? = null
    /**
     * Set true just before popup.show() and false just before popup.hide() from the close click;
     * nothing else in this class changes it.
     */
    var shown = false
    /**
     * Built on first use in fetchEntrance, after enterView already holds its animation; eq and gp
     * get 1 dp and -87 dp converted to pixels, and the result is attached to this controller's
     * view, which must be a ViewGroup or the cast throws ClassCastException.
     */
    val popup by lazy {
        (iNd.b2.u().apply {
            eq = ViewUtils.intDpToPx(1)
            gp = ViewUtils.intDpToPx(-87)
            T = enterView
            g = 0
            jc = true
            d1 = iRf.aA_2.LEFT_OR_BOTTOM
            d1()
            dR = true
            Y = iRf.d1_2.Normal
            b2()
            iNd.av.u.Y(this, DispatchClickListener(this@SignInEntranceController, 2))
            // Attached hidden: fetchEntrance shows it with popup.show().
            iN = false
        }.g() as iNd.b2).T(view as ViewGroup)
    }

    override fun onAttached() {
        fetchEntrance()
    }

    /**
     * Only writes a log line; the popup is not hidden here, and a running fetch is left to
     * lifecycleScope, which cancels when the owner is destroyed.
     */
    override fun onDetach() {
        FieldAppender.log(
            "Destroyon",
            7,
            9,
            "Destroyon".substring(0, 7),
            "ageMainPEControllerIm".substring(19, 21) + "ageMainPEControllerIm".substring(0, 19)
        )
    }

    override fun initView(view: View) {

    }

    /**
     * Each call launches a new coroutine without cancelling an earlier one, so overlapping events
     * can run several fetches at once, and whichever reaches the main thread last decides the
     * animation shown.
     */
    private fun fetchEntrance() {
        lifecycleOwner.lifecycleScope.launch(context = Dispatchers.IO) {
            // The result is either a Success carrying a possibly null HomePagePlActionRsp or a
            // Failure, and the two separate checks below handle each case.
            val result = RalraTiaHolderD.appLazy.value.fetchItem()
            if (result is Success<*>) {
                val rs = result.value as HomePagePlActionRsp?
                val builder = StringBuilder()
                StringAppender.append(
                    "tHomePagePLAction=ge",
                    18,
                    20,
                    "tHomePagePLAction=ge".substring(0, 18),
                    builder
                )
                AppLogger.logInfo(
                    "ageMainPEControllerIm".substring(19, 21) + "ageMainPEControllerIm".substring(0, 19),
                    builder.append(rs).toString()
                )

                // 切回主线程展示入口
                BuildState.launchOnMain {
                    // A null response or a blank actionType such as "  " only logs and leaves the
                    // popup as it was.
                    if (rs != null && !rs.actionType.isBlank()) {
                        if (!DeviceUtils.isActivityInvalid(activity)) {
                            AppLogger.logInfo(
                                StringDecoder.decode("ageMainPEControllerIm"),
                                StringDecoder.decode("owEntrance sh") + rs
                            )
                            pendingEntrance = rs

                            // 根据入口类型选择本地动画资源
                            val rawRes = when (rs.actionType) {
                                "co" + "mm_ra_0" -> R.raw.mry
                                "co" + "mm_ra_n" -> R.raw.mr1
                                "on" + "ce_ra" -> R.raw.mrz
                                "pa" + "y_turn_table" -> R.raw.mw2
                                "no" + "rmal_recharge" -> R.raw.mrz
                                "ch" + "eck_in" -> R.raw.mr0
                                else -> null
                            }
                            // For monthly_card_entry rawRes is null, so this asset path is used;
                            // any other unmapped type gets no asset path and falls through to
                            // rs.resUrl.
                            val assetPath = if (rs.actionType == "monthly_card_entry") {
                                "an" + "im/anim_vip_card_entrance.svga"
                            } else {
                                ""
                            }
                            // Priority is raw resource, then asset, then remote URL: for check_in
                            // rawRes is R.raw.mr0, so animationView plays that file and effectView
                            // is hidden; once_ra and normal_recharge share R.raw.mrz.
                            if (rawRes != null) {
                                enterView.binding.animationView.setAnimation(rawRes)
                                enterView.binding.effectView.gone()
                                enterView.binding.animationView.visible()
                            } else if (assetPath.isNotEmpty()) {
                                enterView.binding.animationView.gone()
                                enterView.binding.effectView.visible()
                                enterView.binding.effectView.play(
                                    1,
                                    assetPath.hashCode().toString(),
                                    AnimEffectView.AssetUrls.assetUrl(assetPath),
                                    true
                                )
                            } else {
                                // 无本地资源时加载远程动画
                                enterView.binding.animationView.setAnimationFromUrl(rs.resUrl)
                                enterView.binding.effectView.gone()
                                enterView.binding.animationView.visible()
                            }
                            enterView.binding.animationView.playAnimation()

                            // The event carries the code EntryCodeMapper derives from actionType
                            // and is reported on every fetch that gets this far, even when the
                            // popup is already showing.
                            val eventType = SignInEnterView.EntryCodeMapper.mapToCode(rs.actionType)
                            val event = EventLogger(StringDecoder.decode("rmanent_entrype"))
                            EventTracker.putParams("ent_actionev", event, "sh" + "ow", "pety", eventType)
                            event.report()

                            // Replaced on every fetch; it hides only while the popup is showing,
                            // so repeated taps after hiding do nothing.
                            enterView.inCloseClick = {
                                if (popup.isShowing()) {
                                    shown = false
                                    popup.hide()
                                    AppLogger.logInfo("Im" + "ageMainPEController", "sh" + "owEntrance hide")
                                }
                            }
                            // If the popup is already visible, a new fetch only swaps the
                            // animation and does not call show again.
                            if (!popup.isShowing()) {
                                shown = true
                                popup.show()
                                AppLogger.logInfo("Im" + "ageMainPEController", "sh" + "owPE")
                            }
                        } else {
                            AppLogger.logInfo("Im" + "ageMainPEController", "sh" + "owEntrance return")
                        }
                    } else {
                        AppLogger.logInfo("Im" + "ageMainPEController", "sh" + "owEntrance return")
                    }
                }
            }
            if (result is Failure<*>) {
                // Cancellation is not logged as an error; any Failure leaves the popup untouched,
                // so an entrance shown earlier stays up.
                if (result.error !is CancellationException) {
                    val builder = StringBuilder()
                    StringAppender.append(
                        "tHomePagePLAction error=ge",
                        24,
                        26,
                        "tHomePagePLAction error=ge".substring(0, 24),
                        builder
                    )
                    ConfigHelper.logError(
                        result.error,
                        builder,
                        "ageMainPEControllerIm".substring(19, 21) + "ageMainPEControllerIm".substring(0, 19)
                    )
                }
            }
        }
    }

    /**
     * Runs on the main thread for every FreshLowPriceFirstCharge event; the refetch itself moves
     * to IO.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRefreshLowPriceFirstCharge(event: FreshLowPriceFirstCharge) {
        val builder = StringBuilder()
        StringAppender.append(
            "freshLowPriceFirstCharge event=Re",
            31,
            33,
            "freshLowPriceFirstCharge event=Re".substring(0, 31),
            builder
        )
        AppLogger.logInfo(
            "ageMainPEControllerIm".substring(19, 21) + "ageMainPEControllerIm".substring(0, 19),
            builder.append(event).toString()
        )
        fetchEntrance()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onSignInStatusEvent(events: SignInStatus) {
        val builder = StringBuilder()
        StringAppender.append(
            "SignInStatusEvent isCheckIn=on",
            28,
            30,
            "SignInStatusEvent isCheckIn=on".substring(0, 28),
            builder
        )
        AppLogger.logInfo(
            "ageMainPEControllerIm".substring(19, 21) + "ageMainPEControllerIm".substring(0, 19),
            builder.append(events.isCheckIn).toString()
        )
        // A status with isCheckIn false is logged and causes no refetch.
        if (events.isCheckIn){
            fetchEntrance()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun paySuccessEvent(event: SingleState) {
        val builder = StringBuilder()
        StringAppender.append(
            "ySuccessEvent event=pa",
            20,
            22,
            "ySuccessEvent event=pa".substring(0, 20),
            builder
        )
        AppLogger.logInfo(
            "ageMainPEControllerIm".substring(19, 21) + "ageMainPEControllerIm".substring(0, 19),
            builder.append(event).toString()
        )
        // Events with isOne true are logged and skipped; only the others refetch.
        if (event.isOne.not()) {
            fetchEntrance()
        }
    }
}
