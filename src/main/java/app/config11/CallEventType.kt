package app.config11

/**
 * What a call message does: request a voice or video call, accept it or cancel it.
 */
enum class CallEventType {
    Request,
    Accept,
    Cancel,
    Error
}
