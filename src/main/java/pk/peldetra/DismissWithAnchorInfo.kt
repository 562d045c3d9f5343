/*
 * Reads the host's anchor uid for the report before dismissing the host. The uid is null when no
 * AnchorInfo argument was given.
 */
package pk.peldetra

import app.live3.RoomPkReporter

/**
 * 接受邀请成功后：关闭加载框、上报并关闭邀请弹窗。
 */
class DismissWithAnchorInfo(private val host: PkInviteFragment) : (Unit) -> Unit {
  
  override fun invoke(p1: Unit) {
    host.defaultDialog?.dismiss()
    val label = "" + ""
    val info = host.getAnchorInfo()
    RoomPkReporter.sendInvite(label, 1, info?.anchorUid)
    host.dismiss()
  }
}
