/*
 * Sets the uid's remote audio mute to false; skipped without a pusher.
 */
package app.call.ui

class RemoteAudioMuteAction(private val owner: EvbeRoFragment) : (Int) -> Unit {
    override fun invoke(uid: Int) {
        owner.livePusher?.muteRemoteAudioStream(uid, false)
    }
}
