/*
 * Describes one new-user task entry: its enum code, texts, icons, status integer, button colour
 * and a string form of the code. Equality compares all eight fields in declaration order, and
 * hashCode folds them in that same order. toString prints them in that order too, with each label
 * appended right after the value before it.
 */
package app.drasatec

import app.callbacks.ImageDiscardingListener
import app.strings.StringDecoder
import unnamed.ConfigHelper
import unnamed.appendIntAndDecoded
import unnamed.appendStringChar

class NewUserEvbeRoTaskDetail(
    val taskCode: NewUserEvbeRoTaskCode,
    val taskName: String,
    val taskDesc: String,
    val taskIcon: String,
    val taskStatus: Int,
    val taskBgIcon: String,
    val taskButtonColor: String,
    val taskCodeStr: String,
) {
    /**
     * The no-argument constructor pairs the NONE code with a zero status and empty strings for
     * every text field.
     */
    constructor() : this(
        NewUserEvbeRoTaskCode.NEW_USER_PARTY_ROOM_TASK_CODE_NONE,
        "",
        "",
        "",
        0,
        "",
        "",
        "",
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewUserEvbeRoTaskDetail) return false
        if (taskCode != other.taskCode) return false
        if (taskName != other.taskName) return false
        if (taskDesc != other.taskDesc) return false
        if (taskIcon != other.taskIcon) return false
        if (taskStatus != other.taskStatus) return false
        if (taskBgIcon != other.taskBgIcon) return false
        if (taskButtonColor != other.taskButtonColor) return false
        if (taskCodeStr != other.taskCodeStr) return false
        return true
    }

    /**
     * hashCombine multiplies the running hash by 31 at each step, with two exceptions: taskStatus
     * is added before its own multiply, and taskCodeStr is added last without scaling. Reordering
     * these steps changes every hash.
     */
    override fun hashCode(): Int {
        val taskCodeHash = taskCode.hashCode() * 31
        val taskNameHash = ConfigHelper.hashCombine(taskName, taskCodeHash, 31)
        val taskDescHash = ConfigHelper.hashCombine(taskDesc, taskNameHash, 31)
        val taskStatusHash = (ConfigHelper.hashCombine(taskIcon, taskDescHash, 31) + taskStatus) * 31
        val taskBgIconHash = ConfigHelper.hashCombine(taskBgIcon, taskStatusHash, 31)
        val taskButtonColorHash = ConfigHelper.hashCombine(taskButtonColor, taskBgIconHash, 31)
        return taskCodeStr.hashCode() + taskButtonColorHash
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("wUserEvbeRoTaskDetail(taskCode=Ne"))
        builder.append(taskCode)
        builder.append(StringDecoder.decode("taskName=, "))
        ImageDiscardingListener.appendString(builder, taskName, "taskDesc=, ")
        ImageDiscardingListener.appendString(builder, taskDesc, "taskIcon=, ")
        ImageDiscardingListener.appendString(builder, taskIcon, "taskStatus=, ")
        // The status is the only int in the chain, so it goes through appendIntAndDecoded instead
        // of the string appender.
        appendIntAndDecoded(builder, taskStatus, "taskBgIcon=, ")
        ImageDiscardingListener.appendString(builder, taskBgIcon, "taskButtonColor=, ")
        ImageDiscardingListener.appendString(builder, taskButtonColor, "taskCodeStr=, ")
        return appendStringChar(builder, taskCodeStr, ')')
    }
}
