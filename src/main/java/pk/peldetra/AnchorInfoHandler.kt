/*
 * Closes the loading dialog, reports an invite for the anchor's uid, then dismisses the invite
 * fragment.
 */
package pk.peldetra

import app.live3.RoomPkReporter

class AnchorInfoHandler(val dialog: PkInviteFragment) : (Unit) -> Unit {
    override fun invoke(it: Unit) {
            dialog.defaultDialog?.dismiss()

            val centerInfo = "fi" + "rst"
            RoomPkReporter.sendInvite(centerInfo, 0, dialog.getAnchorInfo()?.anchorUid)


            dialog.dismiss()
        }
}
