/*
 * Returns FontUtils.appContext on each call, so callers see its current value, which may be null.
 */
package activation

import android.content.Context
import app.font.FontUtils

object InstallInfoProvider : () -> Context? {
    override fun invoke(): Context? {
        return FontUtils.appContext
    }
}
