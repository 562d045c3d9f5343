/*
 * Reads the app's version name through AppInfo for lazy use.
 */
package app.remote

import android.content.Context
import app.device.AppInfo

class SignatureLoader(private val context: Context) : Function0<String?> {
    override fun invoke(): String? {
        return AppInfo.getVersionName(context)
    }
}
