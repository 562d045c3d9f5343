/*
 * One listener object serves several screens: the `target` passed in is cast to a specific screen
 * type, and `kind` picks the branch for item clicks and child clicks. Item clicks either confirm
 * and switch to another stored account (kind 0) or open a game and request its guide (any other
 * kind). Child clicks handle list-panel selections (kind 5), photo-wall call buttons (kind 7) and
 * follow-list buttons (other kinds). The tab strategy, load-more and picker callbacks ignore
 * `kind` and cast `target` directly, so a mismatched target fails with ClassCastException.
 */
package app.ui3

import android.view.View
import android.widget.TextView
import androidx.lifecycle.coroutineScope
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import anchor.contacts.ChatListContainerFragment
import com.chad.library.adapter.base.BaseQuickAdapter as BaseAdapter
import app.analytics4.EventLogger
import app.anchor.income.SwitchAccountActivity
import app.call3.CallHelper
import app.chat2.ListPanel
import app.telnerix.ui.TelneRixActivity
import app.config13.ClickUtils
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.dispatch.CommonUtils
import app.files.SystemUtils
import app.follow5.FollowCache
import app.game.GameBizInfo
import app.game.entrance.GameWallFragment2
import app.gift7.ChatSource
import app.draw.AppUtils.Companion.launchTracking
import app.photowall2.PhotoWallFragment2
import app.profile3.FollowChatNavigator
import app.profile3.FollowListFragment
import app.user3.UserManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.FollowInfo
import jalsazo.camvideo.live.lib_commons.model.UserAccountInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.DateTimePicker
import jalsazo.camvideo.live.lib_commons.thirdlib.timepicker.number_picker.NumberPicker
import jalsazo.camvideo.live.square.activity.MomentVideoListActivity

