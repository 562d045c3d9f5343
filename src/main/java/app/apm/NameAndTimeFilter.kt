/*
 * Tests a file against an inclusive last-modified range and an optional exact-name list, logging
 * the name, time and bounds before deciding.
 */
package app.apm

import app.runtime.LoggerProxy
import java.io.File

class NameAndTimeFilter(
    private val cache: RetrievalLogUploader,
    private val allowedNames: List<String>?,
    private val minModified: Long,
    private val maxModified: Long
) : (File) -> Boolean {
    override fun invoke(file: File): Boolean {
        val lastModified = file.lastModified()
        // A null or empty list accepts every name, and matching is exact and case-sensitive.
        val nameOk = allowedNames?.takeIf { it.isNotEmpty() }?.contains(file.name) ?: true
        LoggerProxy.instance.info(
            cache.tag2,
            "8613c" + file.name + "61c0c1c6db" + lastModified + "deed3482" + minModified + "ae4d9" + maxModified
        )
        return minModified <= lastModified && maxModified >= lastModified && nameOk
    }
}
