package micuser

/**
 * The payload of room event 4135: the mic seat of the user with this uid changed. The mic seat
 * controller refreshes its own seat state when the uid is the signed-in user's.
 */
class MicUserChange(val uid: String?)
