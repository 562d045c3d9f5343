/*
 * Applies a gift picked for one editor row. A gift already in the list only triggers a select
 * event; otherwise the row at the requested index is replaced, through UpdateItemTask, by a detail
 * built from the request.
 */
package lat

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import app.live.model2.ActionTokens
import app.live.model2.GiftAction as GiftActionItem
import app.live.model2.SelectInfo

class StateUpdater(
    private val viewModel: GiftActionViewModel,
    private val request: SelectInfo
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {

        // Matches the request's giftId against each detail's giftId to find a gift already in
        // the list.
        val isAlreadyExists = viewModel.panelState.value.info.any {
            (it as? GiftActionItem.GiftActionDetail)?.giftId == request.giftId
        }

        // Already in the list: only signal the selection
        if (isAlreadyExists) {
            viewModel.mutableEvents.emit(ActionTokens.ActionTokenSelect.instance)
            return
        }

        // An index outside the current rows ends the update silently.
        val currentItem = viewModel.panelState.value.info.getOrNull(request.index) ?: return

        // The row keeps its typed action text and only the gift fields come from the request, so a
        // placeholder with action "wave" becomes the chosen gift with "wave".
        val newItem = GiftActionItem.GiftActionDetail(
            giftId = request.giftId,
            giftGroup = request.giftGroup,
            imgUrl = request.giftImgUrl,
            name = request.giftName,
            action = currentItem.action
        )

        withContext(
            Dispatchers.Main.immediate,
            UpdateItemTask(
                viewModel,
                request.index,
                newItem,
                null
            ) as suspend CoroutineScope.() -> Unit
        )
    }
}
