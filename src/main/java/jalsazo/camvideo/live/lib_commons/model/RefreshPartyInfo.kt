/*
 * Like RefreshInfo, with an added recoList of the same element type, read from the reco_list JSON
 * key.
 */
package jalsazo.camvideo.live.lib_commons.model

import com.google.gson.annotations.SerializedName

data class RefreshPartyInfo<T>(
    var list: List<T>? = null,
    @SerializedName("reco_list") var recoList: List<T>? = null,
    var hasMore: Boolean = false,
    var isRefreshing: Boolean = false,
    var isSuccess: Boolean = true,// 接口走完流程后返回是否成功
    var pos: OperationPos? = null
)
