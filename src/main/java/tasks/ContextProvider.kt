package tasks

import android.content.Context

/**
 * A background task that keeps a string of the given context. Kind 4 stores the web view's
 * user agent in the app's preferences, so code that has no web view at hand can send it.
 */
class ContextProvider(private val kind: Int, private val context: Context, private val value: String?) : Runnable {
    override fun run() {
        if (kind == 4) {
            context.applicationContext
                .getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                .edit()
                .putString(KEY_WEB_USER_AGENT, value)
                .apply()
        }
    }

    companion object {
        const val PREFS_NAME = "web_view"
        const val KEY_WEB_USER_AGENT = "user_agent"
    }
}
