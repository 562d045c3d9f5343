package results

import app.report2.DetectStatus
import codec.TextCodec
import jalsazo.camvideo.live.internal.activity.login.ComInfoJsImp
import jalsazo.camvideo.live.lib_commons.web.JsHelper
import org.json.JSONObject

/**
 * Hands the result of a feedback upload back to the page that asked for it (submitFeedbackId):
 * status "1" when the upload went through, "0" with the failure message otherwise.
 */
class ResultPostRunnable(
    private val eventId: Int,
    private val status: DetectStatus,
    private val imp: ComInfoJsImp,
) : Runnable {
    override fun run() {
        val body = JSONObject()
        body.put("status", if (status.isOk()) "1" else "0")
        body.put("msg", status.message ?: "")
        val jsonParams = JsHelper.logResponse(eventId, "submitFeedbackId", body.toString())
        imp.web.loadUrl(TextCodec.decode("vascript:onAppFunctionCallback(ja") + jsonParams + ")")
    }
}
