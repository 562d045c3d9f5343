/*
 * Shows one trader order dialog on the activity for each TraderCmdModel in the list; a null or
 * empty list shows nothing.
 */
package app.reward

import app.main.activity.MainActivity
import jalsazo.camvideo.live.lib_commons.model.TraderCmdModel

class TraderCmdListConsumer(val handler: MainActivity) : (List<TraderCmdModel>?) -> Unit {
    override fun invoke(models: List<TraderCmdModel>?) {
        models?.forEach { model ->
            val zero = MainActivity.ZERO
            handler.showTraderOrderDialog(model)
        }
    }
}
