/*
 * Click handler that passes the dialog, guide data and text ref to
 * GuideDialogHelper.onGuideCancelled and does nothing else.
 */
package app.dialog4

import app.base3.LtrDialog
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.GuideData

class PickTextAction(
    private val dialog: LtrDialog,
    private val data: GuideData,
    private val textRef: Ref.ObjectRef<String>
) : (android.view.View) -> Unit {

    override operator fun invoke(view: android.view.View) {
        GuideDialogHelper.onGuideCancelled(dialog, data, textRef)
    }
}
