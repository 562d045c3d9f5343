package app.chat.attach

import jalsazo.camvideo.live.lib_commons.model.ContentData
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import json.ParamMap

/**
 * The profile card that heads a chat with a user (drawn by UserInfoViewHolder, sorted first by
 * SortComparator): who the user is, their content items and, when the intimacy space offers it,
 * the gift that the card's action button sends. The chat screen builds it locally from the user's
 * info, so it has no type code of its own in AttachParser.
 */
class UserProfile(
    val id: String?,
    val nickname: String?,
    val avatar: String?,
    val location: String?,
    val age: Int?,
    val gender: Gender2,
    val content: String?,
    val contentList: List<ContentData>,
    val giftButton: Int,
    val description: GiftInfo?
) : BaseAttachment(TYPE) {

    enum class Gender2 { Male, Female, Unknown }

    /** The intimacy space's button flag: 0 leaves the card without its gift action. */
    val isGiftEnabled: Boolean
        get() = giftButton != 0

    override fun readFromJson(value: ParamMap?) {
        // Built locally from the user's info; nothing is read back from a payload.
    }

    override fun toJsonObject(): ParamMap? = null

    override fun getSummary(): String = content ?: ""

    companion object {
        const val TYPE = 22
    }
}
