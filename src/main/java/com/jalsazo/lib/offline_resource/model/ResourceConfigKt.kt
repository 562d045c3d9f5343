@file:JvmName("ResourceConfigKt")

package com.jalsazo.lib.offline_resource.model

import app.callbacks.ImageUtils
import unnamed.TextBuilderKt

/**
 * Builds entries as id`uTime`fullMD5 joined by commas, for example "a`5`f0,b`7`c1". A null
 * project list gives "".
 */
fun ResourceConfig.getResourceUTimes(): String {
    val sb = StringBuilder()
    projects?.forEach { project ->
        if (sb.length > 0) {
            sb.append(",")
        }
        sb.append(project.id)
        sb.append("`")
        sb.append(project.uTime)
        sb.append("`")
        sb.append(project.fullMD5)
    }
    return sb.toString()
}

/**
 * A main package has split flag 1 and an extend whose sub-package flag is 0; a null extend is
 * not a main package.
 */
val Project.isMainPackage: Boolean
    @JvmName("isMainPackage")
    get() {
        if (isSplitPkg != 1) {
            return false
        }
        val extend = this.extend
        return extend != null && extend.isSubPackage == 0
    }

/**
 * Gives "id`uTime", or "" when the id is null.
 */
fun Project.getUTime(): String {
    val id = this.id ?: return ""
    val text2 = TextBuilderKt.concat(id, "`") ?: return ""
    return ImageUtils.newBuilder(text2).append(uTime).toString()
}
