/*
 * Click handler that forwards the dialog, guide data, host activity and text ref unchanged to
 * GuideDialogHelper.handleGuideAction, adding no logic of its own.
 */
package app.dialog4

import androidx.fragment.app.FragmentActivity
import app.base3.LtrDialog
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.GuideData

class ShowGuideDialogA(
    private val dialog: LtrDialog,
    private val data: GuideData,
    private val host: FragmentActivity,
    private val textRef: Ref.ObjectRef<String>,
) : (android.view.View) -> Unit {

    override operator fun invoke(view: android.view.View) {
        GuideDialogHelper.handleGuideAction(
            dialog,
            data,
            host,
            textRef
        )
    }
}
