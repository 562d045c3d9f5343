/*
 * Reads a JSON list of decoration configs stored in the key-value store under a fixed key and
 * queues a download for each entry whose URL has no existing cache file. The class is a suspend
 * function over a CoroutineScope, so it runs when a coroutine builder invokes it. Each item is
 * handled inside its own try block, so one bad entry is logged and skipped without stopping the
 * rest.
 */
package app.core3

import app.config13.Logger2
import app.download5.DownloadSource
import app.download5.DownloadTaskManager
import app.kv.KvStore
import app.share.ShareUtils
import app.strings.StringDecoder
import com.google.gson.Gson
import kotlinx.coroutines.CoroutineScope
import com.google.gson.reflect.TypeToken
import jalsazo.camvideo.live.lib_commons.model.DecorationConfig

class AnimDownloadCoroutine(val host: HomeTabsComponent) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        try {
            val cacheKey = "ro" + "om_car_anim"
            // A missing key falls back to an empty string, so Gson gets no data and the outer
            // catch handles whatever follows.
            val animJson = KvStore.getString(cacheKey) ?: ""
            val list = Gson().fromJson<List<DecorationConfig>>(
                animJson,
                object : TypeToken<List<DecorationConfig>>() {}.type
            )
            // An explicit iterator with a try block per item means one failing entry does not end
            // the loop.
            val iterator = list.iterator()
            while (iterator.hasNext()) {
                try {
                    val item = iterator.next()
                    val file = ShareUtils.getCacheFile(item.itemUrl)
                    // Files already in the cache are skipped, so repeated runs only queue the URLs
                    // still missing.
                    if (file != null && file.exists()) {
                        continue
                    }
                    DownloadTaskManager.addSource(
                        DownloadSource(
                            item.itemUrl,
                            StringDecoder.decrypt("ter_caren")
                        ), true
                    )
                    Logger2.logInfo(
                        StringDecoder.decrypt("wnloadAnimToFiledo"),
                        StringDecoder.decrypt("le is not exists url=Fi") + item.itemUrl
                    )
                } catch (e: Exception) {
                    // A failure on one item is logged and the loop moves on to the next entry.
                    Logger2.logError(
                        "xh" + "s-log",
                        "dq" + "-securityForEach error " + e,
                    )
                    continue
                }
            }
        } catch (e: Exception) {
            // A failed read or parse ends the whole run here, and nothing is queued.
            e.printStackTrace()
        }
    }
}
