package app.chat5;

/**
 * What the chat screen does for a user who has not paid: nothing special, show the lock over the
 * input (ShowLock), or, once the free messages are used up, offer the recharge (FreeImExhaust).
 */
public enum LockMode {
    Default,
    ShowLock,
    FreeImExhaust
}
