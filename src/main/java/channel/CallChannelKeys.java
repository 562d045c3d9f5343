package channel;

/**
 * The keys of the remote extension that chat and call messages carry (origin, way, tag, the
 * sender's cash level and message group, the call's channel ids).
 */
public enum CallChannelKeys {
    KeyAgentId("agent_id"),
    KeyCallChannelId("call_channel_id"),
    KeyCashLevel("cash_level"),
    KeyChannelId("channel_id"),
    KeyEvent("event"),
    KeyFrom("from"),
    KeyMsgFrom("msg_from"),
    KeyMsgGroup("msg_group"),
    KeyRefreshImReplyReward("refresh_im_reply_reward"),
    KeyTag("tag"),
    KeyWay("way");

    private final String key;

    CallChannelKeys(String key) {
        this.key = key;
    }

    public final String getKey() {
        return key;
    }
}
