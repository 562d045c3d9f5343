package live.room.ui

import app.live.binders.LiveAnchorAdapter

/**
 * One page of the emoji panel: the adapter that lists the page's emojis and the state that says
 * which emoji group type (state.type) it shows and whether the emojis may be used.
 */
class EmojiTab(val adapter: LiveAnchorAdapter, val state: BaseState)
