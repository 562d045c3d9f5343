package app.trace

/**
 * Posted on the event bus when a call reaches a named step (for example "rtc_init" when the caller
 * starts the engine).
 */
class StepEvent(val step: String)
