/*
 * Converts the argument to an Int; zero only calls setCallFrom, and any other value also starts a
 * video call.
 */
package app.chat3

class CallFromSwitchHandler(private val panel: ChatFragment) : (Any?) -> Unit {
    override operator fun invoke(isOpen: Any?) {
        val openValue = (isOpen as Number).toInt()
        if (openValue == 0) {
            panel.setCallFrom()
        } else {
            panel.setCallFrom()
            panel.startVideoCall("put_panel_clickin".substring(15, 17) + "put_panel_clickin".substring(0, 15))
        }
    }
}
