/*
 * Two lenses, each reading one notice field from a WireMessage and forwarding it unchanged: coupon
 * obtained and anchor recall bell.
 */
package app.lens

import app.event3.EventListener2
import notify.NotifyAnchorRecallBell
import notify.NotifyCouponObtain
import notify.WireMessage

object CouponLenses {
  val couponObtainLens = EventListener2<NotifyCouponObtain, NotifyCouponObtain>(
      { (it as WireMessage).notifyCouponObtain },
      { it as NotifyCouponObtain },
  )
  val anchorRecallBellLens = EventListener2<NotifyAnchorRecallBell, NotifyAnchorRecallBell>(
      { (it as WireMessage).notifyAnchorRecallBell },
      { it as NotifyAnchorRecallBell },
  )
}
