/*
 * On a refresh error, stops the refresh spinner and shows the message as a short toast.
 */
package app.videotab

import app.ui.binding.ViewPagerBaseBinding
import app.config13.ToastUtil

class RefreshErrorHandler(private val binding: ViewPagerBaseBinding) : (String) -> Unit {
    override fun invoke(message: String) {
        binding.refreshLayout.isRefreshing = false
        ToastUtil.showShort(message)
    }
}
