package app.event4

/** Posted when the hidden debug switch is turned on or off; debug is the new state. */
class EasterEggEvent(val debug: Boolean)
