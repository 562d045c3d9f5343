/*
 * Two lenses, each casting the incoming value to WireMessage, reading one notice field (RalroLix
 * or popup push) and forwarding it unchanged.
 */
package app.lens

import app.event3.EventListener2
import app.ralrolix.NotifyRalroLix
import notify.NotifyPopupPush
import notify.WireMessage

object RalroLixLenses {
  val ralroLixLens = EventListener2<NotifyRalroLix, NotifyRalroLix>(
      { (it as WireMessage).notifyRalroLix },
      { it as NotifyRalroLix },
  )
  val popupPushLens = EventListener2<NotifyPopupPush, NotifyPopupPush>(
      { (it as WireMessage).notifyPopupPush },
      { it as NotifyPopupPush },
  )
}
