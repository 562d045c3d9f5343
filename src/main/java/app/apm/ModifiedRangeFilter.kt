/*
 * Accepts a file only when its last-modified time lies in an inclusive range and any given name
 * list holds its exact name, logging each check under the uploader's tag2.
 */
package app.apm

import app.runtime.LoggerProxy
import java.io.File

class ModifiedRangeFilter(
    private val cache: RetrievalLogUploader,
    private val collectedFiles: java.util.LinkedHashSet<File>,
    private val fileStatistics: java.util.LinkedHashSet<Pair<String, Long>>,
    private val allowedNames: List<String>?,
    private val minModified: Long,
    private val maxModified: Long
) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        // A missing file reports 0, so it passes only when minModified is 0 or less.
        val lastModified = file.lastModified()
        val nameOk = allowedNames?.takeIf { it.isNotEmpty() }?.contains(file.name) ?: true
        LoggerProxy.instance.info(
            cache.tag2,
            "63f902771" + file.name + "61c0c1c6db" + lastModified + "deed3482" + minModified + "ae4d9" + maxModified
        )
        // With range 100..200, times 100 and 200 pass and 201 fails.
        return minModified <= lastModified && maxModified >= lastModified && nameOk
    }
}
