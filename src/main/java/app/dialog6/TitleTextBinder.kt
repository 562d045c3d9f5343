/*
 * Writes the given title into the name dialog's input field; it needs a non-null binding.
 */
package app.dialog6

class TitleTextBinder(private val dialog: PrivateRoomNameDialog) : Function1<String, Unit> {
    override fun invoke(title: String) {
        dialog.binding!!.inputField.setText(title)
    }
}
