/*
 * Handles a click by opening SearchActivity from the host fragment's activity, then sending a
 * click event.
 */
package app.dalvolia

import android.content.Intent
import android.view.View
import app.event6.EventReporter
import app.search.ui.SearchActivity
import app.util3.AppUtils

class OpenActivityOnClick(private val host: LiveTabFragment) : Function1<View, Unit> {
  override fun invoke(view: View) {
    // If the host has no activity, nothing opens and no event is sent.
    host.activity?.let { activity ->
      activity.startActivity(
          Intent(
              activity,
              SearchActivity::class.java
          )
      )
      EventReporter.sendArchiveEvent("cl" + "ick",AppUtils.rotateString())
    }
  }
}
