package language

import android.content.Context
import android.view.View
import app.settings.AppFlags
import java.util.Locale

/** The app's chosen language and the layout direction that goes with it. */
object LanguageUtils {

    /** The language picked on the language screen; the system language while none was picked. */
    @JvmStatic
    fun getCurrentLanguage(context: Context): String {
        val saved = AppFlags.getLanguage(context)
        return if (saved.isNotEmpty()) saved else Locale.getDefault().language
    }

    /** True when the context's configuration lays views out right to left. */
    @JvmStatic
    fun isRtl(context: Context): Boolean {
        return context.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL
    }
}
