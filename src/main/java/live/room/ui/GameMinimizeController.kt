/*
 * Drives a small minimized game badge in a live room: it shows the badge for a game, keeps its
 * status text current from status updates and a countdown, and hides it again. onInitView fills
 * the cached per-game resources, and bindView wires the collapse and expand clicks, which post
 * ToggleState on the event bus and report analytics. Event code 4183 stores the GameInfo, sets
 * viewModel.gameId and shows the badge; code 4184 drives the text and countdownTask.
 * onGameStatusEvent and updateButtonVisibility hide the badge using viewModel.gameId, so bindView
 * must run before any handler touches the lateinit views.
 */
package live.room.ui

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import app.bus.AutoRegister
import app.bus.EventBus as EventHelper
import app.kv.KvStore
import app.kv.ViewUtils
import liveroom.controller.BaseRoomController
import kotlinx.coroutines.Job
import live.party.ParamTag
import ext.gone
import ext.visible
import app.image3.ImageLoader
import app.nativecache.JsonUtils
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GameResources
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import app.live.model2.MinimizeStatus
import org.greenrobot.eventbus.ThreadMode
import app.drasatec.LiveSidebarUseRsp
import strings.StringCodec
import org.greenrobot.eventbus.Subscribe
import app.model.ToggleState
import app.analytics4.EventLogger as EventTracker
import app.user3.UserManager
import app.config13.FlowUtils
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.setThrottledClickListener
import androidx.lifecycle.lifecycleScope

@AutoRegister
class GameMinimizeController(root: View, lifecycleOwner: LifecycleOwner) : BaseRoomController(root, lifecycleOwner) {

    lateinit var gameIcon: ImageView
    lateinit var statusText: TextView
    lateinit var container: ConstraintLayout
    /**
     * The running countdown job, null until the first startCountdown; it is cancelled on restart,
     * on the collapse click and on a result update.
     */
    var countdownTask: Job? = null
    /**
     * Last GameInfo received with code 4183, read by the click analytics for the game name; while
     * null they fall back to a default.
     */
    var gameInfo: GameInfo? = null

    // 为 true 时不论 pick me 状态都显示小图标
    var forceHide: Boolean = false

    /**
     * Per-game resources looked up by gameId to pick the badge icon.
     */
    var gameResources: ArrayList<GameResources>? = null

    override fun onInitView() {
        // Any read or parse exception is caught and turns into an empty list, so a bad cached
        // value leaves the badge without icons instead of failing the init.
        val all = try {
            // The storage key is built by joining two substrings of one literal.
            val str = KvStore.getString("${"me_minimize_resourcega".substring(20, 22)}${"me_minimize_resourcega".substring(0, 20)}").toString()
            if (str.isEmpty()) emptyList<GameResources>() else JsonUtils.parseList(GameResources::class.java, KvStore.getString("${"me_minimize_resourcega".substring(20, 22)}${"me_minimize_resourcega".substring(0, 20)}").toString())
        } catch (e: Exception) {
            e.printStackTrace()
            emptyList<GameResources>()
        }

        // Makes sure the list exists before appending; entries already present are kept and the
        // parsed ones are added after them.
        if (gameResources.isNullOrEmpty()) {
            gameResources = ArrayList()
        }

        gameResources?.addAll(all)
    }

