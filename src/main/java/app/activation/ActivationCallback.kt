package app.activation

import activation.InstallTracker

/**
 * Told the advertising id once activation has one (cached, or just fetched; null when no source
 * gave one), then runs the tracker's install flow, which reads the stored id.
 */
class ActivationCallback(private val tracker: InstallTracker) {
    fun onResult(adId: String?) {
        DefaultJointHolder.getJoint().d("InternalActivationImpl2", "advertising id: $adId")
        tracker.runInstallFlow()
    }
}
