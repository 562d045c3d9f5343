/*
 * Function object that returns the status bar height from the application context.
 */
package app.base3

import app.core4.AppContext
import app.kv.DeviceUtils

object MainHandlerProvider : () -> Int {
    override fun invoke(): Int {
        return DeviceUtils.getStatusBarHeight(AppContext.application)
    }
}
