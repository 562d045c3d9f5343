/*
 * Holds report settings; both filters accept every input unless replaced, and reporting starts
 * disabled.
 */
package app.handler

import okhttp3.HttpUrl

class ReportConfig(
    var enabled: Boolean = false,
    var urlFilter: (HttpUrl) -> Boolean = { true },
    val pairFilter: (host: String, ip: String) -> Boolean = { _, _ -> true },
    var maxEntries: Int = 10,
    var flushThreshold: Int = 5
)
