/*
 * Loads resId into the given pool through the manager's context at priority 1. loadResource passes
 * one of these to its task.
 */
package app.config13

import android.media.SoundPool
import android.util.Log

class SoundResLoader(val resId: Int, val manager: SoundPoolManager) : Function1<SoundPool, Int> {
    override fun invoke(pool: SoundPool): Int {
        Log.d("So" + "undPoolManager", "pl" + "ayResSound resId=${resId}")
        val soundId = pool.load(manager.context, resId, 1)
        return soundId
    }
}
