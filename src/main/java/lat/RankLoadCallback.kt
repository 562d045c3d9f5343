package lat

import app.live.model2.ActivityEntranceInfo

/**
 * Called with the star-rank entrance reply (StarRankFragment registers it with no owner before the
 * request starts): the activity-scoped repository's flag says whether an entrance came back.
 */
class RankLoadCallback(private val repository: ResultHolderRepository) : (ActivityEntranceInfo?) -> Unit {
    override fun invoke(info: ActivityEntranceInfo?) {
        repository.events.value = info != null
    }
}
