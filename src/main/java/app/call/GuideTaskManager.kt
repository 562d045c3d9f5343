/*
 * Runs a queue of guide events. fetchGuideTask loads a GuideTaskModel from UserApi when the load
 * state allows it, and executeTask takes events one at a time from its eventList into
 * currentEvent. For each event, fetchGuideData fetches guide data through reportUserGuide, or the
 * data is already cached on the event. handleEvent then either shows a guide dialog or marks the
 * event done and calls executeTask again to move on. All state sits in this object's fields and is
 * shared by these calls: currentEvent holds the queue until its executeTask flag is set, and
 * loadAttempts with coinLimit decides whether another load may start.
 */
package app.call

import androidx.fragment.app.FragmentActivity
import app.api3.UserApi
import app.main.activity.MainActivity
import app.callreport.ChatStateManager
import app.config13.ActivityStack
import app.config13.Logger2 as Log2
import decode.StringDecoder
import app.dialog4.GuideDialogHelper
import app.dialog4.NoOpAction
import format.BoolAppendHelper
import java.util.concurrent.atomic.AtomicInteger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.plus
import app.kv.KvStore
import app.live3.RoomReporter
import logging.LogFormatHelper
import matching.StringMatcher
import jalsazo.camvideo.live.lib_commons.model.GuideData
import jalsazo.camvideo.live.lib_commons.model.GuideEvent
import jalsazo.camvideo.live.lib_commons.model.GuideTaskModel
import jalsazo.camvideo.live.lib_commons.model.UserGuideModel
import app.net9.ApiServiceFactory
import outline.AppendHelper
import outline.AppendLogHelper
import outline.BuilderLogHelper
import app.live.anchorcover.PipUtils
import app.callbacks.IntLogHelper
import app.result.ErrorInfo
import app.user3.UserManager
import app.draw.AppUtils

@OptIn(DelicateCoroutinesApi::class)
object GuideTaskManager {

    /**
     * Taken from the loaded model's coinsLimit, or 0 when the model is null; hasEnoughCoins
     * compares the user's coins against it.
     */
    @JvmField
    var coinLimit = 0

    /**
     * Set by stopJob and cleared on each launch; fetchGuideTask passes it to executeTask as force,
     * so a stopped pending event without data is relaunched instead of fetched.
     */
    @JvmField
    var stopped = false

    /**
     * The coroutine most recently launched with LiveGuideTask; isJobDone decides from it whether a
     * pending event may proceed.
     */
    @JvmField
    var job: Job? = null

    /**
     * The event being processed; it stays here and blocks polling until something sets its
     * executeTask flag.
     */
    @JvmField
    var currentEvent: GuideEvent? = null

    @JvmField
    var taskModel: GuideTaskModel? = null

    // True while a task's guide dialog is being shown; the guide dialog clears it when it closes or
    // cannot be shown.
    @JvmField
    var running = false

    // Load state: 0 before the first load, 1 when another load is allowed, 2 when loading is finished
    @JvmField
    val loadAttempts = AtomicInteger(0)

    /**
     * Updated at the start of each load in fetchGuideTask and sent as loadTime in reportUserGuide.
     */
    @JvmField
    var lastLoadTime = System.currentTimeMillis()

    @JvmStatic
    fun isJobDone(): Boolean {
        // A null job makes every safe call yield null, so this returns false; it returns true only
        // for an existing job that is cancelled, completed or inactive.
        return job?.isCancelled == true || job?.isCompleted == true || job?.isActive == false
    }

