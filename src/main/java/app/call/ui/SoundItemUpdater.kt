package app.call.ui

import app.live3.FeatureKeys
import app.live.model2.ButtonItem

/**
 * Redraws the toolbox's sound row after a click on it: the click marks the feature as seen
 * (FeatureKeys.giftEffectToggle.disable()), so the row's "new" badge follows that toggle, as in
 * [ToolbarItemInitializer].
 */
class SoundItemUpdater(private val host: ChatFragment) : Function1<ButtonItem, Unit> {
    override fun invoke(item: ButtonItem) {
        item.setNew(!FeatureKeys.giftEffectToggle.isEnabled())
    }
}
