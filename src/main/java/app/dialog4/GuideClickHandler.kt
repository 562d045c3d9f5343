/*
 * Click handler that passes the dialog, guide data, activity and shared message holder to
 * GuideDialogHelper.handleGuideAction. Because message is a Ref.ObjectRef, the helper sees the
 * value held when the click happens, not when the handler was built.
 */
package app.dialog4

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base3.LtrDialog
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.GuideData

/**
 * Click handler for guide content action.
 */
class GuideClickHandler(
    private val dialog: LtrDialog,
    private val guide: GuideData,
    private val fragment: FragmentActivity,
    private val message: Ref.ObjectRef<String>
) : (View) -> Unit {
    override fun invoke(view: View) {
        GuideDialogHelper.handleGuideAction(
            dialog,
            guide,
            fragment,
            message
        )
    }
}
