package themes

/**
 * What the theme list reports to its owner: a theme picked in the list ([SelectEvent]) or the
 * confirm tap ([ConfirmEvent]), which carries no theme.
 */
sealed interface ThemeEvent

/** A theme row was tapped; [option] is that row's theme. */
data class SelectEvent(val option: ThemeOption) : ThemeEvent

/** The choice was confirmed. */
object ConfirmEvent : ThemeEvent
