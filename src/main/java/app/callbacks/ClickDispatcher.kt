/*
 * Routes list callbacks from quick-adapter lists to whichever screen is held in target, choosing
 * the behaviour by kind and, for toolbar rows, by the clicked item's label. Item clicks either
 * pass the position to a selection panel or match the label against resource strings, then toggle
 * a stored flag, post numbered events on EventBus, open a web page or dialog, or launch a
 * coroutine in the owner's lifecycleScope. Child clicks refresh a match dialog's details and check
 * marks, and load-more requests ask a category activity or a feed fragment for another page. Each
 * cast of target assumes the caller paired kind with the matching screen type.
 */
package app.callbacks

import app.analytics4.EventLogger as TrackEvent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core4.AppContext
import app.bus.EventBus
import app.call.ui.ChatFragment as CallToolbar
import app.call.ui.ToolbarItemInitializer as MicItemUpdater
import app.call.ui.TranslateSwitchTask as OnlineActionTask
import app.call.ui.MelraRaCheckTask
import app.call.ui.ShareActionCoroutine
import app.call.ui.SoundItemUpdater
import com.netease.nim.base.common.util.NetworkUtil
import kotlinx.coroutines.Dispatchers
import live.party.ParamTag as ActionEvent
import app.anchor.income.ContentListFragment as FeedListFragment
import app.url.UrlService as LinkProvider
import com.chad.library.adapter.base.BaseQuickAdapter as BaseListAdapter
import logging.LogHelper
import meet.MeetMatchDialog
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.activity.GameCategoryDetailActivity
import jalsazo.camvideo.live.lib_commons.model.web.CommonWebUrlKt.getAnchorTaskUrl
import app.dialog6.GameListDialog as LiveListDialog
import pages.UtilPage
import app.melrara.ViewModelPopupFragment as MelraRaDialogFragment
import selection.SelectionPanel
import com.jalsazo.lib.ralratia.ServiceLocator
import app.user3.UserManager as UserSession
import app.live3.FeatureKeys as ToolbarStats
import app.kv.DeviceUtils
import app.kv.KvStore as Prefs
import giftapi.GiftDisplay as LiveTaskNavigator
import app.liveroom.audit.WebDialogHandler as WebNavigator
import text.TextCodec
import app.live.model2.ButtonItem as ToolItem
import app.live.model2.TypedValueWrapper as ToolbarEvent
import app.live.room.audience.ui.LiveAudienceActivity as FloatingDialogHost
import app.feature.live.stream.ui.LiveStreamActivity as LiveFragmentHost
import app.config13.RedDotStore as BadgeTracker
import app.api3.UserApi
import app.net9.ApiServiceFactory
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import app.config13.ResourceUtils as ResUtil
import app.config13.ToastUtil
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

// Shared callback object; [kind] selects which behaviour runs against [target].
class ClickDispatcher(val target: Any, val kind: Int) : BaseListAdapter.OnItemClickListener, BaseListAdapter.OnItemChildClickListener, BaseListAdapter.RequestLoadMoreListener {

