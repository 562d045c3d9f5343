/*
 * Drives a room's background-music panel. It inflates the panel from a stub, wires its buttons,
 * loads local tracks off the main thread, and starts, pauses and resumes audio mixing through the
 * host's live pusher or RtcHelper. Playback state lives as a string tag on repeatImage:
 * handleAudioCallback writes it from mixing-state codes that reach rtcCallback, and
 * handlePlayButtonClick, onCallingEvent and the bus handlers read it. The adapter owns the song
 * list and the selection. The room view model's roomInfo carries the current track and list, so a
 * non-host can restore them when bindView runs. Nearly every UI step is skipped until bindView has
 * set binding.
 */
package app.call.ui

import android.view.View
import android.view.ViewStub
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.SimpleItemAnimator
import app.analytics4.EventLogger
import app.call.NoOpClickListener
import app.config13.ClickUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ToastUtil
import app.data.local.MusicInfoDao
import app.event4.CallComingEvent
import app.event6.EventReporter
import app.live.binders.MusicListAdapter
import app.live.model2.TypedValueWrapper
import app.ui.binding2.PlayerPanelBaseBinding
import app.ui3.DispatchClickListener
import app.user3.UserManager
import org.greenrobot.eventbus.Subscribe
import com.airbnb.lottie.LottieAnimationView
import app.kv.ViewUtils
import ext.isVisible
import ext.setGoneIfHidden
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import live.party.ParamTag
import live.room.model.IntObjectHolderA
import liveroom.controller.BaseRoomController
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.database.DatingDataBase
import jalsazo.camvideo.live.lib_commons.model.MusicInfo
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.pusher.cmm_interface.ILivePusher
import music.MusicPage
import music.MusicPageLoader
import org.greenrobot.eventbus.ThreadMode
import app.bus.AutoRegister
import app.rtc.RtcHelper
import text.StringDecoder
import app.ui4.ViewUtils.setGone
import app.ui4.ViewUtils.setVisible

