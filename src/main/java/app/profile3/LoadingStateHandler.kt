package app.profile3

/** Shows the page's loading dialog while a save of the user's info runs and closes it after. */
class LoadingStateHandler(private val fragment: ProfileFragment) : (Boolean?) -> Unit {

    override fun invoke(loading: Boolean?) {
        if (loading == true) {
            fragment.dialog?.show()
        } else {
            fragment.dialog?.dismiss()
        }
    }
}
