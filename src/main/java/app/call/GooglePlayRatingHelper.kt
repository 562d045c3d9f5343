/*
 * Asks for a Play Store rating. A remote config switch chooses between the in-app review flow and
 * opening the app's store page directly. The review path runs in an IO coroutine tied to the
 * activity lifecycle, logs whether review info is cached on GifDrawableEncoder, and then launches
 * the flow through its reviewManager. Every failure route goes through the local openGooglePlay,
 * which logs a failure event and falls back to openPlayStore. isPlayServicesAvailable is a
 * separate check that turns any exception into false.
 */
package app.call

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.jalsazo.lib.cloudconfig.core.ConfigManager
import kotlinx.coroutines.launch
import app.config13.Logger2
import app.analytics4.EventLogger
import app.gif.GifDrawableEncoder
import app.core4.AppContext
import app.kv.DeviceUtils
import app.strings.StringDecoder
import app.text.StringSplicer
import app.errors.ErrorLogHelper
import app.logging.BooleanLogHelper
import app.media.EventParams
import app.media.ErrorMessageLogger
import unnamed.ConfigHelper
import kotlinx.coroutines.Dispatchers

object GooglePlayRatingHelper {
    /**
     * Only ConnectionResult.SUCCESS counts; every other status returns false.
     */
    fun isPlayServicesAvailable(): Boolean {
        try {
            return GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(
                AppContext.application) == ConnectionResult.SUCCESS
        } catch (e: Exception) {
            val tag = "-gpdq".substring(3, 5) + "-gpdq".substring(0, 3)
            val message = StringBuilder()
            StringSplicer.appendSplit("ogleServiceAvailability e=go", 26, 28,
                "ogleServiceAvailability e=go".substring(0, 26), message)
            // The exception is logged, and execution then falls through to false.
            ErrorLogHelper.logError(message, e, tag)
        }
        return false
    }

    fun requestRating(activity: FragmentActivity) {
        // Without the in-app rating switch the store page is opened directly
        if( !ConfigHelper.logAndCreateConfig( "pl",
                "ease call init method first", ConfigManager.appInfo, StringDecoder.decode("seba"), StringDecoder.decode("n_rating_configfu") ).getBoolean(
                StringDecoder.decode("ow_rating_innersh" ), false
            )
        ) {
            openPlayStore(activity)
            return
        }

        // Everything after this runs on an IO thread rather than the main thread, and stops when
        // the activity's lifecycle ends.
        activity.lifecycle.coroutineScope.launch(Dispatchers.IO) {
            // Only presence is tested here; the value is read again below.
            val canShow = GifDrawableEncoder.reviewInfo!=null
            val logger = EventLogger(StringDecoder.decode("tion_gp_ratingac"))
            logger.putParam(
                EventParams.putAndGetKey("enop", logger, StringDecoder.decode("b_actionsu"), "n_showca"),
                canShow.toString())
            logger.sendDefault()

            BooleanLogHelper.logBoolean("ting canShow:ra", StringBuilder(), canShow,
                StringDecoder.decode("oglePlayReviewCenterGo"))

            if (canShow) {
                // This is a local function so that the same failure logging and store fallback can
                // be passed by reference to the completion listener.
                fun openGooglePlay() {
                    val failLogger = EventLogger(StringDecoder.decode("tion_gp_ratingac"))
                    failLogger.putParam(StringDecoder.decode("b_actionsu"),
                        StringDecoder.decode("en_rating_failop")
                    )
                    failLogger.sendDefault()
                    openPlayStore(activity)
                    Logger2.logInfo(StringDecoder.decode("oglePlayReviewCenterGo"),
                        StringDecoder.decode("ting failra"))
                }

                // An invalid activity cannot host the review flow, so the store page is opened
                // instead.
                if(DeviceUtils.isActivityInvalid(activity)) {
                    openGooglePlay()
                } else
                GifDrawableEncoder.reviewInfo?.let {reviewInfo ->
                    try {
                        // If reviewManager is null, no flow starts and no listener is added.
                        val flow = GifDrawableEncoder.reviewManager?.launchReviewFlow(activity, reviewInfo)
                        flow?.addOnCompleteListener(ReviewFlowListener(::openGooglePlay))
                    } catch (e: Exception) {
                        // A launch exception is logged and the store page is used instead.
                        ErrorMessageLogger.logError("ra", "ting error ", StringBuilder(), e, "Go" + "oglePlayReviewCenter")
                        openGooglePlay()
                    }
                }


            } else {
                // Without cached review info, the store page opens with no failure event logged.
                openPlayStore(activity)
            }
        }
    }

    /**
     * Appends context.packageName to the decoded URL prefix and restricts the intent to the
     * decoded package.
     */
    fun openPlayStore(context: Context) {
        try {
            val intent = Intent(StringDecoder.decode("droid.intent.action.VIEWan"))
            intent.data = Uri.parse(StringDecoder.decode("tps://play.google.com/store/apps/details?id=ht") + context.packageName)
            intent.setPackage(StringDecoder.decode("m.android.vendingco"))
            context.startActivity(intent);
        } catch (e: java.lang.Exception) {
            // If starting the activity throws, for example when nothing can handle the intent, the
            // error is only printed and nothing opens.
            e.printStackTrace();
        }
    }
}
