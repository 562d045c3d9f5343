/*
 * A plain mutable record of one resource's id, md5, url, cache status, type, file path and
 * web-matching fields.
 */
package com.jalsazo.lib.offline_resource.model

data class ResourceInfo(
    var id: String?,
    var uTimes: Long,
    var md5: String?,
    var url: String?,
    var cacheStatus: CacheStatus?,
    var type: Int,
    var filePath: String?,
    var web: String? = "",
    var webMatchRule: Int = 0,
    var isRedirect: Int = 0,
    var subtype: String? = "",
)
