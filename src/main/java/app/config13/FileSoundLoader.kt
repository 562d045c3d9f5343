/*
 * Loads the sound file at path into the given pool at priority 1 and returns SoundPool's sound id.
 */
package app.config13

import android.media.SoundPool

class FileSoundLoader(val path: String) : Function1<SoundPool, Int> {
    override fun invoke(pool: SoundPool): Int {
        android.util.Log.d("So" + "undPoolManager", "pl" + "ayFileSound path=${path}")
        return pool.load(path, 1)
    }
}
