package app.chat5;

/**
 * What the chat screen does for a user who has not paid: nothing special, or show the lock over
 * the input (ShowLock), as CallScene.Default and CallScene.ShowLock do for the free-times state.
 */
public enum LockMode {
    Default,
    ShowLock
}
