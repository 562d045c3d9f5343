/*
 * Runs a looping game-entry carousel inside a live room: it loads the game list, decides when the
 * carousel may show, launches a game when an entry is tapped, and reports when entries are seen.
 * Each liveId from roomInfo goes to fetchGameBannerConfig, which waits until canJoinState is true
 * and then calls loadGames. The gameList observer then sets visibility and fills the carousel.
 * Taps fetch a rank page, and GameConfigCallback posts the launch. Visibility is also driven by
 * gameDetail, ToggleState events and explicitShow. observeRoomInfo uses gameRepos, banner and
 * adapter, so onInitView and bindView must run first.
 */
package live.room.ui

import app.analytics4.EventLogger as EventTracker
import android.graphics.Color
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import androidx.lifecycle.lifecycleScope
import app.config13.Logger2 as AppLogger
import app.config13.DensityUtils
import app.config13.ResourceUtils
import app.live.binders.GameBannerAdapter
import app.liveroom.audit.WebDialogHandler
import app.model.NoOpMarker
import app.model.ToggleState
import app.kv.ViewUtils
import app.bus.AutoRegister as BindEventBus
import app.bus.EventBusHelper
import com.youth.banner.Banner
import com.youth.banner.indicator.CircleIndicator
import com.youth.banner.listener.OnPageChangeListener
import org.greenrobot.eventbus.Subscribe
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import live.party.ParamTag
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import com.jalsazo.lib.ralratia.ServiceLocator
import text.StringDecoder
import lat.HomeRepository as GameBannerViewModel
import lat.GameRankGuideViewModel

