package app.match

import app.ui.binding.SwipeCardBinding3
import jalsazo.camvideo.live.lib_commons.model.UserInfo

/**
 * Adds each batch of user cards to the card adapter and attaches the adapter on the first batch.
 */
class ListAdapterBinder(host: MatchScrollFragment, binding: SwipeCardBinding3) :
    Function1<List<UserInfo>, Unit> {

    private val host = host
    private val binding = binding

    /**
     * Every batch is appended to the same list, so later batches reach the view through the
     * adapter set on the first one.
     */
    override fun invoke(cards: List<UserInfo>) {
        host.cardStack!!.items.addAll(cards)
        // The adapter is attached only once, so later batches do not re-bind the view.
        if (binding.swipeCard.adapter == null) {
            binding.swipeCard.setAdapter(host.cardStack)
        }
    }
}
