package jalsazo.camvideo.live.lib_commons.model

/**
 * The reward state of a received message (MsgRewardInfo.msgRewardState keeps its state code; the
 * msg_reward_info table defaults it to 0). NORMAL is the only state that the code names.
 */
enum class MsgRewardState(val state: Int) {
    NORMAL(0)
}
