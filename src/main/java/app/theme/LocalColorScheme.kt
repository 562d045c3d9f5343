package app.theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * The app's colour scheme for compose screens. Reading it without an enclosing provider throws, so
 * every composition using it must supply a ColorScheme (the app theme does).
 */
val LocalColorScheme: ProvidableCompositionLocal<ColorScheme> = staticCompositionLocalOf {
    throw Exception("Provide colors.")
}
