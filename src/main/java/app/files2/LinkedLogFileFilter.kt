/*
 * Logs each file name under the uploader's tag2 and accepts a file only if fileNames contains its
 * name, or accepts any file when fileNames is null or empty.
 */
package app.files2

import app.runtime.LoggerProxy
import java.io.File
import java.util.LinkedHashSet

class LinkedLogFileFilter(private val owner: FeedbackLogUploader, fileSet: LinkedHashSet<File>, private val fileNames: List<String>?): (File) -> Boolean {

    private var fileSet: Set<File>? = null

    override fun invoke(p1: File): Boolean {
        LoggerProxy.i(owner.tag2, "${p1.name}")
        return if (!fileNames.isNullOrEmpty()) {
            fileNames.contains(p1.name)
        } else {
            true
        }
    }
}
