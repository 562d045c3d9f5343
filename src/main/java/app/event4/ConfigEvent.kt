package app.event4

/**
 * Posted when a window over the app opens (showing true) or closes (showing false): kind 0 for
 * the pay guide and the room's picture-in-picture window, kind 1 for the guide dialogs.
 */
class ConfigEvent(val showing: Boolean, val kind: Int)
