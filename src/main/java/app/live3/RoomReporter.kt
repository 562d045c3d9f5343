/*
 * Keeps the viewing state of the current live room in one process-wide object and turns that state
 * into analytics events. Timing calls such as markFirstRender, startPullStream and reportWatchTime
 * with isReset stamp timestamps. Later calls turn the gaps into whole seconds, and any value
 * outside 0 to 86399 is sent as 0. Callers write identity fields such as roomId, liveId,
 * anchorUid, currentRoomId and pageMode, and the event methods copy them into what they send, so
 * these must be set before reporting. resetState clears one room's timers and identity before the
 * next room; all fields are shared without locking, and only extraInfo is volatile.
 */
package app.live3

import app.analytics4.EventLogger
import app.config13.Logger2
import app.event6.EventReporter
import app.text.StringUtils
import app.user3.UserManager
import app.util3.AppUtils

object RoomReporter {
    /** The object itself, under the name its Java callers read it by. */
    @JvmField
    val instance: RoomReporter = this

    // 串流开始时间戳
    var pullStreamStartTime = 0L

    // 观看计时起点
    private var watchStartTime = 0L

    /**
     * Set together with pullStreamStartTime by startPullStream and cleared by resetState.
     */
    var pullStartTime = 0L

    // 页面停留总时长（毫秒）
    var roomLiveDuration = 0L

    // 是否强制上报
    var forceReport = false

    // 上次Ping时间
    private var lastPingTime = 0L

    // 暂停的总时间
    var pauseDuration = 0L

    /**
     * Cleared by resetState; the time away that computeStayTime subtracts comes from pauseDuration
     * and backgroundStartTime, not from this field.
     */
    var pauseStartTime = 0L

    /**
     * Cleared by resetState along with the other per-room timestamps.
     */
    var lastStayStamp = 0L

    // 上次统计观看时间时的最后渲染时间戳
    var lastRenderTime = 0L

    // 首次渲染时间戳（每个房间记录一次，resetState 时清零）
    var firstRenderTime = 0L

    // 首次渲染是否已记录（确保每个房间只记录一次）
    var firstRenderReported = false

    var lastEventTime = 0L

    // True while the room is in the foreground: the room sets it on resume and clears it on pause.
    var stopFlag = false

    /**
     * Sent as the live type by reportLink and by every event built in reportEventInternal.
     */
    var liveType = "ora_liveag"

    /**
     * Starts at "-1" and survives resetState; reportWatchTime also uses it as the key for guide
     * totals, with "-1" used when it is null.
     */
    @JvmField
    var currentRoomId: String? = "-1"

    /**
     * When empty, the watch, beans and gems events substitute a fixed theme value built from a
     * four-letter literal.
     */
    @JvmField
    var pageSource: String = ""
    //主播uid
    @JvmField
    var anchorUid: String? = ""


    /**
     * Cleared to empty by resetState; EventLogger calls receive it as is, while the EventReporter
     * calls replace null with an empty string.
     */
    @JvmField
    var roomId: String? = ""
    //直播id
    @JvmField
    var liveId: String? = ""
    //来源引导直播间的时候需要统计的直播id
    var guideFromId: String? = ""
    //来源引导直播间的观看时长
    var guideWatchTotal: Long = 0
    //引导直播间观看时长，按currentRoomId索引
    val guideDurationMap = hashMapOf<String, Long>("0" to 0L, "2" to 0L)

    /**
     * Only the exact value "from_guide" turns on guide watch-time accumulation in reportWatchTime;
     * resetState does not clear it.
     */
    @JvmField
    var fromSource: String = ""
    //路由统计主播打标字段。
    var tagInfo: String = ""
    @JvmField
    var enterType: String = "ick_entercl"

    /** 是否是滑动进入直播间 */
    var swiped = false

    /**
     * When true, reportWatchTime sends a second event with the same arguments under another event
     * name.
     */
    var extraReportEnabled = false

    var packTag: String = ""


    // 进入后台的时间戳
    var backgroundStartTime = 0L

    // 静默时间
    var excludedDuration = 0L

    // 总Ping时长
    var totalPingDuration = 0L

    /**
     * Sent by the watch, beans, gems and mic-operation events; resetState does not clear it.
     */
    @JvmField
    var userRole = ""
    var sceneType = ""
    /**
     * Sent as a decimal string in every event this object builds; resetState sets it back to 0.
     */
    @JvmField
    var pageMode = 0
    /**
     * Volatile, so a write on one thread is seen by a later read on another; every use replaces
     * null with an empty string.
     */
    @Volatile
    var extraInfo: String? = null

