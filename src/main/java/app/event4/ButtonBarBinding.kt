package app.event4

/**
 * Posted on the app event bus when the swipe (match) wall tab is shown while the special mode
 * (PermissionUtils.isSpecialModeActive) is on, so that the screens which guard that mode react to
 * the wall being in front.
 */
class ButtonBarBinding
