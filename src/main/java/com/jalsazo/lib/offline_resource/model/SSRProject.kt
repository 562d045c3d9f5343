/*
 * When read through Gson, the JSON key utime fills uTime and common_param fills commonParam.
 */
package com.jalsazo.lib.offline_resource.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SSRProject(
    var id: String? = "",
    @SerializedName("utime") var uTime: Long = 0L,
    var web: String? = "",
    @SerializedName("common_param") var commonParam: List<String>? = null,
) : Serializable
