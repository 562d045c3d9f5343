package app.gif

/** An event on the animation bus ([CallAnimHost]): the animation it concerns, by its key. */
data class ContextProvider(val key: String)