    val TAG = "-dq" + RoomReporter::class.java.simpleName

    /** 计算观看时间 */
    fun computeStayTime(): Long {
        // 退到后台的时长
        val pauseDurationTime = if (backgroundStartTime > 0) {
            // A background period still open when this runs is counted up to now; 0 means no
            // background period is open.
            System.currentTimeMillis() - backgroundStartTime
        } else {
            0L
        }
        // Cleared so that a second call does not subtract the same background period again.
        backgroundStartTime = 0L

        val endTime = System.currentTimeMillis()
        Logger2.logDebug(TAG, "tRoomStayTime:ge${firstRenderTime ?: 0}")
        // Example: first render 120000 ms ago, pauseDuration 30000 and 10000 ms in the background
        // gives (120000 - 30000 - 10000) / 1000 = 80 seconds; integer division drops any
        // remainder.
        val duration = (endTime - (firstRenderTime ?: 0) - pauseDuration - pauseDurationTime) / 1000
        var roomLiveTotal: Long
        // 超出一天或为负时记为0
        if (duration < 86400 && duration >= 0) {
            roomLiveTotal = duration
        } else {
            // If no render was marked, firstRenderTime is 0 and the difference is seconds since
            // the epoch, far above 86400, so the stay becomes 0.
            roomLiveTotal = 0
        }
        Logger2.logDebug(TAG, "tchTime:wa${roomLiveTotal}iveEndTime: l${pauseDurationTime / 1000}")
        return roomLiveTotal
    }

    /**
     * Stores in roomLiveDuration the milliseconds since the watch timer last started, or since the
     * epoch if it never started. It then sends a live-room enter event with resultCode as status,
     * isSuc as errorMsg and roomIdFrom as resource.
     */
    fun reportRoomEnter(resultCode: String, isSuc: String, roomIdFrom: String?) {
        roomLiveDuration = System.currentTimeMillis() - watchStartTime
        reportEvent(packTag = "ve_roomli", petyValue = "ter_roomen",
            status = resultCode,
            errorMsg = isSuc,
            resource = roomIdFrom)
    }

    fun markFirstRender() {
        val renderTime = System.currentTimeMillis()
        // lastRenderTime moves on every call and is the base of the render duration in
        // reportWatchTime, while firstRenderTime below is taken only once.
        lastRenderTime = renderTime

        // firstRenderTime is written once per room; resetState clears firstRenderReported, so the
        // next room records its own value.
        if (firstRenderReported) return
        firstRenderTime = System.currentTimeMillis()
        firstRenderReported = true
        Logger2.logDebug(TAG, "tFirstRenderTime se${firstRenderTime ?: 0L}")
    }

    /**
     * Stamps both pull-start fields with the current time and sends a pull-start event with empty
     * status, message and resource.
     */
    fun startPullStream() {
        pullStartTime = System.currentTimeMillis()
        Logger2.logInfo(TAG, "portStartPullStreamre")
        pullStreamStartTime = System.currentTimeMillis()
        reportEvent(packTag = "ve_roomli", petyValue = "art_pullst", status = "", errorMsg = "", resource = "")
    }

    /** 重新开始计算观看时间 */
    private fun startWatchTime() {
        watchStartTime = System.currentTimeMillis()
    }

    /**
     * Identity fields are cleared here; currentRoomId, anchorUid, fromSource and the other flags keep
     * their values.
     */
    fun resetState() {
        // With watchStartTime at 0, a watch-time report made before reportWatchTime(isReset =
        // true) measures from the epoch and is clamped to 0.
        watchStartTime = 0L

        pullStartTime = 0L

        // 暂停的总时间
        pauseDuration = 0L

        lastEventTime = 0L

        pullStreamStartTime = 0L

        pauseStartTime = 0L

        roomLiveDuration = 0L

        lastStayStamp = 0L

        firstRenderTime = 0L
        firstRenderReported = false

        // The guide id and total are cleared, but guideDurationMap keeps its entries.
        // excludedDuration, backgroundStartTime, lastRenderTime, lastPingTime and
        // totalPingDuration also carry over into the next room.
        guideFromId = ""
        guideWatchTotal = 0
        roomId = ""
        liveId = ""
        pageMode = 0
        extraInfo = null
    }

    /** 获取liveId */
    fun getLiveId(): String? {
        return liveId
    }

