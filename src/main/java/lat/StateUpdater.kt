package lat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.GiftActionEvent
import model.GiftActionItem
import app.live.model2.SelectInfo

class StateUpdater(
    private val viewModel: GiftActionViewModel,
    private val request: SelectInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Matches the request's giftId against each detail's giftGroup to find a gift already in
        // the list.
        val isAlreadyExists = viewModel.panelState.value.list.any {
            (it as? GiftActionItem.GiftActionDetail)?.giftGroup == request.giftId
        }

        // Already in the list: only signal the selection
        if (isAlreadyExists) {
            viewModel.mutableEvents.emit(GiftActionEvent.ActionTokenSelect)
            return
        }

        // An index that is out of range drops the update without any event.
        val currentItem = viewModel.panelState.value.list.getOrNull(request.index) ?: return

        val newItem = GiftActionItem.GiftActionDetail(
            inputGiftId = request.giftId,
            giftGroup = request.giftGroup,
            iconUrl = request.giftImgUrl,
            giftName = request.giftName,
            action = currentItem.getAction()
        )

        // The list is swapped on the main thread; when already on main, immediate runs it without
        // a dispatch.
        withContext(
            Dispatchers.Main.immediate,
            UpdateItemTask(
                viewModel = viewModel,
                index = request.index,
                newItem = newItem
            )
        )
    }
}
