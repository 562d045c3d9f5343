/*
 * Models one gift as Gson fills it from the JSON keys named in @SerializedName, plus helpers for
 * type, animation, expiry, default amount gear, localized name and group membership. It extends
 * BaseObservable so that the setters of giftBagCount and isSelect raise data-binding change
 * notifications. It implements Parcelable by hand: writeToParcel and Creator.createFromParcel must
 * keep the same field order. Each nullable map, list or nested object is preceded by a 0/1
 * presence int, and each collection also by its size. Adding or reordering a constructor property
 * means changing both sides together, otherwise every later field is read misaligned.
 */
package jalsazo.camvideo.live.lib_commons.model

import android.os.Parcel
import android.os.Parcelable
import androidx.databinding.BaseObservable
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.annotations.SerializedName
import app.files.SystemUtils
import app.config13.ResourceUtils
import app.core4.AppContext
import logging.ComboLogger
import jalsazo.camvideo.live.R
import strings.StringDecoder
import app.format.LogFormat

data class GiftInfo(
    @SerializedName("coins") var coins: Int = 0,
    @SerializedName("display_coins") var displayCoins: Int = 0,
    @SerializedName("ctime") var ctime: String ="",
    @SerializedName("gift_rank") var giftRank: String ="",
    @SerializedName("gift_name") var giftName: String = "",
    /** 多语言礼物名 */
    @SerializedName("gift_name_i18n") var giftNames: Map<String, String>? = null,
    @SerializedName("icon_url") var iconUrl: String = "",
    @SerializedName("id") var giftId: String = "",
    @SerializedName("animation_duration_sec") var animationDurationSec: Int = 0,
    @SerializedName("animation_file_type") var animationFileType: String = "",
    @SerializedName("animation_file_url") var animationFileUrl: String? = "",
    var specie: Int = 0,
    @SerializedName("gift_type") var giftType: String = "ft_normalgi".substring(9, 11) + "ft_normalgi".substring(0, 9),
    @SerializedName("specie_rate") var specieRate: String? = null,
    @SerializedName("gift_cnt_gear") var giftAmountList: List<GiftCountGear>? = null,
    @SerializedName("gift_group") var giftGroup: String? = "",
    @SerializedName("required_level") var requiredLevel: Int = 0,
    @SerializedName("gift_group_sort") var giftGroupSort: String? = "",
    @SerializedName("gift_group_icon") var giftGroupIcon: String? = "",
    @SerializedName("activity_info") var giftActivityInfo: GiftActivityInfo? = null,
    // 礼物的数量
    @SerializedName("count")
    var count: Int = 0,
    /** 0 表示永不过期 */
    @SerializedName("expire_at") val expireAt: Long = 0,
    @SerializedName("gift_property") var giftProperty: Int = 0,
    @SerializedName("specie_type") var specieType: Int = 0,
    /** 是否支持连送 */
    @SerializedName("new_combo") var newCombo: Boolean = false,

    /** 其它扩展描述 */
    @SerializedName("ext_desc") var extDesc: String? = null,
    @SerializedName("icon_ani_url") var iconAnimUrl: String? = null,
    @SerializedName("icon_ani_type") var iconAnimType: String? = null,
    @SerializedName("sound_file_url") var soundUrl: String? = null,
    /**  gift preload  0 is not preload  1 preload*/
    @SerializedName("preload") var preload: Int = 0
) : BaseObservable(), Parcelable {

    // The getter copies count into the backing field on every read, and the setter writes both
    // count and field before notifying, so giftBagCount and count always read the same value.
    var giftBagCount: Int = 0
        set(value) {
            count = value
            field = value
            notifyPropertyChanged(9)
        }
        get() {
            field = count
            return field
        }

    // Notifies binding listeners on every assignment, including when the value is unchanged; the
    // property is not parcelled, so an unparcelled copy starts unselected.
    var isSelect = false
        set(value) {
            field = value
            notifyPropertyChanged(28)
        }

    // Declared in the class body, so it is outside equals, hashCode, toString and copy, and is not
    // parcelled; copies start with an empty cache and parse again.
    private var giftGroupIconObj: JsonObject? = null

    fun getGroupIconObj(): JsonObject {
        val localGiftGroupIconObj = giftGroupIconObj
        if (localGiftGroupIconObj != null) {
            return localGiftGroupIconObj
        }
        // Parsed once and then cached. A null or blank giftGroupIcon gives an empty object that is
        // not cached, while a non-object value makes parsing or asJsonObject throw. The cache is
        // not reset when giftGroupIcon is reassigned later.
        val groupIcon = giftGroupIcon
        if (groupIcon.isNullOrBlank()) {
            return JsonObject()
        }
        val icon = JsonParser.parseString(groupIcon).asJsonObject
        giftGroupIconObj = icon
        return icon
    }

    // 免费幸运
    fun isFreeLuckyGift(): Boolean = giftType == "gift_free_lucky"

    // 超级幸运
    fun isSuperWinGift(): Boolean = giftType == "gift_super_lucky"

    /**
     * 判断礼物是否是动画礼物
     */
    fun isAnimGift(): Boolean {
        // The var is copied to a local so the null-or-blank check can smart-cast it.
        val fileUrl = animationFileUrl
        if (fileUrl.isNullOrBlank()) {
            return false
        }
        // A non-blank URL is not enough; the type string must equal the SVGA or MP4 enum value
        // exactly, with case-sensitive comparison.
        if (animationFileType != GiftAnimType.SVGA.value && animationFileType != GiftAnimType.MP4.value) {
            return false
        }
        return true
    }

    /**
     * 有效期判断
     */
    fun checkExpireAt(): Boolean {
        // expireAt is in epoch seconds, since it is compared with milliseconds divided by 1000.
        // Zero never expires and a negative value is always expired. For example, expireAt equal
        // to now+60 gives 60 > 0 and is valid, while expireAt equal to the current second gives 0
        // and is expired.
        return expireAt == 0L || (expireAt >= 0 && expireAt - System.currentTimeMillis() / 1000 > 0)
    }

    // Only a positive expiry shows a period, so gifts that never expire (0) and negative values
    // hide it.
    fun showValidityPeriod(): Boolean = expireAt > 0

    fun getRemainingHours(): String {
        if (expireAt < 0) {
            return ResourceUtils.getString(R.string.sen)
        }
        // Negative or already-passed expiry both return the same resource string instead of an
        // hour count.
        val remainingSeconds = expireAt - System.currentTimeMillis() / 1000
        if (remainingSeconds <= 0) {
            return ResourceUtils.getString(R.string.sen)
        }
        // Hours round up: 3600 seconds gives 1, while 3601 gives 1 + 1 = 2.
        val hours =
            remainingSeconds / 3600 + (if (remainingSeconds % 3600 > 0) 1 else 0)
        // Only logs remainingSeconds and hours and has no effect on the returned text.
        val logTag = StringDecoder.decode("ftModelGi")
        val builder = StringBuilder()
        LogFormat.appendLong("tRemainingHours remainingSeconds=ge", builder, remainingSeconds, "ours=,h")
        ComboLogger.appendIntAndLog(builder, hours.toInt(), logTag)
        // The hour count serves both as the plural quantity and as the format argument, narrowed
        // with toInt.
        return AppContext.application.resources.getQuantityString(
            R.plurals.mq_,
            hours.toInt(),
            hours.toInt()
        )
    }

    fun getSelectAmount(): Int {
        // Takes the first gear flagged isDefault == 1, and falls back to 1 when the list is null
        // or has no flagged gear.
        return giftAmountList?.find {
            it.isDefault == 1
        }?.amount ?: 1
    }

    // Keeps overwriting index, so the last flagged gear wins; with no flag, or a null list, the
    // result is 0, the same as the first gear.
    fun getSelectAmountPosition(): Int {
        var index = 0
        giftAmountList?.forEachIndexed { position, gear ->
            if (gear.isDefault == 1) {
                index = position
            }
        }
        return index
    }

    // Looks the name up by device country code and falls back to giftName when the map is null,
    // the key is absent or the stored value is blank.
    fun getLocalGiftName(): String? {
        return giftNames?.let {
            val countryKey = SystemUtils.getCountryCode(AppContext.application)
            if (it[countryKey] != null) {
                if(it[countryKey].isNullOrBlank()) {
                    giftName
                } else {
                    it[countryKey]
                }
            } else {
                giftName
            }
        } ?: giftName
    }

    fun filterGiftGroup(str: String): Boolean {
        // Matches whole "|"-separated segments only. For example, "hot|new" matches "new" but not
        // "ne". A null giftGroup gives false, while an empty giftGroup splits to [""] and matches
        // "".
        return giftGroup?.split("|")?.find { it == str } != null
    }

    fun isNeedPreload(): Boolean = preload == 1

    // Unlike isAnimGift, a whitespace-only URL or type counts as present here.
    fun isIconAnimatable(): Boolean = !iconAnimUrl.isNullOrEmpty() && !iconAnimType.isNullOrEmpty()

    override fun describeContents(): Int = 0

    // Properties typed as non-null String are written plainly and read back with !!, while the
    // nullable ones pass null through writeString.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(coins)
        dest.writeInt(displayCoins)
        dest.writeString(ctime)
        dest.writeString(giftRank)
        dest.writeString(giftName)
        // Writes a presence flag, then the size, then each key followed by its value.
        if (giftNames == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(giftNames!!.size)
            giftNames!!.forEach { (key, value) ->
                dest.writeString(key)
                dest.writeString(value)
            }
        }
        dest.writeString(iconUrl)
        dest.writeString(giftId)
        dest.writeInt(animationDurationSec)
        dest.writeString(animationFileType)
        dest.writeString(animationFileUrl)
        dest.writeInt(specie)
        dest.writeString(giftType)
        dest.writeString(specieRate)
        if (giftAmountList == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(giftAmountList!!.size)
            giftAmountList!!.forEach {
                // Each gear writes itself; Creator reads them back through GiftCountGear.CREATOR
                // in the same order.
                it.writeToParcel(dest, flags)
            }
        }
        dest.writeString(giftGroup)
        dest.writeInt(requiredLevel)
        dest.writeString(giftGroupSort)
        dest.writeString(giftGroupIcon)
        if (giftActivityInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // Written directly after its presence flag of 1, with no size, because it is a single
            // object.
            giftActivityInfo!!.writeToParcel(dest, flags)
        }
        // giftBagCount is not written separately, since it mirrors count after unparcelling.
        dest.writeInt(count)
        dest.writeLong(expireAt)
        dest.writeInt(giftProperty)
        dest.writeInt(specieType)
        // The Boolean travels as an int, and the reader treats any nonzero value as true.
        dest.writeInt(if (newCombo) 1 else 0)
        dest.writeString(extDesc)
        dest.writeString(iconAnimUrl)
        dest.writeString(iconAnimType)
        dest.writeString(soundUrl)
        dest.writeInt(preload)
    }

    class Creator : Parcelable.Creator<GiftInfo> {
        /**
         * The positional arguments must mirror writeToParcel exactly, and !! throws
         * NullPointerException if a non-null String slot holds null in the parcel.
         */
        override fun createFromParcel(parcel: Parcel): GiftInfo {
            return GiftInfo(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // LinkedHashMap keeps the entries in the order they were written.
                    LinkedHashMap<String, String>(size).also { map ->
                        repeat(size) {
                            map[parcel.readString()!!] = parcel.readString()!!
                        }
                    }
                },
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    // The list is pre-sized from the written count and filled by reading that many
                    // gears in sequence.
                    ArrayList<GiftCountGear>(size).also { list ->
                        repeat(size) {
                            list.add(GiftCountGear.CREATOR.createFromParcel(parcel))
                        }
                    }
                },
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) {
                    null
                } else {
                    GiftActivityInfo.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt(),
                parcel.readLong(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
            )
        }

        override fun newArray(size: Int): Array<GiftInfo?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GiftInfo> = Creator()
    }
}
