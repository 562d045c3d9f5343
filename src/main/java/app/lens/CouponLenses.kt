package app.lens

import app.event3.EventListener2
import notify.NotifyAnchorRecallBell
import notify.NotifyCouponObtain
import notify.WireMessage

/**
 * Coupon-obtain and anchor-recall-bell notifications, each forwarded without conversion.
 */
object CouponLenses {
  val couponObtainLens = EventListener2<NotifyCouponObtain, NotifyCouponObtain>(
      comparator = { (it as WireMessage).notifyCouponObtain },
      converter  = { it as NotifyCouponObtain },
  )
  /**
   * Reads notifyAnchorRecallBell independently of the coupon lens above.
   */
  val anchorRecallBellLens = EventListener2<NotifyAnchorRecallBell, NotifyAnchorRecallBell>(
      comparator = { (it as WireMessage).notifyAnchorRecallBell },
      converter  = { it as NotifyAnchorRecallBell },
  )
}
