/*
 * List-load result holding items, hasMore and refreshing flags, success defaulting to true, and an
 * optional OperationPos.
 */
package jalsazo.camvideo.live.lib_commons.model

data class RefreshInfo<T>(
        var list: List<T>? = null,
        var hasMore: Boolean = false,
        var isRefreshing: Boolean = false,
        var isSuccess: Boolean = true,// 接口走完流程后返回是否成功
        var pos: OperationPos? = null
)
