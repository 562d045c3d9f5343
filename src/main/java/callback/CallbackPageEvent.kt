package callback

/**
 * Posted when the user goes back to the call-back page; the call-end screens log it and close.
 */
class CallbackPageEvent
