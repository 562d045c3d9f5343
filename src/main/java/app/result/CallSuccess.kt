package app.result

/** The outcome of an attempt that worked. */
class CallSuccess : CallResult()
