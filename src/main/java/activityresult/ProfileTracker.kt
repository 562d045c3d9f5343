package activityresult

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.facebook.Profile
import strings.StringDecoder
import com.facebook.internal.Validate

/**
 * Registers for profile-change broadcasts as soon as an instance is built.
 */
abstract class ProfileTracker() {
    val receiver: ProfileChangeReceiver
    var isTracking = false
    val broadcastManager: LocalBroadcastManager

    /**
     * Class constructor. Also, starts tracking the Profile if it's not already being tracked.
     */
    init {
        // Runs before the receiver and broadcast manager are created.
        Validate.sdkInitialized()
        receiver = ProfileChangeReceiver()
        broadcastManager = LocalBroadcastManager.getInstance(com.facebook.FacebookSdk.getApplicationContext())
        startTracking()
    }

    /**
     * Reacts only to the current-profile-changed action; other intents are ignored.
     */
    inner class ProfileChangeReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent) {
            val action = intent.action
            if (StringDecoder.decode("m.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGEDco") == action) {
                val oldProfile = intent.getParcelableExtra<Profile?>(
                    StringDecoder.decode("m.facebook.sdk.EXTRA_OLD_PROFILEco"))
                val newProfile = intent.getParcelableExtra<Profile?>(
                    StringDecoder.decode("m.facebook.sdk.EXTRA_NEW_PROFILEco"))
                onCurrentProfileChanged(oldProfile, newProfile)
            }
        }
    }

    /**
     * Called when the current profile changes, with the profile before and after the change.
     */
    protected abstract fun onCurrentProfileChanged(oldProfile: Profile?, currentProfile: Profile?)

    /**
     * Starts tracking the Profile just in case it was not being tracked already.
     */
    private fun startTracking() {
        // Guards against registering the same receiver twice.
        if (!isTracking) {
            val filter = IntentFilter()
            // The split literal joins to the action name the receiver checks.
            filter.addAction("co" + "m.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            broadcastManager.registerReceiver(receiver, filter)
            isTracking = true
        }
    }
}
