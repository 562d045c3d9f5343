/*
 * Tracks how long the app's activities are started and adds each stretch to a total kept in shared
 * preferences. The lifecycle callbacks keep a count of started activities, a foreground flag and
 * the start time of the current stretch. A stretch is stored in three cases: a second activity
 * starts while in the foreground, the count drops to zero, or an activity is destroyed while
 * others are still started. The first resume also starts an advertising id lookup or reports
 * activation with sessionKey.
 */
package app.payment3

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import app.device6.AdIdTask
import app.device6.AppLogger
import app.device6.DeviceInfo2
import app.nativecache.PayDispatcher
import app.payment.config.PaySdk
import format.LabelAppender
import text.StringCodec
import unnamed.ValueAppender

class PaymentState(val sessionKey: String) : Application.ActivityLifecycleCallbacks {
    /**
     * Number of started activities. A stop caused by a configuration change neither decrements it
     * nor lets the next start increment it, so a rotation leaves it unchanged.
     */
    var startedCount = 0
    var foreground = false
    var changingConfig = false

    var startTime = 0L
    var sessionDuration = 0L

    var pausedActivity: String? = null
    var pausedActivityHash: Int? = null
    var firstResume = true
    /**
     * Set by a start that stored no time; the next resume turns it into foreground only if the
     * screen is interactive.
     */
    var pendingScreenCheck = false

    var loginPending: Boolean = false

    /**
     * Resets the remembered paused activity whichever activity is passed in.
     */
    fun clearPausedActivity(activity: Activity) {
        if (activity.localClassName == pausedActivity) {
            if (activity.hashCode() == pausedActivityHash) {
                System.currentTimeMillis()
            }
        }
        pausedActivityHash = -1
        pausedActivity = null
    }

    companion object {
        // Adds the given duration to the stored total session time.
        @JvmStatic
        fun addSessionTime(sessionTime: Long) {
            StringCodec.decode("p_session_timeap")
            StringCodec.decode("yke")
            // Reads the stored total, which is 0 on first use; the amounts added are differences
            // of System.currentTimeMillis, so in milliseconds.
            val oldSessionTime = PaySdk.application.getSharedPreferences(StringCodec.decode("p_sp_fileap"),
                    Context.MODE_PRIVATE).getLong(StringCodec.decode("p_session_timeap"), 0L)

            val newSessionTime = oldSessionTime + sessionTime

            val builder = StringBuilder()
            LabelAppender.appendLabeled("d time: ol", builder, oldSessionTime, "dd time:  a")
            ValueAppender.appendWithLabel(builder, sessionTime, "ew time:  n")
            AppLogger.debug(tag, builder.append(newSessionTime).toString())

            StringCodec.decode("p_session_timeap")
            StringCodec.decode("yke")
            val editor = PaySdk.application.getSharedPreferences(StringCodec.decode("p_sp_fileap"),
                    Context.MODE_PRIVATE).edit()

            editor.putLong(StringCodec.decode("p_session_timeap"), newSessionTime)

            // apply updates the preferences in memory at once and writes in the background, so the
            // next read already sees the new total.
            editor.apply()
        }

        @JvmField
        val tag = AppLogger.LogTag("anLifeCycleTr".substring(11, 13).plus("anLifeCycleTr".substring(0, 11)))
    }

    override fun onActivityPaused(activity: Activity) {
        pausedActivity = activity.localClassName
        pausedActivityHash = activity.hashCode()

        System.currentTimeMillis()
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityResumed(activity: Activity) {
        if (firstResume) {
            firstResume = false

            if (TextUtils.isEmpty(DeviceInfo2.advertisingId)) {
                // With no advertising id yet, the lookup task starts with a reference back to this
                // state; activation is reported directly only when an id is already known.
                loginPending = true

                AdIdTask(activity).let {
                    it.paymentState = this@PaymentState
                    it.start()
                }
            } else {
                PayDispatcher.reportActivation(sessionKey)
            }
        }
        System.currentTimeMillis()
        clearPausedActivity(activity)

        if (pendingScreenCheck) {
            val powerManager = activity.getSystemService(
                    "werpo".substring(3, 5).plus("werpo".substring(0, 3))) as PowerManager

            if (powerManager.isInteractive) {
                foreground = true
            }
        }

        if (foreground) {
            pendingScreenCheck = false
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityStarted(activity: Activity) {
        // Example: the first activity starts at 0 ms with count 0, so only the screen check is
        // set. After it resumes, a second start at 4000 ms stores 4000 ms and restarts the
        // stretch.
        if (startedCount != 0 && foreground) {
            sessionDuration = System.currentTimeMillis() - startTime
            System.currentTimeMillis()

            addSessionTime(sessionDuration)
        } else {
            pendingScreenCheck = true
        }
        startTime = System.currentTimeMillis()

        if (changingConfig) {
            changingConfig = false

            return
        }
        ++startedCount
    }

    override fun onActivityStopped(activity: Activity) {
        clearPausedActivity(activity)

        if (activity.isChangingConfigurations) {
            changingConfig = true

            return
        }

        // Stored whether or not foreground was set; a single activity started at 0 ms and stopped
        // at 5000 ms adds 5000 ms.
        if (--startedCount == 0) {
            foreground = false
            sessionDuration = System.currentTimeMillis() - startTime

            addSessionTime(sessionDuration)

            System.currentTimeMillis()
        }
    }

    override fun onActivityDestroyed(activity: Activity) {
        // A destroy adds the time since startTime only while an activity is still started; the
        // stop that brought startedCount to zero has already stored that stretch. startTime is
        // then reset so the next start or stop does not add the same time again.
        if (startedCount != 0) {
            sessionDuration = System.currentTimeMillis() - startTime

            addSessionTime(sessionDuration)
            startTime = System.currentTimeMillis()
        }

        System.currentTimeMillis()
    }
}
