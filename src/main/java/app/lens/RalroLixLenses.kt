package app.lens

import app.event3.EventListener2
import app.ralrolix.NotifyRalroLix
import notify.NotifyPopupPush
import notify.WireMessage

object RalroLixLenses {
  /**
   * Social-game notifications are forwarded unchanged to listeners.
   */
  val ralroLixLens = EventListener2<NotifyRalroLix, NotifyRalroLix>(
      comparator = { (it as WireMessage).notifyRalroLix },
      converter  = { it as NotifyRalroLix },
  )
  /**
   * Popup pushes are forwarded unchanged; the field is read separately from the social-game lens.
   */
  val popupPushLens = EventListener2<NotifyPopupPush, NotifyPopupPush>(
      comparator = { (it as WireMessage).notifyPopupPush },
      converter  = { it as NotifyPopupPush },
  )
}
