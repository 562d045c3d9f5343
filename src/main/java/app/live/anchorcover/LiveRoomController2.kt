/*
 * Drives the viewer side of a live room on an RTC engine. Room info updates become a
 * LiveChannelInfo and an RTC join, engine callbacks decide which anchor's video goes into which
 * container, and bus events change the room or anchor state. The methods share liveChannelInfo,
 * mCurrentAnchorUid, isAnchorLeave, roomInfoReady, hasReportSuccess and hasReceivedVideo, plus
 * process-wide flags on RtcHelper and LiveStreamController.firstFrameReceived. The usual order is
 * bindView to create the render helpers, then onInitView to copy room params, then
 * onRoomInfoUpdated to join. First-frame callbacks then report play timing through RoomReporter's
 * static fields, and resetRoom and onRelease undo the join.
 */
package app.live.anchorcover

import app.analytics4.EventLogger
import android.content.Context
import android.media.AudioManager
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.viewModelScope
import app.event4.AppMainEvent
import appevent.FirstRemoteFrameEvent
import util.pair.IntObjectPair as RtcEvent
import app.bus.AutoRegister
import app.bus.EventBus as EventPoster
import app.liveroom.audit.CallNavigator
import app.callreport.AppClock
import app.callreport.ChatStateManager
import app.live.model.CustomCmdMessage
import kotlin.Pair
import com.jalsazo.lib.ralratia.ServiceLocator
import org.greenrobot.eventbus.Subscribe as OnEvent
import app.live.ui2.FloatWindowManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import app.live.model2.LiveMode
import app.live.model2.PkRoomInfo
import app.live.model2.RoomEventInfo
import logpieces.PieceLog
import logpieces.SplitTextLog
import app.config13.Logger2 as Log2
import logtext.FlagLog
import jalsazo.camvideo.live.lib_commons.model.UserInfo
import jalsazo.camvideo.live.lib_commons.model.live.LiveChannelInfo
import jalsazo.camvideo.live.live.data.RoomAnchorInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import org.greenrobot.eventbus.ThreadMode
import overlay.OverlayController
import eventbool.BoolParam
import eventint.IntParam
import live.party.ParamTag
import app.pk.AnchorStatusCmd
import app.live3.RoomReporter
import live.room.model.IntObjectHolderDefault
import app.rtc.RtcHelper
import strcodec.StringCodec
import strparts.TagBuilder
import strparts.TextParts
import textjoin.FlagPairText
import textjoin.LongText
import app.user3.UserManager
import java.util.concurrent.atomic.AtomicBoolean
import androidx.lifecycle.lifecycleScope

