package app.coroutine.impl

import follow.UserRepository
import kotlinx.coroutines.flow.FlowCollector
import status.UserStatusEvent

//收到状态变化后，重新拉取当前用户信息并刷新界面。
class UserInfoCollector(val viewModel: ChatActivity) : FlowCollector<UserStatusEvent> {
    /**
     * The event's content is never read; every emission triggers a full refetch.
     */
    override suspend fun emit(value: UserStatusEvent) {
        fetchUserInfo()
    }

    suspend fun fetchUserInfo() {
        val current = viewModel.userInfo
        // With no current user, an empty id is passed to getUser.
        val userId = current?.uid ?: ""
        viewModel.userInfo = UserRepository.instance.getUser(userId)
        viewModel.updateViewState()
    }
}
