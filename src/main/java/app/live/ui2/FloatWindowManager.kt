/*
 * Keeps shared state for a floating live-room window and a picture-in-picture mode, and reacts to
 * room entry, visibility reports, releasing and hiding. liveParam, pipActive and hiddenByPip are
 * plain object fields read here and by MinimizeClickHandler. Window work is posted to the main
 * Handler rather than run inline. Visibility changes go to the server through LiveRoomApi, and
 * their results are only logged.
 */
package app.live.ui2

import android.os.Handler
import app.analytics4.EventLogger
import app.config13.Logger2
import app.core4.AppContext
import app.draw.AppUtils.Companion.wrapFlow
import app.floatwindow.FloatWindowRegistry
import app.lifecycle2.ResourceHolder
import app.live.anchorcover.FloatWindowTask
import app.live.anchorcover.LiveRoomController
import app.net9.ApiServiceFactory as RetrofitServiceFactory
import app.notification2.InitTask
import app.text.StringDecoder
import live.room.api.LiveRoomApi
import kotlinx.coroutines.MainScope

object FloatWindowManager {
    /**
     * Every task here is posted to this handler, so tasks run on the main thread in the order they
     * were posted.
     */
    val mainHandler: Handler = AppContext.mainHandler

    /**
     * The lookup runs only on the first read of value.
     */
    val serviceLazy = lazy(FloatServiceProvider)

    var liveParam: LiveParamModel? = null
    var stateCallback: LiveRoomController? = null
    
    @JvmField var pipActive = false
    /**
     * Set by hideFloat when it hides the window; nothing in this object clears it.
     */
    var hiddenByPip = false
    
    /**
     * Returns true only when a float or PiP is showing and roomId equals the current live id. For
     * example, roomId "a" with liveId "a" and a shown float gives true. Two nulls also count as
     * the same room.
     */
    fun handleEnterRoom(roomId: String?): Boolean {
        val floatInfo = FloatWindowRegistry.get(StringDecoder.decode("g_float_pipta"))
        val isFloatShown = (floatInfo != null && floatInfo.isShowing) || pipActive
        val currentRoomId = liveParam?.roomInfo?.liveId
        val isSameRoom = roomId == currentRoomId
        
        Logger2.d(
            StringDecoder.decode("s-AgoraFloatUtilxh"),
            StringDecoder.decode("ndleEnterRoom show=ha") + isFloatShown + StringDecoder.decode("sCommonRoom= i") + isSameRoom
        )
        
        if (isFloatShown) {
            // A stop task is posted whenever something is showing, even for the same room.
            mainHandler.post(LiveStopTask(currentRoomId, isSameRoom, false))
        }
        
        return isFloatShown && isSameRoom
    }
    
    @JvmStatic
    fun updateFloatState(roomId: String?, isVisible: Boolean) {
        // A null room id sends no request.
        if (roomId == null) return
        
        // The two branches differ only in the second string passed to switchSmallWindow.
        val call = if (isVisible) {
            RetrofitServiceFactory.create2(LiveRoomApi::class.java, true, true).switchSmallWindow(roomId, "teren".substring(3, 5) + "teren".substring(0, 3))
        } else {
            RetrofitServiceFactory.create2(LiveRoomApi::class.java, true, true).switchSmallWindow(roomId, "avele".substring(3, 5) + "avele".substring(0, 3))
        }
        
        // Observers are attached before startWith runs the flow in a new MainScope.
        ResourceHolder.startWith(wrapFlow(call).also { resource ->
            resource.dataEvents.observe(null, PipOpenLogger(isVisible))
            resource.errorEvents.observe(null, PipStatusReporter(isVisible))
        }, MainScope())
    }
    
    @JvmStatic
    fun canShowFloat(): Boolean {
        return pipActive || FloatWindowRegistry.get("g_float_pipta".substring(11, 13) + "g_float_pipta".substring(0, 11))?.isShowing == true
    }
    
    /**
     * With no float or PiP showing, this call does nothing.
     */
    fun leaseFloat(source: String?) {
        if (!canShowFloat()) return
        
        val roomId = liveParam?.roomInfo?.liveId
        
        // Posted before the InitTask, so the stop runs first.
        mainHandler.post(LiveStopTask(roomId, false, true))
        
        Logger2.d(StringDecoder.decode("s-AgoraFloatUtilxh"), StringDecoder.decode("leaseAppFloat re") + roomId)
        
        EventLogger(StringDecoder.decode("tion_pipac")).apply {
            addExtras(StringDecoder.decode("gms"), source)
            addExtras(StringDecoder.decode("b_actionsu"), StringDecoder.decode("lease_floatre"))
        }.sendDefault()
        
        mainHandler.post(InitTask(1))
    }

    fun hideFloat() {
        val floatInfo = FloatWindowRegistry.get(StringDecoder.decode("g_float_pipta"))
        val isFloatShown = floatInfo?.isShowing ?: false
        
        // Hides only when pipActive is set and the registered float is showing; otherwise it logs
        // both flags.
        if (pipActive && isFloatShown) {
            Logger2.d(StringDecoder.decode("s-AgoraFloatUtilxh"), StringDecoder.decode("lling hide floatca"))
            
            hiddenByPip = true
            liveParam?.muted = false
            
            mainHandler.post(FloatWindowTask(1))
        } else {
            Logger2.d(
                StringDecoder.decode("s-AgoraFloatUtilxh"),
                StringDecoder.decode("lling hide pip:ca") + pipActive + StringDecoder.decode("ipShow:,p") + isFloatShown
            )
        }
    }
}
