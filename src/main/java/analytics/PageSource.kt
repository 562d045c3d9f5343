package analytics

/**
 * The list a list-show report names (its "list" slot); [code] is the text sent with the event.
 */
enum class PageSource(private val value: String) {
    FOLLOW_GIRL("follow_girl"),
    VIBE_LIST("vibe_list");

    fun code(): String = value
}
