/*
 * Accepts a file whose name is in names, or every file when names is null or empty, logging each
 * name.
 */
package app.files2

import app.runtime.LoggerProxy
import java.io.File

class LogFileFilter(private val owner: FeedbackLogUploader, val names: List<String>?): (File) -> Boolean {

    override fun invoke(p1: File): Boolean {
        LoggerProxy.i(owner.tag2, "${p1.name}")
        return if (!names.isNullOrEmpty()) names.contains(p1.name) else true
    }
}