    /**
     * Sends the current room identity and page mode with no timing data.
     */
    fun reportMicSeatSpeaker() {
        val event = EventLogger("_mic_seat_speakerno")
        event.putParam("om_typero", currentRoomId)
        event.putParam("ve_idli", liveId)
        event.putParam("chor_uidan", anchorUid)
        event.putParam("omIdro", roomId)
        event.putParam("de_typemo", pageMode.toString())
        event.sendDefault()
    }

    @JvmStatic
    fun reportLink(micId: Int, status: String, giftNum: String) {
        val event = EventLogger("chor_linkan")
        event.putParam("agest", status);
        event.putParam("chor_uidan", UserManager.getUid())
        event.putParam("ve_idli", liveId)
        event.putParam("tion_uidac", micId.toString());
        event.putParam("gms", giftNum)
        event.putParam("ve_typeli", liveType)
        event.putParam("om_typero", currentRoomId)
        event.putParam("de_typemo", pageMode.toString())
        event.sendDefault()
    }

    /** 观看态埋点 */
    fun reportWatchStat(time: Long, action: String, result: String) {
        // time is sent as given; this method neither reads nor restarts any of the timers.
        val event = EventLogger("c_operationmi")
        event.putParam("ent_actionev", action);
        event.putParam("lero", AppUtils.rotateString());
        event.putParam("om_rolero", userRole);
        event.putParam("chor_uidan", anchorUid ?: ""); // 主播UID
        event.putParam("ve_idli", liveId ?: "");    // 直播ID
        event.putParam("ading_timelo", time.toString()); // 观看时长
        event.putParam("sultre", result);
        event.putParam("omTypero", currentRoomId.toString());
        var themeType = pageSource;
        if (StringUtils.isEmpty(themeType)) {
            // pageSource is empty, so a fixed theme value is assembled by swapping the two-letter
            // halves of a literal; reportBeans and reportGems repeat the same fallback.
            themeType = "atch".substring(2, 4) + "atch".substring(0, 2);
        }
        event.putParam("om_themero", themeType);
        event.putParam("c_typemi", sceneType);
        event.putParam("de_typemo", pageMode.toString());
        event.sendDefault()
    }

    /**
     * Beans and gems events are built the same way and differ only in event name; both send
     * anchorUid under a different parameter name than the watch event uses.
     */
    fun reportBeans(giftClick: String) {
        val event = EventLogger("c_beansmi")
        var themeType = pageSource;
        if (StringUtils.isEmpty(themeType)) {
            themeType = "atch".substring(2, 4) + "atch".substring(0, 2);
        }
        event.putParam("ent_actionev", giftClick);
        event.putParam("om_themero", themeType)
        event.putParam("lero", AppUtils.rotateString())
        event.putParam("om_rolero", userRole)
        event.putParam("ner_uidow", anchorUid ?: "")
        event.putParam("de_typemo", pageMode.toString())
        event.sendDefault()
    }

    fun reportGems(giftClick: String) {
        val event = EventLogger("c_gemsmi")
        var themeType = pageSource;
        if (StringUtils.isEmpty(themeType)) {
            themeType = "atch".substring(2, 4) + "atch".substring(0, 2);
        }
        event.putParam("ent_actionev", giftClick);
        event.putParam("om_themero", themeType)
        event.putParam("lero", AppUtils.rotateString())
        event.putParam("om_rolero", userRole)
        event.putParam("ner_uidow", anchorUid ?: "")
        event.putParam("de_typemo", pageMode.toString())
        event.sendDefault()
    }

