/*
 * Describes one resource entry read from JSON, with a full URL and a diff URL each paired with an
 * MD5 string. It also holds an optional Extend block and sorts by descending priority.
 */
package com.jalsazo.lib.offline_resource.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class Project(
    var id: String? = "",
    @SerializedName("utime")
    var uTime: Long = 0L,
    var type: Int = 1,
    @SerializedName("sub_type")
    var subType: String? = "",
    var priority: Int = 0,
    @SerializedName("full_url")
    var fullUrl: String? = "",
    @SerializedName("full_md5")
    var fullMD5: String? = "",
    @SerializedName("diff_url")
    var diffUrl: String? = "",
    @SerializedName("diff_md5")
    var diffMD5: String? = "",
    @SerializedName("is_split_pkg")
    var isSplitPkg: Int = 0,
    var length: Long = 0L,
    var actionType: String? = "",
    var extend: Extend? = null,
    @SerializedName("decrypt_pwd")
    var decryptPwd:String? = ""
) : Serializable, Comparable<Project> {
    // Higher priority sorts first
    override fun compareTo(other: Project): Int {
        // Arguments are swapped: with this at 5 and other at 2, 2.compareTo(5) returns -1, so this
        // sorts earlier.
        return other.priority.compareTo(priority)
    }
}
