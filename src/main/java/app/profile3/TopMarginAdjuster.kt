package app.profile3

import androidx.constraintlayout.widget.ConstraintLayout
import app.kv.ViewUtils

/** Moves the avatar frame and the avatar of [fragment] below the given top inset. */
class TopMarginAdjuster(
    val fragment: MeFragment,
) : (Int) -> Unit {
    /**
     * The frame sits 15 dp below the inset and the avatar 50 dp below it; with a 24 px inset and
     * density 2, the margins are 54 px and 124 px.
     */
    override fun invoke(intValue: Int) {
        fragment.avatarFrame?.apply {
            val avatarLp = layoutParams as ConstraintLayout.LayoutParams
            avatarLp.topMargin = intValue + ViewUtils.dpToPxInt(15)
            layoutParams = avatarLp
        }
        fragment.avatarView?.apply {
            val avatarLp = layoutParams as ConstraintLayout.LayoutParams
            avatarLp.topMargin = intValue + ViewUtils.dpToPxInt(50)
            layoutParams = avatarLp
        }
    }
}
