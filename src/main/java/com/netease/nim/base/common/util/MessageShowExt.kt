/*
 * Stores and reads a "1" flag under a fixed key in an IMMessage's local extension map; setting the
 * flag also saves the message through the SDK message service.
 */
package com.netease.nim.base.common.util

import com.netease.nimlib.sdk.NIMClient
import com.netease.nimlib.sdk.msg.MsgService
import com.netease.nimlib.sdk.msg.model.IMMessage

/**
 * 消息本地显示
 */
private const val KEY_LOCAL_SHOW = "local_show"

private val msgService get() = NIMClient.getService(MsgService::class.java)

/**
 * 判断是否为本地显示
 */
val IMMessage.isShowLocal: Boolean get() = localExtension?.get(KEY_LOCAL_SHOW) == "1"

/**
 * 添加本地显示属性
 */
fun IMMessage.setShowLocal(): Boolean {
    val extension: MutableMap<String, Any> = localExtension ?: mutableMapOf()
    extension[KEY_LOCAL_SHOW] = "1"
    localExtension = extension
    // Reports failure only if the update throws; a null service still counts as success.
    return runCatching {
        msgService?.updateIMMessage(this)
    }.isSuccess
}
