/*
 * Each call builds a new Handler on the main looper.
 */
package app.config13

import android.os.Handler
import android.os.Looper

object MainHandlerProvider : () -> Handler {
    override fun invoke() = Handler(Looper.getMainLooper())
}