    override fun bindView(root: View) {
        gameIcon = root.findViewById(R.id.k0m)
        statusText = root.findViewById(R.id.ic7)
        container = root.findViewById(R.id.k9z)

        // 点击收起
        root.findViewById<ImageView>(R.id.k0t)!!.setThrottledClickListener {
            // Collapse: posts a ToggleState and stops the countdown so no further ticks rewrite
            // statusText.
            EventHelper.post(
                ToggleState(false, false, 2)
            )
            countdownTask?.cancel(null)

            // 埋点上报
            val gameName_f1 = StringCodec.decode("osecl")
            val gameName = gameInfo?.gameName ?: StringCodec.decode("")
            val roleType = StringCodec.decode(if (UserManager.isAnchor()) "choran" else "erus")
            val roomType = viewModel.roomType.getValue().toString()
            // themeId is only filled for private rooms; other rooms send the default value.
            val themeId = if (isPrivateRoom()) {
                viewModel.roomInfo.getValue()?.profileInfo?.themeId ?: StringCodec.decode("")
            } else StringCodec.decode("")
            val tracker = EventTracker(StringCodec.decode("nimize_pagemi"))
            tracker.put(StringCodec.decode("ent_actionev"), gameName_f1)
            tracker.put(StringCodec.decode("me_namega"), gameName)
            tracker.put(StringCodec.decode("lero"), roleType)
            tracker.put(StringCodec.decode("om_typero"), roomType)
            tracker.put(StringCodec.decode("om_themero"), themeId)
            tracker.report()
        }

        // 点击主体（展开）
        container.setThrottledClickListener {
            // Expand: posts a ToggleState but leaves countdownTask running.
            EventHelper.post(
                ToggleState(true, true, false)
            )

            // 埋点上报
            val gameName_f2 = StringCodec.decode("enop")
            val gameName = gameInfo?.gameName ?: StringCodec.decode("")
            val roleType = StringCodec.decode(if (UserManager.isAnchor()) "choran" else "erus")
            val roomType = viewModel.roomType.getValue().toString()
            val themeId = if (isPrivateRoom()) {
                viewModel.roomInfo.getValue()?.profileInfo?.themeId ?: StringCodec.decode("")
            } else StringCodec.decode("")
            val tracker = EventTracker(StringCodec.decode("nimize_pagemi"))
            tracker.put(StringCodec.decode("ent_actionev"), gameName_f2)
            tracker.put(StringCodec.decode("me_namega"), gameName)
            tracker.put(StringCodec.decode("lero"), roleType)
            tracker.put(StringCodec.decode("om_typero"), roomType)
            tracker.put(StringCodec.decode("om_themero"), themeId)
            tracker.report()
        }
    }

    override fun onRelease() {
        // 留空
    }

