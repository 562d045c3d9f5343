package htmltext

import android.os.Build
import android.text.Html
import android.text.Spanned
import androidx.annotation.RequiresApi

/**
 * Html.fromHtml in its API 24 form (legacy mode: block elements apart by two newlines, as the
 * older form does); callers use it from Android N on and the old form below.
 */
object HtmlApi24 {
    @JvmStatic
    @RequiresApi(Build.VERSION_CODES.N)
    fun fromHtml(source: String?, imageGetter: Html.ImageGetter?, tagHandler: Html.TagHandler?): Spanned =
        Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY, imageGetter, tagHandler)
}
