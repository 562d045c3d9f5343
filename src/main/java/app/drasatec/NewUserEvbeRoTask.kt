/*
 * Holds a task status code together with the task detail and reward lists; equality compares both
 * lists structurally and the status by value.
 */
package app.drasatec

import app.hashing.ListHasher
import app.reward.ListAppender
import unnamed.MediaExtractorFactory
import app.strings.StringDecoder

class NewUserEvbeRoTask(
    val taskStatus: Int,
    val taskList: List<NewUserEvbeRoTaskDetail>,
    val rewardList: List<NewUserEvbeRoTaskReward>,
) {
    constructor() : this(0, emptyList(), emptyList())
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewUserEvbeRoTask) return false
        if (taskList != other.taskList) return false
        if (rewardList != other.rewardList) return false
        if (taskStatus != other.taskStatus) return false
        return true
    }

    /**
     * The hash of taskList times 31 seeds the fold over rewardList, and taskStatus is added last
     * without scaling; with taskList empty the seed is 1 * 31 = 31.
     */
    override fun hashCode(): Int = ListHasher.combine(rewardList, taskList.hashCode() * 31, 31) + taskStatus

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("wUserEvbeRoTask(list=Ne"))
        ListAppender.appendList(builder, taskList, "rewardList=, ")
        ListAppender.appendList(builder, rewardList, "taskStatus=, ")
        return MediaExtractorFactory.appendIntAndChar(builder, taskStatus, ')')
    }
}
