package app.live.immersive

/**
 * Marks an activity that draws under a transparent status bar: BaseActivity.isTransparentStatus()
 * answers true for every activity that implements it.
 */
interface ImmersiveActivity
