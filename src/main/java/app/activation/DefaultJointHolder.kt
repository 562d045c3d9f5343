package app.activation

import app.charmap.Logger

/** Holds the lazily resolved default [Logger] joint. */
object DefaultJointHolder {
    val lazyJoint: Lazy<Logger> = lazy(DefaultJointFactory)

    @JvmStatic fun getJoint(): Logger = lazyJoint.value
}
