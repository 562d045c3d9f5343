/*
 * Runs a one-second countdown in the activity's lifecycle scope. Each tick writes hours, minutes
 * and seconds as two-digit text into a bonus list view that is found lazily, and the view is
 * hidden at zero. Starting again cancels the previous job, and a countdown that reaches zero from
 * a positive start posts a finish event.
 */
package app.chat2

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import app.bus.EventBus as EventHub
import app.event5.CountdownFinishedEvent
import java.util.Locale
import kotlin.time.DurationUnit
import kotlin.time.toDuration
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.internal.widget.imagewall.CrushBonusListView

class CountdownController(
    val view: View,
    val activity: FragmentActivity
) {
    /**
     * Holds the latest countdown so the next start can cancel it.
     */
    var countdownJob: Job? = null

    @JvmField
    val bonusListView: Lazy<CrushBonusListView?> = lazy(LazyThreadSafetyMode.NONE) {
        view.findViewById<CrushBonusListView>(R.id.iwe)
    }

    fun startCountdown(initialSeconds: Int) {
        val job = activity.lifecycleScope.launch {
            var seconds = initialSeconds
            bonusListView.value?.visibility = if (seconds > 0) View.VISIBLE else View.GONE

            while (isActive && seconds > 0) {
                // Example: 3725 seconds gives h=1, m=2, s=5, shown as 01, 02 and 05.
                val h = seconds / 3600
                val m = (seconds % 3600) / 60
                val s_ = seconds % 60

                // Falls back to "00" if formatting fails
                val sh = runCatching { String.format(Locale.US, "%02d", h) }.getOrDefault("00")
                val sm = runCatching { String.format(Locale.US, "%02d", m) }.getOrDefault("00")
                val ss = runCatching { String.format(Locale.US, "%02d", s_) }.getOrDefault("00")

                val listView = bonusListView.value
                if (listView != null) {
                    listView.firstText.setText(sh)
                    listView.secondText.setText(sm)
                    listView.thirdText.setText(ss)
                }

                // A cancelled job throws here, so it neither hides the view nor posts the finish
                // event.
                delay(1.toDuration(DurationUnit.SECONDS))
                seconds--
            }

            bonusListView.value?.visibility = View.GONE
            // A start of zero or less skips the loop and posts nothing.
            if (initialSeconds > 0) {
                EventHub.post(CountdownFinishedEvent())
            }
        }

        countdownJob?.let { it.cancel(null) }
        countdownJob = job
    }
}
