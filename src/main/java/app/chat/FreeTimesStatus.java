package app.chat;

/**
 * The state of the user's free chat messages, in the order of the server's wire values 0, 1, 2:
 * not exhausted, exhausted with the chat locked, exhausted with the recharge popup.
 */
public enum FreeTimesStatus {
    IM_FREE_TIMES_EXHAUSTED_NONE,
    IM_FREE_TIMES_EXHAUSTED_LOCK,
    IM_FREE_TIMES_EXHAUSTED_RECHARGE_POPUP
}
