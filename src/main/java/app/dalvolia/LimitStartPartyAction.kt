/*
 * Opens the default pay flow from the fragment's activity, tagged with the LimitStartParty scene
 * and no extra argument, each time it is invoked.
 */
package app.dalvolia

import app.gift7.PayLauncher
import jalsazo.camvideo.live.lib_commons.model.pay.EventScene

class LimitStartPartyAction(val fragment: RtyWallFragment): () -> Unit{
    override fun invoke() {

        PayLauncher.startPayDefault(
            fragment.requireActivity(),
            EventScene.LimitStartParty,
            null
        )
    }

}
