package app.dialogs

import jalsazo.camvideo.live.lib_commons.model.signin.SignInItem

/** Shows the loaded sign-in days in the dialog's list. */
class RewardListObserver(
    private val host: SignInDialog
) : Function1<List<SignInItem>?, Unit> {
    override fun invoke(items: List<SignInItem>?) {
        host.adapter.value.setNewData(items)
    }
}
