/*
 * Sends a row click with its user to the model's audience callback when the type is
 * "type_audience", or to its other callback for any other type. A null callback does nothing.
 */
package audience.view

import android.view.View
import app.live.model2.LiveUserInfo

class AudienceClickListener(
    val item: AudienceItemModel,
    val info: LiveUserInfo
) : (View) -> Unit {
    override fun invoke(p1: View) {
        if (item.type == "type_audience") {
            item.onAudienceClick?.invoke(
                info
            )
        } else {
            item.onOtherClick?.invoke(info)
        }
    }
}
