/*
 * Provides a static composition local that defaults to LivingInfoRequest.Default.
 */
package app.analytics

import androidx.compose.runtime.staticCompositionLocalOf
import app.style.LivingInfoRequest

object ZoomStateHolder {
    val stateHolder = staticCompositionLocalOf { LivingInfoRequest.Default }
}
