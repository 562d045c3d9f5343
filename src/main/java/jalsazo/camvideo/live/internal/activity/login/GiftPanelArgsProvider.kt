/*
 * Builds the argument Bundle for the gift panel fragment from the held uid and event scene, and
 * logs each build.
 */
package jalsazo.camvideo.live.internal.activity.login

import android.os.Bundle
import decoder.StringDecoder
import jalsazo.camvideo.live.live.data.MicGiftUserInfo
import app.config13.Logger2 as Logger

class GiftPanelArgsProvider(
    private val uid: String,
    private val eventScene: String,
) : () -> Bundle {
    override fun invoke(): Bundle {
        Logger.logInfo(StringDecoder.decode("mInfoJsImpCo"), StringDecoder.decode("owGiftPanel showGiftViewsh"))
        // Every invocation returns a fresh Bundle, so each fragment gets its own arguments.
        return Bundle().apply {
            putString(StringDecoder.decode("ner_uidow"), uid)
            putString(StringDecoder.decode("enesc"), eventScene)
            // The user info carries only the uid; its other fields keep the MicGiftUserInfo
            // defaults.
            putParcelable(StringDecoder.decode("rget_userinfota"), MicGiftUserInfo().also { it.uid = uid })
        }
    }
}
