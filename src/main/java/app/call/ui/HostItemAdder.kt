/*
 * Receives an optional game-entrance config and acts only when its list is non-empty. It puts a
 * new button at the front of its own list and adds that button to the host's list when missing,
 * then refreshes the adapter. Finally it logs a "show" event with the room type.
 */
package app.call.ui

import app.analytics4.EventLogger
import app.config13.ResourceUtils
import app.live.model2.ButtonItem
import app.live.model2.GameEntranceConfig
import app.strings.StringDecoder
import jalsazo.camvideo.live.R

class HostItemAdder(
    private val items: ArrayList<ButtonItem>,
    private val host: ChatFragment
) : Function1<GameEntranceConfig?, Unit> {
    override fun invoke(config: GameEntranceConfig?) {
        val collection: Collection<*>? = config?.list
        if (!collection.isNullOrEmpty()) {
            val item = ButtonItem(ResourceUtils.getString(R.string.rab), 2)
            item.setResId(R.mipmap.lz8)
            items.add(0, item)
            // The logging below still runs when this check finds the item already present;
            // viewModel!! throws if the host has no view model.
            if (!host.items.contains(item)) {
                host.items.add(0, item)
                host.adapter?.setNewData(items)
                host.adapter?.notifyDataSetChanged()
            }

            val action = "sh".plus("ow")
            val roomType = host.viewModel!!.roomType.value.toString()
            val logger = EventLogger(StringDecoder.decode("me_list_bottonga"))
            EventLogger.addParams("ent_actionev", logger, action, "om_typero", roomType)
            logger.send()
        }
    }
}
