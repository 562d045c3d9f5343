package app.result

/** The outcome of one attempt of a call; a [CallSuccess] marks an attempt that worked. */
open class CallResult
