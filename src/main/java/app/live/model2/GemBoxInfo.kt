package app.live.model2

import com.google.gson.annotations.SerializedName

/**
 * The live room's gem box state (live/get_gift_box_round, live/claim_gift_box_reward): whether a
 * round is running and that round, whether the box is the special (game) one, and its status
 * (2 = opened).
 */
class GemBoxInfo {
    @SerializedName("has_round")
    private var hasRound: Boolean = false

    @SerializedName("round")
    private var round: RoundGemBox? = null

    @SerializedName("is_special")
    var isSpecial: Boolean = false

    @SerializedName("status")
    var status: Int = 0

    /** In a claim's answer: the box had been claimed already, so this claim gave nothing. */
    @SerializedName("is_claimed")
    var isClaimed: Boolean = false

    fun isHasRound(): Boolean = hasRound

    fun getRound(): RoundGemBox? = round
}
