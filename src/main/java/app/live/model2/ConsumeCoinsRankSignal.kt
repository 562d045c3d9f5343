/*
 * Gson model of a signal that carries one live id and the users ranked by coins consumed.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

import jalsazo.camvideo.live.live.data.LiveConsumeCoinsRankUserInfo

data class ConsumeCoinsRankSignal(@SerializedName("live_id") val liveId: String? = null, @SerializedName("consume_rank_users") val consumeRankUsers: List<LiveConsumeCoinsRankUserInfo>? = null)
