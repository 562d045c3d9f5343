/*
 * Two lenses over MelraRa-related notices from a WireMessage. One reduces a close-all-mic-video
 * notice to its live_id string; the other rebuilds a status change.
 */
package app.lens

import app.event3.EventListener2
import app.talvovo.MelraRaMapper
import notify.NotifyCloseAllMicVideo
import notify.NotifyMelraRaStatusChange
import notify.WireMessage
import melrara.status.MelraRaStatusChange

object MelraRaLenses {
  val closeAllMicVideoLens = EventListener2<NotifyCloseAllMicVideo, String>(
      { (it as WireMessage).notifyCloseAllMicVideo },
      { (it as NotifyCloseAllMicVideo).live_id },
  )
  val melraRaStatusLens = EventListener2<NotifyMelraRaStatusChange, MelraRaStatusChange>(
      { (it as WireMessage).notifyMelraRaStatusChange },
      { (it as NotifyMelraRaStatusChange)
          .run { MelraRaStatusChange(info?.let { MelraRaMapper.toMelraRaInfo(it) }, msg, update_at) }
      },
  )
}
