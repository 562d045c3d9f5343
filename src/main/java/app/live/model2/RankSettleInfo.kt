/*
 * Gson model of a rank settlement entry with its title, ranked items, background, style and pop
 * ids. Each of the two helpers builds a fixed key by rotating a literal, then checks whether
 * showPosition holds it.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class RankSettleInfo(
    @SerializedName("title")
    val title: String? = "",
    @SerializedName("date")
    val date: String? = "",
    @SerializedName("deeplink")
    val deeplink: String? = "",
    @SerializedName("rank_items")
    val rankItems: List<RankItem>? = ArrayList(),
    @SerializedName("bg_url")
    val bgUrl: String? = "",
    @SerializedName("show_position")
    val showPosition: List<String>? = ArrayList(),
    @SerializedName("style")
    val style: Int = 0,
    @SerializedName("pop_id")
    val popId: String? = "",
    @SerializedName("pop_uids")
    val popUids: List<String>? = ArrayList(),
    @SerializedName("rank_id")
    val rankId: String? = ""
) {
    fun hasShowPositionOne():Boolean{
        // Here 2 % 5 binds first, so i is 3, and the two substrings move the literal's last two
        // characters to the front.
        val i = 5 - 2 % 5
        return showPosition?.contains("ardbo".substring(i, 5) + "ardbo".substring(0, i))?: false
    }
    fun hasShowPositionTwo():Boolean{
        // The same rotation with i = 6 - 2 = 4; as in the first helper, a null showPosition gives
        // false.
        val i = 6 - 2 % 6
        return showPosition?.contains("nnerba".substring(i, 6) + "nnerba".substring(0, i))?: false
    }
}
