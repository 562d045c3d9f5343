/*
 * Waits briefly, then pushes the holder's user config into the main view model if one exists.
 */
package app.main.activity

import app.profile2.UserConfigHolder
import kotlinx.coroutines.delay

internal suspend fun ProgressDelayTask(
    result: UserConfigHolder,
    activity: MainActivity
) {
    // A "first_init" token waits 300 ms; any other token waits 100 ms.
    val delayMillis = if (result.token == "first_init") 300L else 100L
    delay(delayMillis)

    activity.mainViewModel?.userConfig?.updateUserConfig(result.userConfig)
}
