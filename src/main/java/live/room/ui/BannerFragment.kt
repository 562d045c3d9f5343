/*
 * Shows a rotating banner carousel in the live room and reports how it loads and what it shows.
 * onInitView gets the activity-scoped HomeRepository and fetches the banner list at once, then
 * every 240 seconds. observeRoomInfo turns each list result into adapter data, load events and a
 * visibility decision. Because bannerView is set in bindView and viewModel19 in onInitView, both
 * must run before the list observer or updateBannerVisibility. The banner shows only while
 * adLoaded is true and canJoinState allows it, and room changes, game toggles and the active state
 * can each hide it.
 */
package live.room.ui

import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.analytics4.EventLogger
import app.codec.StringDecoder
import app.config13.DensityUtils
import app.config13.Logger
import app.config13.ResourceUtils
import app.dialog6.CmsBannerDialog
import app.event6.EventReporter
import app.kv.DeviceUtils
import app.liveroom.audit.WebDialogHandler
import app.live.binders.CmsBannerAdapter
import lat.HomeRepository
import app.model.ToggleState
import com.jalsazo.lib.ralratia.ServiceLocator
import app.bus.AutoRegister
import app.kv.setGoneIfHidden
import app.ui4.ViewUtils.isBannerVisible
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import liveroom.controller.BaseRoomController
import live.party.ParamTag
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.CmsBannerInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

