package game.bridge

import com.jalsazo.lib.game.model.bridge.JsParam

/**
 * Same status event as NetworkStatusListener, sent straight to the H5 view through sendCommand.
 */
internal class H5NetworkStatusSender(
    private val h5Bridge: H5GameController,
) : (Int) -> Unit {
    override fun invoke(status: Int) {
        h5Bridge.gameView.sendCommand(
            JsParam("ne" + "tworkStatusChange", mapOf("st" + "atus" to status)), null
        )
    }
}
