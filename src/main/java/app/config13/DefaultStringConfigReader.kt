/*
 * Reads "anchor_current_tab"; the Message default is recomputed on every call.
 */
package app.config13

object DefaultStringConfigReader : (() -> String) {
    override fun invoke(): String {
        val key = "an" + "chor_current_tab"
        val default = MusicRoomController.Message.defaultValue()
        return TabConfig.getString(key, default)
    }
}
