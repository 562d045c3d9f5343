package analytics

/**
 * The bottom tab a tab-click report names; [value] is the text sent with the event.
 */
enum class PageTab(val value: String) {
    PHOTO_TAB("photo_tab"), IM_TAB("im_tab"), ANCHOR_IM_TAB("anchor_im_tab"), ANCHOR_LIVE_TAB("live_group_tab"),
    FOLLOW_TAB("follow_tab"), PARTY_TAB("party_group_tab"), GAME_TAB("game_tab"), ME_TAB("me_tab"),
    ANCHOR_ME_TAB("anchor_me_tab"), ANCHOR_TASK_TAB("anchor_task_tab")
}
