package overlay

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import jalsazo.camvideo.live.R
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * The private-call button laid over the chat header: shown while the combined visibility flow says
 * so; a tap runs the screen's call action.
 */
class CallOverlay(
    container: ViewGroup,
    owner: LifecycleOwner,
    private val action: () -> Unit,
    val overlayState: StateFlow<Boolean>,
    visibility: Flow<Boolean>
) {

    val view: View = LayoutInflater.from(container.context).inflate(R.layout.chat_call_overlay, container, false)

    init {
        container.addView(view)
        view.setOnClickListener { action() }
        owner.lifecycleScope.launch {
            visibility.collect { visible ->
                view.visibility = if (visible) View.VISIBLE else View.GONE
            }
        }
    }
}
