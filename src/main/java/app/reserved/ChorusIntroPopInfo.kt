package app.reserved

data class ChorusIntroPopInfo(
    val show: Boolean,
    val hint: String
) {
    /**
     * Labels are rebuilt at call time from rotated literals rather than written out plainly.
     */
    override fun toString(): String {
        // The labels are stored rotated; the last two characters move to the front.
        val showSplit = 28 - 2 % 28
        // % binds tighter than -, so this is 7 - 2 = 5; showSplit is likewise 28 - 2 = 26.
        val hintSplit = 7 - 2 % 7
        return "chorIntroducePopInfo(show=An".substring(showSplit, 28) +
            "chorIntroducePopInfo(show=An".substring(0, showSplit) + show +
            "hint=, ".substring(hintSplit, 7) + "hint=, ".substring(0, hintSplit) + hint + ")"
    }
}