class ChannelCloseHandler(val target: Any, val kind: Int) : BaseAdapter.RequestLoadMoreListener,
    BaseAdapter.OnItemClickListener, TabLayoutMediator.TabConfigurationStrategy, NumberPicker.ValueChangeCallback,
    BaseAdapter.OnItemChildClickListener {

    /**
     * Only kind 0 has its own item branch; every other kind is treated as the game wall.
     */
    override fun onItemClick(
        adapter: BaseAdapter<*, *>,
        view: View?,
        i: Int
    ) {
        val owner = target
        when (kind) {
            0 -> {
                val activity = owner as SwitchAccountActivity
                // Falls back when the stored account has no uid, so the comparison below never
                // sees null.
                val accountId = (adapter.data[i] as UserAccountInfo).uid ?: ""
                // Tapping the account that is already signed in does nothing; only a different
                // account opens the confirmation dialog.
                if (UserManager.getUid() != accountId) {
                    CommonUtils.showConfirmDialog(activity, ResourceUtils.getString(R.string.s8h)) {
                        activity.logSwitchEvent("", accountId)
                        // The switch is a suspend function, so it runs on the IO dispatcher inside
                        // the activity's lifecycle scope, which cancels it if the activity is
                        // destroyed.
                        activity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
                            activity.switchAccount(accountId)
                        }
                    }
                }
            }

            else -> {
                val fragment = owner as GameWallFragment2
                // Safe cast: rows that are not GameBizInfo, and entries with no game, are ignored.
                val wallItem = adapter.data[i] as? GameBizInfo
                if (wallItem != null) {
                    val game = wallItem.game
                    if (game != null) {
                        // The guide request, tracking event and screen launch below are all keyed
                        // by the same game id.
                        fragment.viewModel.requestGuide(game.id)

                        val id = game.id
                        val eventKey = "commend"
                        GameWallFragment2.sendTrackEvent(id, eventKey)

                        // Opens the game with its url, type value, name and id, plus a fixed
                        // trailing argument.
                        TelneRixActivity.Launcher.start(
                            fragment.requireActivity(),
                            game.url,
                            game.type.value,
                            game.name,
                            game.id,
                            "_game"
                        )
                    }
                }
            }
        }
    }

    /**
     * Kind 5 is a list panel, kind 7 the photo wall, and any other kind the follow list.
     */
    override fun onItemChildClick(
        adapter: BaseAdapter<*, *>,
        view: View,
        i: Int
    ) {
        val owner = target
        when (kind) {
            5 -> {
                val panel = owner as ListPanel
                ClickUtils.disableClick(view)
                val item = adapter.getItem(i)
                // The row is cast to String without a check; a row of any other type throws here.
                val value = item as String
                panel.onSelect.invoke(value)
            }

            7 -> {
                val fragment = owner as PhotoWallFragment2
                // The row is read from the fragment's adapter, not the callback's adapter
                // argument; the index i is applied to that list.
                val t = fragment.adapter.getItem(i)
                val item = t as UserInfo?
                if (item != null && view.id == R.id.h6w) {
                    // Reached only for a non-null row tapped on the h6w view; a detached fragment
                    // has no activity and the call is skipped.
                    val activity = fragment.activity
                    if (activity != null) {
                        val scene = EventScene.PhotoWallVideo
                        if (item.isLivingStatus()) {
                            SystemUtils.defaultText = ""
                        } else {
                            SystemUtils.defaultText = ""
                        }
                        // Starts a call to the row's user with the photo-wall scene and the row's
                        // canExperienceCall flag; the remaining arguments are null or zero.
                        CallHelper.startNetCall(
                            activity,
                            item.uid,
                            null,
                            scene,
                            null,
                            null,
                            0,
                            null,
                            item.canExperienceCall,
                            null,
                            null,
                            0,
                            null
                        )
                        val event = EventLogger(StringDecoder.gO("oto_wall_video_clickph"))
                        event.putParam(
                            StringDecoder.gO("rget_uidta"),
                            item.uid
                        )
                        // Flags positions 1 and 4 of every block of six, counted from one: for i =
                        // 0, (0+1)%6 = 1 gives true; for i = 3, 4%6 = 4 gives true; for i = 1 the
                        // result is 2 and false.
                        event.putParam(
                            StringDecoder.gO("s_animateha"),
                            ((i + 1) % 6 == 1 || (i + 1) % 6 == 4).toString()
                        )
                        EventLogger.sendDefault(event, false, 3)
                    }
                }
            }

            else -> {

                val fragment = owner as FollowListFragment
                // Nullable cast: a missing row makes both branches below skip, while the view is
                // still disabled.
                val item = fragment.adapter.getItem(i) as FollowInfo?
                ClickUtils.disableClick(view)

                // Deleted entries only show a toast; none of the button actions run for them.
                if (item != null && item.isDeleted) {
                    ToastUtil.showLong(fragment.getString(R.string.r9p))
                } else if (item != null) {
                    // Dispatches on the tapped child: k5t starts a follow action, k7q calls
                    // launchTracking and logs an avatar event, h4c launches FollowChatNavigator;
                    // any other id does nothing.
                    val id = view.id
                    if (id != R.id.k5t) {
                        if (id != R.id.k7q) {
                            if (id == R.id.h4c) {
                                val activity = fragment.activity
                                if (activity != null) {
                                    // The navigator object itself is the coroutine body, run in
                                    // the fragment's lifecycle scope so it is cancelled when the
                                    // fragment is destroyed.
                                    @Suppress("UNCHECKED_CAST")
                                    fragment.lifecycle.coroutineScope.launch(block = FollowChatNavigator(fragment, activity, item, null) as suspend CoroutineScope.() -> Unit)
                                }
                            }
                        } else {

                            val context = fragment.activity
                            if (context != null) {
                                // resolveFollowType supplies the value passed to tracking, while
                                // the event name below is chosen from the followType field.
                                val followType = fragment.resolveFollowType()

                                launchTracking(context, item.uid, followType)

                                // Only the Following and Follower sources log an avatar event; any
                                // other source skips logging.
                                val eventName = when (fragment.followType) {
                                    ChatSource.Following -> "ke_avatar_click"
                                    ChatSource.Follower -> "ke_me_avatar_click"
                                    else -> null
                                }
                                if (eventName != null) {
                                    FollowListFragment.logEvent(eventName, item.uid)
                                }
                            }
                        }
                    } else {

                        // The loading dialog is optional; when it is absent the follow action
                        // still starts.
                        val dialog = fragment.loadingDialog
                        dialog?.show()

                        fragment.viewModel
                        val uid = item.uid
                        // The follow action needs a uid; without one no follow request is sent.
                        if (uid != null) {
                            FollowCache.launchFollowAction(uid)
                        }
                    }
                }

            }
        }
    }

    /**
     * Picker value callback: the day column's value is stored on the picker before updateDayRange
     * and notifyDateChanged run, so both see the new day.
     */
    override fun invoke() {
        val picker = target as DateTimePicker
        picker.day = picker.dayPicker.value
        picker.updateDayRange()
        picker.notifyDateChanged()
    }

    override fun onConfigureTab(
        tab: TabLayout.Tab,
        position: Int
    ) {
        val fragment = target as ChatListContainerFragment
        // Positions beyond tabTitleIds yield null and leave the tab without a custom view.
        val integer = ChatListContainerFragment.tabTitleIds.getOrNull(position)

        if (integer != null) {
            val text = ResourceUtils.getString(integer)
            val context = fragment.activity
            // Without an attached activity there is no inflater, and the tab keeps its default
            // look.
            var inflater = context?.layoutInflater
            var view: View? = null
            if (inflater != null) {
                val l8h = R.layout.l8h
                // Inflated with no parent, so the root's layout params are not applied; the view
                // then becomes the tab's custom view with the title in its iil text view.
                view = inflater.inflate(l8h, null)

                view?.let {
                    val tvTabName = it.findViewById<TextView?>(R.id.iil)
                    tvTabName?.text = text
                    tab.customView = it
                }


            }

        }

    }

    override fun onLoadMoreRequested() {
        val activity = target as MomentVideoListActivity
        // The next page starts at the number of items already loaded: with 20 moments shown, the
        // cursor becomes 20.
        activity.cursor = activity.adapter.data.size.toLong()
        // loadingMore is already set when loadMoments(false) runs.
        activity.loadingMore = true
        activity.loadMoments(false)
    }


}
