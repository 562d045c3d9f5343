/*
 * Treats each status event only as a trigger: the event value is ignored, the current user is
 * fetched again from UserRepository and stored on the view model, and the view is refreshed.
 */
package app.coroutine.impl

import app.follow5.UserRepository
import kotlinx.coroutines.flow.FlowCollector
import jalsazo.camvideo.live.lib_commons.model.UserStatus as UserStatusEvent

//收到状态变化后，重新拉取当前用户信息并刷新界面。
class UserInfoCollector(val viewModel: ChatActivity) : FlowCollector<UserStatusEvent> {
    override suspend fun emit(value: UserStatusEvent) {
        fetchUserInfo()
    }

    suspend fun fetchUserInfo() {
        val current = viewModel.userInfo
        // When there is no current user, an empty id is passed to getUser.
        val userId = current?.uid ?: ""
        viewModel.userInfo = UserRepository.instance.getUser(userId)
        viewModel.updateViewState()
    }
}
