/*
 * Top-level JSON payload holding a list of strings under deletes and a list of Project entries,
 * and either list may be null.
 */
package com.jalsazo.lib.offline_resource.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ResourceConfig(
    @SerializedName("deletes")
    var deletes: List<String>? = null,
    @SerializedName("projects")
    var projects: List<Project>? = null
) : Serializable
