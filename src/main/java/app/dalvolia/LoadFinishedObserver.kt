/*
 * Ignores the delivered response, null or not, and asks the fragment to loadWall(true).
 */
package app.dalvolia

import jalsazo.camvideo.live.lib_commons.model.ResponseWrapper

class LoadFinishedObserver(private val fragment: DordaRioFragment2) : (ResponseWrapper<*>?) -> Unit {

    override fun invoke(p1: ResponseWrapper<*>?) {
        fragment.loadWall(true)
        return
    }
}
