/*
 * Acts as the one-argument callback that gets a Boolean go-ahead for starting a call. On true it
 * passes every captured constructor value to a ConnectCallJob. It runs that job on the IO
 * dispatcher in the activity's lifecycle coroutine scope, so the job is cancelled when the
 * activity is destroyed. On false it reports false to the result callback, clears the
 * call-activity mark for the user and logs the call's end.
 */
package app.call3

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import app.config11.CallScene
import app.config11.CallType
import call.model.Tag
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class EventSceneAction(
    private val lifecycleOwner: FragmentActivity,
    private val eventId: String,
    private val actionData: CallType,
    private val userInfoHolder: Tag,
    private val sceneCallback: CallScene?,
    private val scene: EventScene?,
    private val liveId: String,
    private val startTime: Long,
    private val onFinish: CallResultCallback?,
    private val source: String,
    private val isVip: Boolean,
    private val pageTitle: String,
    private val entryUrl: String,
    private val extraData: String
) : (Any?) -> Unit {
    /**
     * Never assigned, so both branches pass null as the room id.
     */
    private val roomId: String? = null
    /**
     * The argument must be a non-null Boolean; anything else makes the cast throw before either
     * branch runs.
     */
    override fun invoke(proceed: Any?) {
        if (proceed as Boolean) {
            val eventId = eventId
            val roomId = roomId
            val startCallType = actionData
            val userInfoHolder = userInfoHolder
            // The names cross here: eventScene holds sceneCallback (a CallScene) and callScene
            // holds scene (an EventScene), so match ConnectCallJob's argument order by type, not
            // by local name.
            val eventScene = sceneCallback
            val callScene = scene
            val liveId = liveId
            val startTime = startTime
            val onCallResultCallback = onFinish
            val source = source
            val isVipScene = isVip
            val title = pageTitle
            val entryUrl = entryUrl
            val extData = extraData
            val lifecycleOwner = lifecycleOwner

            @Suppress("UNCHECKED_CAST")
            lifecycleOwner.lifecycle.coroutineScope.launch(Dispatchers.IO, block = ConnectCallJob(
                    lifecycleOwner,
                    onCallResultCallback,

                    userInfoHolder,
                    roomId,
                    eventId,
                    callScene,
                    eventScene,
                    startCallType,
                    liveId,
                    source,
                    isVipScene,
                    title,
                    entryUrl,
                    extData,
                    startTime,
                    null
                ) as suspend CoroutineScope.() -> Unit)
        } else {
            val onCallResultCallback = onFinish
            if (onCallResultCallback != null) onCallResultCallback.onResult(false)
            //标记清除点击发起动作的状态
            CallHelper.markCallActivity(userInfoHolder.value, false)
            CallHelper.logCallEnd(roomId, eventId, scene, sceneCallback, "3-" + "3", userInfoHolder)
        }
    }
}
