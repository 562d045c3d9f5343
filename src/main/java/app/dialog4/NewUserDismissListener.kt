/*
 * On dismiss, unbinds the card binding and, while the shared click flag is still false, reports a
 * close event with the new user's room type and uid.
 */
package app.dialog4

import android.content.DialogInterface
import app.event6.EventReporter
import app.ui.binding.SvgaCardBinding
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.search.NewUserInfo

class NewUserDismissListener(
    private val binding: SvgaCardBinding,
    private val clickedRef: Ref.BooleanRef,
    private val newUser: NewUserInfo
) : DialogInterface.OnDismissListener {
    override fun onDismiss(di: DialogInterface) {
        binding.unbind()
        if (!clickedRef.element) {
            // A null uid is reported as an empty string.
            EventReporter.sendReceiveIntimacyInvitationEvent(
                "cl" + "ose",
                newUser.roomType.toString(),
                newUser.uid ?: ""
            )
        }
    }
}
