package app.config13

/**
 * Stages of a one-to-one call's connection trace that the call view model hands to the call engine
 * once the call is answered: connecting starts, then the engine is connecting.
 */
object CallTraceKeys {
    const val START_CONNECT = "start_connect"
    const val START_CONNECTING = "start_connecting"
}
