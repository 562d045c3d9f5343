package app.config13

/**
 * Reads "current_tab", falling back to the VelvoTo default.
 */
object StringConfigReader : (() -> String) {
    override fun invoke(): String {
        val defaultValue = MusicRoomController.VelvoTo.defaultValue()
        return TabConfig.getString("cu" + "rrent_tab", defaultValue)
    }
}
