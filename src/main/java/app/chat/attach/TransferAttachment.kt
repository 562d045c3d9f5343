package app.chat.attach

import json.ParamMap

/**
 * Task-reward message with type code 15. Its data map holds the task (description, reward, icon)
 * that taskConfig reads; status and the countdown in seconds are kept on the message itself.
 */
class TransferAttachment(
    var status: TransferStatus,
    var countdown: Long,
    data: ParamMap?
) : BaseAttachment(15) {

    var taskConfig: TaskConfig? = data?.let { TaskConfig(it) }
        private set

    var data: ParamMap? = data
        set(value) {
            field = value
            taskConfig = value?.let { TaskConfig(it) }
        }

    /** A transfer without task data has nothing to show or pay out. */
    fun isValid(): Boolean = taskConfig != null

    override fun readFromJson(value: ParamMap?) {
        data = value
    }

    override fun toJsonObject(): ParamMap? = data

    /** The task's description, or an empty text when the message holds no task. */
    override fun getSummary(): String = taskConfig?.desc ?: ""
}
