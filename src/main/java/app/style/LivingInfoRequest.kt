package app.style

/**
 * The theme values that ZoomStateHolder provides down the composition: whether the theme is a
 * light one. Default (a light theme) is what readers get when nothing is provided.
 */
class LivingInfoRequest(val isLightTheme: Boolean) {
    companion object {
        @JvmField
        val Default = LivingInfoRequest(isLightTheme = true)
    }
}
