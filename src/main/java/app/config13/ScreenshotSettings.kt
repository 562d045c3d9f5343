/*
 * Enables screenshots when either the local preference or a cloud flag is true. The cloud flag is
 * computed lazily on first access and then reused. Both values are logged on each call.
 */
package app.config13

import app.settings.AppFlags

object ScreenshotSettings{
  @JvmField
  val enabledFlag = lazy(ScreenshotFunctionCheck())

  @JvmStatic
  fun isScreenshotEnabled(): Boolean = (enabledFlag.value).let { fromCloud ->
    val fromPrefs = AppFlags.isScreenshotEnabled()

    Logger.logDebug(
        StringDecoder.decode("reenshotUtilSc"),
        StringDecoder.decode("moteEnable=re") + fromCloud + StringDecoder.decode("creenshotEnable=,s") + fromPrefs,
    )

    fromPrefs || fromCloud
  }
}
