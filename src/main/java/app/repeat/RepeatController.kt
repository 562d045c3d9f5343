package app.repeat

/**
 * App-wide mode of the camera screens, set when a screen takes over the camera: the camera
 * permission screen sets 1 before it applies the beauty config for its preview.
 */
object RepeatController {
    @JvmField
    var mode: Int = 0
}