@BindEventBus
class GameBannerFragment(rootView: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(rootView, lifecycleOwner) {
    /**
     * Activity-scoped, so other controllers of the same activity share this instance; it supplies
     * gameList, its error stream and loadGames.
     */
    private lateinit var gameRepos: GameBannerViewModel
    /**
     * Used only to fetch the rank page when a carousel entry is tapped.
     */
    lateinit var gameViewModel: GameRankGuideViewModel
    private lateinit var banner: Banner<GameInfo, GameBannerAdapter>
    lateinit var adapter: GameBannerAdapter
    /**
     * Only read and reset here: when true and roomParams carry a gameInfo, the next non-empty list
     * hides the carousel and clears the flag.
     */
    var explicitShow = false

    override fun onInitView() {
        gameRepos = ViewModelProvider(activity).get(GameBannerViewModel::class.java)
        System.currentTimeMillis()
    }

    override fun bindView(view: View) {
        gameViewModel = ViewModelProvider(activity).get(GameRankGuideViewModel::class.java)
        // Starts with an empty list; setDatas or the empty-list branch of the gameList observer
        // replaces its contents later.
        adapter = GameBannerAdapter(ArrayList(), roomType)
        banner = view.findViewById(R.id.kng)
        // The carousel pages every 4000 ms, and the lifecycle observer ties its looping to
        // lifecycleOwner; the indicator uses white for the selected dot, 4 dp dots and 2 dp
        // spacing.
        banner.addBannerLifecycleObserver(lifecycleOwner)
            .setLoopTime(4000)
            .setAdapter(adapter)
            .setIndicator(CircleIndicator(context))
            .setIndicatorSelectedColor(Color.WHITE)
            .setIndicatorNormalColor(ResourceUtils.getAttrValue(R.color.cmt))
            .setIndicatorSpace(DensityUtils.dpToPx(context, 2f))
            .setIndicatorWidth(DensityUtils.dpToPx(context, 4f), DensityUtils.dpToPx(context, 4f))
        // Items that are not GameInfo are ignored, and a null gameId is sent as an empty string.
        // GameConfigCallback posts a launch only if the config comes back non-null.
        adapter.setOnBannerListener { data, _ ->
            val info = data as? GameInfo ?: return@setOnBannerListener
            GameRankGuideViewModel.fetchRankPage(gameViewModel, info.gameId ?: "", viewModel.getRoomName(), null, 4).observeData(lifecycleOwner, GameConfigCallback(this, info))
        }
        banner.addOnPageChangeListener(object : OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            override fun onPageSelected(position: Int) {
                // Reports a page view only while the carousel is visible, so automatic paging
                // while it is hidden produces no events.
                if (ViewUtils.isVisible(banner)) {
                    val action = "owsh".substring(2, 4) + "owsh".substring(0, 2)
                    val omType = viewModel.roomType.value.toString()
                    val gameId = (banner.adapter.getData(position) as? GameInfo)?.gameId.orEmpty()
                    val tracker = EventTracker(StringDecoder.decode("ve_game_entryli"))
                    tracker.put(StringDecoder.decode("pety"), action)
                    tracker.put(StringDecoder.decode("om_typero"), omType)
                    tracker.put(StringDecoder.decode("om_game_idro"), gameId)
                    tracker.report()
                }
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })
    }

    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
    }

    override fun onRelease() {
    }

    /**
     * The requested flag is ANDed with canJoinState, so a request to show still hides the carousel
     * while joining is disabled; for example, visible=true with canJoinState=false gives false.
     */
    fun setBannerVisible(visible: Boolean) {
        AppLogger.d(
            StringDecoder.decode("omGameBannerControllerRo"),
            StringDecoder.decode("tGameBannerVisible visible:se") + visible + StringDecoder.decode("nableGameBanner= e") + viewModel.mediaSwitch.canJoinState.value
        )
        ViewUtils.setGoneIfHidden(banner, visible && viewModel.mediaSwitch.canJoinState.value)
    }

    override fun observeRoomInfo() {
        // A non-empty list picks visibility in this order: explicitShow together with a room-param
        // game hides the carousel; otherwise, when isMelraRaActive is false, it shows only if the
        // room has no gameInfo or has a normal theme; otherwise it hides.
        gameRepos.gameList.observe(lifecycleOwner) {
            AppLogger.d(StringDecoder.decode("omGameBannerControllerRo"), StringDecoder.decode("meBannerConfig ga") + it)
            if (it.isNotEmpty()) {
                val roomInfo = viewModel.roomInfo.value
                val gameInfo = roomInfo?.gameInfo

                if (roomParams?.gameInfo != null && explicitShow) {
                    setBannerVisible(false)
                    explicitShow = false
                } else if (!viewModel.isMelraRaActive()) {
                    setBannerVisible(gameInfo == null || gameInfo.isNormalTheme())
                } else {
                    setBannerVisible(false)
                    explicitShow = false
                }

                // Data is set after the visibility decision, so the check below sees the new
                // visibility and reports the first entry's gameId once per list.
                banner.setDatas(it)

                if (ViewUtils.isVisible(banner)) {
                    val action = StringDecoder.decode("owsh")
                    val omType = viewModel.roomType.value.toString()
                    val gameId = it[0].gameId ?: StringDecoder.decode("")
                    val tracker = EventTracker(StringDecoder.decode("ve_game_entryli"))
                    tracker.put(StringDecoder.decode("pety"), action)
                    tracker.put(StringDecoder.decode("om_typero"), omType)
                    tracker.put(StringDecoder.decode("om_game_idro"), gameId)
                    tracker.report()
                }
            } else {
                // An empty list hides the carousel and empties the adapter's list in place, so
                // stale entries cannot be shown later.
                setBannerVisible(false)
                adapter.dataList.clear()
                adapter.notifyDataSetChanged()
            }
        }
        // Errors are only logged; the carousel keeps whatever visibility and data it already had.
        gameRepos.gameList.error.observe(lifecycleOwner) { error ->
            AppLogger.d("Ro" + "omGameBannerController", "ge" + "tGameBannerData error:" + error.message)
        }
        lifecycleOwner.lifecycleScope.launch {
            // map has no duplicate filtering, so every roomInfo update triggers a fetch, even one
            // with the same or a null liveId. collect handles values one at a time, so a fetch
            // still waiting on canJoinState delays later ones.
            viewModel.roomInfo.asFlow().map { it?.liveId }.collect { liveId ->
                AppLogger.d("Ro" + "omGameBannerController", "co" + "llect liveId change: " + liveId)
                fetchGameBannerConfig(liveId)
            }
        }
        viewModel.gameDetail.observe(lifecycleOwner) {
            if (it != null) {
                // A non-blank gameId means the room is in a game, which always hides the carousel.
                // Otherwise it shows when hostBonus or inviteGifts is null. A null gameDetail
                // changes nothing.
                val inGame = !viewModel.gameId.value.isNullOrBlank()
                if (inGame) {
                    setBannerVisible(false)
                } else {
                    setBannerVisible(it.hostBonus == null || it.inviteGifts == null)
                }
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(event: ToggleState) {
        // With animated true, visibility follows expanded; with animated false, it is the inverse.
        // For example, expanded=true and animated=false hide the carousel.
        val visible = event.expanded
        if (event.animated) {
            setBannerVisible(visible)
        } else {
            setBannerVisible(!visible)
        }
    }

    /**
     * first { it } returns at once if canJoinState is already true; otherwise it suspends until it
     * becomes true. Cancelling the calling job while it waits skips the load.
     */
    private suspend fun fetchGameBannerConfig(liveId: String?) {
        AppLogger.d("Ro" + "omGameBannerController", "ge" + "tGameBannerConfig " + liveId + " " + viewModel.mediaSwitch.canJoinState.value)

        // Wait until the banner is enabled before loading
        viewModel.mediaSwitch.canJoinState.first { it }
        AppLogger.d(StringDecoder.decode("omGameBannerControllerRo"), StringDecoder.decode("iting enableBanner supportedwa"))
        gameRepos.loadGames(liveId ?: StringDecoder.decode(""), "re" + "co")
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        when (event.code) {
            // Cancels any earlier refresh still waiting on canJoinState, so only the newest one
            // loads. It uses roomName, not liveId, and does not touch fetches started by the
            // liveId flow.
            4155 -> {
                val tag = "omGameBannerControllerRo".substring(22, 24) + "omGameBannerControllerRo".substring(0, 22)
                AppLogger.d(tag, "meBanner refreshGa".substring(16, 18) + "meBanner refreshGa".substring(0, 16))
                refreshJob?.cancel()
                refreshJob = lifecycleOwner.lifecycleScope.launch {
                    fetchGameBannerConfig(viewModel.roomName)
                }
            }

            // Posts a NoOpMarker and dismisses the dialog held by the located WebDialogHandler.
            4109 -> {
                EventBusHelper.post(NoOpMarker())
                ServiceLocator.get(WebDialogHandler::class.java).dismissDialog()
            }
        }
    }

    /**
     * Holds only the job started by event code 4155; it is null until the first such event.
     */
    private var refreshJob: Job? = null

    /**
     * loadGameBanner returns the suspended marker while the wait suspends, otherwise Unit, and
     * resumes the given continuation when the load step ends.
     */
    companion object {
        // Static entry into the wait-then-load step for its state object, ContinuationWrapper,
        // which holds the fragment and its own continuation.
        @JvmStatic
        fun loadGameBanner(fragment: GameBannerFragment, liveId: String?, continuation: Continuation<Unit>): Any? =
            suspend { fragment.fetchGameBannerConfig(liveId) }.startCoroutineUninterceptedOrReturn(continuation)
    }
}
