/*
 * Holds one page of IntimacyDetail entries; every field has a default, and total is -1 when not
 * supplied.
 */
package intimacy.reward

import app.paging.Page2
import strings.StringCodec

/**
 * 亲密度分页数据
 *
 */
data class IntimacyPageRsp(
    val page: Page2? = null,
    val data: List<IntimacyDetail>? = null,
    val total: Long = -1L
) {
    override fun toString(): String {
        // A missing page or data prints as null.
        return StringCodec.decode("stIntimacyRsp(page=Li") + page +
            StringCodec.decode("data=, ") + data +
            StringCodec.decode("levelLimit=, ") + total + ")"
    }
}
