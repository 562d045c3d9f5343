package callstate

/**
 * The call state a status report carries; its name, lower-cased, is the status sent. End is the
 * report sent when a connected call finishes.
 */
enum class CallStatus {
    End,
}