    /**
     * With isReset, only the watch timer restarts and nothing is sent. With isPause and
     * forceReport false, nothing happens at all: the timer keeps running, so the next report also
     * covers the paused span, less excludedDuration. Otherwise one report covers the time since
     * the last restart, and both timers restart at the end.
     */
    fun reportWatchTime(isPause: Boolean = false, isReset: Boolean = false) {
        if (isReset) {
            startWatchTime()
        } else if (!isPause || forceReport) {
             // 获取当前时间戳
            val now = System.currentTimeMillis()

            // 计算观看时长（当前时间 - 开始观看时间 - 静默时间）
            var duration = (now - watchStartTime - excludedDuration) / 1000
            // Example: watch started 95 s ago, last render 40 s ago and excludedDuration 5000 ms
            // give a duration of (95000 - 5000) / 1000 = 90 and a render time of 35.
            // excludedDuration is then zeroed so the same silent span is not subtracted from the
            // next report.
            val renderDuration = (now - lastRenderTime - excludedDuration) / 1000
            // 静默时间归零
            excludedDuration = 0
            // 限制时长范围：0-86400秒，否则设为0
            var extra = ""
            if (!(duration < 86400 && duration >= 0)) {
                // An out-of-range duration is sent as 0 and the raw values go out in extra, for
                // example now_0_<seconds> when resetState cleared watchStartTime and nothing
                // restarted it.
                extra = "${now}_${watchStartTime}_${duration}"
                duration = 0
            }
            // 同理处理renderDuration
            val time = if (renderDuration < 86400 && renderDuration >= 0) {
                renderDuration
            } else {
                // The raw render value is appended directly after any text already in extra, with
                // no separator.
                extra = "$extra$renderDuration"
                0L
            }

            if (fromSource == "from_guide") {
                // The duration adds to guideWatchTotal only when the guide id matches the current
                // live id. The map stores the running total, not this report's share, under
                // currentRoomId, or "-1" if that is null.
                if (!guideFromId.isNullOrEmpty() && guideFromId == liveId) {
                    guideWatchTotal += duration
                    guideDurationMap[currentRoomId ?: "-1"] = guideWatchTotal
                    Logger2.logDebug(TAG, "ideRenderTs=gu${guideWatchTotal}")
                }
            }
            Logger2.logInfo(
                TAG,
                "portWatchTime=re${duration}enderTime= r${time}")
            // extra is empty in the normal case and carries the raw values only when a duration
            // was clamped.
            EventReporter.sendLiveRoomEvent(
                "st_watch_timela",
                fromSource,
                extra,
                roomId ?: "",
                anchorUid ?: "",
                liveId ?: "",
                currentRoomId ?: "",
                pageMode.toString(),
                duration.toString(),
                time.toString(),
                packTag,
                tagInfo,
                swiped.toString(),
                extraInfo ?: "",
                null,
                397442
            )
            if (extraReportEnabled) {
                EventReporter.sendLiveRoomEvent(
                    "ve_ticket_watch_timeli",
                    fromSource,
                    extra,
                    roomId ?: "",
                    anchorUid ?: "",
                    liveId ?: "",
                    currentRoomId ?: "",
                    pageMode.toString(),
                    duration.toString(),
                    time.toString(),
                    packTag,
                    tagInfo,
                    swiped.toString(),
                    extraInfo ?: "",
                    null,
                    397442
                )
            }
            // Restarting both bases here makes each report cover only the span since the previous
            // one, so consecutive reports do not overlap.
            startWatchTime()
            lastRenderTime = System.currentTimeMillis()
        }
    }

    //满足上报条件 时长按照时间戳算
    @JvmStatic
    fun reportPing(isSatisfy: Boolean) {
        // An unsatisfied call sends nothing but still moves lastPingTime below, so that span is
        // dropped from every later ping duration and from totalPingDuration.
        if (isSatisfy) {
            // 计算Ping时长（当前时间 - 上次Ping时间）
            val currentTime = System.currentTimeMillis()
            // On the first ping lastPingTime is 0, so the difference is seconds since the epoch
            // and is clamped to 0.
            var pingDuration = (currentTime - lastPingTime) / 1000
            // 限制时长范围：0-86400秒（1天），否则设为0
            pingDuration = if (pingDuration < 86400 && pingDuration >= 0) pingDuration else 0L

            EventReporter.sendLiveRoomEvent(
                "p_timepi",
                fromSource,
                roomId ?: "",
                liveId ?: "",
                anchorUid ?: "",
                currentRoomId ?: "",
                pingDuration.toString(),
                pageMode.toString(),
                tagInfo,
                extraInfo ?: "",
                null, null,
                swiped.toString(),
                null, null,
                487554
            )
            // totalPingDuration only grows here, and resetState does not clear it.
            totalPingDuration += pingDuration
        }
        lastPingTime = System.currentTimeMillis()
    }

    /**
     * micOperation is sent as a decimal string; anchorUid, roomId and liveId reach EventLogger as
     * they are, null included.
     */
    fun reportMicOperation(
        micOperation: Int,
        reason: String,
        errorCode: String,
    ) {
        val event = EventLogger("om_mic_operatero")
        event.putParam("pety", "ke_micta")
        event.putParam("ner_uidow", anchorUid)
        event.putParam("om_idro", roomId)
        event.putParam("ve_idli", liveId)
        event.putParam("om_typero", currentRoomId)
        event.putParam("lero", AppUtils.rotateString())
        event.putParam("om_rolero", userRole)
        event.putParam("c_typemi", sceneType)
        event.putParam("asonre", reason)
        event.putParam("ror_codeer", errorCode)
        event.putParam("s_person_sizeha", micOperation.toString())
        event.putParam("de_typemo", pageMode.toString())
        event.sendDefault()
    }

