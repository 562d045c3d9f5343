/*
 * Accepts a file solely by whether its exact name is in the allowed list, logging each checked
 * name under the uploader's tag2, with no time check.
 */
package app.apm

import app.runtime.LoggerProxy
import java.io.File

class NameFilter(
    private val cache: RetrievalLogUploader,
    private val collectedFiles: LinkedHashSet<File>,
    private val fileStatistics: LinkedHashSet<Pair<String, Long>>,
    private val allowedNames: List<String>?
) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        // A missing or empty name list accepts every file
        val nameOk = allowedNames?.takeIf { it.isNotEmpty() }?.contains(file.name) ?: true
        LoggerProxy.instance.info(cache.tag2, "7349955faa" + file.name)
        return nameOk
    }
}
