/*
 * Returns the main looper; ToastUtil uses it as its lazy initializer.
 */
package app.config13

import android.os.Looper

object MainLooperProvider : () -> Looper {
    override fun invoke() = Looper.getMainLooper()
}
