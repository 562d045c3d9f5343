package app.bridge.ipc

import app.core.Logger
import com.jalsazo.lib.game.engine.web.H5GameView

/**
 * The H5 game view's loading-url listener (BridgeWebView.setOnLoadingUrl): the url that the page
 * starts loading is only logged; loading goes on.
 */
class UrlLoadingHandler(private val receiver: H5GameView) : Function1<String, Unit> {
    override fun invoke(url: String) {
        Logger.i("H5GameView", url)
    }

}
