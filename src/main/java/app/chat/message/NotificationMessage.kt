/*
 * Wraps an incoming IM message or a custom text entry as one notification event and decides which
 * kind it is. When an IM message is present, init reads the sender tag from its remote extension
 * to pick notificationType, and parses its push payload into an ActionData. Without an IM message,
 * the constructor's type stands and pushPayloadAction stays null. Equality and hashing cover all
 * four fields.
 */
package app.chat.message

import app.chat.payload.ActionData
import call.model.SummonBellType
import call.model.TextEntry
import com.netease.nimlib.sdk.msg.model.IMMessage

class NotificationMessage (
    @JvmField val imMessage: IMMessage? = null,
    @JvmField val customInfo: TextEntry? = null,
    type: SummonBellType = SummonBellType.IM
) {

    @JvmField
    var pushPayloadAction: ActionData? = null

    @JvmField
    var notificationType: SummonBellType = type

    /**
     * With an IM message the constructor's type is always replaced: a missing, non-String or
     * unlisted tag yields IM.
     */
    init {
        imMessage?.also { msg ->
            val msgFrom = msg.remoteExtension?.get("ms"+"g_from") as? String?
            notificationType = when(msgFrom) {
                "hq"+"_anchor_recommend" -> SummonBellType.RECOMMEND_ANCHOR
                "mo"+"nthly_card_remind" -> SummonBellType.VIP_CARD // "会员卡即将到期/已到期提醒"
                "ch"+"eck_in_notice" -> SummonBellType.SIGN_IN //"每日打卡任务提醒"
                "on"+"line_push_anchor" -> SummonBellType.ANCHOR_ONLINE // "好友上线通知推送"
                "st"+"art_live_anchor" -> SummonBellType.ANCHOR_LIVE  //"主播开播推送"
                "mo"+"ment_notice" -> SummonBellType.MOMENT_NOTICE // 新瞬间推送
                "su"+"mmon_bell" -> SummonBellType.SUMMON_BELL // "召唤铃提示"
                "su"+"per_win_countdown" -> SummonBellType.SUPER_WIN //"超强中奖倒计时" 超强中奖推送
                "ru"+"sh_hour_push" -> SummonBellType.ANCHOR_RUSH_HOUR_PUSH
                "sh"+"are_rooms" -> SummonBellType.SHARE_LIVE_ROOM // 分享直播间
                "ch"+"at_room_mic_take" -> SummonBellType.RECOMMEND_CHATROOM
                "re"+"co_game" -> SummonBellType.RECOMMEND_GAME // 推荐一条关联艺人的游戏类型推送
                "re"+"co_live" -> SummonBellType.RECOMMEND_LIVE // 推荐一条关联的视频推送
                "co"+"mmon_push" -> SummonBellType.COMMON_PUSH //普通消息action推送
                else -> SummonBellType.IM
            }
            // A null push payload is parsed as an empty map, so parse always receives a map
            // together with the message.
            pushPayloadAction = ActionData.parse(msg.pushPayload ?: emptyMap(), msg)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NotificationMessage) {
            return false
        }
        if (imMessage != other.imMessage) {
            return false
        }
        if (customInfo != other.customInfo) {
            return false
        }
        if (pushPayloadAction != other.pushPayloadAction) {
            return false
        }
        if (notificationType != other.notificationType) {
            return false
        }
        return true
    }

    /**
     * Uses the same four fields as equals. Because pushPayloadAction and notificationType are
     * mutable, changing them after the object is stored in a hash-based collection changes its
     * hash and can make it unfindable there.
     */
    override fun hashCode(): Int {
        var result = imMessage?.hashCode() ?: 0
        result = 31 * result + (customInfo?.hashCode() ?: 0)
        result = 31 * result + (pushPayloadAction?.hashCode() ?: 0)
        result = 31 * result + notificationType.hashCode()
        return result
    }

    /**
     * The label reads NotificationMessageEvent rather than the class name.
     */
    override fun toString(): String {
        return "No"+"tificationMessageEvent(" +
                "msg=${imMessage}, customInfo=$customInfo, pushPayloadActionData=${pushPayloadAction}, type=${notificationType})"
    }
}
