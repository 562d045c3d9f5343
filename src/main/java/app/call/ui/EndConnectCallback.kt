package app.call.ui

/**
 * The server has ended the PK connection the anchor closed from the PK dialog: the dialog is
 * taken down.
 */
class EndConnectCallback(private val owner: AnchorLiveEndFragment) : (Unit?) -> Unit {
    override fun invoke(result: Unit?) {
        owner.pkDialog?.dismiss()
    }
}