    /**
     * mode is optional; when it is null, mode?.toString() passes null as the parameter value.
     */
    fun reportOperation(action: String, mode: Int?) {
        val event = EventLogger("ora_mic_operationag")
        event.putParam("om_typero", currentRoomId)
        event.putParam("ve_idli", liveId)
        event.putParam("chor_uidan", anchorUid)
        event.putParam("omIdro", roomId)
        event.putParam("ent_actionev", action)
        event.putParam("deco", mode?.toString())
        event.putParam("de_typemo", pageMode.toString())
        event.sendDefault()
    }

    /**
     * Every event built here carries the full room identity, entry and tag fields, so the shared
     * fields must be set before any call.
     */
    private fun reportEventInternal(packTag: String, petyValue: String, agestValue: String, status: String, errorMsg: String, resource: String?) {
        val event = EventLogger(packTag)
        event.putParam("pety", petyValue)
        event.putParam("agest", agestValue)
        event.putParam("chor_uidan", anchorUid)
        event.putParam("om_idro", roomId)
        event.putParam("ve_idli", liveId)
        event.putParam("de_typemo", pageMode.toString())
        event.putParam("atusst", status)
        event.putParam("ror_msger", errorMsg)
        event.putParam("urceso", resource)
        event.putParam("ve_typeli", liveType)
        event.putParam("om_typero", currentRoomId)
        event.putParam("me_idga", pageSource)
        event.putParam("omfr", fromSource)
        // The packTag parameter names the event, while this value reads the object field
        // RoomReporter.packTag, and the two can differ.
        event.putParam("y_tagpa", RoomReporter.packTag)
        event.putParam("ter_typeen", enterType)
        event.putParam("chor_tagan", tagInfo)
        event.putParam("tex", extraInfo ?: "")
        // 仅直播间事件附带是否滑动进入
        if (packTag == "live_room") {
            // The comparison uses the packTag parameter, so the swipe flag is added only when the
            // event name equals "live_room".
            event.putParam("_swipeis", swiped.toString())
        } else if (packTag == "push_room") {
        }
        event.sendDefault()
    }

    /**
     * The defaults let callers name only what they need; every argument passes unchanged to
     * reportEventInternal.
     */
    fun reportEvent(
        packTag: String,
        petyValue: String,
        agestValue: String = "",
        status: String = "",
        errorMsg: String = "",
        resource: String? = "",
    ) {
        reportEventInternal(packTag, petyValue, agestValue, status, errorMsg, resource)
    }

    /** A push-room event: the action as its type, with its result and message. */
    fun report(action: String, result: String, message: String) {
        // result fills status and message fills errorMsg; agestValue and resource stay empty.
        reportEvent(packTag = "sh_roompu", petyValue = action, status = result, errorMsg = message)
    }

    /** A live-room event about another user of the room; that user's uid goes as the resource. */
    fun report(uid: Int, action: String, message: String) {
        // The uid is sent in decimal; agestValue and status stay empty.
        reportEvent(packTag = "ve_roomli", petyValue = action, errorMsg = message, resource = uid.toString())
    }

    fun reportRoomLive(status: String, isSuc: String, roomIdFrom: String) {
        // After the two named arguments the rest bind by position: status fills agestValue, isSuc
        // fills status, roomIdFrom fills errorMsg, and resource is empty. reportRoomPush,
        // reportRoomPreset, reportStartLive and reportStopLive bind the same way.
        reportEvent(packTag = "ve_roomli", petyValue = "ave_roomle", status, isSuc, roomIdFrom, "")
    }

    /** 房间推送    */
    fun reportRoomPush(status: String, isSuc: String, roomIdFrom: String) {
        reportEvent(packTag = "sh_roompu", petyValue = "vingli", status, isSuc, roomIdFrom, "")
    }

    /** 房间预设置    */
    fun reportRoomPreset(status: String, isSuc: String, roomIdFrom: String) {
        reportEvent(packTag = "sh_roompu", petyValue = "art_live_prest", status, isSuc, roomIdFrom, "")
    }

    /**  开始直播    */
    fun reportStartLive(status: String, isSuc: String, roomIdFrom: String) {
        reportEvent(packTag = "sh_roompu", petyValue = "start_livere", status, isSuc, roomIdFrom, "")
    }

    /**   停止直播    */
    fun reportStopLive(status: String, isSuc: String, roomIdFrom: String) {
        // Same positional binding as reportRoomLive, under the event name the other push calls
        // use.
        reportEvent(packTag = "sh_roompu", petyValue = "op_livest", status, isSuc, roomIdFrom, "")
    }
}
