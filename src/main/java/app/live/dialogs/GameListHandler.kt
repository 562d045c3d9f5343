/*
 * Takes a game entrance config and, when it carries a non-empty list, hands that list to the
 * host's GameListAdapter as new data.
 */
package app.live.dialogs

import app.live.binders.GameListAdapter
import app.live.model2.GameEntranceConfig
import jalsazo.camvideo.live.lib_commons.model.live.GameInfo

internal class GameListHandler(
    private val host: GamePageDialog,
) : Function1<GameEntranceConfig?, Unit> {

    override fun invoke(config: GameEntranceConfig?) {
        val list = config?.list
        // A null config or an empty list leaves the adapter's current data untouched.
        if (list.isNullOrEmpty() || config == null) return

        val games: List<GameInfo> = config.list
        (host.adapter as GameListAdapter).setNewData(games)
    }
}
