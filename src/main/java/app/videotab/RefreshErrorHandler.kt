package app.videotab

import app.ui.binding.FragmentVideoTabBinding
import app.config13.ToastUtil

/**
 * Ends the refresh spinner on failure so it does not stay visible, then shows the message.
 */
class RefreshErrorHandler(private val binding: FragmentVideoTabBinding) : (String) -> Unit {
    override fun invoke(message: String) {
        binding.refreshLayout.isRefreshing = false
        ToastUtil.showShort(message)
    }
}
