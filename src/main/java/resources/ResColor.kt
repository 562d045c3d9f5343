package resources

import app.call.TextResHelper

/**
 * The color that a color resource id stands for, read from the app's resources.
 */
val Int.resColor: Int
    get() = TextResHelper.getColor(this)
