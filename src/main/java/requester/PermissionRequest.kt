package requester

import android.app.Activity
import androidx.core.app.ActivityCompat

/**
 * Asks the system for the given permissions; the result comes back to the activity's
 * onRequestPermissionsResult under requestCode. Without an activity nothing is asked.
 */
fun request(activity: Activity?, permissions: Array<String>, requestCode: Int) {
    if (activity == null) return
    ActivityCompat.requestPermissions(activity, permissions, requestCode)
}
