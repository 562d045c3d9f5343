/*
 * Carries the outcome of a request. Only the success flag is required; the code defaults to 0, and
 * the control and AlraRoInfo default to null.
 */
package app.callback

import app.netstat.AlraRoInfo
import com.jalsazo.lib.scommon.RspNotifyControl

data class PersistentRequestResult(
    val isSuccess: Boolean,
    val netCode:Int = 0,
    val control: RspNotifyControl? = null,
    val alraRoInfo: AlraRoInfo? = null
)
