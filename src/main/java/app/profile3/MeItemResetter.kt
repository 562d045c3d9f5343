package app.profile3

import jalsazo.camvideo.live.lib_commons.model.MeItem

/** Clears the fragment's cached subtitle and the subtitle text and color of the item. */
class MeItemResetter(
    val fragment: MeFragment,
) : (MeItem) -> Unit {
    /**
     * The cache is cleared along with the item so the stale subtitle is not shown again; color 0
     * resets the subtitle color.
     */
    override fun invoke(it: MeItem) {
        fragment.subtitleCache = ""
        it.subTitleRes = ""
        it.subTitleColor = 0
    }
}
