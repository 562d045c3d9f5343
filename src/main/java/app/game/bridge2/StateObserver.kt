package app.game.bridge2

import app.coroutine.BridgeMessage

class StateObserver(val controller: RalroLixController) :
    Function1<BridgeMessage, Unit> {
    override fun invoke(message: BridgeMessage) {
        // A close message closes the game through the same path as RalroLixController.closeGame.
        if (message == BridgeMessage.CloseMessage) {
            RalroLixController.closeGame(controller)
        } else if (message is BridgeMessage.MapMessage) {

        }
    }

}
