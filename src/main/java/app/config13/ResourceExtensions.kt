@file:JvmName("ResourceExtensions")

package app.config13

import android.view.View

/**
 * The Kotlin forms (extensions) of ResourceUtils' string lookups and of the throttled click listener.
 */
fun Int.getString3(): String = ResourceUtils.getString3(this)

fun Int.getFormattedString(vararg args: Any?): String = ResourceUtils.getFormattedString(this, *args)

fun View.throttleClick(block: (View) -> Unit) = setThrottledClickListener(block)
