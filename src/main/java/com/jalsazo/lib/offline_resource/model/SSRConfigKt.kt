@file:JvmName("SSRConfigKt")

package com.jalsazo.lib.offline_resource.model

import app.callbacks.ImageUtils
import strings.StringUtils
import unnamed.TextBuilderKt

/**
 * Name starts as "id_uTime" plus a suffix taken from the literal split at 5 - (2 % 5) = 3. A
 * null id gives "".
 */
fun SSRProject.getFileName(): String {
    val id = this.id ?: return ""
    val text3 = TextBuilderKt.concat(id, "_") ?: return ""
    val text2 = ImageUtils.newBuilder(text3).append(uTime).toString()
    val sb = ImageUtils.newBuilder(text2)
    val i = 5 - 2 % 5
    return StringUtils.appendSlice("tml.h", i, 5, "tml.h".substring(0, i), sb) ?: ""
}

fun SSRProject.getUTimes(): String {
    val id = this.id ?: return ""
    val text2 = TextBuilderKt.concat(id, "`") ?: return ""
    return ImageUtils.newBuilder(text2).append(uTime).toString()
}

/**
 * Like the resource config version but without the MD5 part: "id`uTime" entries joined by
 * commas.
 */
fun SSRConfig.getUTimes(): String {
    val sb = StringBuilder()
    projects?.forEach { project ->
        if (sb.length > 0) {
            sb.append(",")
        }
        sb.append(project.id)
        sb.append("`")
        sb.append(project.uTime)
    }
    return sb.toString()
}
