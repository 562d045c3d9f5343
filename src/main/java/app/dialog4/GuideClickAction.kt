/*
 * Hands the dialog, guide and shared tag ref to GuideDialogHelper.onGuideCancelled on click,
 * ignoring the clicked view.
 */
package app.dialog4

import android.view.View
import app.base3.LtrDialog
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.GuideData

class GuideClickAction(
    private val dialog: LtrDialog,
    private val guide: GuideData,
    private val tagRef: Ref.ObjectRef<String>
) : (View) -> Unit {
    override fun invoke(view: View) {
        GuideDialogHelper.onGuideCancelled(dialog, guide, tagRef)
    }
}
