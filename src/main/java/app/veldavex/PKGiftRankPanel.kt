/*
 * Drives two horizontal gift-rank strips in a PK live room, one for the own side and one for the
 * opponent, and opens the PK rank dialog when either entry is tapped. bindView attaches each list
 * to its own PkRankItemBinder and posts a placeholder fill through loadRankData, after which
 * room-info updates and event-bus commands replace the adapters' data. Room info is applied only
 * when ScoreProgressViewModel.statusText differs from the room id; PKResultPanel takes the same
 * view model from the activity and writes that field after its own updates. showRankDialog hands
 * its arguments to PkTabsFragment through companion fields, which are set before the fragment
 * transaction is committed.
 */
package app.veldavex

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.analytics4.EventLogger
import app.config13.Logger2
import app.dispatch.StringHelper
import app.live.model.CustomCmdMessage
import app.live.model2.PkRoomInfo
import app.pk.PkMatchResultCmd
import app.pk.PkRankListCmd
import app.ui.decoration.DividerItemDecoration
import app.kv.dpToPxInt
import app.bus.AutoRegister
import lat.ScoreProgressViewModel
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.PKRoomGiftRankInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import pk.peldetra.ClearPkDialogRef
import pk.peldetra.PkTabsFragment
import ui.pkrank.PkRankItemBinder

