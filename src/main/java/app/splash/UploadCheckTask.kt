/*
 * Checks a pending upload of the selected ids, then either blocks it with a dialog or toast, or
 * hands the ids to the controller's view model. When DebugUtils.isDebug() is true, it first
 * compares the count of unselected items with the controller's maxCount. It then checks two
 * start/end pairs read from AtomicReference holders, where a null value counts as 0. Only when
 * both pairs pass does upload run.
 */
package app.splash

import app.call.TextResHelper
import app.config13.ToastUtil
import app.debug.DebugUtils
import app.util5.CommonUtils
import java.util.concurrent.atomic.AtomicReference
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.ContentData

class UploadCheckTask(
    val controller: VideoUploadController,
    val contents: List<ContentData>,
    val selectedIds: ArrayList<String>,
    val startA: AtomicReference<Int?>,
    val endA: AtomicReference<Int?>,
    val startB: AtomicReference<Int?>,
    val endB: AtomicReference<Int?>
) : Function0<Unit> {
    override fun invoke() {
        val testEnvironment = DebugUtils.isDebug()
        val list = selectedIds
        if (testEnvironment) {
            val hasFooter = controller.adapter.hasFooter()
            // The footer entry is left out of the count. Example: 9 entries with a footer and 3
            // selected gives 8 - 3 = 5, which shows the dialog if maxCount is 7.
            val remaining = (if (hasFooter) contents.size - 1 else contents.size) - list.size
            val maxCount = controller.maxCount
            if (remaining < maxCount) {
                CommonUtils.showCountdownDialog(controller.context, true, maxCount, ClearSelectionTask(controller))
                return
            }
        }
        // An unset or zero start skips this check. A positive start fails when its end is not at
        // least one more. Example: start 5 and end 5 gives 0 < 1, so the toast shows.
        val firstStart = startA.get() ?: 0
        if (firstStart > 0 && (endA.get() ?: 0) - firstStart < 1) {
            ToastUtil.showShort(TextResHelper.getStringById(R.string.sg6))
        } else {
            val secondStart = startB.get() ?: 0
            if (secondStart > 0 && (endB.get() ?: 0) - secondStart < 1) {
                ToastUtil.showShort(TextResHelper.getStringById(R.string.sa8))
            } else {
                // Reached only when neither range check failed.
                controller.viewModel.upload(list)
            }
        }
    }
}
