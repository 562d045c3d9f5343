/*
 * Posts a ResultPostRunnable for the held request code to imp.web, so it runs on the view's UI
 * thread.
 */
package jalsazo.camvideo.live.internal.activity.login

import app.report2.DetectStatus
import results.ResultPostRunnable

class WebViewPostAction(
    private val requestCode: Int,
    private val imp: ComInfoJsImp,
) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        // p1 must be a non-null DetectStatus, or the cast throws.
        imp.web.post(ResultPostRunnable(requestCode, p1 as DetectStatus, imp))
    }
}