@AutoRegister
class PKGiftRankPanel(contentView: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(contentView,
    lifecycleOwner
) {
    /**
     * Obtained from the activity-scoped ViewModelProvider in bindView and null until then;
     * onRoomInfoUpdated dereferences it with !!, so bindView must run first.
     */
    var scoreViewModel: ScoreProgressViewModel? = null
    /**
     * Built with false and feeds meRankList; lateinit, so every method that calls setNewData needs
     * bindView to have run.
     */
    private lateinit var meRankAdapter: PkRankItemBinder
    /**
     * Built with true and feeds targetRankList, the opponent's strip.
     */
    private lateinit var targetRankAdapter: PkRankItemBinder
    lateinit var targetRankList: RecyclerView
    lateinit var meRankList: RecyclerView
    var meRankEntry: View? = null
    var targetRankEntry: View? = null
    /**
     * Copied into PkTabsFragment.tabOffset each time the dialog opens; nothing in this class
     * assigns it, so it stays 0 unless set from outside.
     */
    var roomMode = 0

    /** The view that the rank popup is placed against: the panel's rank strip. */
    @JvmField
    var anchorView: View? = null

    /** The popup's height: the space below [anchorView] plus the navigation bar (360dp when the anchor is not laid out yet). */
    @JvmField
    var popupOffset = 0

    /** The activity that hosts the panel and shows its popup. */
    @JvmField
    var fragment: FragmentActivity? = null

    /**
     * Fills both strips with placeholder data, which needs the adapters that bindView creates.
     */
    override fun onInitView() {
        loadRankData()
    }

    /**
     * Wires the two rank lists; each list gets its own LinearLayoutManager because a RecyclerView
     * LayoutManager can belong to only one RecyclerView, while the single divider instance is
     * added to both.
     */
    override fun bindView(contentView: View) {
        val vmProvider = ViewModelProvider(
            activity
        )
        scoreViewModel = vmProvider[ScoreProgressViewModel::class.java]

        anchorView = contentView
        fragment = activity
        // requireViewById throws when the id is missing, whereas the entry views below come from
        // findViewById and may be null.
        meRankList = contentView.requireViewById(R.id.hoz)
        targetRankList = contentView.requireViewById(R.id.hp8)
        meRankEntry = contentView.findViewById(R.id.hna)
        targetRankEntry = contentView.findViewById(R.id.hnb)
        meRankAdapter = PkRankItemBinder(false)
        targetRankAdapter = PkRankItemBinder(true)
        val sendLayoutManager: LinearLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        val receiveLayoutManager: LinearLayoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        // The lists are horizontal, so the divider is a 6dp gap between items.
        val itemDecoration: RecyclerView.ItemDecoration = DividerItemDecoration().apply {
            dividerSize = dpToPxInt(6)
        }
        meRankList.setAdapter(meRankAdapter)
        meRankList.setLayoutManager(sendLayoutManager)
        meRankList.addItemDecoration(itemDecoration)
        targetRankList.setAdapter(targetRankAdapter)
        targetRankList.setLayoutManager(receiveLayoutManager)
        targetRankList.addItemDecoration(itemDecoration)
        // The placeholder ranks are shown once the lists are laid out.
        meRankList.post { loadRankData() }
        // The own-side entry opens the dialog with startOnSecondTab false, the opponent entry with
        // it true.
        meRankEntry!!.setOnClickListener { showRankDialog(this, false) }
        targetRankEntry!!.setOnClickListener { showRankDialog(this, true) }
    }

    /**
     * Non-PK rooms are ignored. For a PK room the strips are replaced only when statusText differs
     * from the room id: with statusText "r1", an update for "r1" is skipped and one for "r2" is
     * applied. A null anywhere in the pkInfo chain passes null to setNewData.
     */
    override fun onRoomInfoUpdated(liveRoomInfo: LiveRoomInfo) {
        if (liveRoomInfo.isPkLive) {
            if (scoreViewModel!!.statusText != liveRoomInfo.roomId) {
                Logger2.logD("omPKGiftRankController", "terRoomUpdateData")
                val meList = liveRoomInfo.pkInfo?.selfInfo?.topRankList
                meRankAdapter.setNewData(meList)
                val targetList = liveRoomInfo.pkInfo?.pkTargetInfo?.topRankList
                targetRankAdapter.setNewData(targetList)
            }
        }
    }

    override fun onRelease() {
    }

    /**
     * Logs through StringHelper.logSplit, then puts PKRoomGiftRankInfo.add(3, true) in the own
     * strip and add(3, false) in the opponent strip; it is also called on init, after the first
     * layout pass and on a successful match.
     */
    fun loadRankData() {
        val tagTail = "omPKGiftRankControllerRo".substring(0, 22)
        val tag = "omPKGiftRankControllerRo".substring(22, 24) + tagTail
        StringHelper.logSplit("itRankDatain", 10, 12, "itRankDatain".substring(0, 10), tag)
        val s1 = PKRoomGiftRankInfo.add(3, true)
        val s2 = PKRoomGiftRankInfo.add(3, false)
        meRankAdapter.setNewData(s1)
        targetRankAdapter.setNewData(s2)
    }

    /**
     * Runs on the main thread because it updates RecyclerView adapters. Each code assumes a
     * payload type, and the as cast throws if the payload is of another type.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPKRoomEvent(eventMessage: CustomCmdMessage) {
        val payload = eventMessage.payload

        when (eventMessage.code) {
            // A successful match puts the placeholder lists back until real ranks arrive.
            69636 -> {
                if ((payload as PkMatchResultCmd).isMatchSuccess()) {
                    loadRankData()
                }
            }

            // Both strips take the lists carried by the command in a single step.
            69639 -> {
                val ss = payload as PkRankListCmd
                meRankAdapter.setNewData(ss.getMeRankList())
                targetRankAdapter.setNewData(ss.getTargetRankList())
                val tagTail = "omPKGiftRankControllerRo".substring(0, 22)
                val tag = "omPKGiftRankControllerRo".substring(22, 24) + tagTail
                StringHelper.logSplit(
                    "ENT_PK_ROOM_GIFT_RANK_CHANGEEV",
                    28,
                    30,
                    "ENT_PK_ROOM_GIFT_RANK_CHANGEEV".substring(0, 28),
                    tag
                )
            }

            else -> {}
        }
    }

    /**
     * Leaving PK live dismisses the dialog held in PkTabsFragment.instance, if there is one; while
     * PK is live nothing happens.
     */
    override fun onModeChanged(pkRoomInfo: PkRoomInfo) {
        if (!pkRoomInfo.isPkLive()) {
            val dialog = PkTabsFragment.Companion.instance
            dialog?.dismiss()
        }
    }

    companion object {
        /**
         * Needs controller.viewModel to be non-null. The owner id falls back to an empty string
         * when it has no value. The dialog is shown only when the activity is neither finishing
         * nor destroyed, while the analytics event at the end is sent either way.
         */
        fun showRankDialog(controller: PKGiftRankPanel, onGiftTab: Boolean) {
            val pk = controller.viewModel!!
            val idFirst = pk.ownerId.value ?: ""
            val idSecond = pk.getRoomIdText()
            val activity: FragmentActivity? = controller.activity
            val roomMode = controller.roomMode
            if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                // init room ids
                PkTabsFragment.Companion.liveIdFirst = idFirst
                PkTabsFragment.Companion.liveIdSecond = idSecond
                PkTabsFragment.Companion.startOnSecondTab = onGiftTab
                PkTabsFragment.Companion.tabOffset = roomMode
                val lifecycle = activity.lifecycle
                // run the callback right away when already destroyed, otherwise on destroy
                if (lifecycle.currentState == Lifecycle.State.DESTROYED) {
                    ClearPkDialogRef.invoke()
                } else {
                    // The observer removes itself before calling ClearPkDialogRef, so it fires at
                    // most once.
                    lifecycle.addObserver(object : LifecycleEventObserver {
                        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                            if (event == Lifecycle.Event.ON_DESTROY) {
                                lifecycle.removeObserver(this)
                                ClearPkDialogRef.invoke()
                            }
                        }
                    })
                }
                // The fragment is looked up by tag so that a second tap shows the existing dialog
                // instead of adding another; a new dialog is also stored in
                // PkTabsFragment.instance, which onModeChanged uses to dismiss it.
                val fragmentManager = activity.supportFragmentManager
                val ft = fragmentManager.beginTransaction()
                val fragmentTag = "RoomContributeRankDialog"
                val existing = fragmentManager.findFragmentByTag(fragmentTag)
                if (existing != null) {
                    ft.show(existing)
                } else {
                    val dialog = PkTabsFragment()
                    PkTabsFragment.Companion.instance = dialog
                    ft.add(dialog, fragmentTag)
                }
                // commitAllowingStateLoss lets the commit go through even after the activity has
                // saved its state, and that transaction may then be lost on restore.
                ft.commitAllowingStateLoss()
            }

            val logger = EventLogger("" + "_rank")
            logger.putParam("", "")
            logger.sendDefault()
        }
    }
}
