/*
 * Holds optional extra settings for a project. Gson reads them from snake_case JSON keys, and the
 * class is Serializable so it can travel inside a Project.
 */
package com.jalsazo.lib.offline_resource.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * When a value is not given, each Int field defaults to 0 and each String field to an empty
 * string, while subList defaults to null.
 */
data class Extend(
    var web: String? = "",
    @SerializedName("custom_id")
    var customId: String? = "",
    @SerializedName("is_auto")
    var isAuto: Int = 0,
    @SerializedName("no_unzip")
    var noUnzip: Int = 0,
    @SerializedName("web_match_rule")
    var webMatchRule: Int = 0,
    @SerializedName("update_index")
    var updateIndex: Int = 0,
    @SerializedName("is_sub")
    var isSubPackage: Int = 0,      //是否使用子目录
    @SerializedName("sub_list")
    var subList: List<String>? = null,    //资源子集
    @SerializedName("is_redirect")
    var isRedirect: Int = 0
) : Serializable
