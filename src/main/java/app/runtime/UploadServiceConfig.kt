/*
 * Holds an upload service's host with its upload and feedback paths; feedback has a default.
 */
package app.runtime

data class UploadServiceConfig(
    val serviceHost: String,
    val uploadPath: String,
    val feedbackPath: String = "pi/feedback/feedback/add_feedback/a".substring(33, 35) + "pi/feedback/feedback/add_feedback/a".substring(0, 33)
)
