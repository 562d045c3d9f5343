/*
 * Click handler that passes its four captured values to the guide helper on every click, ignoring
 * the view. resultRef goes through by reference, so any write to it is seen by other holders of
 * the same ref.
 */
package app.dialog4

import android.view.View
import androidx.fragment.app.FragmentActivity
import app.base3.LtrDialog
import kotlin.jvm.internal.Ref
import jalsazo.camvideo.live.lib_commons.model.GuideData

/**
 * Guide 对话框动作回调处理器。
 * 操作逻辑委托给 [GuideDialogHelper.handleGuideAction]。
 */
class GuideDialogClickHandler(
    val dialog: LtrDialog,
    val data: GuideData,
    val fragment: FragmentActivity,
    val resultRef: Ref.ObjectRef<String>
) : (View?) -> Unit {
    override fun invoke(v: View?) {
        GuideDialogHelper.handleGuideAction(dialog, data, fragment, resultRef)
    }
}
