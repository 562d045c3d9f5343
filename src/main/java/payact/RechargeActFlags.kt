package payact

/**
 * The recharge activity's state flags: needRefresh asks the pay screens to reload the activity,
 * loaded tells whether its current config has been loaded. A recharge-activity update sets the
 * first and clears the second.
 */
object RechargeActFlags {
    @JvmField
    var needRefresh = false

    @JvmField
    var loaded = false
}
