package netcheck

/**
 * The network check. The client hands it the check setting of its NetConfig when it starts
 * (NetClient.init); it stays null until then.
 */
object NetCheck {
    @JvmField
    var config: NetCheckConfig? = null
}