@AutoRegister
class RoomMusicPlayerController(
    view: View,
    lifecycleOwner: LifecycleOwner,
) : BaseRoomController(view, lifecycleOwner, false) {

    /**
     * Stays null until bindView inflates the stub and finds the panel root; every method that goes
     * through binding does nothing while it is null.
     */
    @JvmField
    var binding: PlayerPanelBaseBinding? = null
    var musicPanelView: View? = null
    /**
     * Serves as a marker as well as a look: setListEmptyState gives infoLayout exactly this alpha
     * for an empty list, and handlePlayButtonClick compares against it to ignore taps.
     */
    @JvmField val dimAlpha = 0.3f
    /**
     * Starts true and is cleared in the finally block of each track fetch; restartMusicRecover
     * sets it back to true before starting a new fetch.
     */
    @JvmField var isLoading = true
    /**
     * Mirrors the list last handed to the adapter by mergeMusicList, or by loadMusicList when
     * recovering.
     */
    val selectedMusics = ArrayList<MusicInfo>()
    /**
     * Registered on every bindView call and removed in onRelease.
     */
    val rtcCallback: RoomRtcEventHandler = RoomRtcEventHandler(this)
    var musicPanelStub: ViewStub? = null
    @JvmField var dataRepository: MusicInfoDao? = null
    var recoverJob: Job? = null
    /**
     * Only ever increments, so newly merged tracks keep getting higher numbers across repeated
     * merges.
     */
    @JvmField var musicNumberCounter: Int = 0
    var playIcon: ImageView? = null
    var animationView: LottieAnimationView? = null
    var controlLayout: LinearLayout? = null
    /**
     * Cleared on the first recovery, so restoring from roomInfo happens at most once per
     * controller even if bindView runs again.
     */
    var needRecover: Boolean = true
    /**
     * Filled lazily by ensureRtcPusher; while it is null, each mixing call goes to RtcHelper
     * instead.
     */
    var mixingPusher: ILivePusher? = null
    /**
     * Created on first access and needs a non-null activity at that moment; bindView is the first
     * place that touches it.
     */
    val musicAdapter: MusicListAdapter by lazy {
        MusicListAdapter(activity!!, RoomModeSupplier(this), MusicPanelEventHandler(this))
    }

    /**
     * Picks the audio-read permission by platform level: the media-audio permission on Android 13
     * and later, and the external-storage read permission before that.
     */
    val audioPermission: String = "an" + if (ViewUtils.isAndroid13OrAbove()) {
        "droid.permission.READ_MEDIA_AUDIO"
    } else {
        "droid.permission.READ_EXTERNAL_STORAGE"
    }

    /**
     * The panel is wired and its tracks loaded only while the stub still has a parent. A ViewStub
     * leaves the hierarchy once inflated, so later calls only register the RTC callback and may
     * run the one-time recovery.
     */
    override fun bindView(view: View) {
        dataRepository = DatingDataBase.DatabaseHolder.instance?.getPayInfoDao()
        musicPanelStub = view.findViewById(R.id.hfx)
        if (musicPanelStub?.parent != null) {
            musicPanelStub?.inflate()
            Logger2.logDebug(StringDecoder.decode("s-RoomMusicPlayerControllerxh"),
                StringDecoder.decode("ow musicPanel inflatesh")
            )
            // The panel root is looked up again from rootView by its own id; the value returned by
            // inflate is not used.
            musicPanelView = rootView.findViewById(R.id.hfn)
            if (musicPanelView != null) {
                binding = PlayerPanelBaseBinding.bind(musicPanelView!!)
            }
            binding?.let { itemBinding ->
                Logger2.logDebug(StringDecoder.decode("s-RoomMusicPlayerControllerxh"),
                    StringDecoder.decode("nding?.applybi")
                )
                val adapter = musicAdapter
                // Turning off change animations makes notifyItemChanged on play-state flips redraw
                // the row in place without a crossfade.
                itemBinding.playlistView.adapter = adapter
                (itemBinding.playlistView.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations =
                    false

                // Taps on the outer panelLayout go to DispatchClickListener with code 5. The no-op
                // listener makes rootLayout clickable, so taps that land on rootLayout itself are
                // consumed there.
                itemBinding.panelLayout.setOnClickListener(
                    DispatchClickListener(
                        this, 5
                    )
                )
                itemBinding.rootLayout.setOnClickListener(NoOpClickListener())

                // Each button gets a throttled listener, so rapid repeat taps are dropped; every
                // action receives this controller, and the binding where it needs it.
                ClickUtils.setThrottledClickListener(itemBinding.coverImage, HidePanelAction(this))

                ClickUtils.setThrottledClickListener(itemBinding.nextImage, UploadClickAction(this))

                ClickUtils.setThrottledClickListener(
                    itemBinding.titleText,
                    SubmitPlaylistAction(itemBinding, this)
                )

                itemBinding.progressBar
                    .setOnSeekBarChangeListener(VolumeChangeListener(itemBinding, this))

                ClickUtils.setThrottledClickListener(
                    itemBinding.prevImage,
                    PreviousSongAction(itemBinding, this)
                )

                ClickUtils.setThrottledClickListener(
                    itemBinding.shuffleImage,
                    NextSongAction(itemBinding, this)
                )

                ClickUtils.setThrottledClickListener(
                    itemBinding.repeatImage,
                    PlayPauseAction(itemBinding, this)
                )

                ClickUtils.setThrottledClickListener(
                    itemBinding.playImage,
                    ToggleMusicIconAction(itemBinding)
                )
            }

            Logger2.logDebug("xhs-RoomMusicPlayerController", "loadLocal")
            // Runs in the owner's lifecycleScope, so the fetch is cancelled along with that
            // lifecycle.
            owner.lifecycleScope.launch {
                launchMusicListFetchJob()
            }
        }

        Logger2.logDebug(
            "xhs-RoomMusicPlayerController",
            "initView musicPanelStub=${musicPanelStub}"
        )

        RtcHelper.rtcAddCallback(rtcCallback)

        // Recovery is for non-hosts only. It rebuilds the list from roomInfo, applies the saved
        // volume only when it is above 0 (so 0 keeps the slider's current value), and reselects
        // the track only if it was playing.
        if (!isHost && needRecover) {
            Logger2.logDebug("xhs-RoomMusicPlayerController",
                "floatMusicRecover float"
            )
            needRecover = false
            val roomInfo = viewModel?.roomInfo?.value

            roomInfo?.let {
                val music = it.musicData
                if (!music.isNullOrEmpty()) {
                    // Passing true also replaces selectedMusics with the restored list.
                    loadMusicList(it.musicData, true)
                    val curMusicInfo = it.curMusicInfo
                    curMusicInfo?.let { music ->
                        if (music.curVolume > 0) {
                            binding?.progressBar?.progress = music.curVolume
                        }
                        if (music.isPlaying) {
                            musicAdapter.selectMusic(music, false)
                        }
                        Logger2.logDebug("xhs-RoomMusicPlayerController", "checkCurPlay  ${music.curVolume} ${music.isPlaying}")
                    }
                }
            }
        }
    }

    /**
     * Null and empty lists both count as empty: the panel switches to its empty state and the
     * adapter keeps its previous list. With isRecover false, selectedMusics is left unchanged.
     */
    fun loadMusicList(musics: List<MusicInfo>?, isRecover: Boolean) {
        val empty = musics.isNullOrEmpty()
        setListEmptyState(empty)
        if (!empty) {
            if (isRecover) {
                selectedMusics.clear()
                selectedMusics.addAll(musics!!)
            }
            musicAdapter.setMusicList(musics, false)
        }
    }

    /**
     * Runs MusicPageLoader on IO, waits 500 ms, then hands the result to MusicPanelRefresh on
     * Main. On any Exception it logs and runs MusicPanelEmptyCheck on Main instead. The finally
     * block clears isLoading on every exit path.
     */
    private suspend fun launchMusicListFetchJob() {
        try {
            val result = withContext(
                Dispatchers.IO,
                MusicPageLoader(activity, MusicPage(1000, 0, true), null) as suspend CoroutineScope.() -> Pair<MusicPage, List<MusicInfo>>
            )

            delay(500)

            withContext(
                Dispatchers.Main,
                MusicPanelRefresh(this@RoomMusicPlayerController, result)
            )
        } catch (e: Exception) {
            Logger2.logError("xhs-RoomMusicPlayerController", e.message.toString())
            withContext(
                Dispatchers.Main,
                MusicPanelEmptyCheck(this@RoomMusicPlayerController)
            )
        } finally {
            isLoading = false
        }
    }

    /**
     * Switches the panel to queue mode showing only the adapter's selected tracks. The empty state
     * is recomputed from that subset before the adapter is given it.
     */
    fun showMusicList() {
        binding?.let { itemBinding ->
            val musicList = musicAdapter.selectedList
            setListEmptyState(musicList.isEmpty())
            musicAdapter.setMusicList(musicList, false)
            itemBinding.queueContainer.setGoneIfHidden(false)
            itemBinding.controlLayout.setGoneIfHidden(true)
            itemBinding.titleLayout.setGoneIfHidden(false)
            itemBinding.infoLayout.setGoneIfHidden(true)
            itemBinding.nextImage.setImageResource(R.mipmap.mja)
            itemBinding.durationText.text = ResourceUtils.getString(R.string.rnw)
        }
    }

    /**
     * An empty list dims infoLayout to dimAlpha and disables the volume bar; a non-empty list
     * restores alpha 1 and enables it. controlsLayout and playlistView always receive opposite
     * flags.
     */
    fun setListEmptyState(isEmpty: Boolean) {
        binding?.let {
            it.controlsLayout.setGoneIfHidden(isEmpty)
            it.playlistView.setGoneIfHidden(!isEmpty)
            val alpha = if (isEmpty) dimAlpha else 1f
            it.infoLayout.alpha = alpha
            it.progressBar.isEnabled = !isEmpty
        }
    }

    /**
     * The count fills the formatted artistText, and the titleText background has one drawable for
     * a count above 0 and another for 0 or less.
     */
    fun updateMusicCount(count: Int) {
        binding?.let {
            it.artistText.text =
                ResourceUtils.getFormattedString(R.string.rnr, count)
            it.titleText
                .setBackgroundResource(if (count > 0) R.drawable.dgg else R.drawable.dgh)
        }
    }

    /**
     * Does nothing unless infoLayout is currently visible.
     */
    fun showEmptyPanel() {
        binding?.let {
            if (!it.infoLayout.isVisible) {
                return
            }
            it.nextImage.setImageResource(R.mipmap.m21)
            it.durationText.text = ResourceUtils.getString(R.string.rnn)
        }
    }

    /**
     * Resets the panel layout and then reloads tracks. Any earlier recover job is cancelled first,
     * so repeated calls leave one active load.
     */
    fun restartMusicRecover() {
        binding?.let {
            showEmptyPanel()
            it.nextImage.setGoneIfHidden(false)
            it.queueContainer.setGoneIfHidden(true)
            it.controlLayout.setGoneIfHidden(false)
            it.titleLayout.setGoneIfHidden(true)
            it.controlsLayout.setGoneIfHidden(false)
            it.playlistView.setGoneIfHidden(false)
            it.infoLayout.setGoneIfHidden(false)
        }
        recoverJob?.cancel()
        isLoading = true
        recoverJob = owner.lifecycleScope.launch(Dispatchers.Main) {
            try {
                val result = withContext(
                    Dispatchers.IO,
                    MusicPageLoader(activity, MusicPage(1000, 0, true), null) as suspend CoroutineScope.() -> Pair<MusicPage, List<MusicInfo>>
                )
                delay(500)
                withContext(
                    Dispatchers.Main,
                    MusicPanelRefresh(this@RoomMusicPlayerController, result)
                )
            } catch (e: Exception) {
                Logger2.logError("xhs-RoomMusicPlayerController", e.message.toString())
                withContext(
                    Dispatchers.Main,
                    MusicPanelEmptyCheck(this@RoomMusicPlayerController)
                )
            } finally {
                // A job cancelled by a newer call no longer matches recoverJob, so it cannot clear
                // isLoading while the newer load is still running.
                if (recoverJob === coroutineContext[Job]) {
                    isLoading = false
                }
            }
        }
    }

    /**
     * Applies the slider value locally and decides the published volume separately. Example:
     * slider 40, audienceFlag "0", private room gives local 40 and published 0; the same values in
     * an open, unlocked room publish 40.
     */
    fun refreshVolumeDisplay() {
        binding?.let { itemBinding ->
            val volume = itemBinding.progressBar.progress
            setMixingVolume(volume)
            // The published volume is zeroed in private or locked rooms unless the current user is
            // the owner or on a mic (the adapter's audienceFlag "1"); the local mixing volume keeps
            // the slider value either way.
            val finalVolume = if (musicAdapter.audienceFlag == "1" || !isPrivateRoom() && !isLocked) volume else 0
            setMixingPublishVolume(finalVolume)
            Logger2.logDebug("xhs-RoomMusicPlayerController",
                "${musicAdapter.audienceFlag == "1"} volume=$volume"
            )
        }
    }

    /**
     * Returns the pusher's result, or RtcHelper's when the caller is not the host or no pusher was
     * found; the publish-volume and pause methods below follow the same fallback.
     */
    fun setMixingVolume(volume: Int): Int {
        ensureRtcPusher()
        val result = mixingPusher?.adjustAudioMixingVolume(volume) ?: RtcHelper.adjustAudioMixingVolume(
            volume
        )
        Logger2.logDebug("xhs-RoomMusicPlayerController", "adjustAudioMixingVolume $result")
        return result
    }

    fun setMixingPublishVolume(volume: Int): Int {
        Logger2.logDebug("xhs-RoomMusicPlayerController", "adjustAudioMixingPublishVolume $volume")
        ensureRtcPusher()
        return mixingPusher?.adjustAudioMixingPublishVolume(volume) ?: RtcHelper.adjustAudioMixingPublishVolume(
            volume
        )
    }

    fun pauseMixing(): Int {
        Logger2.logDebug("xhs-RoomMusicPlayerController", "pauseAudioMixing")
        ensureRtcPusher()
        return mixingPusher?.pauseAudioMixing() ?: RtcHelper.pauseAudioMixing()
    }

    /**
     * Unregisters the callback added in bindView.
     */
    override fun onRelease() {

        RtcHelper.rtcRemoveCallback(rtcCallback)
    }

    companion object {
        @JvmStatic
        fun getAudioMixingPosition(): Int {
            Logger2.logDebug("xhs-RoomMusicPlayerController", "getAudioMixingCurrentPosition")
            return RtcHelper.getAudioMixingCurrentPosition()
        }

        @JvmStatic
        fun handleAudioCallback(controller: RoomMusicPlayerController, state: Int) {
            Logger2.logDebug(
                StringDecoder.decode("s-RoomMusicPlayerControllerxh"),
                StringDecoder.decode("ndleAudioCallback ha") + state
            )
            val repeatImage = controller.binding?.repeatImage ?: return
            when (state) {
                710 -> {
                    repeatImage.tag = StringDecoder.decode("aypl")
                    controller.updateEntryViews(null, true)
                    // Clears the saved resume offset once playback runs; onCallingEvent and event
                    // 4157 save a real position again.
                    controller.musicAdapter.selectedMusic?.curPosition = 0

                    // Flips the adapter's play flag and redraws only the selected row.
                    controller.musicAdapter.run { isPlaying = true; notifyItemChanged(indexOfSelected(musicList)) }
                    repeatImage.setImageResource(R.mipmap.mjf)
                    // Reapplies the volume rules as soon as playback starts, so the published
                    // volume matches the room's privacy state.
                    controller.refreshVolumeDisplay()
                }
                711,
                713,
                714 -> {
                    // An existing "replay" tag survives 711 and 713; 714 always gets its own tag
                    // just below.
                    if (repeatImage.tag != "replay" && state != 714) {
                        repeatImage.tag = StringDecoder.decode("usepa")
                    }
                    controller.updateEntryViews(null, false)
                    controller.binding?.repeatImage?.setImageResource(R.mipmap.mjk)

                    controller.musicAdapter.run { isPlaying = false; notifyItemChanged(indexOfSelected(musicList)) }

                    if (state == 714) {
                        repeatImage.tag = StringDecoder.decode("ilfa")
                        ToastUtil.showShort(ResourceUtils.getString(R.string.rnq))
                    }

                    // With no selected track the tag is cleared, so the next play tap takes
                    // handlePlayButtonClick's no-tag branch and advances the selection.
                    if (controller.musicAdapter.selectedMusic == null) {
                        repeatImage.tag = null
                    }
                }

                723 -> {
                    controller.musicAdapter.selectedMusic?.reset()
                    controller.musicAdapter.moveSelection(true)
                }
            }
        }

        fun handlePlayButtonClick(controller: RoomMusicPlayerController) {
            // Taps are ignored while the list is empty, detected by the exact dimAlpha value. With
            // no string tag it advances the selection if the list has entries. "pause" resumes,
            // "play" pauses, "replay" restarts the selected track from its curPosition, and any
            // other string shows a toast.
            controller.binding?.let { ui ->
                if (ui.infoLayout.alpha == controller.dimAlpha) {
                    return
                }
                val tagValue = ui.repeatImage.tag
                if (tagValue !is String) {
                    if (controller.musicAdapter.musicList.size > 0) {
                        controller.musicAdapter.moveSelection(true)
                    }
                    return
                }
                when (tagValue) {
                    "pause" -> {
                        Logger2.logDebug("xhs-RoomMusicPlayerController", "resumeAudioMixing")
                        controller.ensureRtcPusher()
                        controller.mixingPusher?.resumeAudioMixing()
                                ?: RtcHelper.resumeAudioMixing()
                    }
                    "play" -> {
                        controller.pauseMixing()
                    }
                    "replay" -> {
                        controller.musicAdapter.selectedMusic?.let { selectedMusic ->
                            controller.startMusic(selectedMusic)
                        }
                    }
                    else -> {
                        ToastUtil.showShort(ResourceUtils.getString(R.string.rnq))
                    }
                }
            }
        }
    }

    fun mergeMusicList(musics: List<MusicInfo>) {
        // Reports a panel-show event with the incoming count, then rebuilds the list. Each
        // incoming track matching a selected one through commonInfo is replaced by that selected
        // instance, flagged select and tempSelect. Example: counter 5 and incoming [A, B], where A
        // matches selected A', gives [A', B numbered 6].
        binding?.let { itemBinding ->
            EventReporter.sendMusicScanPanelEvent(
                "show",
                musics.size.toString(), (roomParams?.roomType ?: -1).toString(), getRoleName()
            )
            itemBinding.queueContainer.setGoneIfHidden(false)
            itemBinding.controlLayout.setGoneIfHidden(false)
            itemBinding.titleLayout.setGoneIfHidden(true)
            itemBinding.infoLayout.setGoneIfHidden(false)

            val updatedList = musics.map { musicInfo ->
                musicAdapter.selectedList.find { it.commonInfo(musicInfo) }?.apply {
                    select = true
                    tempSelect = true
                } ?: musicInfo.apply { number = ++musicNumberCounter }
            }
            setListEmptyState(updatedList.isEmpty())
            musicAdapter.setMusicList(updatedList, true)
            selectedMusics.run { clear(); addAll(updatedList) }

            if (updatedList.isEmpty()) {
                updateMusicCount(0)
            } else {
                // The count shown is the adapter's temp-selected size, not the merged list's size.
                updateMusicCount(musicAdapter.tempSelectedList.size)
            }
        }
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
        // When the room has no current track, this clears the selection and the play tag and
        // resets the icon. It refreshes the adapter's audience with the role name, or an empty
        // string.
        if (roomInfo.curMusicInfo == null) {
            musicAdapter.selectedMusic = null
            musicAdapter.notifyDataSetChanged()
            playIcon?.setGoneIfHidden(false)
            animationView?.setGoneIfHidden(false)
            binding?.repeatImage?.tag = null
            binding?.repeatImage?.setImageResource(R.mipmap.mjk)
            // Dropping these references makes the next updateEntryViews look the views up again
            // and reattach their click listeners.
            playIcon = null
            animationView = null
            controlLayout = null
            musicAdapter.audience = getRoleName().orEmpty()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onCallingEvent(event: CallComingEvent) {
        val pause = binding?.repeatImage?.tag == "play"
        if (pause) {
            pauseMixing()
            binding?.repeatImage?.tag = null
            musicAdapter.selectedMusic?.curPosition = getAudioMixingPosition()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoom(event: ParamTag) {
        when (event.position) {
            4139 -> {
                Logger2.logInfo("xhs-RoomMusicPlayerController",
                    "EVENT_JOIN_CHANNEL_SUCCESS curModel=${musicAdapter.selectedMusic}"
                )
                val sendPlay = musicAdapter.selectedMusic
                // A track still flagged isPlaying is restarted from its saved curPosition after
                // the channel join.
                if (sendPlay != null && sendPlay.isPlaying) {
                    startMusic(sendPlay)
                }
            }
            4157 -> {
                // Writes a playback snapshot into roomInfo, which bindView's recovery path reads
                // back on a later bind.
                musicAdapter.selectedMusic?.let { selectedMusic ->
                    // 获取当前播放位置
                    val playPosition = getAudioMixingPosition()
                    // 更新播放状态
                    val start = binding?.repeatImage?.tag
                    selectedMusic.isPlaying = start == "play"
                    // 保存当前播放位置，如果获取失败则使用默认值0
                    selectedMusic.curPosition = if (playPosition != -1) playPosition else 0
                    // 保存当前音量设置
                    selectedMusic.curVolume = binding?.progressBar?.progress ?: 30

                    // 更新房间信息中的音乐状态
                    viewModel?.roomInfo?.value?.apply {
                        curMusicInfo = selectedMusic
                        musicData = musicAdapter.selectedList
                    }
                }
            }

            4137 -> {
                // Only payload 5007 triggers a reload; other payloads are ignored.
                if (event.payload == 5007) {
                    restartMusicRecover()
                }
            }

            4117 -> {
                updatePanelVisibility()
            }

            4176 -> {
                // Room type falls back to -1 and mode type to an empty string when room params are
                // missing.
                val roomType = (roomParams?.roomType ?: -1).toString()
                val roleName = getRoleName()
                val modeType = roomParams?.modeType?.toString() ?: ""
                val tracker = EventLogger(StringDecoder.decode("sic_entrancemu"))
                tracker.put(StringDecoder.decode("ent_actionev"), "show")
                tracker.put(StringDecoder.decode("om_typero"), roomType)
                tracker.put(StringDecoder.decode("lero"), roleName)
                tracker.put(StringDecoder.decode("de_typemo"), modeType)
                tracker.send()
            }
        }
    }

    fun onMicStatusChanged(enable: Boolean) {
        // With the mic off in a private or locked room, the published volume is 0. Otherwise the
        // slider value is published. The logged value is -1 when there is no binding.
        val volume = if (!enable && (isPrivateRoom() || isLocked)){
                setMixingPublishVolume(0)
            } else {
                binding?.progressBar?.progress?.let { setMixingPublishVolume(it) } ?: -1
            }
        Logger2.logInfo(
            StringDecoder.decode("s-RoomMusicPlayerControllerxh"),
            StringDecoder.decode("justMusicByMicStatus=ad") + volume + StringDecoder.decode("nable=,e") + enable
        )
    }

    /**
     * Only the host resolves a live pusher; for everyone else mixingPusher stays null and each
     * mixing call falls back to RtcHelper.
     */
    fun ensureRtcPusher() {
        // A null livePusher leaves mixingPusher null, so the lookup is retried on the next call;
        // once set, the pusher is kept.
        if (isHost && mixingPusher == null) {
            mixingPusher = livePusher
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveUtilBtnEvent(event: TypedValueWrapper) {
        when (event.position) {
            81928 -> {
                // The payload is negated before use, unlike event 77839, which passes its Boolean
                // through as-is; a null or non-Boolean payload makes this cast throw.
                onMicStatusChanged(!(event.payload as Boolean))
            }

            81935 -> {
                // The panel is hidden first, then the show event is reported with the number of
                // selected tracks.
                binding?.panelLayout?.setGoneIfHidden(true)

                val quantity = musicAdapter.selectedList.size.toString()
                val roomType = (roomParams?.roomType ?: -1).toString()
                val roleName = getRoleName()
                val modeType = roomParams?.modeType?.toString() ?: ""
                val tracker = EventLogger(StringDecoder.decode("sic_panelmu"))
                tracker.put(StringDecoder.decode("ent_actionev"), "show")
                tracker.put(StringDecoder.decode("sic_quantitymu"), quantity)
                tracker.put(StringDecoder.decode("om_typero"), roomType)
                tracker.put(StringDecoder.decode("lero"), roleName)
                tracker.put(StringDecoder.decode("de_typemo"), modeType)
                tracker.send()
            }
        }
    }

    fun updatePanelVisibility() {
        // A visible title layout means the panel is in queue mode, so the list is refreshed;
        // otherwise the panel root is updated directly.
        if (binding?.titleLayout?.isVisible == true) {
            showMusicList()
        } else {
            musicPanelView?.setGoneIfHidden(false)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun partyEvent(event: IntObjectHolderA) {
        val data = event.payload
        when (event.position) {
            77841 -> {
                val isPlaying = binding?.repeatImage?.tag == "play"
                // Only a null payload or the "chat" game keeps the entry views under
                // updateEntryViews' rules; any other game hides all three.
                if (data == null || (data as? GameInfo)?.gameId == "chat") {
                    updateEntryViews(data as? GameInfo, isPlaying)
                } else {
                    playIcon?.visibility = View.GONE
                    animationView?.visibility = View.GONE
                    controlLayout.setGone()
                }
            }
            77846 -> {
                refreshVolumeDisplay()
            }
            // A Boolean payload is forwarded unchanged; anything else is ignored.
            77839 -> {
                (data as? Boolean)?.let { onMicStatusChanged(it) }
            }
        }
    }

    fun updateEntryViews(gameInfo: GameInfo?, isPlaying: Boolean) {
        // The three entry views are found in the activity on first use, or again after
        // onRoomInfoUpdated cleared them, and listeners are attached once per lookup. They show
        // only in a private or locked room, with no game or "chat", and a selected track. Example:
        // locked room, no game, track selected, not playing shows controlLayout and playIcon and
        // hides the animation.
        if (animationView == null) {
            animationView = activity?.findViewById(R.id.hay)
            animationView?.let { ClickUtils.setThrottledClickListener(it, ShowSongListAction(this)) }
        }
        if (playIcon == null) {
            playIcon = activity?.findViewById(R.id.k1l)
            playIcon?.let { ClickUtils.setThrottledClickListener(it, ShowSongListOnceAction(this)) }
        }
        if (controlLayout == null) {
            controlLayout = activity?.findViewById(R.id.hfv)
        }
        val currentGameInfo =
            gameInfo ?: viewModel?.roomInfo?.value?.gameInfo
        val shouldShowMusic = (isPrivateRoom() || isLocked) &&
            (currentGameInfo == null || currentGameInfo.gameId == "chat") &&
            musicAdapter.selectedMusic != null
        if (shouldShowMusic) {
            controlLayout.setVisible()
            if (isPlaying) {
                playIcon?.visibility = View.GONE
                animationView?.visibility = View.VISIBLE
            } else {
                playIcon?.visibility = View.VISIBLE
                animationView?.visibility = View.GONE
            }
        } else {
            playIcon?.visibility = View.GONE
            animationView?.visibility = View.GONE
            controlLayout.setGone()
        }
    }

    /**
     * Stores the track as the room's current one and applies the volume rules before mixing
     * starts, then starts from the saved curPosition. A result of -7 rolls the UI back to stopped
     * and shows a toast. Every non-zero result, -7 included, is also reported with its code.
     */
    fun startMusic(selectedMusic: MusicInfo) {
        viewModel?.roomInfo?.value?.curMusicInfo = selectedMusic
        refreshVolumeDisplay()
        val path = selectedMusic.path
        val curPosition = selectedMusic.curPosition
        ensureRtcPusher()
        val result = mixingPusher?.startAudioMixing(
            path,
            false,
            false,
            1,
            curPosition
        )   ?: RtcHelper.startAudioMixing(
            path, false, false, 1,
            curPosition
        )
        if (result == -7) {
            updateEntryViews(null, false)
            binding?.repeatImage?.setImageResource(R.mipmap.mjk)
            musicAdapter.run { isPlaying = false; notifyItemChanged(indexOfSelected(musicList)) }
            ToastUtil.showShort(ResourceUtils.getString(R.string.rnq))
        }
        if (result != 0) {
            val tracker = EventLogger(StringDecoder.decode("tion_music_panelac"))
            tracker.put(StringDecoder.decode("ent_actionev"), StringDecoder.decode("ay_errorpl"))
            tracker.put(StringDecoder.decode("ror_codeer"), result.toString())
            tracker.send()
        }
        Logger2.logDebug("xhs-RoomMusicPlayerController", "startAudioMixing $result")
    }
}
