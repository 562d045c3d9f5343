package app.chat3

/**
 * Gives back the panel's current userInfo, which may be null.
 */
class UserPropertiesProvider(private val panel: ChatFragment) : () -> Any? {
    override operator fun invoke(): Any? {
        return panel.userInfo
    }
}
