/*
 * Shows or hides a paid-ticket overlay for a live room, based on the room's ticket info and a
 * per-room free-watch allowance. onRoomInfoUpdated makes the choice. A paid room with no free time
 * left shows the overlay. Remaining free time puts the ticket into the view model and posts it as
 * a 4194 ParamTag. Every other case hides the overlay. TicketEntity objects live in the
 * companion's shared tickets list, and a shared Timer runs TicketCleanupTask every 2 seconds once
 * a ticket has free time. A later 4192 ParamTag for the current room shows the overlay, and
 * ticket-switch-on events make non-owners refetch room details.
 */
package app.live.anchorcover

import android.app.Dialog
import android.view.View
import android.view.ViewStub
import androidx.lifecycle.LifecycleOwner
import app.config13.ClickUtils
import app.config13.LevelConfigHelper
import app.config13.Logger2
import app.bus.AutoRegister
import app.bus.EventBus
import app.files.SystemUtils
import app.image3.ImageLoader
import app.kv.ViewUtils
import app.live3.RoomReporter
import app.lens.ChatLenses
import app.net9.ApiServiceFactory
import app.network9.ApiResponse
import live.room.api.LiveRoomApi
import app.analytics4.EventLogger as EventTracker
import app.rtc.RtcHelper
import app.text.StringDecoder
import app.ui.binding2.BaseTicketBinding
import app.util5.CommonUtils
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import liveroom.controller.BaseRoomController
import live.party.ParamTag
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.TicketEntity
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import notify.LiveTicketSwitch
import notify.NotifyLiveTicketStatusChange
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Timer
import java.util.concurrent.CopyOnWriteArrayList

