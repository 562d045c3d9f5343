/*
 * Helpers for on-disk sizes. folderSize sums file lengths through every subfolder, deleteFile
 * removes a tree depth-first, and formatSize turns a byte count into a two-decimal figure by
 * repeated division by 1024. The three work independently and share no state.
 */
package locale

import app.config13.Logger2
import app.game3.StringUtils
import java.io.File
import java.math.BigDecimal

class LocaleResolverImpl {
    companion object {
        @JvmStatic
        fun folderSize(file: File): Long {
            var size = 0L
            try {
                val files = file.listFiles()
                // listFiles returns null for a non-directory or an I/O error, so passing a plain
                // file yields 0 rather than its own length.
                if (files == null || files.isEmpty()) {
                    return 0L
                }
                val length = files.size
                for (i in 0 until length) {
                    size += if (files[i].isDirectory) folderSize(files[i]) else files[i].length()
                }
            } catch (e: Exception) {
                val loggerTag = Logger2.tag
                val s = "pCacheUtilAp".substring(0, 10)
                val s1 = "pCacheUtilAp".substring(10, 12) + s
                val message = e.message
                Logger2.log(s1, message ?: "")
            }
            return size
        }

        @JvmStatic
        fun deleteFile(file: File?) {
            // Children go first because File.delete fails on a non-empty directory; the result of
            // each delete is ignored, so failures are silent.
            if (file != null && file.isDirectory) {
                val names = file.list()
                if (names != null) {
                    val length = names.size
                    for (i in 0 until length) {
                        deleteFile(File(file, names[i]))
                    }
                }
            }
            if (file != null) {
                file.delete()
            }
        }

        @JvmStatic
        fun formatSize(size: Double): String {
            val unit = 1024.0
            val kb = size / unit
            if (kb < 1.0) {
                val s = ""
                return "" + s
            }
            val mb = kb / unit
            if (mb < 1.0) {
                // Building from kb.toString() takes the double's shortest decimal form, so half-up
                // rounding applies to that text rather than to the exact binary value.
                val decimal = BigDecimal(kb.toString())
                val builder = StringBuilder().append(decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
                return StringUtils.appendAndBuild("", 1, 3, "", builder)
            }
            val gb = mb / unit
            if (gb < 1.0) {
                val decimal = BigDecimal(mb.toString())
                val builder = StringBuilder().append(decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
                return StringUtils.appendAndBuild("", 1, 3, "", builder)
            }
            val tb = gb / unit
            if (tb < 1.0) {
                val decimal = BigDecimal(gb.toString())
                val builder = StringBuilder().append(decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
                return StringUtils.appendAndBuild("", 1, 3, "", builder)
            }
            val decimal = BigDecimal(tb)
            val builder = StringBuilder().append(decimal.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString())
            return StringUtils.appendAndBuild("", 1, 3, "", builder)
        }
    }
}
