package events

/**
 * Posted on the event bus when a random-match call that connected has finished (CallCoverFragment),
 * so the live wall (DordaRioFragment2) resumes and refreshes.
 */
class RandomMatchEvent
