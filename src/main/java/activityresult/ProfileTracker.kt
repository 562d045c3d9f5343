package activityresult

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import broadcast.LocalBroadcasts
import com.facebook.Profile
import app.googlelogin.FacebookLoginHelper
import strings.StringDecoder
import support.Preconditions

/**
 * Registers for profile-change broadcasts as soon as an instance is built.
 */
abstract class ProfileTracker() {
    private val profileReceiver: ProfileChangeReceiver
    private var isReceiverRegistered = false
    private val broadcastManager: LocalBroadcasts

    /**
     * Class constructor. Also, starts tracking the Profile if it's not already being tracked.
     */
    init {
        // Runs before the receiver and broadcast manager are created.
        Preconditions.check()
        profileReceiver = ProfileChangeReceiver()
        broadcastManager = LocalBroadcasts.getInstance(com.facebook.FacebookSdk.getApplicationContext())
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
                // Assumes this tracker is a FacebookLoginHelper Tracker; any other subclass fails
                // this cast.
                FacebookLoginHelper.saveProfile(
                    (this@ProfileTracker as FacebookLoginHelper.ProfileListener.Tracker).parent.helper)
            }
        }
    }

    /**
     * Starts tracking the Profile just in case it was not being tracked already.
     */
    private fun startTracking() {
        // Guards against registering the same receiver twice.
        if (!isReceiverRegistered) {
            val filter = IntentFilter()
            // The split literal joins to the action name the receiver checks.
            filter.addAction("co" + "m.facebook.sdk.ACTION_CURRENT_PROFILE_CHANGED")
            broadcastManager.register(profileReceiver, filter)
            isReceiverRegistered = true
        }
    }
}
