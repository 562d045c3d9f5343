package app.gift.editor

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.bus.EventBusHelper
import app.gift.ui.GiftActionEditor
import app.live.model.NotificationCmdMessage
import app.live.model2.GiftSendEvent
import app.live.model2.LiveMode
import app.liveroom.audit.CallNavigator
import com.jalsazo.lib.ralratia.ServiceLocator
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import jalsazo.camvideo.live.lib_commons.model.SendGiftFromType
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.launch
import lat.GiftActionViewModel
import lat.LiveRoomViewModel

/**
 * Hosts the gift action editor (GiftActionEditor) in a room screen's own compose view, for the
 * kind of room given by [mode]: the editor shows while the room is eligible for gift actions
 * under that mode and the panel has not been closed by a pick ([state]).
 */
class GiftEditorHost(
    val rootView: View,
    val owner: LifecycleOwner,
    hostActivity: FragmentActivity?,
    val mode: GiftPanelViewModel.GiftStrategy,
    @JvmField val editorContainer: ComposeView?
) {

    /** The screen's activity; the room fragments hand it over once attached. */
    val activity: FragmentActivity = requireNotNull(hostActivity)

    /** The room's view model, shared through the activity as the room controllers get it. */
    private val roomViewModel: LiveRoomViewModel = ViewModelProvider(activity)[LiveRoomViewModel::class.java]

    /** The gift panel's state for this room and mode. */
    val viewModel: GiftPanelViewModel = ViewModelProvider(activity, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T =
            GiftPanelViewModel(roomViewModel, mode) as T
    })[mode.name, GiftPanelViewModel::class.java]

    /** The editor's action slots and their intents, shared with the room's other editor. */
    private val actionViewModel: GiftActionViewModel = ViewModelProvider(activity)[GiftActionViewModel::class.java]

    /** Whether the panel is still shown; a pick sets it through VisibilityStateSetter. */
    val state = MutableStateFlow(true)

    /**
     * True while the editor is to be shown: the room allows gift actions under [mode] (with the
     * live mode the room had when collection began) and the panel is not closed.
     */
    @Suppress("UNCHECKED_CAST")
    val visibleFlow: Flow<Boolean> = combine(
        combine(
            viewModel.roomInfoFlow,
            viewModel.melraRaState,
            flow(RoomTypeFlowProducer(viewModel, null) as suspend FlowCollector<LiveMode?>.() -> Unit),
            PkEligibilityCheck(viewModel, null) as suspend (LiveRoomInfo, Boolean, LiveMode?) -> Boolean
        ),
        state
    ) { eligible, shown -> eligible && shown }

    init {
        // The setup suspends collecting the visibility for as long as the owner lives.
        owner.lifecycleScope.launch {
            ComposeViewSetup(this@GiftEditorHost).setUp()
        }
    }

    /** The editor content for the compose view. */
    @Composable
    fun editorContent(viewModel: GiftPanelViewModel) {
        val editorState = actionViewModel.panelState.collectAsState()
        val onIntent = remember(actionViewModel) { ViewModelIntentRef(actionViewModel) }
        GiftActionEditor(
            { VisibilityStateSetter(this).invoke(app.ui.pick.PickResult(false), true) },
            { openRule(editorState.value.ruleUrl) },
            { giftIndex: Int ->
                // Asks the gift panel to open for picking a gift for this action slot.
                EventBusHelper.post(
                    NotificationCmdMessage(
                        8216,
                        GiftSendEvent(false, SendGiftFromType.SelectGiftForActionEdit.type, null, null, null, giftIndex)
                    )
                )
            },
            editorState.value,
            onIntent
        )
    }

    private fun openRule(ruleUrl: String?) {
        if (ruleUrl == null) return
        ServiceLocator.get(CallNavigator::class.java).openWebPage(activity, ruleUrl)
    }
}
