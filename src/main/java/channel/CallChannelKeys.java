package channel;

/**
 * The keys of the remote extension that chat and call messages carry (origin, way, tag, the
 * sender's cash level and message group, the call's channel ids, the free-IM, translate and stylish
 * marks and the message uuid).
 */
public enum CallChannelKeys {
    KeyAgentId("agent_id"),
    KeyCallChannelId("call_channel_id"),
    KeyCashLevel("cash_level"),
    KeyChannelId("channel_id"),
    KeyEvent("event"),
    KeyFreeIm("free_im"),
    KeyFrom("from"),
    KeyLet("let"),
    KeyMsgFrom("msg_from"),
    KeyMsgGroup("msg_group"),
    KeyMsgUuid("msg_uuid"),
    KeyRefreshImReplyReward("refresh_im_reply_reward"),
    KeyStylish("stylish"),
    KeyTag("tag"),
    KeyTranslate("translate"),
    KeyWay("way");

    private final String key;

    CallChannelKeys(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
