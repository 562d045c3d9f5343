/*
 * Callback for indexed iteration over tabs. Each tab whose route contains the keyword writes its
 * index into the shared IntRef, so after a full pass the ref holds the last matching index, or its
 * earlier value if no tab matches.
 */
package app.core3

import app.config13.MusicRoomController
import kotlin.jvm.internal.Lambda
import text.StringUtils
import kotlin.jvm.internal.Ref

/**
 * 尝试从所有 tabs 中找到匹配的 index
 */
class MatchingIndexLambda(
    private val keyword: String,
    private val index: Ref.IntRef
) : Lambda<Unit>(2), (MusicRoomController, Int) -> Unit {

    override fun invoke(tab: MusicRoomController, intValue: Int) {
        if (StringUtils.contains(tab.route(), keyword, false)) {
            index.element = intValue
        }
    }
}
