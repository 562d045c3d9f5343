/*
 * Makes a sound file available locally and plays it. load() uses the cached file for url when it
 * exists and otherwise downloads it. It then switches to the main thread to log the url and play
 * the file by soundId through GameSoundAudio. Being suspend, it must run in a coroutine.
 */
package app.game.bridge2

import app.download5.DownloadTaskManager
import app.flags.StringAppender
import app.media.CrashReportUploader
import app.misc.MediaFactory
import app.share.ShareUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Loader that downloads a sound file if needed then plays it.
 */
class GameSoundLoader(
    private val soundId: Int,
    private val url: String
) {
    suspend fun load() {
        var file = ShareUtils.getCacheFile(url)
        if (file == null || !file.exists()) {
            val callback = DownloadTaskManager.downloadFile(url)
            file = callback.file
            // The download counts as failed if no file exists or success is false. The failure is
            // logged and the sound is skipped, with no retry.
            if (file == null || !file.exists() || !callback.success) {
                val tagPrefix = ("cialGameHelperSo".substring(0, 14))
                val tagSuffix = ("cialGameHelperSo".substring(14, 16))
                val tag = tagSuffix + tagPrefix
                CrashReportUploader.logRotated(
                    "und download failso",
                    17,
                    19,
                    "und download failso".substring(0, 17),
                    tag
                )
                return
            }
        }
        withContext(Dispatchers.Main) {
            val tagPrefix = ("cialGameHelperSo".substring(0, 14))
            val tagSuffix = ("cialGameHelperSo".substring(14, 16))
            val tag = tagSuffix + tagPrefix
            val builder = StringBuilder()
            StringAppender.appendRotated("ay soundUrl=pl", 12, 14, "ay soundUrl=pl".substring(0, 12), builder)
            MediaFactory.appendAndLog(builder, url, tag)
            // The file is non-null here because both the cache path and the download path return
            // early otherwise.
            GameSoundAudio.playSound(soundId, file!!.absolutePath)
        }
    }
}
