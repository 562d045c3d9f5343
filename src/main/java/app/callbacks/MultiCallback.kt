package app.callbacks

import anchor.contacts.HistoryListFragment
import android.content.Context
import android.view.View
import androidx.concurrent.futures.CallbackToFutureAdapter
import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import gameevent.GameEnterEvent
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import app.analytics4.EventLogger
import app.callbacks5.CallbackDispatcher
import app.curves.Curve
import app.curves.Curves
import app.curves.DoubleTransform
import app.dialog6.GameListDialog
import app.events.EventParams
import app.executors.AppExecutors
import app.follow5.UserRepository
import app.futures.FutureUtils
import app.live.model2.FunctionEntranceInfo
import app.live.model2.TopGiftUser
import app.live.user.PreviewActivity
import app.liveroom.audit.CallNavigator
import app.liveroom.audit.WebDialogHandler
import app.liveroom.ui.WishGiftFragment
import app.photowall2.PhotoWallFragment2
import app.draw.AppUtils
import app.profile3.FollowListFragment
import app.router.ProfileRouter
import com.jalsazo.lib.ralratia.ServiceLocator
import app.splash.VideoUploadController
import app.tab.select.TabUtils
import app.tasks.TaskRunnable
import app.text.TextDecoder
import app.config13.ToastUtil
import com.google.android.exoplayer2.analytics.PlayerId
import com.google.android.exoplayer2.extractor.ExtractorsFactory
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.google.common.util.concurrent.ListenableFuture
import com.netease.nimlib.chatroom.d_2
import com.netease.nimlib.push.network.a
import com.netease.nimlib.push.network.b
import java.util.concurrent.atomic.AtomicReference
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.fragment.game.GameWallHostFragment
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.DateTimePicker
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.number_picker.NumberPicker

/**
 * One class serving many single-method callback interfaces; target is cast per method, and kind
 * selects the branch where one interface is used for several targets, so target and kind must be
 * paired at construction.
 */
