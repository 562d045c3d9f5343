package app.chat3

/**
 * Bus event of the gift panel: the panel leaves the scene it was opened in (the summon-bell scene
 * after a successful send) for another one; [scene] is the scene being left.
 */
class SceneChangedEvent(val scene: String)
