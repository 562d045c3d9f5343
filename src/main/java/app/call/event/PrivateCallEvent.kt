package app.call.event

/**
 * Posted on the event bus when the state of a private (audio/video) call changes. The anchor's
 * live-end screen replays a pending end command on it once no audio/video chat is active. It
 * carries nothing: receivers read the current chat state themselves.
 */
class PrivateCallEvent
