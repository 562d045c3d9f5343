package app.bridge.ipc

import android.webkit.WebView
import com.jalsazo.lib.game.engine.web.H5GameView

class UrlLoadingHandler(private val receiver: H5GameView) : Function2<WebView?, String, Boolean> {
    override fun invoke(view: WebView?, url: String): Boolean {
        return false
    }

}
