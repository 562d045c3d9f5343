package analytics

/**
 * The second-level tab a list-show report names (its "second_tab" slot); [code] is the text sent
 * with the event.
 */
enum class TabType(private val value: String) {
    FOLLOW_GIRL("follow_girl");

    fun code(): String = value
}
