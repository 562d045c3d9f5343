package callevents

/**
 * Posted on the event bus when the state of a call changes. The anchor's live-end screen replays a
 * pending end command on it once no private chat is active, and the video call screen collects it
 * in its view model's scope. It carries nothing: receivers read the current state themselves.
 */
class CallStateEvent