    @JvmStatic
    fun executeTask(force: Boolean) {
        val tag = StringDecoder.decode("s-LiveGuideTaskUtilxh")
        val builder = StringBuilder().append(StringDecoder.decode("ecuteTask jobStatus=ex")).append(isJobDone())
            .append(StringDecoder.decode("ize= s"))
        AppendLogHelper.appendAndLog(builder, taskModel?.eventList?.size, tag)
        // Nothing runs while the user is in any chat or picture-in-picture is active; the call
        // only logs.
        if (!ChatStateManager.getInstance().isInAnyChat && !PipUtils.isPipActive()) {
            val pendingEvent = currentEvent
            // A pending event that is not yet done is retried in place and the queue is not
            // advanced.
            if (pendingEvent != null && !pendingEvent.executeTask) {
                if (isJobDone()) {
                    if (pendingEvent.guideData == null) {
                        // With no cached data, force relaunches LiveGuideTask directly; otherwise
                        // the data is requested from the server.
                        if (force) {
                            stopped = false
                            job = GlobalScope.launch(Dispatchers.Main, block = LiveGuideTask(pendingEvent, null) as suspend CoroutineScope.() -> Unit)
                        } else {
                            fetchGuideData(pendingEvent, GlobalScope + Dispatchers.Main)
                        }
                    } else {
                        // Data already cached by fetchGuideData is reused without a new request.
                        handleEvent(pendingEvent, pendingEvent.guideData!!)
                    }
                }
                Log2.logDebug(
                    StringDecoder.decode("s-LiveGuideTaskUtilxh"),
                    StringDecoder.decode("ecute pending task job=ex") + isJobDone() + StringDecoder.decode("ype= t") +
                        pendingEvent.guideType + "_" + pendingEvent.guideIdx
                )
                return
            }
            // Only reached when there is no pending event or it is done; pollFirst removes the
            // head, and an empty or missing list leaves currentEvent null.
            val nextTask = taskModel?.eventList?.pollFirst()
            currentEvent = nextTask
            if (nextTask == null) {
                Log2.logDebug(StringDecoder.decode("s-LiveGuideTaskUtilxh"), StringDecoder.decode("ecute list emptyex"))
                return
            }
            stopped = false
            job = GlobalScope.launch(Dispatchers.Main, block = LiveGuideTask(nextTask, null) as suspend CoroutineScope.() -> Unit)
            return
        }
        Log2.logDebug(
            StringDecoder.decode("s-LiveGuideTaskUtilxh"),
            StringDecoder.decode("ecuteTask in calling or pip=ex") + PipUtils.isPipActive()
        )
    }

    @JvmStatic
    fun fetchGuideTask() {
        val model = taskModel
        if (model != null && model.canGuide) {
            // A model that can guide skips reloading; stopped becomes force, so a job cancelled by
            // stopJob is restarted.
            executeTask(stopped)
            return
        }
        val tag = StringDecoder.decode("s-LiveGuideTaskUtilxh")
        val prefix = StringDecoder.decode("ad task lo")
        val attempts = loadAttempts
        Log2.logDebug(tag, prefix + attempts)
        // Loads only while state is 0 or 1 and the user is not an allowed interviewee; in state 1
        // it reloads only when coins are not above coinLimit. Example: limit 100, coins 150 in
        // state 1 gives no load, while coins 80 gives a reload.
        if (attempts.get() < 2 && !AppUtils.isAllowedInterviewee() && (attempts.get() != 1 || !hasEnoughCoins())) {
            val openTime = KvStore.getLong(StringDecoder.decode("y_open_timeke"))
            lastLoadTime = System.currentTimeMillis()
            val action = AppUtils.wrapFlow(
                ApiServiceFactory.create2(UserApi::class.java, true, true).getUserGuideList(openTime)
            )
            action.startIn(GlobalScope, CoroutineStart.DEFAULT)
            action.dataEvents.observe(null) { model: GuideTaskModel? ->
                if (loadAttempts.get() != 2) taskModel = model
                val loadState = loadAttempts
                var nextState = 2
                if (loadState.get() == 2) {
                    Log2.logDebug("xh".plus("s-LiveGuideTaskUtil"), "st".plus("atus error"))
                } else {
                    // A model that can guide starts the queue at once and ends loading.
                    if (model != null && model.canGuide) {
                        executeTask(false)
                        loadState.set(2)
                    } else {
                        coinLimit = if (model != null) model.coinsLimit else 0
                        // Only the first failed load can leave room for a second one, and only if
                        // coins exceed the limit. For example, limit 100 and coins 150 give state
                        // 1, while any second failed response gives state 2.
                        if (loadState.get() == 0 && hasEnoughCoins()) {
                            nextState = 1
                        }
                        loadState.set(nextState)
                        val logTag = StringDecoder.decode("s-LiveGuideTaskUtilxh")
                        BuilderLogHelper.appendAndLog(
                            StringBuilder().append(StringDecoder.decode("adTask limit=lo")).append(coinLimit)
                                .append(StringDecoder.decode("anLoadAgain= c")).append(loadState)
                                .append(StringDecoder.decode("eason= r")),
                            model?.reason, logTag
                        )
                    }
                }
                Unit
            }
            // Load errors are only logged; the load state is not changed, so a later call in state
            // 0 or 1 can try again.
            action.errorEvents.observe(null) { error: ErrorInfo ->
                val logTag = "xh".plus("s-LiveGuideTaskUtil")
                BuilderLogHelper.appendAndLog(StringBuilder().append("lo".plus("adTask error=")), error.message, logTag)
                Unit
            }
        }
    }

