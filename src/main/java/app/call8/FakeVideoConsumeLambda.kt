/*
 * Saves the given times value to KvStore under a fixed key and logs success; null input stores
 * nothing but still logs.
 */
package app.call8

import app.config13.Logger2
import app.kv.KvStore
import jalsazo.camvideo.live.lib_commons.model.FakeVideoTimes

object FakeVideoConsumeLambda : (FakeVideoTimes?) -> Unit {
    override fun invoke(fakeVideoTimes: FakeVideoTimes?) {
        fakeVideoTimes?.let {
            KvStore.putValue(it.times, "fa" + "ke_video_config")
        }
        Logger2.logInfo("Fa" + "keCallViewModel", "co" + "nsumeFakeVideo success")
    }
}
