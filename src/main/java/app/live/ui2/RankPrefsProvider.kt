/*
 * Builds a new RankInfoSaver for RankIconHelper's lazy holder.
 */
package app.live.ui2

import rank.RankInfoSaver

object RankPrefsProvider : () -> RankInfoSaver {
    override fun invoke(): RankInfoSaver {
        return RankInfoSaver()
    }
}