    @JvmStatic
    fun fetchGuideData(event: GuideEvent, scope: CoroutineScope) {
        Log2.logDebug(StringDecoder.decode("s-LiveGuideTaskUtilxh"), StringDecoder.decode("erGuide us") + event.guideType)
        val apiService = ApiServiceFactory.create2(UserApi::class.java, true, true)
        val guideType = event.guideType
        val guideIdx = event.guideIdx
        val loadTime = lastLoadTime
        val chatShowCount = KvStore.getInt(StringDecoder.decode("y_chat_showke"))
        val liveShowCount = KvStore.getInt(StringDecoder.decode("y_live_showke"))
        // Stay times are looked up twice, once for the non-live key and once for the live key.
        val stayTime = getStayTime(event.guideType, false)
        val liveStayTime = getStayTime(event.guideType, true)
        val humanType = taskModel?.humanType
        val action = AppUtils.wrapFlow(
            apiService.reportUserGuide(
                guideType, guideIdx, loadTime, chatShowCount, liveShowCount, stayTime, liveStayTime,
                humanType ?: StringDecoder.decode("")
            )
        )
        action.startIn(scope, CoroutineStart.DEFAULT)
        action.dataEvents.observe(null) { model: UserGuideModel? ->
            if (event.executeTask) {
                Log2.logDebug("xh".plus("s-LiveGuideTaskUtil"), "us".plus("erGuide has done"))
            } else if (model != null) {
                val guideData = model.guideData
                if (guideData != null) {
                    // Cached on the event so a later executeTask can call handleEvent without
                    // refetching.
                    event.guideData = guideData
                    handleEvent(event, guideData)
                }
            }
            Unit
        }
        action.errorEvents.observe(null) { error: ErrorInfo ->
            val tag = StringDecoder.decode("s-LiveGuideTaskUtilxh")
            val builder = StringBuilder()
            builder.append(StringDecoder.decode("erGuide code=us"))
            val code = error.code
            AppendHelper.appendWithDecoded(builder, code, "ype=,t")
            Log2.logError(
                tag,
                builder.append(event.guideType).append(StringDecoder.decode("rror=,e")).append(error.message).toString()
            )
            // Marking the event done lets executeTask poll the next one instead of retrying this
            // event.
            event.executeTask = true
            // For this one error code, the whole model is dropped and load state returns to 0, so
            // the next fetchGuideTask reloads; any other error simply advances the queue.
            if (code == "4134") {
                taskModel = null
                loadAttempts.set(0)
            } else {
                executeTask(false)
            }
            Unit
        }
    }

    @JvmStatic
    fun getStayTime(guideType: String, isLive: Boolean): Long {
        var stayTime = 0L
        // Only these three guide types report a duration; every other type returns 0.
        if (guideType == "dyna_window" || guideType == "dyna_im" || guideType == "check_window") {
            // The live duration is stored under key "0" and the non-live one under "2" in
            // RoomReporter.guideDurationMap; a missing entry leaves 0.
            val key = if (isLive) 0 else 2
            val duration = RoomReporter.guideDurationMap[key.toString()]
            if (duration != null) {
                stayTime = duration
            }
        }
        val tag = StringDecoder.decode("s-LiveGuideTaskUtilxh")
        val builder = StringBuilder()
        BoolAppendHelper.appendParts("tStayTime isLive=ge", builder, isLive, "s= t")
        Log2.logDebug(tag, builder.append(stayTime).toString())
        return stayTime
    }

    /**
     * Clears the queue, model, load state, job and recorded durations; running, coinLimit and
     * lastLoadTime keep their values.
     */
    @JvmStatic
    fun reset() {
        val tagEnd = "s-LiveGuideTaskUtilxh".substring(0, 19)
        val tag = "s-LiveGuideTaskUtilxh".substring(19, 21).plus(tagEnd)
        LogFormatHelper.logParts("setre", 3, 5, "setre".substring(0, 3), tag)
        stopped = false
        loadAttempts.set(0)
        taskModel = null
        currentEvent = null
        job?.cancel(null)
        RoomReporter.guideDurationMap.clear()
    }

