/*
 * Adds up the time the app spends in the foreground with the screen interactive and stores the
 * total in the app_sp_file preferences. The lifecycle callbacks share startedCount, interactive,
 * pendingScreenCheck and startTime to decide when a stretch of time begins and when it is banked
 * through saveSessionTime. On the first resume, activation is reported with key, either at once or
 * from onFinish after a GaidThread completes.
 */
package app.payment

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import android.os.PowerManager
import android.text.TextUtils
import app.support.GaidThread
import app.support.DeviceInfo2
import PayLibrary.Logger
import com.base.paysdk.pay.util.PayHelper

/**
 * Tracks how long the app stays in the foreground and adds that time to a
 * total kept in shared preferences.
 */
class SessionLifecycleTracker(val key: String) : Application.ActivityLifecycleCallbacks, GaidThread.OnFinishListener {
	/**
	 * Set only while the GaidThread started on first resume is outstanding, so onFinish reports
	 * activation at most once.
	 */
	var finishPending = false
	/**
	 * Counts started activities that have not stopped; a stop during a configuration change leaves
	 * it unchanged and the restart skips the increment, so the count stays balanced.
	 */
	var startedCount = 0
	var interactive = false
	var elapsedTime = 0L
	var lastActivityName: String? = null
	var configChanging: Boolean = false
	var lastActivityHash: Int? = null
	var pendingScreenCheck: Boolean = false
	var startTime: Long = 0
	var firstResume = true

	companion object {
		@JvmField
		val logger = Logger.LogTag("PayLifeCycle")

		/**
		 * Reads the stored total, adds to it and writes it back, e.g. 5000 stored plus 1200 gives
		 * 6200; apply() writes asynchronously.
		 */
		@JvmStatic
		fun saveSessionTime(sessionTime: Long) {
			val state = "app_session_time"
			val time = SessionTimeReader.readSessionTime(state)
			val newTime = time + sessionTime
			Logger.log(logger, "old time: $time add time: $sessionTime new time: $newTime")
			val preference = SdkManager.getApplication().getSharedPreferences("app_sp_file", Context.MODE_PRIVATE)
			preference.edit().putLong(state, newTime).apply()
		}
	}

	override fun onFinish() {
		if (this.finishPending) {
			this.finishPending = false
			PayHelper.reportActivation(this.key)
		}
	}

	override fun onActivityCreated(
		activity: Activity,
		savedInstanceState: Bundle?,
	) {

	}

	override fun onActivityStarted(activity: Activity) {
		// A first start or a start while not interactive only arms the screen check; otherwise
		// another activity is starting inside a counted stretch, so time since startTime is banked
		// before the clock restarts below.
		if (this.startedCount == 0 || !this.interactive) {
			this.pendingScreenCheck = true
		} else {
			this.elapsedTime = System.currentTimeMillis() - this.startTime
			System.currentTimeMillis()
			saveSessionTime(this.elapsedTime)
		}

		this.startTime = System.currentTimeMillis()
		if (this.configChanging) {
			this.configChanging = false
		} else {
			this.startedCount++
		}
	}

	override fun onActivityResumed(activity: Activity) {
		if (this.firstResume) {
			this.firstResume = false
			if (TextUtils.isEmpty(DeviceInfo2.userAgent)) {
				this.finishPending = true
				val thread = GaidThread(activity)
				thread.listener = this
				thread.start()
			} else {
				PayHelper.reportActivation(this.key)
			}
		}

		System.currentTimeMillis()
		clearLastActivity(activity)
		// Samples the screen state only while a check is pending; once interactive, the check
		// stays off until the next uncounted start.
		if (this.pendingScreenCheck) {
			if ((activity.getSystemService("power") as PowerManager).isInteractive) {
				this.interactive = true
			}
		}

		if (this.interactive) {
			this.pendingScreenCheck = false
		}
	}

	override fun onActivityPaused(activity: Activity) {
		this.lastActivityName = activity.localClassName
		this.lastActivityHash = activity.hashCode()
		System.currentTimeMillis()
	}

	override fun onActivityStopped(activity: Activity) {
		clearLastActivity(activity)
		if (activity.isChangingConfigurations) {
			this.configChanging = true
		} else {
			val counter = this.startedCount - 1
			this.startedCount = counter
			// The last started activity has stopped, so the stretch ends, e.g. startTime 10000 and
			// now 13500 add 3500 ms.
			if (counter == 0) {
				this.interactive = false
				this.elapsedTime = System.currentTimeMillis() - this.startTime
				saveSessionTime(this.elapsedTime)
				System.currentTimeMillis()
			}
		}
	}

	override fun onActivitySaveInstanceState(
		activity: Activity,
		outState: Bundle,
	) {

	}

	override fun onActivityDestroyed(activity: Activity) {
		if (this.startedCount > 0 && this.interactive) {
			this.elapsedTime = System.currentTimeMillis() - this.startTime
			saveSessionTime(this.elapsedTime)
			this.startTime = System.currentTimeMillis()
		}
		System.currentTimeMillis()
	}

	/**
	 * Always clears the name and hash recorded by onActivityPaused, whether or not they match this
	 * activity.
	 */
	fun clearLastActivity(activity: Activity) {
		if (activity.localClassName == this.lastActivityName) {
			if (activity.hashCode() == this.lastActivityHash) {
				System.currentTimeMillis()
			}
		}

		this.lastActivityHash = -1
		this.lastActivityName = null
	}

	class SessionTimeReader {
		companion object {
			@JvmStatic
			fun readSessionTime(state: String): Long {
				val application = SdkManager.getApplication()
				val preference = application.getSharedPreferences("app_sp_file", Context.MODE_PRIVATE)
				val sessionTime = preference.getLong(state, 0)
				return sessionTime
			}
		}
	}
}
