/*
 * Builds the same URL as scriptCallbackCoroutine and loads it into imp.web.
 */
package jalsazo.camvideo.live.internal.activity.login

fun scriptCallbackRunner(imp: ComInfoJsImp, data: String) {
    val split = 33 - 2 % 33
    imp.web.loadUrl(
        "vascript:onAppFunctionCallback(ja".substring(split, 33) +
            "vascript:onAppFunctionCallback(ja".substring(0, split) + data + ")"
    )
}
