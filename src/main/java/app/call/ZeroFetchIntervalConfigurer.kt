/*
 * Sets the Firebase Remote Config minimum fetch interval to zero, so cached values never throttle
 * a fetch.
 */
package app.call

import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings

object ZeroFetchIntervalConfigurer : (FirebaseRemoteConfigSettings.Builder) -> Unit {
    override fun invoke(builder: FirebaseRemoteConfigSettings.Builder) {
        builder.setMinimumFetchIntervalInSeconds(0L)
    }
}
