/*
 * Zero-argument callback that refreshes the view model's ad user info, passing true.
 */
package app.chat3

import app.chat5.ChatScreenViewModel

internal class ProfileRefreshReference(
    private val viewModel: ChatScreenViewModel
) : Function0<Unit> {
    override fun invoke() {
        viewModel.refreshAdUserInfo(true)
    }
}
