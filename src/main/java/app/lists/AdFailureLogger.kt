package app.lists

import ads.GotoJnIntfProvider
import app.config13.Log2

/**
 * Shows only the error's code in a short log message.
 */
internal object AdFailureLogger : (GotoJnIntfProvider) -> Unit {
    override fun invoke(error: GotoJnIntfProvider) {
        Log2.showShort("ad"+ "d did failed ${error.code}")
    }
}
