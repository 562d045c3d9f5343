/*
 * Holds one conversation row: uid, last message, unread count and time text, plus reward fields
 * and a RelationState. All ten constructor fields are read-only and all take part in equals and
 * hashCode, so rows with the same data compare equal regardless of identity. withState builds a
 * row with a new RelationState and every other field kept.
 */
package app.message

import app.callbacks.ImageDiscardingListener
import app.dispatch.StringHelper
import app.flags.StringAppender
import app.text.StringDecoder
import unnamed.NumberAppender
import unnamed.TextAppender

/**
 * isPendingReward reads UserInfoState.isSubscribed, a mutable flag left out of UserInfoState
 * equality, so its result can change while equals and hashCode of this row stay the same.
 */
data class ContactItemInfo(
    /** 用户 uid */
    val uid: String,
    /** 消息内容 */
    val content: String,
    /** 未读数 */
    val unreadCount: Int,
    /** 时间文本 */
    val timeText: String,
    /** 奖励状态 */
    val rewardState: Int?,
    /** 最后一条消息 ID */
    val lastMessageId: String?,
    /** 用户状态 */
    val user: RelationState,
    /** 最后消息时间 */
    val lastTime: Long,
    /** 奖励是否已完成 */
    val isRewardCompleted: Boolean,
    /** 奖励 */
    val reward: Int
) {
    /**
     * 仅当状态为用户信息状态且 isDeleted 为 true 时返回 true。
     */
    val isOnline: Boolean
        get() = (user as? RelationState.UserInfoState)?.isDeleted == true

    /**
     * uid 与各占位值均不相同时返回 true。
     */
    val hasNoContent: Boolean
        get() = uid != "" &&
                uid != "" &&
                uid != "" &&
                uid != ""

    /**
     * 当状态为无关系（NoRelationState）或已订阅（isSubscribed == true）时返回 true。
     */
    val isPendingReward: Boolean
        get() = user == RelationState.NoRelationState ||
                (user as? RelationState.UserInfoState)?.isSubscribed == true

    /**
     * Compares field by field; user defers to RelationState equality, which is identity for the
     * NoRelationState singleton and value comparison for UserInfoState.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ContactItemInfo) return false
        if (uid != other.uid) return false
        if (content != other.content) return false
        if (unreadCount != other.unreadCount) return false
        if (timeText != other.timeText) return false
        if (rewardState != other.rewardState) return false
        if (lastMessageId != other.lastMessageId) return false
        if (user != other.user) return false
        if (lastTime != other.lastTime) return false
        if (isRewardCompleted != other.isRewardCompleted) return false
        if (reward != other.reward) return false
        return true
    }

    /**
     * Uses the 31-multiplier hash over exactly the fields equals checks, so equal rows always hash
     * alike; a null rewardState or lastMessageId contributes 0, Int fields are added as they are,
     * and overflow simply wraps.
     */
    override fun hashCode(): Int {
        var result = uid.hashCode()
        result = 31 * result + content.hashCode()
        result = 31 * result + unreadCount
        result = 31 * result + timeText.hashCode()
        result = 31 * result + (rewardState?.hashCode() ?: 0)
        result = 31 * result + (lastMessageId?.hashCode() ?: 0)
        result = 31 * result + user.hashCode()
        result = 31 * result + lastTime.hashCode()
        result = 31 * result + isRewardCompleted.hashCode()
        result = 31 * result + reward
        return result
    }

    /**
     * Each helper call receives one field value and the label text of the following field, so the
     * calls must stay in field order; user is appended directly, and appendLast adds the closing
     * parenthesis and returns the finished text.
     */
    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("ntactItemInfo(uid=Co"))
        ImageDiscardingListener.appendString(builder, uid, "content=, ")
        ImageDiscardingListener.appendString(builder, content, "unreadCount=, ")
        TextAppender.appendInt(builder, unreadCount, "timeText=, ")
        ImageDiscardingListener.appendString(builder, timeText, "rewardState=, ")
        StringHelper.appendInteger(builder, rewardState, "lastMessageId=, ")
        ImageDiscardingListener.appendString(builder, lastMessageId, "user=, ")
        builder.append(user)
        builder.append(StringDecoder.decode("lastTime=, "))
        NumberAppender.appendLong(builder, lastTime, "isRewardCompleted=, ")
        StringAppender.appendBoolean(builder, isRewardCompleted, "reward=, ")
        return NumberAppender.appendLast(builder, reward, ')')
    }

    companion object {
        /**
         * 返回状态为 newState 的 ContactItemInfo 副本。
         */
        @JvmStatic
        fun withState(info: ContactItemInfo, newState: RelationState): ContactItemInfo {
            // Passes every field through unchanged except user, which becomes newState itself; the
            // source info is not modified.
            return ContactItemInfo(
                info.uid,
                info.content,
                info.unreadCount,
                info.timeText,
                info.rewardState,
                info.lastMessageId,
                newState,
                info.lastTime,
                info.isRewardCompleted,
                info.reward
            )
        }
    }
}
