package netcheck

/**
 * The network check's setting that a client's NetConfig hands to NetCheck (its level; NetConfig
 * gives 0).
 */
class NetCheckConfig(val level: Int)
