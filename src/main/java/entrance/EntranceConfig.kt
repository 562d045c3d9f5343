package entrance

/**
 * The entrance configuration that factories.PrivilegeAlphaEntranceHelper publishes.
 */
class EntranceConfig
