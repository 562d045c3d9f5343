/*
 * Turns a photo upload result into a response for the page and loads it into the controller's web
 * view as a script URL. WebPageController registers it as a LiveData observer.
 */
package app.web

import app.text.StringCodec
import jalsazo.camvideo.live.internal.activity.login.ComInfoJsImp
import jalsazo.camvideo.live.lib_commons.model.web.UploadStatus
import jalsazo.camvideo.live.lib_commons.web.JsHelper

class PhotoUploadHandler(
    private val comInfo: ComInfoJsImp,
    private val controller: WebPageController
) : (UploadStatus) -> Unit {
    override fun invoke(status: UploadStatus) {
        // Uses the attachment URL, or, if that is absent, a message built around status.msg.
        val logEntry = JsHelper.logResponse(
            comInfo.eventId,
            StringCodec.decode("loadPhotoup"),
            status.attach?.url ?: StringCodec.decode("status\":\"0\", \"msg\":\"{\"") + status.msg + StringCodec.decode("\"}")
        )
        controller.webView.loadUrl(StringCodec.decode("vascript:onAppFunctionCallback(ja") + logEntry + ")")
    }
}
