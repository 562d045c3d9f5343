package app.lifecycle

import android.app.Activity

/** Told of the activity that hosts it once it is attached there. */
interface ActivityCallback {
    fun onAttachActivity(activity: Activity)
}
