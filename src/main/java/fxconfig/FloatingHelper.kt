package fxconfig

import android.content.Context

/** The settings of a floating view shown as its own window over the app: they carry the app's context. */
open class FloatingHelper(@JvmField val context: Context) : FloatingConfig()
