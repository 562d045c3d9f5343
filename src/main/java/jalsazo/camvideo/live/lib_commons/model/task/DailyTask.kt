/*
 * Describes one task with its progress, rewards and status, mapped from JSON keys and parcelled by
 * hand. Creator.createFromParcel reads the fields in exactly the order writeToParcel writes them,
 * so adding or moving a field means editing both sides. Each nullable reward value is preceded by
 * a 0/1 presence flag, and rewardList is also preceded by its size. The is… helpers classify a
 * task by its taskId or taskType.
 */
package jalsazo.camvideo.live.lib_commons.model.task

import kotlinx.parcelize.parcelableCreator
import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

import java.lang.Deprecated as DeprecatedMarker

import jalsazo.camvideo.live.lib_commons.model.signin.SignInReward

data class DailyTask(
    @SerializedName("task_id")
    var taskId: String? = null,
    @SerializedName("task_type")
    var taskType: Int = 0,
    @SerializedName("description")
    var description: String? = null,
    @SerializedName("total_progress")
    var totalProgress: Int = 0,
    @SerializedName("cur_progress")
    var curProgress: Int = 0,
    @DeprecatedMarker
    @SerializedName("reward")
    var reward: SignInReward? = null,
    @SerializedName("reward_list")
    val rewardList: List<SignInReward>? = null,
    @SerializedName("status")
    var status: Int = 0,
    @SerializedName("deeplink")
    var deeplink: String? = null,
    @SerializedName("img")
    var img: String? = null,
    @SerializedName("task_cycle")
    var taskCycle: Int = 0,
    @SerializedName("is_high_light")
    var isHighLight: Boolean = false,
) : Parcelable {

    companion object {
        /**
         * Values for status: 0 not done, 1 completed, 2 reward received.
         */
        const val DAILY_TASK_UNDONE = 0
        const val DAILY_TASK_COMPLETED = 1
        const val DAILY_TASK_RECEIVED = 2

        @JvmField
        val CREATOR: Parcelable.Creator<DailyTask> = Creator()
    }

    class Creator : Parcelable.Creator<DailyTask> {
        override fun createFromParcel(parcel: Parcel): DailyTask {
            return DailyTask(
                taskId = parcel.readString(),
                taskType = parcel.readInt(),
                description = parcel.readString(),
                totalProgress = parcel.readInt(),
                curProgress = parcel.readInt(),
                reward = if (parcel.readInt() == 0) null else parcelableCreator<SignInReward>().createFromParcel(parcel),
                rewardList = if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                    ArrayList<SignInReward>(size).apply {
                        repeat(size) {
                            add(parcelableCreator<SignInReward>().createFromParcel(parcel))
                        }
                    }
                },
                status = parcel.readInt(),
                deeplink = parcel.readString(),
                img = parcel.readString(),
                taskCycle = parcel.readInt(),
                isHighLight = parcel.readInt() != 0,
            )
        }

        override fun newArray(size: Int): Array<DailyTask?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Only an exact match of the literal id counts, so a null taskId is never a chat task.
     */
    fun isChatTask(): Boolean = taskId == "chat"

    /**
     * Task type 1 classifies as a live room task and 2 as a rating task. Any other type matches
     * neither helper.
     */
    fun isLiveRoomTask(): Boolean = taskType == 1

    fun isRatingTask(): Boolean = taskType == 2

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.apply {
            writeString(taskId)
            writeInt(taskType)
            writeString(description)
            writeInt(totalProgress)
            writeInt(curProgress)
            // Writes the presence flag before the reward body so the reader knows whether to call
            // the SignInReward creator.
            reward.also { reward ->
                if (reward == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    reward.writeToParcel(this, flags)
                }
            }

            // Writes the flag, then the size, then each element, so createFromParcel can presize
            // its ArrayList and read exactly that many records.
            rewardList.also { rewardList ->
                if (rewardList == null) {
                    writeInt(0)
                } else {
                    writeInt(1)
                    writeInt(rewardList.size)
                    rewardList.forEach { signInReward ->
                        signInReward.writeToParcel(this, flags)
                    }
                }
            }
            writeInt(status)
            writeString(deeplink)
            writeString(img)
            writeInt(taskCycle)
            writeInt(if (isHighLight) 1 else 0)
        }
    }
}
