package resources

import app.config13.ResourceUtils

/**
 * The color that a color resource id stands for, read from the app's resources.
 */
val Int.resColor: Int
    get() = ResourceUtils.getColor(this)
