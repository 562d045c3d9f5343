package rank

import json.gson.GsonUtils2
import app.live.model2.RankTopInfo
import app.prefs2.PrefsStore

/**
 * Saves rank info as JSON into the rank table preferences.
 */
class RankInfoSaver {

    /**
     * The store is created on the first saveInfo call, not at construction.
     */
    val lazyStore: PrefsStore by lazy(RankTableFactory)

    fun saveInfo(info: RankTopInfo) {
        // The whole RankTopInfo is serialized and the previous value under the same key is
        // overwritten.
        val json = GsonUtils2.toJson2(info)
        lazyStore.putString("ns_rank_infofa".substring(12, 14) + "ns_rank_infofa".substring(0, 12), json)
    }
}