@AutoRegister
class BannerFragment(
    view: View,
    owner: LifecycleOwner
) : BaseRoomController(view, owner) {

    /**
     * Assigned in bindView; the list observer and updateBannerVisibility both dereference it, so
     * they need bindView to have run first.
     */
    lateinit var bannerView: Banner<CmsBannerInfo, CmsBannerAdapter>
    /**
     * Set just before each fetch, so load events report the elapsed milliseconds: a fetch started
     * at 1000 that answers at 1350 reports "350".
     */
    var startTime: Long = 0

    /**
     * True only after a non-empty list arrives; room changes and empty lists reset it, and
     * updateBannerVisibility refuses to show the banner while it is false.
     */
    var adLoaded: Boolean = false
    /**
     * Read together with isMelraRaActive: an active state only suppresses the banner while this is
     * false.
     */
    var hidden: Boolean = false

    lateinit var bannerAdapter: CmsBannerAdapter

    /**
     * Comes from the activity's ViewModelStore, so every controller of the same activity that asks
     * for HomeRepository gets this same instance and its bannerList.
     */
    lateinit var viewModel19: HomeRepository
    // 当前显示的dialog
    var dialog: CmsBannerDialog? = null

    override fun onInitView() {
        viewModel19 = activity.run {
            ViewModelProvider(
                viewModelStore,
                defaultViewModelProviderFactory,
                defaultViewModelCreationExtras
            )
        }[HomeRepository::class.java]

        // The loop runs in the owner's lifecycleScope, so it is cancelled with that scope, and
        // delay is where the cancellation takes effect.
        owner.lifecycleScope.launch {
            while (true) {
                startTime = System.currentTimeMillis()
                viewModel19.getBannerList()

                delay(240 * 1000L) // 4分钟 = 240秒
            }
        }
    }

    override fun bindView(view: View) {
        // The adapter starts empty and gets its rows from setDatas or is cleared in the list
        // observer.
        bannerAdapter = CmsBannerAdapter(ArrayList(), roomParams?.isRoomTypeTwo() == true)
        bannerView = view.findViewById(R.id.k7z)
        val banner = bannerView.addBannerLifecycleObserver(owner)
        banner
            .setAdapter(bannerAdapter)
            .setIndicator(CircleIndicator(context))
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorNormalColor(ResourceUtils.getAttrValue(R.color.cmt))
            .setIndicatorSpace(DensityUtils.dp(context, 4F))
            .setIndicatorWidth(
                DensityUtils.dp(context, 4F),
                DensityUtils.dp(context, 4F)
            )
        // Room type two gets a 6dp corner radius; all other rooms get 12dp.
        if (roomParams?.isRoomTypeTwo() == true) {
            bannerView.setBannerRound(
                DensityUtils.dp(context, 6F).toFloat()
            )
        } else {
            bannerView.setBannerRound(
                DensityUtils.dp(context, 12F).toFloat()
            )
        }

        bannerAdapter.setOnBannerListener { data, position ->
            dialogOpen()
        }
        bannerView.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(i: Int, v: Float, i1: Int) {}

            override fun onPageScrollStateChanged(i: Int) {}

            // Counts an impression only if the position still maps to a list entry (getOrNull
            // covers a shorter list), the banner is visible and neither this dialog nor the web
            // dialog is on screen.
            override fun onPageSelected(position: Int) {
                viewModel19.bannerList.value?.let { list ->
                    val banner = list.getOrNull(position)
                    if (banner != null && bannerView.isBannerVisible()) {
                        // 检查是否有活跃的dialog显示
                        if (!(dialog?.isShowing ?: false) && !ServiceLocator.get(WebDialogHandler::class.java).isShowing()) {
                            Logger.d(
                                StringDecoder.decode("omBannerControllerRo"),
                                StringDecoder.decode("om banner show report---position:ro") + position
                            )
                            val event = EventLogger(StringDecoder.decode("ve_bannerli"))
                            event.put(StringDecoder.decode("pety"), StringDecoder.decode("owsh"))
                            event.put(StringDecoder.decode("omfr"), StringDecoder.decode("ve_roomli"))
                            event.put(StringDecoder.decode("t_banner_config_timege"), StringDecoder.decode(""))
                            event.put(StringDecoder.decode("sultre"), StringDecoder.decode(""))
                            event.put(StringDecoder.decode("nner_idba"), banner.bannerId.toString())
                            event.send()
                        }
                    }
                }
            }
        })
    }

    private fun dialogOpen() {
    }

    // dialog关闭时清除引用
    class BannerDismissCallback(private val fragment: BannerFragment) :
        Function0<Unit> {
        override fun invoke() {
            fragment.dialog = null
        }
    }

    override fun onRelease() {
        dialog?.apply { dismiss() }
    }

    /**
     * A new room hides the banner and clears adLoaded until the next list result shows it again.
     */
    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        updateBannerVisibility(false)

        adLoaded = false
    }

    override fun observeRoomInfo() {
        viewModel19.bannerList.apply {
            observeNonNull(owner) {
                // A non-empty list marks the ad as loaded and reports load time and the first
                // banner id before showing the data.
                if (it.isNotEmpty()) {
                    adLoaded = true

                    EventReporter.sendBannerEvent(
                        StringDecoder.decode("adlo"),
                        StringDecoder.decode("ve_roomli"),
                        (System.currentTimeMillis() - startTime).toString(),
                        StringDecoder.decode("ccesssu")
                    )
                    EventReporter.sendBannerListEvent(
                        StringDecoder.decode("owsh"),
                        StringDecoder.decode("ve_roomli"),
                        StringDecoder.decode(""),
                        StringDecoder.decode(""),
                        it.firstOrNull()?.bannerId.toString()
                    )

                    bannerView.apply {
                        setDatas(it)
                    }

                    // With the active state on and hidden false the banner stays hidden; otherwise
                    // it asks to be shown, since the list is non-empty in this branch.
                    if (viewModel.isMelraRaActive() && !hidden) {
                        updateBannerVisibility(false)
                    } else {
                        updateBannerVisibility(it.isNotEmpty())
                    }
                } else {
                    // An empty list clears the adapter's own list in place and redraws it, so old
                    // banners do not stay on screen.
                    adLoaded = false
                    updateBannerVisibility(false)
                    bannerAdapter.infos.clear()
                    bannerAdapter.notifyDataSetChanged()
                }

            }

            // A failed fetch reports the same elapsed time as a success, with the error message
            // appended.
            observeError {
                EventReporter.sendBannerEvent(
                    StringDecoder.decode("adlo"),
                    StringDecoder.decode("ve_roomli"),
                    (System.currentTimeMillis() - startTime).toString(),
                    StringDecoder.decode("il:fa") + it.message
                )
                Logger.d(
                    StringDecoder.decode("omBannerControllerRo"),
                    StringDecoder.decode("tBannerData error:ge") + it.message
                )
            }

        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: ToggleState) {
        // Uses the same condition as the list observer inverted, so a collapsed toggle shows the
        // banner and an expanded one hides it only while the active state does not already
        // suppress it.
        if (!viewModel.isMelraRaActive() || hidden) {
            updateBannerVisibility(!event.expanded)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        when (event.code) {
            // For these two codes the open dialog is dismissed, except when
            // DeviceUtils.isSupported returns true for the context.
            4109, 4196 -> {
                if (DeviceUtils.isSupported(context)) return
                dialog?.dismiss()
            }
        }
    }

    fun updateBannerVisibility(visible: Boolean) {
        // Showing needs both canJoinState and adLoaded: with visible=true, canJoinState true and
        // adLoaded false, the result is false.
        val newVisible = if (visible) viewModel.mediaSwitch.canJoinState.value && adLoaded
        else false
        bannerView.setGoneIfHidden(newVisible)
    }
}
