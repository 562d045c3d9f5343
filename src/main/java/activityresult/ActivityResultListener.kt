package activityresult

import android.content.Intent

/** Interface for activity result listeners */
fun interface ActivityResultListener {
    /**
     * @param requestCode The request code
     * @param resultCode The result code
     * @param data The intent data
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    /**
     * Holds the three onActivityResult arguments together as one value.
     */
    data class ActivityResultParameters(val requestCode: Int, val resultCode: Int, val data: Intent?)
}
