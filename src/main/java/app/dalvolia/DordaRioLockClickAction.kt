/*
 * No-argument action that opens the default payment flow from the stored context, with a null
 * third argument.
 */
package app.dalvolia

import android.content.Context
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene
import app.gift7.PayLauncher

class DordaRioLockClickAction(private val context: Context) : () -> Unit {

    override fun invoke() {
        // Tagged with the DordaRioLock scene.
        PayLauncher.startPayDefault(context, EventScene.DordaRioLock, null)
    }
}
