package app.event5

/**
 * Posted on the bus when the monthly card dialog that the VIP page opened is dismissed.
 */
class VipPageEvent