class MultiCallback(val target: Any, val kind: Int) :
    CallbackToFutureAdapter.Resolver<Any?>,
    DoubleTransform,
    ProgressiveMediaExtractor.Factory,
    a.a_2,
    QuickAdapter.OnItemChildClickListener,
    TabLayoutMediator.TabConfigurationStrategy,
    QuickAdapter.OnItemClickListener,
    NumberPicker.OnValueCommitListener,
    QuickAdapter.RequestLoadMoreListener {

    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        when (kind) {
            0 -> {
                val cameraRegistry = target as CameraRegistry
                val store = cameraRegistry.cameraStore
                // The store lock covers the empty check, the future reuse and the clearing, so two
                // shutdowns running together share one deinit future instead of each creating its
                // own.
                val deinitFuture: ListenableFuture<*> = synchronized(store.lock) {
                    if (store.cameras.isEmpty()) {
                        // With no cameras open, a pending deinit is still awaited if one exists;
                        // otherwise completion is immediate.
                        store.deinitFuture ?: FutureUtils.immediateFuture(null)
                    } else {
                        var future = store.deinitFuture
                        if (future == null) {
                            // The future is created once and kept on the store, so a repeated
                            // shutdown while release is in progress returns the same future.
                            future = CallbackToFutureAdapter.getFuture(CallbackDispatcher(store, 1))
                            store.deinitFuture = future
                        }
                        // Cameras move to the releasing set before release starts, so each release
                        // listener can find its camera there when it finishes, even if it finishes
                        // on the calling thread.
                        store.releasingCameras.addAll(store.cameras.values)
                        for (camera in store.cameras.values) {
                            camera.release().addListener(
                                TaskRunnable(1, store, camera),
                                AppExecutors.directExecutor()
                            )
                        }
                        // Clearing after the loop keeps the values view stable while it is
                        // iterated.
                        store.cameras.clear()
                        future
                    }
                }
                // The completer is resolved on the registry executor only after every release has
                // finished.
                deinitFuture.addListener(MultiRunnable(0, cameraRegistry, completer), cameraRegistry.executor)
                // The returned string is only a debug tag for the future, not a result.
                return "CameraX shutdownInternal"
            }
            else -> {
                (target as AtomicReference<Any?>).set(completer)
                // Any other kind hands the completer out through the reference, so the caller
                // completes the future itself.
                return "startRecording"
            }
        }
    }

    override fun createProgressiveMediaExtractor(playerId: PlayerId): ProgressiveMediaExtractor {
        return ProgressiveMediaSource.Factory.g(target as ExtractorsFactory, playerId)
    }

    override fun onItemClick(adapter: QuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            5 -> {
                val controller = target as VideoUploadController
                val item = adapter.getItem(position)
                if (item is ContentData) {
                    if (item.isFooter) {
                        controller.handleFooterClick(null)
                    } else {
                        val list = ArrayList<Any?>()
                        for (data in controller.contentAdapter.data) {
                            list.add((data as ContentData).toPreviewMediaData())
                        }
                        var index = position
                        // With fewer than 8 items the first entry is dropped from the preview
                        // list, and the index moves down by one so it still points at the clicked
                        // item; e.g. position 3 of 5 becomes index 2 of 4.
                        if (list.size < 8) {
                            list.removeAt(0)
                            index--
                        }
                        PreviewActivity.start(controller.hostActivity, index, list)
                    }
                }
                return
            }
            7 -> {
                val context: Context = ((target as PhotoWallFragment2)).getActivity() ?: return
                val item = ((target as PhotoWallFragment2)).getWallAdapter().getItem(position) as UserInfo?
                val user: UserProperties? = UserRepository.getProperties((item?.uid ?: ""))
                // A deleted user only gets a toast; no profile is opened and no click event is
                // logged.
                if (user?.isDeleted == true) {
                    ToastUtil.showShort(context.getString(R.string.r9p))
                    return
                }
                item?.getShowIntro()
                AppUtils.launchTracking(context, (item?.uid ?: ""), ((target as PhotoWallFragment2)).pageSource, item?.recoCover?.url, item?.recoCover?.urlLow, null, 144)
                val logger = EventLogger(TextDecoder.decode("c_wall_clickpi"))
                logger.putParam(TextDecoder.decode("omfr"), ((target as PhotoWallFragment2)).pageSource.name)
                logger.putParam(TextDecoder.decode("rget_uidta"), item?.uid)
                logger.putParam(TextDecoder.decode("c_urlpi"), item?.getImageWallPicUrl())
                val reqIdKey = TextDecoder.decode("quest_idre")
                logger.putParam(
                    EventParams.appendLong(item?.reqId ?: 0L, logger, reqIdKey, "_discountis"),
                    TextDecoder.decode(if (item != null && item.callRebateMinute > 0) "1" else "0")
                )
                logger.send()
                return
            }
            9 -> {
                // A game of the game list dialog: the game is asked to open and the list closes.
                val game = message.ListJoiner.getOrNull(position, adapter.data) as? GameInfo ?: return
                app.bus.EventBus.post(GameEnterEvent(game))
                (target as GameListDialog).dismissAllowingStateLoss()
                return
            }
            else -> {
                // Positions outside the data give null, and the click is then ignored.
                val item = message.ListJoiner.getOrNull(position, adapter.data)
                val functionEntranceInfo = item as? FunctionEntranceInfo
                if (functionEntranceInfo != null) {
                    // Live-page or overseas dialogs open the deeplink in a web dialog; all others
                    // open it as a web page.
                    if ((target as GameListDialog).fromPage == "from_live" || (target as GameListDialog).isOverseas) {
                        ((ServiceLocator.get(WebDialogHandler::class.java)) as WebDialogHandler).openUrl((target as GameListDialog).requireActivity(), functionEntranceInfo.deeplink ?: "")
                    } else {
                        ((ServiceLocator.get(CallNavigator::class.java)) as CallNavigator).openWebPage((target as GameListDialog).requireActivity(), functionEntranceInfo.deeplink ?: "")
                    }
                }
                return
            }
        }
    }

    override fun onItemChildClick(adapter: QuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every item in this adapter is a TopGiftUser; an item without a uid does
        // nothing.
        val item = adapter.data[position] as TopGiftUser
        item.uid?.let {
            ((ServiceLocator.get(ProfileRouter::class.java)) as ProfileRouter).open(((target as WishGiftFragment).requireActivity()), it)
        }
    }

    override fun commit() {
        target as DateTimePicker
        // The month is taken from the picker first, because the day count and day range depend on
        // it and must be updated before listeners are notified.
        target.month = target.monthPicker.value
        target.updateDayCount()
        target.updateDayRange()
        target.notifyDateChanged()
    }

    override fun transform(d: Double): Double {
        val smoothQuadraticBezier = target as Curve
        return Curves.evaluate(smoothQuadraticBezier, d)
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Positions without a title id leave the tab unconfigured.
        val integer = message.ListJoiner.getOrNull(position, GameWallHostFragment.tabTitleIds) as Int?
        if (integer != null) {
            TabUtils.setupTab((target as GameWallHostFragment), tab, integer, TabUtils.getTabSelectedColor(false))
        }
    }

    override fun onLoadMoreRequested() {
        when (kind) {
            // Both false flags are passed so the next page is loaded.
            8 -> (target as FollowListFragment).viewModel.loadFollowList(false, false)
            else -> (target as HistoryListFragment).loadMore()
        }
    }

    override fun onNetworkEvent(event: b.a) {
        d_2.g(target as d_2, event)
    }
}
