/*
 * A Boolean callback that refreshes the LiveEndCardHolder's guideView and hintView through
 * ActionHelper, whatever the flag's value.
 */
package app.live.anchorcover

import app.widget.ActionHelper

class TextVisibilityUpdater(private val holder: LiveEndCardHolder) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        ActionHelper.refresh(holder.guideView)
        ActionHelper.refresh(holder.hintView)
    }
}