@AutoRegister
class RoomTicketController(rootView: View, lifecycleOwner: LifecycleOwner) :
    BaseRoomController(rootView, lifecycleOwner) {

    /**
     * Holds the room-detail fetch started from status events. onRoomInfoUpdated and onRelease
     * cancel it and set it to null.
     */
    private var timerJob: Job? = null
    /**
     * Only cancelled here, in onRelease, alongside timerJob.
     */
    var freeJob: Job? = null
    /**
     * Because this is lazy, the cancel() in onRelease creates the dialog first if nothing has used
     * it yet.
     */
    val dialog: Dialog by lazy { app.internal.SharedHelpers.g(activity) }
    /**
     * Stays null until showTicket first inflates the ViewStub; hideTicket tolerates null.
     */
    private var ticketBinding: BaseTicketBinding? = null
    /**
     * Per controller instance: the first time this controller grants free time, the destroy flag
     * is cleared on every shared ticket.
     */
    private var isFirstLoad = true

    val ticketApi: LiveRoomApi by lazy { ApiServiceFactory.create2(LiveRoomApi::class.java, true, true) }

    override fun bindView(rootView: View) {
        // Collected in the owner's lifecycle scope, so collection stops with that lifecycle.
        // Events that do not switch tickets on are ignored.
        ChatLenses.liveTicketStatusLens.collectEvents(CommonUtils.lifecycleScopeOf(owner)) { event: NotifyLiveTicketStatusChange, _: Boolean ->
            if (event.ticket_switch == LiveTicketSwitch.LIVE_TICKET_SWITCH_ON) {
                // Owners only log; no detail fetch is made for them.
                if (viewModel.isOwner()) {
                    Logger2.logInfo("s-RoomUserTicketController", " room owner")
                } else {
                    // Runs on IO and switches to Main to apply the result. Only a non-null
                    // response whose data is present and whose isSuccess is true reaches
                    // onRoomInfoUpdated.
                    timerJob = CommonUtils.lifecycleScopeOf(owner).launch(Dispatchers.IO) {
                        val rsp = ticketApi.liveDetail(event.live_id) as ApiResponse<LiveRoomInfo>?
                        rsp?.data?.let { r ->
                            if (rsp.isSuccess) withContext(Dispatchers.Main) { onRoomInfoUpdated(r) }
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks the current room's ticket with destroy = true instead of removing it, so the entry
     * stays in the shared list.
     */
    override fun onRelease() {
        freeJob?.cancel(null)
        timerJob?.cancel(null)
        timerJob = null
        dialog.cancel()
        tickets.firstOrNull { it.liveId == currentLiveId }?.run {
            destroy = true
        }
    }

    /**
     * Resets currentLiveId, viewModel.ticket and the extra-report flag before branching. Only the
     * branches below set them again.
     */
    override fun onRoomInfoUpdated(info: LiveRoomInfo) {
        timerJob?.cancel(null)
        timerJob = null
        currentLiveId = info.liveId ?: ""
        viewModel.ticket = null
        RoomReporter.extraReportEnabled = false
        // Other room types hide the overlay with an empty reason, which skips the log line.
        if (info.isRoomTypeZero) {
            val ticket = tickets.find { it.liveId == info.liveId }
            info.ticketInfo?.let {
                // The free allowance goes in as seconds, for example freeSec 45 becomes 45000 ms
                // inside obtainTicket.
                val countdownTicket = obtainTicket(info.liveId ?: "", it.freeSec, ticket)
                countdownTicket.ticketCoin = it.ticketCoins.toLong()
                countdownTicket.isAuto = it.isAuto()
                // Order matters: a paid room whose ticket still has free time takes the second
                // branch, not the first.
                when {
                    // Returns early so the hideTicket call below does not undo the overlay just
                    // shown.
                    it.isPaid() && !countdownTicket.haveFree -> {
                        Logger2.logInfo(TAG, "ow ticketsh".substring(9, 11) + "ow ticketsh".substring(0, 9))
                        showTicket(countdownTicket)
                        return
                    }

                    // Free time remains. The ticket is published to the view model and posted as
                    // type 4194, and a show report is sent with whether the ticket is auto.
                    countdownTicket.haveFree -> {
                        viewModel.ticket = countdownTicket
                        EventBus.post(ParamTag(4194, countdownTicket))

                        val action = StringDecoder.decode("cket_showti")
                        val liveId = info.liveId ?: StringDecoder.decode("")
                        val mode = getRoomTypeTag()
                        val anchor = viewModel.ownerId.value ?: StringDecoder.decode("")
                        val mType = StringDecoder.decode(if (it.isAuto()) "toau" else "choran")
                        val tracker = EventTracker(StringDecoder.decode("id_live_pagepa"))
                        tracker.put(StringDecoder.decode("ent_actionev"), action)
                        tracker.put(StringDecoder.decode("ve_idli"), liveId)
                        tracker.put(StringDecoder.decode("de_typemo"), mode)
                        tracker.put(StringDecoder.decode("chor_idan"), anchor)
                        tracker.put(StringDecoder.decode("ow_reasonsh"), mType)
                        tracker.report()
                    }

                    else -> {
                        // Reached only when the ticket has no free time and the room is not paid.
                        RoomReporter.extraReportEnabled = true
                    }
                }
                // Both non-showing branches end by hiding the overlay.
                hideTicket("ve free timeha".substring(12, 14) + "ve free timeha".substring(0, 12))
                return
            }
            // The room has no ticket info. isInvalid makes obtainTicket call reset() if this
            // entity is passed in again before the background removal runs.
            ticket?.run {
                isInvalid = true
                CommonUtils.lifecycleScopeOf(owner).launch(Dispatchers.IO) { tickets.remove(ticket) }
            }
            hideTicket(" ticket liveno".substring(12, 14) + " ticket liveno".substring(0, 12))
        } else {
            hideTicket("")
        }
    }

    /**
     * modeType 2 and 3 map to their own tags. Any other value, or a missing roomInfo, gives an
     * empty string.
     */
    fun getRoomTypeTag(): String {
        return when (viewModel.roomInfo.value?.modeType) {
            2 -> "ngsi".substring(2, 4) + "ngsi".substring(0, 2)
            3 -> "nceda".substring(3, 5) + "nceda".substring(0, 3)
            else -> "" + ""
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        // Only type 4192 carrying a TicketEntity is handled; other ParamTag events are ignored.
        if (event.type == 4192) {
            val ticket = event.value
            if (ticket is TicketEntity) {
                // Compares against the live room info's liveId, not currentLiveId, and drops
                // tickets meant for another room.
                if (ticket.liveId != viewModel.roomInfo.value?.liveId) {
                    return
                }
                showTicket(ticket)
                Logger2.logInfo(TAG, "n out of free time ru".substring(19, 21) + "n out of free time ru".substring(0, 19) + ticket)
            }
        }
    }

    /**
     * Shared by every controller instance in the process.
     */
    companion object {
        private val TAG = "s-RoomUserTicketControllerxh".substring(26, 28) + "s-RoomUserTicketControllerxh".substring(0, 26)

        /**
         * Set in onRoomInfoUpdated, and "" when the room's liveId is null.
         */
        @JvmField
        var currentLiveId = ""

        /**
         * Created lazily by obtainTicket and never cancelled in this class.
         */
        var ticketTimer: Timer? = null
        /**
         * CopyOnWriteArrayList lets main-thread find and forEach iterate a snapshot while IO
         * coroutines add or remove entries.
         */
        @JvmField
        val tickets = CopyOnWriteArrayList<TicketEntity>()
    }

    /**
     * Reuses the existing entity for the room or creates one, then decides whether free time
     * remains and records it in haveFree.
     */
    fun obtainTicket(liveId: String, freeSec: Int, existing: TicketEntity?): TicketEntity {
        val remainingTime = freeSec * 1000
        val ticket: TicketEntity
        val isNew: Boolean
        if (existing == null) {
            ticket = TicketEntity(liveId, remainingTime)
            isNew = true
            Logger2.logInfo(TAG, "eate entity liveId:cr".substring(19, 21) + "eate entity liveId:cr".substring(0, 19) + liveId)
        } else {
            ticket = existing
            isNew = false
        }
        Logger2.logInfo(
            StringDecoder.decode("s-RoomUserTicketControllerxh"),
            StringDecoder.decode("maining free wSec:re") + ticket.wSec + StringDecoder.decode("") + remainingTime
        )
        // An invalidated ticket is reset before its remaining time is checked.
        if (ticket.isInvalid) {
            ticket.reset()
        }
        // The Boolean from remainingTime alone decides haveFree below; true starts or continues
        // the free period.
        val isLogin = ticket.remainingTime(remainingTime)
        if (isLogin) {
            ticket.sFlag = true
            // Set to now minus wSec, so elapsed time measured from lastStartTs starts at wSec
            // rather than zero.
            ticket.lastStartTs = System.currentTimeMillis() - ticket.wSec
            if (isFirstLoad) {
                isFirstLoad = false
                tickets.forEach { it.destroy = false }
            }
            // New tickets are added to the shared list on IO. Existing ones are already listed and
            // only make sure the timer runs. The first run is 2000 ms after scheduling and it
            // repeats every 2000 ms.
            if (isNew) {
                CommonUtils.lifecycleScopeOf(owner).launch(Dispatchers.IO) {
                    tickets.add(ticket)
                    if (ticketTimer == null) {
                        ticketTimer = Timer()
                        ticketTimer?.schedule(TicketCleanupTask(), 2000L, 2000L)
                    }
                }
            } else {
                if (ticketTimer == null) {
                    ticketTimer = Timer()
                    ticketTimer?.schedule(TicketCleanupTask(), 2000L, 2000L)
                }
            }
            Logger2.logInfo(
                StringDecoder.decode("s-RoomUserTicketControllerxh"),
                StringDecoder.decode("s free wSec:ha") + ticket.wSec + StringDecoder.decode("Sec:,f") + ticket.fSec
            )
        }
        // Written on both outcomes, so a ticket whose free time ran out reports false.
        ticket.haveFree = isLogin
        return ticket
    }

    /**
     * Does nothing without room info or when liveId differs from the current room. A missing
     * anchorInfo falls back to uid 0.
     */
    fun setRemoteMute(liveId: String, mute: Boolean) {
        val info = viewModel.roomInfo.value ?: return
        if (liveId != info.liveId) {
            Logger2.logInfo(TAG, " common liveIdun".substring(14, 16) + " common liveIdun".substring(0, 14))
            return
        }
        RtcHelper.run {
            muteRemoteAudioStream(info.anchorInfo?.getAnchorUidInt() ?: 0, mute)
            muteRemoteVideoStream(info.anchorInfo?.getAnchorUidInt() ?: 0, mute)
        }
        Logger2.logInfo(
            StringDecoder.decode("s-RoomUserTicketControllerxh"),
            StringDecoder.decode("cket muted:ti") + mute + StringDecoder.decode("") + liveId
        )
    }

    /**
     * The ViewStub inflates only on the first call, and the binding is cached for later ones. The
     * throttled click listener keeps the ticket passed on that first call.
     */
    fun showTicket(ticket: TicketEntity) {
        if (ticketBinding == null) {
            val ticketContainer = rootView.findViewById<ViewStub>(R.id.ivt)?.inflate()
            ticketContainer?.let { view ->
                ticketBinding = BaseTicketBinding.bind(view).apply {
                    // An empty listener still marks the icon clickable, so taps on it are
                    // consumed.
                    actionIcon.setOnClickListener { }
                    ClickUtils.setThrottledClickListener(dividerView, TicketClickListener(this@RoomTicketController, ticket))
                }
            }
        }
        // If the stub was not found, the binding stays null and nothing below runs, so there is no
        // mute, no display and no report.
        ticketBinding?.let { ticketBinding ->
            setRemoteMute(viewModel.roomName, true)
            ImageLoader.loadFile(activity, ticketBinding.actionIcon, null, null, null, R.mipmap.lji)
            // Prefers the live room's ticket price and falls back to the ticket's stored coin
            // count.
            val coins = viewModel.roomInfo.value?.ticketInfo?.ticketCoins?.toString() ?: ticket.ticketCoin.toString()
            ticketBinding.countView.text = coins + ""
            viewModel.roomInfo.value?.anchorInfo?.let {
                ImageLoader.loadWithDefaultPlaceholder(
                    context = activity,
                    imageView = ticketBinding.iconView,
                    url = it.avatarUrl ?: StringDecoder.decode(""),
                    placeHolder = ViewUtils.intDpToPx(2),
                    defaultPlaceHolder = R.mipmap.lip
                )
                ticketBinding.rankView.text = it.nickname
                // Age text is used only when positive; otherwise a fixed fallback string is shown.
                val age = if (it.age > 0) it.age.toString() else StringDecoder.decode("18")
                ticketBinding.subtitleView.text = age
                ViewUtils.setGoneIfHidden(ticketBinding.titleView, !it.country.isNullOrEmpty())
                ticketBinding.titleView.text = it.country ?: StringDecoder.decode("")
                // Shown when the age is positive or the gender is known.
                ViewUtils.setGoneIfHidden(ticketBinding.subtitleView, it.age > 0 || it.isMale() || it.isFemale())
                ticketBinding.subtitleView.apply {
                    // When the gender drawable fails to load, the view keeps its previous
                    // background and drawable.
                    if (it.isMale()) {
                        val drawLevel = SystemUtils.loadDrawable(context, R.mipmap.m6z)
                        if (drawLevel != null) {
                            setBackgroundResource(R.drawable.go5)
                            setCompoundDrawablesRelativeWithIntrinsicBounds(drawLevel, null, null, null)
                        }
                    } else if (it.isFemale()) {
                        val drawLevel = SystemUtils.loadDrawable(context, R.mipmap.m6y)
                        if (drawLevel != null) {
                            setBackgroundResource(R.drawable.go2)
                            setCompoundDrawablesRelativeWithIntrinsicBounds(drawLevel, null, null, null)
                        }
                    } else {
                        setBackgroundResource(0)
                        setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
                    }
                }
                // The level badge is visible for any anchorLevel of 0 or higher.
                ViewUtils.setGoneIfHidden(ticketBinding.badgeIcon, it.anchorLevel >= 0)
                LevelConfigHelper.loadLevelIcon(it.anchorLevel, ticketBinding.badgeIcon, true)
            }
            ticketBinding.root.setVisible()
            // Stays true while the overlay is visible; hideTicket sets it back to false.
            viewModel.canSwitchMedia = true

            // One show report is sent on every display, tagged with the room mode and whether the
            // ticket is auto.
            val action = StringDecoder.decode("owsh")
            val liveId = currentLiveId
            val mode = getRoomTypeTag()
            val anchor = viewModel.ownerId.value ?: StringDecoder.decode("")
            val mType = StringDecoder.decode(if (ticket.isAuto) "toau" else "choran")
            val tracker = EventTracker(StringDecoder.decode("id_live_pagepa"))
            tracker.put(StringDecoder.decode("ent_actionev"), action)
            tracker.put(StringDecoder.decode("ve_idli"), liveId)
            tracker.put(StringDecoder.decode("de_typemo"), mode)
            tracker.put(StringDecoder.decode("chor_idan"), anchor)
            tracker.put(StringDecoder.decode("ow_reasonsh"), mType)
            tracker.report()
        }
    }

    /**
     * Safe to call before any inflation: the view calls are null-guarded, and the media-switch
     * flag is still cleared.
     */
    fun hideTicket(reason: String) {
        if (reason.isNotEmpty()) {
            Logger2.logInfo(TAG, "de ticket reason:hi".substring(17, 19) + "de ticket reason:hi".substring(0, 17) + reason)
        }
        // Clears the icon so the loaded image is not kept while the overlay is hidden.
        ticketBinding?.actionIcon?.setImageResource(0)
        ticketBinding?.root.setGone()
        viewModel.canSwitchMedia = false
    }
}
