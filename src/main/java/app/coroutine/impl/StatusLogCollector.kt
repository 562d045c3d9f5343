/*
 * Each UserInfo emitted by the collected flow replaces the view model's userInfo, has its status
 * logged, and then triggers a view refresh.
 */
package app.coroutine.impl

import kotlinx.coroutines.flow.FlowCollector
import app.config13.Logger2 as AppLogger
import jalsazo.camvideo.live.lib_commons.model.UserInfo

//用于收集用户信息的 Flow，并在收集到数据时更新 userInfo 变量。
class StatusLogCollector(val viewModel: ChatActivity) :
    FlowCollector<UserInfo> {
    override suspend fun emit(value: UserInfo) {
        viewModel.userInfo = value
        // This reads the field that was just set, so the log shows the newly emitted status.
        AppLogger.logDebug("Ch" + "atAct", "us" + "erStatus1 " + viewModel.userInfo?.userStatus)
        viewModel.updateViewState()
    }
}
