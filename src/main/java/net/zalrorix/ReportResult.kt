package net.zalrorix

/**
 * The outcome of a network call as the net reports send it under their result key: NONE while the
 * call has not finished, then success, failure or cancel; [value] is the text sent.
 */
enum class ReportResult(val value: String) {
    NONE("none"),
    SUCCESS("success"),
    FAILURE("failure"),
    CANCEL("cancel")
}
