/*
 * Clears the selected flag on every item in the controller's adapter and then redraws the whole
 * list. UploadCheckTask passes it as the callback of its countdown dialog.
 */
package app.splash

import app.media.CrashReportUploader

class ClearSelectionTask(val controller: VideoUploadController) : Function0<Unit> {
    override fun invoke() {
        val adapter = controller.adapter
        val iterator = adapter.data.iterator()
        while (iterator.hasNext()) {
            try {
                val data = iterator.next()
                if (data.isSelect) {
                    data.isSelect = false
                }
                continue
            } catch (e: Exception) {
                val tag = "xh" + "s-log"
                CrashReportUploader.logError("dq", "-securityForEach error ", StringBuilder(), e, tag)
            }
            // Stops clearing at the first item that fails.
            break
        }
        // The refresh runs even when the loop stopped early, so items that were already cleared
        // are still redrawn.
        adapter.notifyDataSetChanged()
    }
}