@AutoRegister
class LiveRoomController2(view: View, lifecycleOwner: LifecycleOwner) :
	LiveStreamController(view, lifecycleOwner) {
	/**
	 * TAG is built once when the class loads; i evaluates to 1 because 2 % 3 is 2, so a
	 * one-character prefix of the literal is handed to TextParts.
	 */
	companion object {
		@JvmField
		val TAG: String

		init {
			val builder = StringBuilder()
			val i = 3 - 2 % 3
			TextParts.appendParts("-dq", i, 3, "-dq".substring(0, i), builder)
			TAG = TagBuilder.build(LiveRoomController2::class.java, builder)
		}
	}

	/**
	 * Created in bindView and set to null in onRelease; every use goes through ?., so calls made
	 * after release skip the render work.
	 */
	var renderController: DualHostVideoController? = null
	/**
	 * Set by event 4158 and cleared at the end of every onResumed; while true, onResumed skips
	 * rebuilding the anchor render in game or multi-mic rooms outside PK.
	 */
	var resumePending = false
	/**
	 * Stays true until the first FirstRemoteFrameEvent is posted, so only that first event carries
	 * true.
	 */
	var firstRemoteFrame = true
	/**
	 * Set by event 4109 and cleared by resetRoom; while true, onResumed returns early and event
	 * 4112 does not re-enter the room.
	 */
	var isLiveEnded = false
	/**
	 * Set in onRoomInfoUpdated before the join and cleared in resetRoom; checkAndJoinRoom does
	 * nothing while it is false.
	 */
	val roomInfoReady = AtomicBoolean(false)
	/**
	 * onInitView also writes the params' room type here, so an update carrying that same type does
	 * not count as a change in onRoomInfoUpdated.
	 */
	var enteredRoomType = -1
	/**
	 * Rebuilt from a fixed literal on each call, so it always returns the same string;
	 * checkAndJoinRoom, onJoinChannel and onLiveEvent pass it on as the live type.
	 */
	override fun getLiveType(): String {
		val i = 9 - 2 % 9
		val s = "ve_roomli".substring(0, i)
		return "ve_roomli".substring(i, 9) + s
	}

	/**
	 * With a controller and a non-zero anchor id, PK mode attaches that anchor's views; otherwise
	 * the views are released and that anchor's audio and video are muted. The host container is
	 * refreshed in every case, and gets null when no controller exists.
	 */
	fun updateRemoteRender(targetAnchorId: Int, usePkRender: Boolean) {
		val controller = renderController
		if (controller != null && targetAnchorId != 0) {
			if (usePkRender) {
				controller.attachRenderViews(targetAnchorId)
			} else {
				controller.releaseRenderViews(false)
				RtcHelper.muteAudioAndVideo(targetAnchorId, true)
			}
		}
		setHostContainer(renderController?.currentHostContainer)
	}

	/**
	 * Rebuilds the channel state from a user's live channel info. liveChannelInfo is cleared
	 * first, so a user without one leaves it null and the anchor uid at 0. The copy takes the
	 * logged-in user as uid and the user's uid as anchor.
	 */
	private fun updateRemoteRender(`object`: UserInfo) {
		liveChannelInfo = null
		val nlci = `object`.liveChannelInfo
		mCurrentAnchorUid = nlci?.getAnchorUidInt() ?: 0
		if (nlci != null) {
			val lci = LiveChannelInfo()
			lci.liveId = nlci.liveId
			lci.roomId = nlci.roomId
			lci.token = nlci.token
			lci.roomType = nlci.roomType
			lci.realAnchorUid = nlci.realAnchorUid
			lci.uid = UserManager.getUserIdInt()
			lci.anchorUid = `object`.getUidInt()
			liveChannelInfo = lci
			// The source object is changed as well, so the liveChannelInfo stored on roomParams
			// below carries the same anchor uid as the copy.
			nlci.anchorUid = `object`.getUidInt()
			val liveParam = roomParams
			if (liveParam != null) {
				liveParam.roomType = nlci.roomType
				liveParam.anchorUid = `object`.uid
				liveParam.liveId = nlci.liveId
				// Only the two literal markers count as followed; any other value, null included,
				// gives false.
				val isFollow = "->" == `object`.followStatus || "<>" == `object`.followStatus
				liveParam.anchorInfo =
					RoomAnchorInfo(
						`object`.uid,
						`object`.nickName,
						`object`.avatarUrl,
						isFollow,
						`object`.userStatus,
						`object`.levelV2,
						`object`.userType,
						`object`.avatarFrame
					)
				liveParam.liveChannelInfo = nlci
			}
			val builder = StringBuilder().append(StringCodec.decode("dUid=ol"))
			val params = roomParams
			Log2.logInfo(
				TAG,
				builder.append(params?.anchorUid).append(StringCodec.decode("ewUid=,n")).append(mCurrentAnchorUid)
					.toString()
			)
			// Clearing the play container makes renderSingleAnchor do nothing until a container is
			// set again.
			if (nlci.isEvbeRo()) {
				emLivePlayContainer = null
				Log2.logDebug("dating-log", "BaseLiveStreamingController setMLivePlayContainer")
			}
			Log2.logInfo(TAG, StringCodec.decode("ve fastEnterAgoraRoomli"))
		}
	}

	/**
	 * Three ways in: a game room or a multi-mic room once a first frame has arrived, or a private
	 * room while RtcHelper reports being in the channel. All of them also need roomInfoReady. The
	 * chat state update runs on the main dispatcher in the view model's scope. Both
	 * onRoomInfoUpdated and onFirstRenderHandled call this, so the update can run more than once
	 * for one join.
	 */
	fun checkAndJoinRoom() {
		val isVideoEnter = (isGameRoom2 && LiveStreamController.firstFrameReceived.get())
		val isAudioEnter = (isMultiMic && LiveStreamController.firstFrameReceived.get())

		val isPrivateRoom = this.isPrivateRoom() && RtcHelper.inChannel
		val ready = roomInfoReady.get()
		Log2.logDebug(TAG, FlagPairText.join("terRoom=en", StringBuilder(), ready, "sVideoEnter=,i", isVideoEnter))
		Log2.logDebug(TAG, FlagPairText.join("terRoom=en", StringBuilder(), ready, "sGameRoomEnter=,i", isAudioEnter))
		Log2.logDebug(TAG, FlagPairText.join("terRoom=en", StringBuilder(), ready, "sAudioEnter=,i", isPrivateRoom))

		if (ready && (isVideoEnter || isAudioEnter || isPrivateRoom)) {
			viewModel.viewModelScope.launch(Dispatchers.Main) {
				ChatStateManager.ChatStateHolder.getInstance().updatePrivateState(getLiveType(), null, false)
			}
		}
	}

	override fun onRenderComplete() {
		reportPlayerStats()
	}

	/**
	 * Reports at most once per join. hasReportSuccess blocks repeats and is cleared by
	 * enterRtcRoom, resetRoom and several events. lastStayStamp must be positive, which
	 * onFirstRenderHandled arranges. When pullStartTime is unset it falls back to
	 * pullStreamStartTime, and pauseStartTime becomes the time elapsed since then.
	 */
	fun reportPlayerStats() {
		val s = StringCodec.decode("portPullSuccess=re")
		val reported = hasReportSuccess
		Log2.logDebug(TAG, s + reported + "," + RoomReporter.lastStayStamp)
		if (!hasReportSuccess && RoomReporter.lastStayStamp > 0L) {
			if (RoomReporter.pullStartTime <= 0L) {
				RoomReporter.pullStartTime = RoomReporter.pullStreamStartTime
			}
			RoomReporter.pauseStartTime =
				System.currentTimeMillis() - RoomReporter.pullStartTime
			val logTag = RoomReporter.TAG
			val builder = StringBuilder()
			builder.append(StringCodec.decode("portPlayerTime enter=re"))
			LongText.append(builder, RoomReporter.roomLiveDuration, "ender=,r")
			LongText.append(builder, RoomReporter.lastStayStamp, "ull=\uff0cp")
			Log2.logInfo(logTag, builder.append(RoomReporter.pauseStartTime).toString())
			// Both durations are clamped to 0..10000 ms after the log line, so the log shows the
			// raw values. For example, 12500 becomes 10000 and -30 becomes 0.
			if (RoomReporter.lastStayStamp > 10000L) {
				RoomReporter.lastStayStamp = 10000L
			}
			if (RoomReporter.pauseStartTime > 10000L) {
				RoomReporter.pauseStartTime = 10000L
			}
			if (RoomReporter.lastStayStamp < 0L) {
				RoomReporter.lastStayStamp = 0L
			}
			if (RoomReporter.pauseStartTime < 0L) {
				RoomReporter.pauseStartTime = 0L
			}

			val firebaseEvent = EventLogger(StringCodec.decode("ve_roomli"))

			// Each helper puts one parameter and hands back the key for the next one
			val s2 = IntParam.put("ayer_timepl", firebaseEvent, StringCodec.decode("pety"), "ll_durationpu")
			val s3 = IntParam.put(RoomReporter.pauseStartTime, firebaseEvent, s2, "nder_durationre")
			val s4 = IntParam.put(RoomReporter.lastStayStamp, firebaseEvent, s3, "ter_durationen")
			firebaseEvent.putParam(
				IntParam.put(RoomReporter.roomLiveDuration, firebaseEvent, s4, "chor_uidan"),
				RoomReporter.anchorUid
			)
			firebaseEvent.putParam(StringCodec.decode("om_idro"), RoomReporter.roomId)
			firebaseEvent.putParam(StringCodec.decode("ve_idli"), RoomReporter.liveId)
			firebaseEvent.putParam(StringCodec.decode("ve_typeli"), RoomReporter.liveType)
			firebaseEvent.putParam(StringCodec.decode("om_typero"), RoomReporter.currentRoomId)
			val s5 = StringCodec.decode("de_typemo")
			firebaseEvent.putParam(
				IntParam.put(RoomReporter.pageMode, firebaseEvent, s5, "chor_tagan"),
				RoomReporter.tagInfo
			)
			val s6 = StringCodec.decode("tex")
			val extraInfo = RoomReporter.extraInfo
			firebaseEvent.putParam(s6, extraInfo ?: StringCodec.decode(""))

			firebaseEvent.report()

			// Set only after report() returns, so a report that throws leaves the flag clear for
			// the next try.
			hasReportSuccess = true
		}
	}

	/**
	 * The channel's anchor uid is overwritten with the params' integer uid. startPullStream runs
	 * even when roomParams is null, which starts the pull timing used by reportPlayerStats.
	 */
	override fun onInitView() {
		super.onInitView()
		roomParams?.let { liveParams ->
			liveChannelInfo = liveParams.liveChannelInfo
			liveChannelInfo?.anchorUid = liveParams.anchorUidAsInt
			val anchorInfo = liveParams.anchorInfo
			// The leave flag is taken from isLeft, as the base controller reads it; a missing anchor info gives false.
			isAnchorLeave = anchorInfo?.isLeft() ?: false
			enteredRoomType = liveParams.roomType
			mCurrentAnchorUid = liveParams.liveChannelInfo?.getAnchorUidInt() ?: 0
		}

		RoomReporter.startPullStream()
	}

	/**
	 * Any render view left on RtcHelper is removed before the new DualHostVideoController is
	 * created. The controller is initialized before the party mic, overlay and PiP helpers.
	 */
	override fun bindView(view: View) {
		super.bindView(view)
		RtcHelper.removeRenderView()
		val owner = this.owner
		val controller = DualHostVideoController(view, owner, false)
		renderController = controller
		controller.initialize()
		PartyMicPresenter(view, owner).initialize()
		val overlayController = OverlayController(view, owner, false)
		// The overlay's state is collected in the owner's scope, launched before setup runs.
		owner.lifecycleScope.launch { overlayController.collectOverlayState() }
		overlayController.initialize()
		PipController(rootView, owner).initialize()
	}

	/**
	 * resetRoom(true) keeps the container's child views and may keep the engine when a private
	 * room is in PiP. renderController is cleared afterwards because resetRoom still uses it to
	 * release views.
	 */
	override fun onRelease() {
		super.onRelease()
		resetRoom(true)
		renderController = null
		val s = "Destroy clear live dataon".substring(0, 23)
		Log2.logInfo(TAG, "Destroy clear live dataon".substring(23, 25) + s)
	}

	/**
	 * Main entry when room info arrives. It builds a fresh channel descriptor (anchor uid 0 when
	 * anchor info is missing) and treats a busy anchor as away. It releases dual views, rebuilds
	 * the container and marks the info ready before joining. It then either shows the anchor-away
	 * state or checks entry, sets video and client role, and applies the PK render.
	 */
	override fun onRoomInfoUpdated(info: LiveRoomInfo) {
		val channelInfo = LiveChannelInfo().apply {
			liveId = info.liveId
			roomId = info.roomId
			token = info.token
			uid = UserManager.getUserIdInt()
			roomType = info.roomType
			anchorUid = info.anchorInfo?.anchorUid?.toInt() ?: 0
		}
		liveChannelInfo = channelInfo
		RoomReporter.liveType = StringCodec.decode("ora_liveag")
		isAnchorLeave = info.anchorInfo?.isBusyStatus() ?: false
		renderController?.releaseRenderViews(false)
		mCurrentAnchorUid = info.anchorInfo?.anchorUid?.toInt() ?: 0
		Log2.logInfo(
			TAG,
			StringCodec.decode("er onRoomInfoChanged=us") + info.roomId +
				StringCodec.decode("CurrentAnchorUid=,m") + mCurrentAnchorUid
		)
		initLiveContainerByRoomType()
		roomInfoReady.set(true)
		// A change of room type clears the entering flag so that enterRtcRoom starts a fresh join
		// instead of taking the in-progress path; enteredRoomType starts at -1, so the first update
		// counts as a change whenever the new type is not -1.
		if (enteredRoomType != info.roomType) {
			RtcHelper.enteringRoom.set(false)
			enteredRoomType = info.roomType
			Log2.logInfo(TAG, StringCodec.decode("om type changed ro") + info.roomType)
		}
		// Runs on every update, whether or not the room type changed.
		enterRtcRoom(StringCodec.decode("ter_apien"))
		Log2.logInfo(
			TAG,
			StringCodec.decode("sAnchorLeave=mI") + isAnchorLeave + StringCodec.decode("sAnchorPk=,i") + pkLive
		)
		// An away anchor outside PK posts sticky event 4122 and shows the leave state;
		// checkAndJoinRoom runs only otherwise.
		if (isAnchorLeave && !pkLive) {
			isAnchorLeave = true
			Log2.logInfo(TAG, "handleAnchorBusyStatus")
			EventPoster.postSticky(ParamTag(4122, null))
			showAnchorLeave(true)
		} else {
			checkAndJoinRoom()
		}
		// Video is enabled when any one of the three room flags is set; client role 2 is applied
		// on every update.
		val isParty = (info.isRoomTypeZero || info.isRoomTypeOne || info.isVideoRoom)
		FlagLog.log("ableVideo=en", StringBuilder(), isParty, TAG)
		RtcHelper.apply {
			setVideoEnable(isParty)
			setClientRole(2)
		}
		updateRemoteRender(info.pkAnchorId, pkLive)
	}

	/**
	 * Nothing happens without a container. In picture-in-picture mode the remote render is not
	 * bound here, and u.b2 is called with 4148 instead. Otherwise mCurrentAnchorUid is bound to
	 * the container, and the result is only logged.
	 */
	fun renderSingleAnchor() {
		Log2.logInfo(TAG, StringCodec.decode("nderSingleAnchor=re") + emLivePlayContainer)
		emLivePlayContainer?.let { container ->
			if (PipUtils.isInPipMode(activity)) {
				Log2.logInfo(TAG, StringCodec.decode("nderSingleAnchor pip modere"))
				com.google.android.exoplayer2.util.u.b2(4148, null)
			} else {
				val targetAnchorUid = mCurrentAnchorUid
				val result = RtcHelper.engineWrapper
					.setRemoteVideoRender(targetAnchorUid, container, false)
				Log2.logInfo(TAG, StringCodec.decode("moteVideoRender re") + result)
			}
		}
	}

	/**
	 * The engine is configured with the current channel info, the entering flag is cleared, and
	 * then rtcEnterRoom runs. If that call leaves the flag set, the method returns before
	 * resetting the report flags or the retry timer.
	 */
	fun enterRtcRoom(fromType: String) {
		RtcHelper.rtcConfig(liveChannelInfo, this.shouldMute)
		val container = emLivePlayContainer
		RtcHelper.enteringRoom.set(false)
		RtcHelper.rtcEnterRoom(fromType, container)
		if (RtcHelper.enteringRoom.get()) return
		hasReportSuccess = false
		hasReceivedVideo = false
		if (isMultiMic || isGameRoom2) {
			Log2.logError(LiveStreamController.TAG, "checkDelay render")
			// The runnable is removed before it is posted, so at most one retry is pending, and it
			// runs 10000 ms later.
			handler.removeCallbacks(retryRenderRunnable)
			handler.postDelayed(retryRenderRunnable, 10000L)
		}
		Log2.logDebug("dating-log", "BaseLiveStreamingController checkDelay")
		val builder = StringBuilder()
		TextParts.appendParts(
			"artAgoraEnterRoom fromType=st", 27, 29,
			"artAgoraEnterRoom fromType=st".substring(0, 27), builder
		)
		Log2.logInfo(TAG, builder.append(fromType).toString())
	}

	@OnEvent(threadMode = ThreadMode.MAIN)
	fun onCommonRtcEvent(rtcEvent: RtcEvent) {
		// Every RtcEvent received on the bus goes to the base class handler on the main thread.
		handleRtcEvent(rtcEvent)
	}

	/**
	 * The engine is reset unless all three hold: the call came from PiP, PiP is active, and the
	 * room is private. For example, onRelease in a private room with PiP showing keeps the engine
	 * running. Child views are removed only when byPip is false.
	 */
	fun resetRoom(byPip: Boolean) {
		if (!(byPip && FloatWindowManager.pipActive && isPrivateRoom())) {
			RtcHelper.rtcReset()
		}
		roomInfoReady.set(false)
		liveChannelInfo = null
		isLiveEnded = false
		LiveStreamController.firstFrameReceived.set(false)
		hasReportSuccess = false
		hasReceivedVideo = false
		if (!byPip) {
			emLivePlayContainer?.removeAllViews()
		}
		renderController?.releaseRenderViews(false)
	}

	@OnEvent(threadMode = ThreadMode.MAIN)
	fun onLiveRoomEvent(event: ParamTag) {
		when (event.code) {
			// The live is marked ended. The channel is left unless a call or a private chat is
			// active, but the engine is reset and the dual views are released in both cases.
			4109 -> {
				SplitTextLog.logJoined("chor live end.an", 14, 16, "chor live end.an".substring(0, 14), TAG)
				isLiveEnded = true
				if (AppClock.isInCall() || ChatStateManager.ChatStateHolder.getInstance()
						.isPrivateChatActive()
				) {
					SplitTextLog.logJoined(
						"chor live end.isCallingan", 23, 25,
						"chor live end.isCallingan".substring(0, 23), TAG
					)
				} else {
					leaveChannel()
				}
				RtcHelper.rtcReset()
				renderController?.releaseRenderViews(false)
			}

			// Clearing hasReportSuccess lets the next first frame report play timing again.
			4099 -> {
				leaveChannel()
				isAnchorLeave = true
				hasReportSuccess = false
			}

			4124 -> {
				isAnchorLeave = true
				hasReportSuccess = false
			}

			// A payload that is not an AnchorStatusCmd is ignored. The ids are compared as
			// strings, and a null channel gives the text "null", which does not equal a numeric
			// uid. The return inside apply leaves the whole handler.
			4134 -> {
				val updateMsg = event.payload as? AnchorStatusCmd
				updateMsg?.apply {
					val isSameAnchor = getAnchorUid() == (liveChannelInfo?.getAnchorUidInt()).toString()
					FlagLog.log("SameAnchor=is", StringBuilder(), isSameAnchor, TAG)
					if (!isSameAnchor) {
						return
					}
					if (isStatusOne()) {
						Log2.logInfo(TAG, StringCodec.decode("chor leaveChannel to call,mIsAnchorLeavean"))
						isAnchorLeave = true
						hasReportSuccess = false
					} else if (isStatusTwo()) {
						isAnchorLeave = false
						TagBuilder.appendFlagAndLog(
							StringBuilder().append(StringCodec.decode("chor back from call,an")),
							isLiveEnded,
							TAG
						)
					}
				}
			}

			4148 -> {
				if (PipUtils.isInPipMode(activity)) {
					PieceLog.logJoined("esh video pip modefr", 18, 20, "esh video pip modefr".substring(0, 18), TAG)
				}
			}

			4147 -> {
				PieceLog.logJoined("p re enterpi", 10, 12, "p re enterpi".substring(0, 10), TAG)
			}

			4158 -> {
				PieceLog.logJoined("om live pip enterro", 17, 19, "om live pip enterro".substring(0, 17), TAG)
				resumePending = true
			}

			// Leaves the channel and resets without PiP, which clears the container's views. It
			// then rebuilds the channel state from a UserInfo payload when one is present, and
			// restarts pull timing.
			4121 -> {
				Log2.logInfo(TAG, StringCodec.decode("er EVENT_ROOM_INFO_CHANGE leaveChannelus"))
				leaveChannel()
				resetRoom(false)

				val obj = event.payload
				if (obj is RoomEventInfo<*>) {
					if (obj.data is UserInfo) {
						updateRemoteRender(obj.data as UserInfo)
					}
				}
				RoomReporter.startPullStream()
			}

			4153 -> {
				RtcHelper.muteAllRemoteAudioStreams(event.payload as Boolean)
			}

			4130 -> {
				SplitTextLog.logJoined(
					"ENT_RE_ENTER_RTC_ROOMEV", 21, 23,
					"ENT_RE_ENTER_RTC_ROOMEV".substring(0, 21), TAG
				)
				// The entering flag is cleared before re-entering.
				RtcHelper.enteringRoom.set(false)
				val s = "_enterre".substring(0, 6)
				enterRtcRoom("_enterre".substring(6, 8) + s)
			}

			4129 -> {
				SplitTextLog.logJoined(
					"ange_live_render_containerch", 26, 28,
					"ange_live_render_containerch".substring(0, 26), TAG
				)
				// The container is rebuilt first so that renderSingleAnchor binds into the new
				// one.
				initLiveContainerByRoomType()
				renderSingleAnchor()
			}

			4112 -> {
				SplitTextLog.logJoined("chor join chat rooman", 19, 21, "chor join chat rooman".substring(0, 19), TAG)
				// The room is re-entered only when the anchor was away and the live has not ended;
				// the away flag is cleared either way.
				if (isAnchorLeave && !isLiveEnded) {
					handleReEnterRoom()
				}
				isAnchorLeave = false
			}

			else -> {

			}
		}
	}

	override fun isFloatRoom(): Boolean {
		return false
	}

	/**
	 * A private room releases the engine unless PiP is enabled for its room type and floating is
	 * enabled. Otherwise, for the two literal room ids in or entering PiP, it returns true with no
	 * network and mutes local audio otherwise. When the engine's channel has a different room id,
	 * it returns false. Those two ids also give false.
	 */
	override fun shouldReleaseEngine(): Boolean {
		var result = true
		if (isPrivateRoom()) {
			val pipEnabled = PipUtils.isPipEnabled(
				activity,
				roomType
			)
			result = !pipEnabled || !PipController.floatEnabled
		} else {
			val s = "ReleaseAll roomis".substring(0, 15)
			Log2.logDebug(TAG, "ReleaseAll roomis".substring(15, 17) + s)
			val isPrivateRoomId = (roomId == "from_im_chat" || roomId == "from_user_info")
			if ((PipUtils.isInPipMode(activity) || PipController.pipEntering) &&
				isPrivateRoomId
			) {
				val callNavigator = ServiceLocator.get(
					CallNavigator::class.java
				) as CallNavigator
				if (!callNavigator.isNetworkAvailable) {
					return true
				}
				RtcHelper.muteLocalAudioStream(true)
			}
			val rtcChannelInfo = RtcHelper.channelInfo
			if (rtcChannelInfo != null) {
				val roomIdTmp = rtcChannelInfo.roomId
				if (roomIdTmp != liveChannelInfo?.roomId) {
					return false
				}
			}
			if (isPrivateRoomId) {
				result = false
			}
		}
		return result
	}

	/**
	 * checkAndJoinRoom runs first. The timing report and first-frame event follow only when the
	 * anchor is present and the room is not private. For example, a pull started 1800 ms earlier
	 * gives lastStayStamp 1800, and a clock that went backwards gives 0.
	 */
	override fun onFirstRenderHandled() {
		checkAndJoinRoom()
		val builder = StringBuilder()
		TextParts.appendParts(
			"FirstRemoteVideoFrame,on", 22, 24,
			"FirstRemoteVideoFrame,on".substring(0, 22), builder
		)
		Log2.logInfo(TAG, builder.append(this).toString())
		if (!isAnchorLeave && !isPrivateRoom()) {
			val span = System.currentTimeMillis() - RoomReporter.pullStreamStartTime
			RoomReporter.lastStayStamp = if (span < 0L) 0L else span
			reportPlayerStats()
			hasReceivedVideo = true
			// The event is posted with the current flag, which is then set to false, so later
			// frames post false.
			EventPoster.postSticky(FirstRemoteFrameEvent(firstRemoteFrame))
			firstRemoteFrame = false
		}
	}

	/**
	 * Leaving PK mutes the owner (uid 0 when ownerId is null) and rebinds the single-anchor view.
	 * updateRemoteRender then gets the target id, and PK attaches it while non-PK releases and
	 * mutes it.
	 */
	override fun onModeChanged(pkRoomInfo: PkRoomInfo) {
		val enterPk = pkRoomInfo.isPkLive()
		if (!enterPk) {
			val builder = StringBuilder()
			TextParts.appendParts(
				"SwitchRoomMode mIsAnchorLeave=on", 30, 32,
				"SwitchRoomMode mIsAnchorLeave=on".substring(0, 30), builder
			)
			Log2.logInfo(TAG, builder.append(isAnchorLeave).toString())
			val ownerId = viewModel.ownerId.value
			muteUser(ownerId?.toInt() ?: 0)
		}
		updateRemoteRender(pkRoomInfo.getTargetAnchorId(), enterPk)
	}

	/**
	 * Releases the dual-host views, rebinds the current anchor into the single container and posts
	 * command 8203 carrying the uid.
	 */
	fun muteUser(uid: Int) {
		renderController?.releaseRenderViews(false)
		renderSingleAnchor()
		EventPoster.post(CustomCmdMessage(8203, uid))
		val builder = StringBuilder()
		TextParts.appendParts(
			"y muteAudioAndVideo\uff0cuid=tr", 24, 26,
			"y muteAudioAndVideo\uff0cuid=tr".substring(0, 24), builder
		)
		Log2.logInfo(TAG, builder.append(uid).toString())
	}

	/**
	 * In PK, the target anchor joining gets attached and handled alone. Otherwise, only
	 * non-private game or multi-mic rooms set up a render: first against the channel's anchor uid,
	 * then against the params' anchor uid. A target uid that is not numeric never matches.
	 */
	override fun onUserJoined(uid: Int) {
		super.onUserJoined(uid)
		val builder = StringBuilder()
		PieceLog.appendInt("UserJoined uid=on", builder, uid, "owRoomMode=,n")
		Log2.logInfo(
			TAG,
			builder.append(liveType).append(StringCodec.decode("sAnchorPk=,i")).append(pkLive).toString()
		)
		val anchorLiveUid = liveChannelInfo?.getAnchorUidInt()
		Log2.logInfo(TAG, StringCodec.decode("UserJoined anchorUid=on") + anchorLiveUid)
		if ((liveType == LiveMode.PK_LIVE || pkLive) &&
			uid == viewModel.targetAnchorUid()?.toIntOrNull()
		) {
			renderController?.attachRenderViews(uid)
			setHostContainer(
				renderController?.currentHostContainer
			)
			return
		}
		if (!isPrivateRoom() && (isGameRoom2 || isMultiMic)) {
			if (anchorLiveUid != null && uid == anchorLiveUid) {
				setupCurrentAnchorVideoRender(uid, false)
				logAnchorRenderSetup(uid)
			} else {
				val params = roomParams
				if (params != null && uid == params.anchorUidAsInt) {
					setupCurrentAnchorVideoRender(uid, false)
					logAnchorRenderSetup(uid)
				}
			}
		}
	}

	private fun logAnchorRenderSetup(uid: Int) {
		Log2.logInfo(
			TAG,
			StringBuilder().append(StringCodec.decode("tupCurrentAnchorVideoRender uid=se")).append(uid)
				.append(StringCodec.decode("his=,t")).append(this).toString()
		)
	}

	/**
	 * secondHostShown is null without a controller, and null never equals true. A uid of 0 is
	 * logged and then ignored.
	 */
	override fun onRemoteStateChanged(uid: Int) {
		val controller = renderController
		val secondHostShown: Boolean? = if (controller != null) {
			val hostView = controller.rootContainer
			hostView != null && hostView.isShown
		} else {
			null
		}
		val builder = StringBuilder()
		PieceLog.appendInt("UserOffline uid=on", builder, uid, "k=,p")
		val s = builder.append(pkLive).append(StringCodec.decode("sDoubleLinkContainerVisible=,i"))
			.append(secondHostShown)
			.append(StringCodec.decode("IsAnchorLeave=,m")).append(isAnchorLeave).toString()
		Log2.logInfo(TAG, s)
		if (uid == 0) {
			return
		}
		// When the dual-host container is visible and the leaving uid is the non-PK target, the
		// view falls back to the single anchor.
		if (secondHostShown == true) {
			if (uid == viewModel.targetAnchorUid()?.toIntOrNull() && !pkLive) {
				muteUser(uid)
			}
		}
		if (isGameRoom2 || isMultiMic) {
			val ownerId = viewModel.ownerId.value
			// In game or multi-mic rooms, the owner leaving shows the away state only if it is not
			// already set.
			if (uid == (ownerId?.toInt() ?: 0) && !isAnchorLeave) {
				showAnchorLeave(true)
			}
		}
	}

	override fun onFirstRemoteVideoDecoded(uid: Int) {
		super.onFirstRemoteVideoDecoded(uid)
		renderController?.attachRenderViews(uid)
	}

	/**
	 * Only posts event 4114 with the flag; isAnchorLeave is not changed here.
	 */
	override fun showAnchorLeave(show: Boolean) {
		EventPoster.post(ParamTag(4114, show))
	}

	/**
	 * Acts only in free mode and when no chat is active. It then mirrors the remote mute state on
	 * the engine and posts 94209 with the uid and the muted flag.
	 */
	override fun onUserMuteVideo(uid: Int, muted: Boolean) {
		if (!isFreeMode()) {
			return
		}
		if (ChatStateManager.ChatStateHolder.getInstance()
				.isInAnyChat
		) {
			val s = "lling do not handleca".substring(0, 19)
			Log2.logInfo(
				TAG,
				"lling do not handleca".substring(19, 21) + s
			)
			return
		}
		RtcHelper.muteRemoteVideoStream(uid, muted)
		EventPoster.post(
			IntObjectHolderDefault(
				94209,
				Pair(uid, muted)
			)
		)
	}

	override fun onJoinChannel(uid: Int) {
		super.onJoinChannel(uid)
		val builder = StringBuilder()
		TextParts.appendParts("JoinChannel uid=on", 16, 18, "JoinChannel uid=on".substring(0, 16), builder)
		builder.append(uid)
		TextParts.appendParts("sSelf= i", 6, 8, "sSelf= i".substring(0, 6), builder)
		Log2.logInfo(
			TAG,
			builder.append(uid.toString() == UserManager.getUid()).toString()
		)
		// Private rooms update the chat state the same way checkAndJoinRoom does.
		if (isPrivateRoom()) {
			viewModel.viewModelScope.launch(Dispatchers.Main) {
				ChatStateManager.ChatStateHolder.getInstance().updatePrivateState(getLiveType(), null, false)
			}
		}
	}

	/**
	 * Code 5007 returns with no log and no report. Any other code is logged and reported using the
	 * same chained-key pattern as reportPlayerStats, with room type -1 when there are no room
	 * params.
	 */
	override fun onLiveEvent(errorCode: Int, errorMsg: String) {
		if (errorCode == 5007) {
			return
		}
		Log2.logError(TAG, FlagPairText.join("port errorCode=re", StringBuilder(), errorCode, "rrorMsg=,e", errorMsg))
		val failedEvent = EventLogger(StringCodec.decode("ora_live_failedag"))
		failedEvent.putParam(StringCodec.decode("pety"), getLiveType())
		failedEvent.putParam(StringCodec.decode("ror_codeer"), errorCode.toString())
		failedEvent.putParam(StringCodec.decode("ror_msger"), errorMsg)
		val anchorKey = StringCodec.decode("chor_uidan")
		failedEvent.putParam(anchorKey, RoomReporter.anchorUid)
		failedEvent.putParam(StringCodec.decode("ve_idli"), RoomReporter.liveId)
		val modeKey = StringCodec.decode("de_typemo")
		val pkKey = IntParam.put(RoomReporter.pageMode, failedEvent, modeKey, "_pkis")
		val roomTypeKey = BoolParam.put(pkLive, failedEvent, pkKey, "om_typero")
		failedEvent.putParam(roomTypeKey, (roomParams?.roomType ?: -1).toString())
		failedEvent.report()
	}

	override fun onResumed() {
		super.onResumed()
		// An ended live or the first resume only clears resumePending.
		if (isLiveEnded || isFirstResume) {

			resumePending = false
			return
		}

		// Local audio is unmuted on each later resume. The speakerphone is forced on only when the
		// speaker, Bluetooth SCO, A2DP and wired headset are all off.
		RtcHelper.muteLocalAudioStream(false)
		val manager = (activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager)
		if (manager.isSpeakerphoneOn) {
			Log2.logInfo(TAG, "AUDIO_ROUTE_SPEAKERPHONE")
		} else if (!manager.isBluetoothScoOn && !manager.isBluetoothA2dpOn) {
			if (manager.isWiredHeadsetOn) {
				Log2.logInfo(TAG, "AUDIO_ROUTE_HEADSET")
			} else {
				Log2.logInfo(TAG, "AUDIO_ROUTE_EARPIECE")
				RtcHelper.setEnableSpeakerphone(true)
			}
		} else {
			Log2.logInfo(TAG, "AUDIO_ROUTE_HEADSETBLUETOOTH")
		}
		val currentRoomId = liveChannelInfo?.roomId
		// Counts as joined only when the engine's current room equals ours and is non-empty; a
		// null id counts as not joined.
		val hasJoined = (
			RtcHelper.currentRoomId == currentRoomId &&
				!TextUtils.isEmpty(currentRoomId)
			)

		Log2.logInfo(
			TAG,
			StringBuilder().append(StringCodec.decode("om hasJoined=ro")).append(hasJoined).append(',')
				.append(currentRoomId).append(StringCodec.decode("IsAnchorLeave=,m")).append(isAnchorLeave)
				.toString()
		)

		val channelInfo = liveChannelInfo
		if (channelInfo != null) {
			val anchorUid = channelInfo.getAnchorUidInt()
			// Not joined, or joined with the anchor away and the user flag set, rebuilds the
			// render and re-enters. A plain joined state rebuilds the render unless a pending
			// resume in a non-PK game or multi-mic room says to skip it.
			if (hasJoined) {
				if (isAnchorLeave && UserManager.isFlagSet()) {
					Log2.logInfo(TAG, StringCodec.decode("ndleReEnterRoomha"))
					setupCurrentAnchorVideoRender(anchorUid, false)
					handleReEnterRoom()
				} else {
					if (!resumePending || !(isGameRoom2 || isMultiMic) ||
						liveType == LiveMode.PK_LIVE || pkLive
					) {
						setupCurrentAnchorVideoRender(anchorUid, false)
					} else {
						Log2.logInfo(TAG, StringCodec.decode("Resume ignoreon"))
					}
				}
			} else {
				Log2.logInfo(TAG, StringCodec.decode("ndleReEnterRoomha"))
				setupCurrentAnchorVideoRender(anchorUid, false)
				handleReEnterRoom()
			}
		}
		resumePending = false
	}

	// Network change: rejoin the channel when it is not joined yet
	@OnEvent(threadMode = ThreadMode.MAIN)
	fun onLiveRoomEvent(event: AppMainEvent) {
		// The payload is cast straight to Boolean. A rejoin happens only for true, when the engine
		// is not in a channel, and when either a join is pending or the anchor is not away.
		if (event.code == 16385) {
			val booleanValue = event.payload as Boolean
			Log2.logInfo(TAG, StringCodec.decode("ENT_NETWORK_CHANGED EV") + booleanValue)
			if (booleanValue && !RtcHelper.inChannel && (isJoinPending || !isAnchorLeave)) {
				RtcHelper.enteringRoom.set(false)
				Log2.logInfo(TAG, StringCodec.decode("t_error try joinRoom isPk=ne") + pkLive)
				val reason = StringCodec.decode("t_errorne")
				enterRtcRoom(reason)
			}
		}
	}

}
