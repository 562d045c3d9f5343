package app.live.partygame

import app.analytics.NumberFormatter
import app.live.model2.GameSpecieInfo

/**
 * Shows the formatted value of the received species info in the holder's rank text.
 */
class ScoreTextUpdater(
    val holder: SpeciesRankingView
) : (GameSpecieInfo?) -> Unit {
    /**
     * A null info leaves the previous rank text in place.
     */
    override fun invoke(specieInfo: GameSpecieInfo?) {
        if (specieInfo != null) {
            holder.rankText?.text = NumberFormatter.formatTwoDecimals(specieInfo.specie)
        }
    }
}
