package bridge

/**
 * Events that the app pushes to a web page through its client notify callback; each is sent under
 * its name.
 */
sealed class BridgeEvent(val name: String) {
    /** Bullet chats of a game reward round. */
    object GameRewardBullet : BridgeEvent("gameRewardBullet")
}
