package app.event4

/**
 * Posted when the hidden debug mode is switched; value is true when it was turned on.
 */
class EasterEggEvent(val value: Boolean)
