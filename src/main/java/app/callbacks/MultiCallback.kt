/*
 * Routes clicks, tab setup, picker commits and load-more requests from several screens back to the
 * screen object held in target. Each interface method casts target to the type it expects.
 * onItemClick and onLoadMoreRequested first branch on kind, while commit and onConfigureTab take a
 * single target type. Item clicks read the tapped entry from the adapter, then open a preview, a
 * profile, a game or a web page, or call back into the target.
 */
package app.callbacks

import anchor.contacts.HistoryListFragment
import android.content.Context
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter as QuickAdapter
import gameevent.GameEnterEvent
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import app.analytics4.EventLogger
import app.dialog4.MediaUploadFragment
import app.dialog6.GameListDialog
import app.media.EventParams
import app.follow5.UserRepository
import app.gift7.ChatSource
import app.live.model2.FunctionEntranceInfo
import app.live.model2.TopGiftUser
import app.live.feed.NavigationRouter
import app.live.user.PreviewActivity
import app.liveroom.audit.CallNavigator
import app.liveroom.audit.WebDialogHandler
import app.liveroom.ui.WishGiftFragment
import app.photowall2.PhotoWallFragment2
import app.draw.AppUtils
import app.profile3.FollowListFragment
import com.jalsazo.lib.ralratia.ServiceLocator
import app.splash.VideoUploadController
import app.tab.select.TabUtils
import app.text.TextDecoder
import app.config13.ToastUtil
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.fragment.game.GameWallHostFragment
import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.PreviewMediaData
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.UserProperties
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.DateTimePicker
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.number_picker.NumberPicker

/**
 * One class serving several single-method callback interfaces; target is cast per method, and kind
 * selects the branch where one interface is used for several targets, so target and kind must be
 * paired at construction.
 */
class MultiCallback(val target: Any, val kind: Int) :
    TabLayoutMediator.TabConfigurationStrategy,
    QuickAdapter.OnItemClickListener,
    NumberPicker.OnValueCommitListener,
    QuickAdapter.RequestLoadMoreListener {

    override fun onItemClick(adapter: QuickAdapter<*, *>, view: View, position: Int) {
        when (kind) {
            5 -> {
                // The album upload tip uses the same grid: the footer cell adds a picture, any
                // other cell opens a single-item preview of that content.
                if (target is MediaUploadFragment) {
                    // Entries that are not ContentData are ignored, and the branch still returns.
                    val item = adapter.getItem(position)
                    if (item is ContentData) {
                        if (item.isFooter) {
                            target.openPicker()
                        } else {
                            // A fragment with no activity returns without opening a preview.
                            val context: Context = target.activity ?: return
                            PreviewActivity.start(context, 0, arrayListOf(item.toPreviewMediaData()))
                        }
                    }
                    return
                }
                // Any kind-5 target that is not a MediaUploadFragment must be a
                // VideoUploadController, or this cast throws.
                val controller = target as VideoUploadController
                val item = adapter.getItem(position)
                if (item is ContentData) {
                    if (item.isFooter) {
                        controller.startUpload()
                    } else {
                        // The preview receives the controller's whole adapter list, so every entry
                        // in it must be ContentData.
                        val list = ArrayList<PreviewMediaData>()
                        for (data in controller.adapter.data) {
                            list.add((data as ContentData).toPreviewMediaData())
                        }
                        var index = position
                        // With fewer than 8 entries, the first entry is dropped and the index
                        // shifts with it: 5 entries and position 3 give a 4-item list opened at
                        // index 2.
                        if (list.size < 8) {
                            list.removeAt(0)
                            index--
                        }
                        PreviewActivity.start(controller.activity, index, list)
                    }
                }
                return
            }
            7 -> {
                // Returns before any lookup when the fragment has no activity.
                val context: Context = ((target as PhotoWallFragment2)).activity ?: return
                // Reads from the fragment's own wall adapter rather than the adapter passed in; a
                // null item is carried through the safe calls below.
                val item = ((target as PhotoWallFragment2)).getWallAdapter().getItem(position) as UserInfo?
                val user: UserProperties? = UserRepository.getUserProperties((item?.uid ?: ""))
                // For a deleted user, only a toast is shown: no profile launch and no event.
                if (user?.isDeleted == true) {
                    ToastUtil.showShort(context.getString(R.string.r9p))
                    return
                }
                item?.showIntro
                AppUtils.launchTracking(context, (item?.uid ?: ""), ((target as PhotoWallFragment2)).pageSource, item?.recoCover?.url, item?.recoCover?.urlLow, null, 144)
                // The click event is built and sent only after the launch call, with each key
                // decoded at runtime.
                val logger = EventLogger(TextDecoder.decode("c_wall_clickpi"))
                logger.putParam(TextDecoder.decode("omfr"), ((target as PhotoWallFragment2)).pageSource.name)
                logger.putParam(TextDecoder.decode("rget_uidta"), item?.uid)
                logger.putParam(TextDecoder.decode("c_urlpi"), item?.getImageWallPicUrl())
                val reqIdKey = TextDecoder.decode("quest_idre")
                // The key comes from EventParams.putAndGetKey given the request id, which is 0
                // when absent; the value is the flag 1 when the user has a positive
                // callRebateMinute, otherwise 0.
                logger.putParam(
                    EventParams.putAndGetKey((item?.reqId ?: 0L).toString(), logger, reqIdKey, "_discountis"),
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
            12 -> {
                // Indexes the data directly, so position must be in range and every entry must be
                // a TopGiftUser; a null uid opens nothing.
                val item = adapter.data[position] as TopGiftUser
                item.uid?.let {
                    NavigationRouter.showUserPage((target as WishGiftFragment).requireActivity(), it, ChatSource.GiftRank)
                }
                return
            }
            else -> {
                // Every other kind treats target as a GameListDialog; items that are not
                // FunctionEntranceInfo do nothing.
                val item = message.ListJoiner.getOrNull(position, adapter.data)
                val functionEntranceInfo = item as? FunctionEntranceInfo
                if (functionEntranceInfo != null) {
                    // Pages opened from live, or overseas ones, open the deeplink through
                    // WebDialogHandler; all others go through CallNavigator.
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

    override fun commit() {
        // The bare cast smart-casts target, so the lines below use it as a DateTimePicker.
        target as DateTimePicker
        // The month is stored first so that the day count and day range are recomputed for it
        // before listeners are notified.
        target.month = target.monthPicker.value
        target.updateDayCount()
        target.updateDayRange()
        target.notifyDateChanged()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Position indexes GameWallHostFragment.tabTitleIds; a tab with no title id is left
        // unconfigured.
        val integer = message.ListJoiner.getOrNull(position, GameWallHostFragment.tabTitleIds) as Int?
        if (integer != null) {
            TabUtils.setupTab((target as GameWallHostFragment), tab, integer, TabUtils.getTabSelectedColor(false))
        }
    }

    override fun onLoadMoreRequested() {
        when (kind) {
            // Kind 8 reloads the follow list with both flags false; every other kind must target a
            // HistoryListFragment.
            8 -> (target as FollowListFragment).viewModel.loadFollowList(false, false)
            else -> (target as HistoryListFragment).loadHistory()
        }
    }
}
