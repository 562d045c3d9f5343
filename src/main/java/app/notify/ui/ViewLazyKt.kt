/*
 * Builds HeaderViews lazily without synchronization, so it must only be read from one thread.
 */
package app.notify.ui

import android.view.View
import kotlin.LazyThreadSafetyMode

fun lazyView(viewProvider: () -> View): Lazy<HeaderViews> = lazy(LazyThreadSafetyMode.NONE) { HeaderViews(viewProvider()) }
