package com.jalsazo.lib.offline_resource.model

import java.io.Serializable

// 离线配置结构
data class SSRConfig(
    var deletes: List<String>? = null,
    var projects: List<SSRProject>? = null,
) : Serializable
