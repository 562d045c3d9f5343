/*
 * Exposes methods to a WebView's JavaScript. They let a page close itself, send form POST requests
 * through the app's HTTP client, and report analytics events. request parses the page's JSON,
 * performs the call inside a suspending block, and passes the response text back by loading a
 * JavaScript callback URL into the same WebView. closePage clears activity, after which request
 * has no scope and does nothing.
 */
package jalsazo.camvideo.live.lib_commons.base

import app.analytics4.EventLogger
import android.app.Dialog
import android.webkit.JavascriptInterface
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.config13.ActivityStack
import app.config13.Logger2 as Logger
import json.gson.GsonUtils2 as GsonUtils
import kotlin.coroutines.resume
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import jalsazo.camvideo.live.lib_commons.web.JsHelper
import jalsazo.camvideo.live.lib_commons.web.JsResponseCallback
import okhttp3.Request
import org.json.JSONObject
import strings.unscramble
import app.kv.DeviceUtils
import app.kv.ViewUtils

/**
 * When a dialog is given, closing the page dismisses that dialog instead of finishing the
 * activity.
 */
public open class BaseJsImp(
    var activity: AppCompatActivity?,
    var web: WebView,
    val dialog: Dialog? = null
) {

    /**
     * 9 - 2 % 9 is 7, so the tag is the literal's last two characters followed by its first seven.
     */
    private val TAG = "mmJsImpCo".substring(9 - 2 % 9, 9) + "mmJsImpCo".substring(0, 9 - 2 % 9)

    @JavascriptInterface
    public fun closePage() {
        Logger.i(
            TAG,
            "nish draw page dialog=fi".substring(22, 24) + "nish draw page dialog=fi".substring(0, 22) + dialog
        )
        // The dialog is dismissed only while the activity is still usable and ActivityStack
        // reports a current activity. Otherwise the call is ignored.
        if (dialog != null) {
            if (!DeviceUtils.isActivityInvalid(activity) && ActivityStack.currentActivity != null) {
                dialog.dismiss()
            }
        } else {
            activity?.finish()
            // Clearing activity makes later request calls no-ops, because activity?.lifecycleScope
            // is then null.
            activity = null
        }
    }


    @JavascriptInterface
    public fun request(requestJson: String) {
        Logger.i(TAG, "quest from web re".substring(15, 17) + "quest from web re".substring(0, 15) + requestJson)

        // lifecycleScope dispatches on the main thread, so the later loadUrl runs there. The
        // coroutine is cancelled when the activity is destroyed.
        activity?.lifecycleScope?.launch {
            val request = GsonUtils.fromJson3(JsHelper.JsRequest::class.java, requestJson) as JsHelper.JsRequest?
            Logger.d("HelperJs".unscramble(), "quest body is re".unscramble() + request)
            val result = suspendCancellableCoroutine<String> { cont ->
                val url = request?.data?.url
                // A missing request, missing data or blank URL resumes at once with an error
                // response. eventId 0 is used when the request itself is null.
                if (!url.isNullOrBlank()) {
                    try {
                        // The request's param is turned into a form body; the lines below send it
                        // as a POST.
                        val body = with(JsHelper) { request!!.data!!.param.toFormBody() }
                        // One client is created lazily, stored on JsHelper, and shared by later
                        // requests.
                        if (JsHelper.client == null) {
                            JsHelper.client = ViewUtils.createHttpClient()
                        }
                        val httpRequest = Request.Builder().url(url).post(body).build()
                        // JsResponseCallback is handed the continuation along with the URL and
                        // request, so the block above stays suspended until it resumes.
                        JsHelper.client?.newCall(httpRequest)?.enqueue(JsResponseCallback(url, cont, request))
                    } catch (e: Exception) {
                        Logger.d("Js" + "Helper", "st" + "age4")
                        cont.resume(JsHelper.logResponse(request!!.eventId, request.name, null))
                    }
                } else {
                    Logger.d("HelperJs".unscramble(), "age1st".unscramble())
                    cont.resume(
                        JsHelper.logResponse(request?.eventId ?: 0, request?.name ?: "".unscramble(), null)
                    )
                }
            }
            Logger.d(TAG, "sponse str re".substring(11, 13) + "sponse str re".substring(0, 11) + result)

            // The result is placed between the callback's opening and closing parentheses as-is,
            // so it must already be valid JavaScript argument text.
            val javascript = "vascript:onAppFunctionCallback(ja".substring(31, 33) +
                "vascript:onAppFunctionCallback(ja".substring(0, 31)
            web.loadUrl(
                "$javascript$result)"
            )
        }
    }


    @JavascriptInterface
    public fun staticsReport(eventName: String, params: String) {
        Logger.i(
            TAG,
            " a=sr".substring(3, 5) + " a=sr".substring(0, 3) + eventName +
                "= p".substring(1, 3) + "= p".substring(0, 1) + params
        )
        // Upload statistics
        val eventLogBuilder = EventLogger(eventName)
        try {
            if (params.isNotEmpty()) {
                val jsonObject = JSONObject(params)
                val it: Iterator<String> = jsonObject.keys()
                while (it.hasNext()) {
                    val key = it.next()
                    eventLogBuilder.putParam(key, jsonObject.getString(key))
                }
            }
        } catch (e: Exception) {
            Logger.i(TAG, e.message)
        }
        eventLogBuilder.send()
    }


    @JavascriptInterface
    fun onBackPressed() {

    }
}
