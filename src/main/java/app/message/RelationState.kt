/*
 * Describes the relation data attached to a conversation row as a closed set: the singleton
 * NoRelationState or a UserInfoState holding profile, online, level and intimacy values. Because
 * the interface is sealed, a when over it can be exhaustive with just these two cases.
 * UserInfoState compares and hashes by its eleven constructor values, while its isSubscribed flag
 * is mutable and stays outside both.
 */
package app.message

import app.callbacks.ImageDiscardingListener
import app.config11.UserStatus2
import app.flags.StringAppender
import app.text.StringDecoder
import jalsazo.camvideo.live.lib_commons.model.user.IntimacyStatus
import unnamed.TextAppender

/**
 * 私信列表条目的状态：可能无状态、或为用户信息状态。
 */
sealed interface RelationState {
    /** 无附加状态 */
    object NoRelationState : RelationState

    /** 用户信息状态 */
    class UserInfoState(
        /** 是否在线 */
        val isOnline: Boolean,
        /** 用户等级 */
        val level: Int,
        /** 昵称 */
        val nickname: String?,
        /** 头像 URL */
        val avatarUrl: String?,
        /** 特别关注状态 */
        val specFollowStatus: String?,
        /** 是否为交易者 */
        val isTrader: Boolean,
        /** 是否已被删除 */
        val isDeleted: Boolean,
        /** 在线状态 */
        val userOnlineStatus: UserStatus2,
        /** 亲密度图标 URL */
        val intimacyIconUrl: String?,
        /** 亲密度状态 */
        val intimacyStatus: IntimacyStatus,
        /** 亲密度私信奖励冷却 */
        val intimacyImRewardCd: Long?
    ) : RelationState {
        /** 是否已订阅 */
        var isSubscribed: Boolean = false

        /**
         * Compares all eleven constructor values and skips isSubscribed, so states differing only
         * in that flag are equal, and ContactItemInfo rows holding them are equal too.
         */
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is UserInfoState) return false
            if (isOnline != other.isOnline) return false
            if (level != other.level) return false
            if (nickname != other.nickname) return false
            if (avatarUrl != other.avatarUrl) return false
            if (specFollowStatus != other.specFollowStatus) return false
            if (isTrader != other.isTrader) return false
            if (isDeleted != other.isDeleted) return false
            if (userOnlineStatus != other.userOnlineStatus) return false
            if (intimacyIconUrl != other.intimacyIconUrl) return false
            if (intimacyStatus != other.intimacyStatus) return false
            if (intimacyImRewardCd != other.intimacyImRewardCd) return false
            return true
        }

        /**
         * Hashes the same eleven values as equals with the 31 multiplier, nulls counting as 0, so
         * setting isSubscribed never changes the hash of a state held in a set or map key.
         */
        override fun hashCode(): Int {
            var result = isOnline.hashCode()
            result = 31 * result + level
            result = 31 * result + (nickname?.hashCode() ?: 0)
            result = 31 * result + (avatarUrl?.hashCode() ?: 0)
            result = 31 * result + (specFollowStatus?.hashCode() ?: 0)
            result = 31 * result + isTrader.hashCode()
            result = 31 * result + isDeleted.hashCode()
            result = 31 * result + userOnlineStatus.hashCode()
            result = 31 * result + (intimacyIconUrl?.hashCode() ?: 0)
            result = 31 * result + intimacyStatus.hashCode()
            result = 31 * result + (intimacyImRewardCd?.hashCode() ?: 0)
            return result
        }

        /**
         * Writes values in declaration order, each helper given the next field's label;
         * userOnlineStatus and intimacyStatus use their own toString, and a null
         * intimacyImRewardCd is printed as null by StringBuilder.
         */
        override fun toString(): String {
            val builder = StringBuilder()
            builder.append(StringDecoder.decode(""))
            StringAppender.appendBoolean(builder, isOnline, "level=, ")
            TextAppender.appendInt(builder, level, "nickname=, ")
            ImageDiscardingListener.appendString(builder, nickname, "avatarUrl=, ")
            ImageDiscardingListener.appendString(builder, avatarUrl, "specFollowStatus=, ")
            ImageDiscardingListener.appendString(builder, specFollowStatus, "isTrader=, ")
            StringAppender.appendBoolean(builder, isTrader, "isDeleted=, ")
            StringAppender.appendBoolean(builder, isDeleted, "userOnlineStatus=, ")
            builder.append(userOnlineStatus)
            builder.append(StringDecoder.decode("intimacyIconUrl=, "))
            ImageDiscardingListener.appendString(builder, intimacyIconUrl, "intimacyStatus=, ")
            return builder.append(intimacyStatus).append(StringDecoder.decode("intimacyImRewardCd=, ")).append(intimacyImRewardCd).append(')').toString()
        }
    }
}
