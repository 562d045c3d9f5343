package app.event5

/**
 * Posted on the bus to check whether the crush bonus dialog should open; the image wall opens it
 * only while it is visible (ImageWallFragment.onCheckCrushBonusDialogEvent).
 */
class CrushBonusDialogEvent
