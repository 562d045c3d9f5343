package app.config11

import android.app.Application
import app.core4.AppContext
import jalsazo.camvideo.live.ServerSetting

/**
 * App-wide constants of the user models: the head image shown for the official account, the
 * avatar of a user with no uid, and the application the list adapters read their texts from.
 */
object AppConstants {
    /** The app's own head image, served from the resource host of the server setting. */
    @JvmField
    val APP_HEAD_IMG: String = "http://res.${ServerSetting.host}/app/head_img.png"

    /** The official account's avatar: the app's head image, built on first use. */
    @JvmField
    val officialAvatarUrl: Lazy<String> = lazy { APP_HEAD_IMG }

    /** No address: the image loaders then show their placeholder avatar. */
    @JvmField
    val defaultAvatarUrl: String = ""

    @JvmStatic
    val application: Application
        get() = AppContext.application
}
