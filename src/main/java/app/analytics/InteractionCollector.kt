/*
 * Keeps a list of interactions that are still in progress from an interaction source and, after
 * every event, reduces that list and hands the result to the controller in a new child coroutine.
 */
package app.analytics

import app.collections.reduce
import app.gif.ChatRoomRequest
import app.gif.ContextProvider
import app.gif.GifPauseAction
import app.gif.GifPlayStart
import app.gif.GifPlayStop
import app.gif.GifResume
import app.gif.InteractionSource
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch

internal suspend fun InteractionCollector(
    source: InteractionSource,
    zoomState: MusicRoomController
) {
    // coroutineScope keeps this function suspended until every launched dispatch has finished, and
    // cancels them if collection fails.
    coroutineScope {
        val interactions = mutableListOf<ContextProvider>()
        // Start-type events are added and each matching end event removes the item it refers to,
        // so the list holds only interactions that haven't ended.
        source.interactions().collect { interaction ->
            when (interaction) {
                is GifPlayStart              -> interactions.add(interaction)
                is GifPlayStop               -> interactions.remove(interaction.item)
                is GifPauseAction            -> interactions.add(interaction)
                is GifResume                 -> interactions.remove(interaction.item)
                is ChatRoomRequest.GifLoad   -> interactions.add(interaction)
                is ChatRoomRequest.GifError  -> interactions.remove(interaction.item)
                is ChatRoomRequest.GifReady  -> interactions.remove(interaction.item)
            }
            val last = reduce(interactions)
            // Each event launches its own dispatch, so dispatches for events that arrive quickly
            // may overlap.
            launch {
                ZoomInteractionDispatcher(zoomState, last)
            }
        }
    }
}
