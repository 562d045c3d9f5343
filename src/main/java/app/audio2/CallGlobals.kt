/*
 * Holds process-wide call state: a flag computed once on first read, and a listener list that is
 * safe to iterate while other threads change it.
 */
package app.audio2

import app.call.start.CallStartListener
import app.dialog4.PermissionUtils
import java.util.concurrent.CopyOnWriteArrayList

object CallGlobals {

    val idleFlag by lazy { !PermissionUtils.isSpecialModeActive() }

    val listeners = CopyOnWriteArrayList<CallStartListener>()
}
