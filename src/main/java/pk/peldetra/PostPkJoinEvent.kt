/*
 * Ignores the status value. Each delivery posts CustomCmdMessage(69633, 1) and then dismisses the
 * invite.
 */
package pk.peldetra

import app.bus.EventBus
import app.live.model.CustomCmdMessage

/**
 * 邀请状态变化时发送 PK 事件并关闭邀请弹窗。
 */
class PostPkJoinEvent(private val host: PkInviteFragment) : (Boolean) -> Unit {
  
  override fun invoke(status: Boolean) {
    EventBus.post(CustomCmdMessage(69633, 1))
    host.dismiss()
  }
}
