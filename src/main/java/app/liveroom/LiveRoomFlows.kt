/*
 * Requests the daily task list from UserApi as a flow, choosing where its three boolean arguments
 * come from. The CallNavigator config is resolved once, lazily, through LiveRoomConfigFactory.
 * getLiveService asks ApiServiceFactory for a UserApi on every call.
 */
package app.liveroom

import app.api3.UserApi
import app.liveroom.audit.CallNavigator
import app.net9.ApiServiceFactory
import app.settings.AppFlags
import kotlinx.coroutines.flow.Flow

internal object LiveRoomFlows {
    val config: CallNavigator
        get() = configHolder.value as CallNavigator

    /**
     * All three config states are read before the branch, so config is resolved even when
     * AppFlags.isEggEnabled chooses the AppFlags booleans instead.
     */
    fun fetchFlow(type: Int, coroutines: String): Flow<*> {
        val isInRoom = config.isInLiveRoom()
        val premium = config.isPremium()
        val audio = config.isAudioEnabled()
        val flag_1 = AppFlags.prefs
        val def_1 = AppFlags.isEggEnabled()
        return if (def_1) {
            val simEnabled = AppFlags.isSimEnabled()
            val roEnabled = AppFlags.isRoEnabled()
            val vpEnabled = AppFlags.isVpEnabled()
            getLiveService().getDailyTaskListWithType(type, coroutines, simEnabled, roEnabled, vpEnabled)
        } else {
            getLiveService().getDailyTaskListWithType(type, coroutines, isInRoom, premium, audio)
        }
    }

    private val configHolder: Lazy<Any>
    @JvmStatic
    fun getLiveService(): UserApi {
        val serviceClass = UserApi::class.java
        val useOkHttp = ApiServiceFactory.create2(serviceClass, true, true)
        return useOkHttp
    }

    /**
     * configHolder has no initializer at its declaration and is set here, so its lazy is assigned
     * when the object is initialized.
     */
    init {
        configHolder = lazy(LiveRoomConfigFactory)
    }
}