    fun startCountdown(duration: Int, status: String?) {
        // Cancelling the previous job first keeps a single ticker writing statusText when updates
        // arrive back to back.
        countdownTask?.cancel(null)
        countdownTask = FlowUtils.launchCountdown(
            duration,
            lifecycleOwner.lifecycleScope,
            CountdownTextUpdater(this, status),
            null,
            16
        )
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {
    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        viewModel.gameDetail.observe(lifecycleOwner) { rsp: LiveSidebarUseRsp? ->
            if (rsp != null) {
                // Either reward field missing counts as hidden. For example, hostBonus null gives
                // isHide true, and the badge then depends only on whether a gameId is set.
                val isHide = rsp.hostBonus == null || rsp.inviteGifts == null
                updateButtonVisibility(isHide)
            }
        }
    }

    fun updateButtonVisibility(isHide: Boolean) {
        // isHide 为 true 时，仅在已有 gameId 时显示
        val isShow = if (isHide) {
            // The badge can only show when isHide is true and viewModel.gameId holds a non-empty
            // value; with isHide false it is never shown here.
            !viewModel.gameId.getValue()
                .isNullOrEmpty()
        } else false
        ViewUtils.setGoneIfHidden(container, isShow)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onGameStatusEvent(state: ToggleState) {
        Logger2.logDebug(StringCodec.decode("omGameMinimizeControllerRo"), "${StringCodec.decode("Open=is")}${state.expanded}${StringCodec.decode("sMinimize=,i")}${state.animated}")
        // A state that is expanded, or one that is not animated, hides the badge and resets
        // gameId, which also makes later updateButtonVisibility calls keep it hidden.
        if (state.expanded || !state.animated) {
            // 隐藏小图标并清空 gameId
            container.gone()
            viewModel.gameId.setValue(StringCodec.decode(""))
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLiveRoomEvent(event: ParamTag) {
        val data = event.data
        when (event.code) {
            // Payloads that are not a GameInfo are ignored by the early return.
            4183 -> {
                Logger2.logDebug("${"omGameMinimizeControllerRo".substring(24, 26)}${"omGameMinimizeControllerRo".substring(0, 24)}", "${"ta=da".substring(3, 5)}${"ta=da".substring(0, 3)}$data")
                val gameInfo = data as? GameInfo ?: return
                this.gameInfo = gameInfo
                viewModel.gameId.setValue(gameInfo.gameId)
                // The badge is shown unless isMelraRaActive is true; forceHide overrides that
                // check.
                if (!viewModel.isMelraRaActive() || forceHide) container.visible()

                // With no matching resource the icon URL is empty, and ImageLoader loads nothing.
                val gameRes = gameResources?.firstOrNull { it.gameId == gameInfo.gameId }

                statusText.text = ResourceUtils.getString3(R.string.ra9)
                ImageLoader.loadWithOptions(activity, gameIcon, gameRes?.gameMinimizeIcon ?: "")

                // 埋点上报
                val gameName = gameInfo.gameName ?: ""
                val roleType = if (UserManager.isAnchor()) {
                    "${"choran".substring(4, 6)}${"choran".substring(0, 4)}"
                } else {
                    "${"erus".substring(2, 4)}${"erus".substring(0, 2)}"
                }
                val roomType = viewModel.roomType.getValue().toString()
                val themeId = if (isPrivateRoom()) {
                    viewModel.roomInfo.getValue()?.profileInfo?.themeId ?: ""
                } else ""
                // Uses a different event name from the click reports and sends no action field.
                val tracker = EventTracker(StringCodec.decode("nimize_clickmi"))
                tracker.put(StringCodec.decode("me_namega"), gameName)
                tracker.put(StringCodec.decode("lero"), roleType)
                tracker.put(StringCodec.decode("om_typero"), roomType)
                tracker.put(StringCodec.decode("om_themero"), themeId)
                tracker.report()
            }

            // The payload must be a JSON string parsing to MinimizeStatus; a non-string or
            // unparsable payload changes nothing.
            4184 -> {
                (data as? String)?.let { jsonString ->
                    val update = try {
                        JsonUtils.gson.fromJson(
                            jsonString,
                            MinimizeStatus::class.java
                        )
                    } catch (e: Exception) {
                        null
                    } ?: return

                    // For example, status betting with time 15 shows "betting 15s" and then counts
                    // down from 15. Any status other than the three handled ones is ignored.
                    when (update.status) {
                        "be" + "tting" -> {
                            statusText.text = "${update.status} ${update.time}s"
                            startCountdown(update.time, update.status)
                        }

                        "pl" + "aying" -> {
                            statusText.text = "${update.status} ${update.time}s"
                            startCountdown(update.time, update.status)
                        }

                        "re" + "sult" -> {
                            // A result ends the countdown so ticks cannot overwrite the result
                            // text.
                            countdownTask?.cancel(null)
                            // Result 0 and 1 each have their own string; every other value,
                            // including negatives, uses a shared fallback string.
                            when (update.result) {
                                0 -> {
                                    statusText.text = ResourceUtils.getString3(R.string.ra4)
                                }

                                1 -> {
                                    statusText.text = ResourceUtils.getString3(R.string.ra7)
                                }

                                else -> {
                                    statusText.text = ResourceUtils.getString3(R.string.ra_)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Countdown callback that receives the remaining count on each tick.
     */
    private class CountdownTextUpdater(
        val controller: GameMinimizeController,
        val status: String?
    ) : (Int) -> Unit {
        override fun invoke(remaining: Int) {
            // Each tick replaces the whole status text with the bare count, so the status prefix
            // from the last update is dropped after the first tick.
            controller.statusText.text = "${remaining}s"
            // At zero or below the badge is hidden, but only when isMelraRaActive is false;
            // otherwise it stays showing "0s".
            if (remaining <= 0 && !controller.viewModel.isMelraRaActive()) {
                controller.container.let {
                    it.gone()
                    val status_f1 = "re" + "sult"
                    // When the countdown was started for a result status, the text is reset to the
                    // same string used when the game first appears.
                    if (status == status_f1) controller.statusText.text = ResourceUtils.getString3(R.string.ra9)
                }
            }
        }
    }

}
