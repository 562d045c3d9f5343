package app.chat5

import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.lib_commons.model.UserInfo

// Publishes the free IM times of each emitted user.
class FreeTimesCollector<T>(private val vm: ChatScreenViewModel)
    : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast throws if the value is not a UserInfo. The latest value always
        // overwrites the previous one.
        val userInfo = value as UserInfo
        val imTimes = userInfo.freeImTimes
        vm.freeImTimes.value = imTimes
    }
}