    @JvmStatic
    fun hasEnoughCoins(): Boolean {
        val coins = UserManager.getUserInfo2()?.coins ?: 0
        val tag = StringDecoder.decode("s-LiveGuideTaskUtilxh")
        val builder = StringBuilder()
        LogFormatHelper.appendParts("eckMoney coin=ch", builder, coins, "oinLimit= c")
        IntLogHelper.appendAndLog(builder, coinLimit, tag)
        // Strictly greater, so coins equal to the limit count as not enough; an absent user counts
        // as 0 coins.
        return coins > coinLimit
    }

    @JvmStatic
    fun setRunning(running: Boolean) {
        this.running = running
    }

    /**
     * Cancels the running job and sets stopped; the queue and currentEvent are left untouched.
     */
    @JvmStatic
    fun stopJob() {
        val tagEnd = "s-LiveGuideTaskUtilxh".substring(0, 19)
        val tag = "s-LiveGuideTaskUtilxh".substring(19, 21).plus(tagEnd)
        LogFormatHelper.logParts("op jobst", 6, 8, "op jobst".substring(0, 6), tag)
        job?.cancel(null)
        stopped = true
    }

    fun handleEvent(event: GuideEvent, data: GuideData) {
        val guideType = event.guideType
        // Only the supported window guide types are shown; any other type is skipped
        val supported = when (guideType.hashCode()) {
            -2068229449 -> StringMatcher.matches("at_windowch", 9, 11, "at_windowch".substring(0, 9), guideType)
            // The hashCode only picks a branch, and StringMatcher then checks the exact type
            // string, so a type with the same hash but a different string is not treated as
            // supported.
            195410695 -> StringMatcher.matches("eck_windowch", 10, 12, "eck_windowch".substring(0, 10), guideType)
            608294663 -> StringMatcher.matches("na_windowdy", 9, 11, "na_windowdy".substring(0, 9), guideType)
            1321755779 -> StringMatcher.matches("mm_windowco", 9, 11, "mm_windowco".substring(0, 9), guideType)
            else -> false
        }
        if (!supported) {
            event.executeTask = true
            executeTask(false)
            return
        }
        // Only events with a non-empty liveID can show a dialog; a null or empty liveID falls
        // through to the end, which marks the event done and advances.
        if (data.liveID != null) {
            val liveID = data.liveID
            if (liveID != null && liveID.length != 0) {
                val activity = ActivityStack.currentActivity
                if (activity != null) {
                    // The dialog is shown only when MainActivity is both the current activity and
                    // the top context.
                    if (activity is MainActivity && ActivityStack.getTopContext(true) is MainActivity) {
                        // Marked done before showing, so a later executeTask moves past this event
                        // even while the dialog is open.
                        event.executeTask = true
                        // When the data is not isEvbeRo and picture-in-picture is active, no
                        // dialog is shown and the queue moves to the next event.
                        if (!data.isEvbeRo() && PipUtils.isPipActive()) {
                            executeTask(false)
                            val tagEnd = "s-LiveGuideTaskUtilxh".substring(0, 19)
                            val tag = "s-LiveGuideTaskUtilxh".substring(19, 21).plus(tagEnd)
                            LogFormatHelper.logParts("s pipha", 5, 7, "s pipha".substring(0, 5), tag)
                            return
                        }
                        Log2.logDebug(
                            StringDecoder.decode("s-LiveGuideTaskUtilxh"),
                            StringDecoder.decode("ow guide dialogsh")
                        )
                        running = true
                        GuideDialogHelper.show(activity as FragmentActivity, data, NoOpAction)
                        // The increment goes to the same chat or live show counter that
                        // fetchGuideData reads and sends to the server.
                        if (data.isEvbeRo()) {
                            val count = KvStore.getInt(StringDecoder.decode("y_chat_showke")) + 1
                            val key = StringDecoder.decode("y_chat_showke")
                            KvStore.putInt(count, key)
                            return
                        }
                        val count = KvStore.getInt(StringDecoder.decode("y_live_showke")) + 1
                        val key = StringDecoder.decode("y_live_showke")
                        KvStore.putInt(count, key)
                        return
                    }
                    // Outside MainActivity, the event stays pending with its cached data, so the
                    // next executeTask retries it; this also happens when there is no current
                    // activity.
                    val tagEnd = "s-LiveGuideTaskUtilxh".substring(0, 19)
                    val tag = "s-LiveGuideTaskUtilxh".substring(19, 21).plus(tagEnd)
                    LogFormatHelper.logParts("t in mainno", 9, 11, "t in mainno".substring(0, 9), tag)
                }
                return
            }
        }
        event.executeTask = true
        executeTask(false)
    }
}
