package app.veldavex

/** Shows the countdown text in the score text view of [PKScoreProgressFragment]. */
class TextSetter(
    val fragment: PKScoreProgressFragment,
) : (String) -> Unit {
    /**
     * Runs for each non-null countdown text emitted by the view model.
     */
    override fun invoke(newValue: String) {
        fragment.scoreText.text = newValue
    }
}
