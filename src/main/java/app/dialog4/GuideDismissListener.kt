/*
 * Reports the close with the guide's room type as a string and its owner uid, and skips the report
 * once the shared click flag is true.
 */
package app.dialog4

import android.content.DialogInterface
import app.event6.EventReporter
import app.ui.binding.ProfileHeaderBindingBase2
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.GuideData

/**
 * 弹窗关闭监听：解绑视图；未点击确认时上报关闭事件
 */
class GuideDismissListener(
    private val binding: ProfileHeaderBindingBase2,
    private val clickedRef: Ref.BooleanRef,
    private val guide: GuideData
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        // Unbinding does not depend on the flag.
        binding.unbind()
        if (!clickedRef.element) {
            EventReporter.sendReceiveIntimacyInvitationEvent(
                "cl" + "ose",
                guide.roomType.toString(),
                guide.ownerUid
            )
        }
    }
}
