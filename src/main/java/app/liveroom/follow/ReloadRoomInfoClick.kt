/*
 * Click action that calls reloadRoomInfo in a coroutine on the fragment's lifecycleScope, which
 * cancels the call when the fragment is destroyed.
 */
package app.liveroom.follow

import android.view.View
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class ReloadRoomInfoClick(private val viewModel: LiveRoomFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        viewModel.lifecycleScope.launch {
            viewModel.reloadRoomInfo()
        }
    }
}
