package app.event4

/**
 * Posted when the anchor's game species changed; the species ranking view shows the new value.
 */
class AnchorSpecieEvent(val specie: Float)
