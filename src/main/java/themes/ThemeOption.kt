package themes

/** One theme offered in the theme list, known by its id. */
data class ThemeOption(val id: String)
