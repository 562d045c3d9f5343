/*
 * Suspend block that fetches one gift tab and group through GiftRepository.loadGifts.
 */
package app.follow5

/** 预加载礼物列表 */
class PrefetchGiftsBlock(
    private val tabType: String,
    private val groupKey: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = GiftRepository.loadGifts(storeTabId = tabType, groupKey = groupKey)
}
