package app.callapi

import app.api3.CallService
import app.config11.CallScene
import app.config11.CallType
import app.config13.Logger
import app.net9.ApiServiceFactory
import app.user3.UserManager
import call.model.Tag
import jalsazo.camvideo.live.lib_commons.model.CallData
import kotlinx.coroutines.CancellationException

/**
 * Asks the server for a call's data (connection/connection_verify): the channel, its token, the
 * rates and limits. The callee of a pushed call asks for it when the push carried no usable token.
 */
object CallApi {

    /**
     * The call data of [channelId], or null when the request failed or the server refused it.
     * [targetUid] is the other side of the call: the caller when [isCalled], else the one called.
     */
    suspend fun requestCallData(
        type: CallType,
        targetUid: String?,
        isCalled: Boolean,
        channelId: String?,
        tag: Tag,
        scene: CallScene,
        videoUrl: String? = null,
        from: String? = null,
        randomMatch: Boolean,
        callFrom: String? = null,
        directFrom: String? = null,
        experienceCall: Boolean,
        privateRoomCallId: String? = null,
    ): CallData? {
        val ownUid = UserManager.getUid()
        return try {
            val service = ApiServiceFactory.create2(CallService::class.java, true, true)
            @Suppress("UNCHECKED_CAST")
            val response = service.verifyConnection(
                if (isCalled) targetUid else ownUid,
                if (isCalled) ownUid else targetUid,
                type.value.toString(),
                channelId,
                scene.value,
                videoUrl,
                from,
                callFrom,
                tag.value,
                if (randomMatch) "1" else "0",
                if (experienceCall) 1 else 0,
                null,
                directFrom,
                privateRoomCallId,
                null,
                null,
            )
            if (response != null && response.isSuccess) response.data else null
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Logger.logInfo("CallApi", "requestCallData failed: $e")
            null
        }
    }
}