    /**
     * Kind 4 passes the position to the panel with a fixed first argument of 2. Every other kind
     * takes the toolbar branch, so a target of another type there throws ClassCastException.
     */
    public override fun onItemClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            4 -> {
                (target as SelectionPanel).select(2, position)
            }
            else -> {
                val toolbar = target as CallToolbar
                // A row that is not a ToolItem gives a null name. Later item!! calls are only
                // reached after a label has matched, and that needs a non-null item.
                val item = adapter.data[position] as? ToolItem
                val name = item?.name
                // Items are identified by their displayed label rather than an id. The chain stops
                // at the first label that matches, and a name matching none of them does nothing.
                if (name == ResUtil.getString(R.string.s28)) {
                    ToolbarStats.giftEffectToggle.disable()
                    // The new state is flipped, saved under the concatenated key sl_sound_open,
                    // and then handed to the confirm dialog through SoundItemUpdater.
                    toolbar.soundOpen = !toolbar.soundOpen
                    val key = "sl".plus("_sound_open")
                    Prefs.putBoolean(key, toolbar.soundOpen)
                    toolbar.showConfirmDialog(ResUtil.getString(R.string.s28), SoundItemUpdater(toolbar))
                    // The whole toolbar list is redrawn so the toggled row shows the new state.
                    toolbar.adapter?.notifyDataSetChanged()
                } else if (name == ResUtil.getString(R.string.sof)) {
                    // The sticker flag is cleared only when all three conditions hold, but the
                    // event below is posted in every case.
                    if (item!!.isNew && toolbar.isPanelVisible() && UserSession.isAnchor()) {
                        ToolbarStats.stickerToggle.disable()
                    }
                    EventBus.post(ToolbarEvent(81921, null))
                } else if (name == ResUtil.getString(R.string.sm5)) {
                    EventBus.post(ToolbarEvent(81922, view))
                } else if (name == ResUtil.getString(R.string.soj)) {
                    // When a ticket is already held, only a toast is shown and no event is posted.
                    if (toolbar.viewModel.ticket != null) {
                        ToastUtil.show(ResUtil.getString(R.string.s_4))
                    } else {
                        EventBus.post(ToolbarEvent(81923, view))
                    }
                } else if (name == ResUtil.getString(R.string.spa)) {
                    // The mic icon inside the clicked row carries the shown state in isSelected.
                    // That view, not the whole row, is sent with the event.
                    val micView: View = view.findViewById<ImageView>(R.id.h6t)
                    EventBus.post(ToolbarEvent(81924, micView))
                    // The log runs before any change, so it records the old micEnabled value.
                    LogHelper.logWithFlag(StringBuilder().append("cl".plus("ick to change mIsMicEnable=")), toolbar.micEnabled, "eA")
                    val activity = toolbar.activity
                    // Inside these two host activities only the event is sent. Elsewhere
                    // micEnabled becomes the inverse of the icon: a selected icon (true) gives
                    // micEnabled false.
                    if (activity !is LiveFragmentHost && activity !is FloatingDialogHost) {
                        toolbar.micEnabled = !micView.isSelected
                        toolbar.showConfirmDialog(ResUtil.getString(R.string.spa), MicItemUpdater(toolbar))
                    }
                } else if (name == ResUtil.getString(R.string.spd)) {
                    // Both events go through postNow, 4144 first and then 4143.
                    EventBus.postNow(ActionEvent(4144, null))
                    EventBus.postNow(ActionEvent(4143, null))
                } else if (name == ResUtil.getString(R.string.sg8)) {
                    EventBus.post(ToolbarEvent(81929, null))
                } else if (name == ResUtil.getString(R.string.soq)) {
                    EventBus.post(ToolbarEvent(81930, null))
                } else if (name == ResUtil.getString(R.string.s3n)) {
                    EventBus.post(ToolbarEvent(81935, null))
                    EventBus.post(ActionEvent(4143, null))
                } else if (name == ResUtil.getString(R.string.r1j)) {
                    EventBus.post(ToolbarEvent(81936, null))
                } else if (name == ResUtil.getString(R.string.sc8)) {
                    EventBus.post(ToolbarEvent(81937, null))
                } else if (name == ResUtil.getString(R.string.r5v)) {
                    EventBus.post(ToolbarEvent(81938, null))
                } else if (name == ResUtil.getString(R.string.sps)) {
                    if (UserSession.isAnchor()) {
                        val navigator = ServiceLocator.get(WebNavigator::class.java)
                        // A null room type falls back to -1 here and in the game-list branch, but
                        // to 0 in the picker branch below.
                        val roomType = (toolbar.viewModel.roomType.value as Int?) ?: -1
                        navigator.openUrl(toolbar.activity, getAnchorTaskUrl(roomType, toolbar.viewModel.getRoomLabel()))
                        if (item!!.isNew) {
                            ToolbarStats.anchorTaskToggle.disable()
                        }
                        EventBus.post(ActionEvent(4143, null))
                        // The server delete runs in the owner's lifecycleScope with every error
                        // swallowed by catch. The local red dot is removed at once, without
                        // waiting for that request.
                        if (BadgeTracker.hasAnchorRedDot()) {
                            val key = "me".plus("_anchor_task")
                            ApiServiceFactory.create2(UserApi::class.java, true, true).deleteRedPoint(key).catch { }.launchIn(toolbar.owner.lifecycleScope)
                            BadgeTracker.removeRedDot("me".plus("_anchor_task"))
                        }
                    } else {
                        // Non-anchors get a task dialog keyed by the anchor's uid and this room id
                        // instead of a web page.
                        val navigator = ServiceLocator.get(LiveTaskNavigator::class.java) as LiveTaskNavigator
                        val hostUid = toolbar.viewModel.getAnchorUid()
                        navigator.showTaskDialog(toolbar.activity, hostUid, toolbar.roomId)
                        if (item!!.isNew) {
                            ToolbarStats.bottomTaskToggle.disable()
                        }
                        EventBus.post(ActionEvent(4143, null))
                    }
                } else if (name == ResUtil.getString(R.string.s39)) {
                    // The click is logged as util_click before the utility page opens with the tag
                    // util.
                    TrackEvent.logEvent("ut".plus("il_click"))
                    UtilPage.start(toolbar.activity, "ut".plus("il"))
                    EventBus.post(ActionEvent(4143, null))
                } else if (name == ResUtil.getString(R.string.sl_)) {
                    // URL slot 1 is opened in the web navigator. Unlike the neighbouring branches,
                    // no 4143 event follows.
                    val url = (ServiceLocator.get(LinkProvider::class.java) as LinkProvider).getUrl(1)
                    val navigator = ServiceLocator.get(WebNavigator::class.java)
                    navigator.openUrl(toolbar.activity, url)
                } else if (name == ResUtil.getString(R.string.s_q)) {
                    // The flag is cleared before the network check, so an offline tap also clears
                    // it.
                    ToolbarStats.translateToolToggle.disable()
                    if (!NetworkUtil.isNetAvailable(AppContext.application)) {
                        ToastUtil.showShortRes(R.string.rsf)
                    } else {
                        // The task runs on the main dispatcher and is cancelled when the owner's
                        // lifecycle is destroyed.
                        toolbar.owner.lifecycleScope.launch(Dispatchers.Main, block = OnlineActionTask(toolbar, null) as suspend CoroutineScope.() -> Unit)
                    }
                } else if (name == ResUtil.getString(R.string.rab)) {
                    val supportFragmentManager = toolbar.activity.supportFragmentManager
                    val roomType = (toolbar.viewModel.roomType.value as Int?) ?: -1
                    LiveListDialog.GameListLauncher.showDialog(supportFragmentManager, roomType, "fr".plus("om_live"))
                    val action = "cl".plus("ick")
                    // toString of the raw value is used here, so a missing room type is logged as
                    // the text null. The dialog above gets -1 in that case.
                    val roomTypeText = toolbar.viewModel.roomType.value.toString()
                    val event = TrackEvent(TextCodec.decode("me_list_bottonga"))
                    TrackEvent.putPair("ent_actionev", event, action, "om_typero", roomTypeText)
                    event.send()
                } else if (name == ResUtil.getString(R.string.s4s)) {
                    ToolbarStats.melraRaToggle.disable()
                    // When already loaded, the dialog is shown or created straight away. Otherwise
                    // the network is checked and MelraRaCheckTask is started instead.
                    if (toolbar.melraRaLoaded) {
                        val activity: FragmentActivity? = toolbar.activity
                        val roomId = toolbar.roomId
                        val roomType = (toolbar.viewModel.roomType.value as Int?) ?: 0
                        val roomMode = toolbar.viewModel.getRoomMode().toString()
                        // The transaction is only built for a live, non-null activity, so an
                        // invalid activity skips the dialog silently.
                        if (!DeviceUtils.isActivityInvalid(activity) && activity != null) {
                            val supportFragmentManager = activity.supportFragmentManager
                            if (supportFragmentManager != null) {
                                val transaction = supportFragmentManager.beginTransaction()
                                val fragment = supportFragmentManager.findFragmentByTag(TextCodec.decode("dMelraRaDialogEn"))
                                // Reusing the fragment found under the same tag keeps a second
                                // copy from being added on repeated taps.
                                if (fragment != null) {
                                    transaction.show(fragment)
                                } else {
                                    val dialog: Fragment = MelraRaDialogFragment()
                                    val bundle = Bundle()
                                    bundle.putString(TextCodec.decode("y_live_idke"), roomId)
                                    bundle.putInt(TextCodec.decode("om_typero"), roomType)
                                    bundle.putString(TextCodec.decode("de_typemo"), roomMode)
                                    dialog.arguments = bundle
                                    transaction.add(dialog, TextCodec.decode("dMelraRaDialogEn"))
                                }
                                // commitAllowingStateLoss lets the commit go through even after
                                // the activity has saved its state, at the cost of the change not
                                // being restored.
                                transaction.commitAllowingStateLoss()
                            }
                        }
                    } else {
                        if (!NetworkUtil.isNetAvailable(AppContext.application)) {
                            ToastUtil.showShortRes(R.string.rsf)
                        } else {
                            toolbar.owner.lifecycleScope.launch(Dispatchers.Main, block = MelraRaCheckTask(toolbar, null) as suspend CoroutineScope.() -> Unit)
                        }
                    }
                    // This tracking event is sent on every tap of this item, whether the dialog
                    // opened, the check task started, or the offline toast was shown.
                    val action = "pi".plus("ckme_click")
                    val roomTypeText = toolbar.viewModel.roomType.value.toString()
                    val roomId = toolbar.roomId
                    val roomMode = toolbar.viewModel.getRoomMode().toString()
                    val event = TrackEvent(TextCodec.decode("ve_toolli"))
                    TrackEvent.putPair("pety", event, action, "om_typero", roomTypeText)
                    TrackEvent.putPair("ve_idli", event, roomId, "de_typemo", roomMode)
                    event.send()
                } else if (name == ResUtil.getString(R.string.sj4)) {
                    // This branch uses postNow, like the 4144/4143 pair above, while most other
                    // branches use post.
                    EventBus.postNow(ToolbarEvent(81941, null))
                } else if (name == ResUtil.getString(R.string.sit)) {
                    // ShareActionCoroutine is passed directly as the block, with no cast like the
                    // other launched tasks.
                    toolbar.owner.lifecycleScope.launch(Dispatchers.Main, block = ShareActionCoroutine(toolbar))
                }
            }
        }
    }

    /**
     * This method ignores kind, so any dispatcher registered for child clicks must hold a
     * MeetMatchDialog.
     */
    public override fun onItemChildClick(adapter: BaseListAdapter<*, *>, view: View, position: Int) {
        val dialog = target as MeetMatchDialog
        val size = dialog.matchData?.list?.size ?: -1
        // The check is position < size, so only positions inside the list reach get(position).
        // When the list is null, size is -1 and this block is skipped for every non-negative
        // position.
        if (position < size) {
            val data = dialog.matchData?.list?.get(position)
            dialog.showAvatars(data?.avatars)
            // A missing entry leaves an empty tip name rather than null.
            dialog.tipName = data?.name ?: ""
            dialog.showDesc(data?.desc ?: "")
        }
        val tipAdapter = dialog.tipAdapter
        // Selection is exclusive: with four tips and position 2, only index 2 ends up checked. An
        // out-of-range position clears every tip, and this step runs even when the details above
        // were not updated.
        tipAdapter.data.forEachIndexed { index, tip -> tip.isCheck = index == position }
        tipAdapter.notifyDataSetChanged()
    }

    public override fun onLoadMoreRequested() {
        when (kind) {
            // The game category list asks for its next page, which is appended from the stored
            // offset.
            3 -> {
                (target as GameCategoryDetailActivity).loadCategoryPage()
            }
            else -> {
                val fragment = target as FeedListFragment
                // The fragment's pageIndex is read as it stands and is not advanced here, together
                // with the current uid, 32 and false.
                fragment.pageViewModel.loadPage(UserSession.getUid(), fragment.pageIndex, 32, false)
            }
        }
    }

}
