/*
 * Campaign pop-up command whose fields Gson fills from the snake_case keys in the annotations; it
 * is a NotificationCmd that can also travel through a Parcel. The colour strings stay raw and are
 * parsed into ints only when a getter is called, and any parse failure becomes -1. writeToParcel
 * and CommonCampaignDialogCmdCreator must handle the fields in the same order, so adding or moving
 * a field means changing both.
 */
package jalsazo.camvideo.live.msg.nimsdk.customcmd

import android.graphics.Color
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class CommonCampaignDialogCmd(
    @SerializedName("uid")
    val uid: String?,
    @SerializedName("msg")
    val title: String?,
    @SerializedName("rank_msg")
    val rankMsg: String?,
    @SerializedName("rewards")
    val rewards: List<CampaignReward>?,
    @SerializedName("background_img")
    val backgroundImg: String?,
    @SerializedName("link")
    val link: String?,
    @SerializedName("pop_id")
    val popId: String?,
    @SerializedName("pop_type")
    private val popType: String?,
    @SerializedName("pop_title")
    val popTitle: String?,
    @SerializedName("msg_color")
    private val titleColor: String?,
    @SerializedName("pop_item_image")
    val itemBackgroundImg: String?,
    @SerializedName("background_img_color")
    private val backgroundColor: String?,
    @SerializedName("pop_button_image")
    val buttonImgUrl: String?
) : NotificationCmd(), Parcelable {

    /**
     * Builds an instance with all 13 fields null.
     */
    constructor() : this(null, null, null, null, null, null, null, null, null, null, null, null, null)

    // -1 when the colour cannot be parsed
    fun getTitleColorValue(): Int {
        return runCatching {
            var color = this.titleColor
            if (color == null) {
                val split = 9 - 2 % 9
                val head = ""
                color = "" + head
            }
            // Color.parseColor accepts #RRGGBB, #AARRGGBB or a named colour and throws otherwise;
            // runCatching turns the exception into the default, and -1 is also the int value of
            // opaque white.
            Color.parseColor(color)
        }.getOrDefault(-1)
    }

    // -1 when the colour cannot be parsed
    fun getBackgroundColorValue(): Int {
        return runCatching {
            var color = this.backgroundColor
            if (color == null) {
                val split = 9 - 2 % 9
                val head = ""
                color = "" + head
            }
            Color.parseColor(color)
        }.getOrDefault(-1)
    }

    /**
     * Returns 0 because the parcel holds only strings and ints, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.uid)
        parcel.writeString(this.title)
        parcel.writeString(this.rankMsg)
        // The property is copied into a local so the null check smart-casts it for the loop.
        val rewards = this.rewards
        if (rewards == null) {
            // The list is written as a presence flag, then its size and each reward; two rewards
            // give 1, 2, reward0, reward1, while a null list gives just 0.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rewards.size)
            for (reward in rewards) {
                reward.writeToParcel(parcel, flags)
            }
        }

        // The remaining strings must stay in this order, which is the order the creator reads
        // them.
        parcel.writeString(this.backgroundImg)
        parcel.writeString(this.link)
        parcel.writeString(this.popId)
        parcel.writeString(this.popType)
        parcel.writeString(this.popTitle)
        parcel.writeString(this.titleColor)
        parcel.writeString(this.itemBackgroundImg)
        parcel.writeString(this.backgroundColor)
        parcel.writeString(this.buttonImgUrl)
    }

    /**
     * Rebuilds a command by reading the parcel in exactly the order writeToParcel wrote it.
     */
    class CommonCampaignDialogCmdCreator : Parcelable.Creator<CommonCampaignDialogCmd> {
        override fun createFromParcel(parcel: Parcel): CommonCampaignDialogCmd {
            val uid = parcel.readString()
            val title = parcel.readString()
            val rankMsg = parcel.readString()
            val rewards: ArrayList<CampaignReward>?
            if (parcel.readInt() == 0) {
                rewards = null
            } else {
                // Read only when the flag was non-zero; the loop then consumes exactly this many
                // rewards before the next string.
                val size = parcel.readInt()
                rewards = ArrayList(size)
                var i = 0
                while (i != size) {
                    rewards.add(CampaignReward.CREATOR.createFromParcel(parcel))
                    i++
                }
            }
            val backgroundImg = parcel.readString()
            val link = parcel.readString()
            val popId = parcel.readString()
            val popType = parcel.readString()
            val popTitle = parcel.readString()
            val titleColor = parcel.readString()
            val itemBackgroundImg = parcel.readString()
            val backgroundColor = parcel.readString()
            val buttonImgUrl = parcel.readString()
            return CommonCampaignDialogCmd(uid, title, rankMsg, rewards, backgroundImg, link, popId, popType, popTitle, titleColor, itemBackgroundImg, backgroundColor, buttonImgUrl)
        }

        override fun newArray(size: Int): Array<CommonCampaignDialogCmd?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CommonCampaignDialogCmd> = CommonCampaignDialogCmdCreator()
    }
}
