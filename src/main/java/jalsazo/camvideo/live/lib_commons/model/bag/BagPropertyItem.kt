/*
 * A bag item instance, filled from JSON by Gson, that is also a data-binding observable. Each
 * mutable flag setter stores its value and then calls notifyPropertyChanged with its own fixed
 * binding id, so bound views refresh. The resource details come from the nested BagResItem.
 * expireTimeStr turns the remaining seconds into display text.
 */
package jalsazo.camvideo.live.lib_commons.model.bag

import androidx.databinding.BaseObservable
import com.google.gson.annotations.SerializedName
import app.config13.ResourceUtils
import jalsazo.camvideo.live.R
import util.AppUtils
import app.ui4.TimeFormatter
import app.ui4.TimeUnit2

/**
 * status	int	是	状态 根据status来判断是否正在使用中 0:未使用 1:使用中
 * item_id	String	是	背包实例id
 * item_type	String	是	背包类型 avatar_frame：头像挂件 profile_frame：个人介绍气泡 chat_frame：公屏聊天气泡 room_background：房间背景（个人房装饰）
 */
class BagPropertyItem(
    @SerializedName("item_id")
    val itemId: String? = null,

    @SerializedName("item_type")
    val itemType: String? = null,

    /**
     * 单位为秒
     */
    @SerializedName("remain_sec")
    val remainSec: Int = 0,

    @SerializedName("item")
    val resItem: BagResItem? = null,

    @SerializedName("unique_id")
    val uniqId: String? = null
) : BaseObservable() {

    /**
     * 是否锁定 默认不锁定
     */
    @SerializedName("lock_status")
    var lockStatus: Int = 0
        set(value) {
            field = value
            // The value is assigned before notifying, so observers that read the property during
            // the callback see the new value.
            notifyPropertyChanged(13)
        }

    /**
     * Only the value 1 counts as locked. Zero and any other unexpected value read as unlocked.
     */
    fun isLock(): Boolean {
        return lockStatus == 1
    }

    /**
     * 是否新资源
     */
    @SerializedName("is_new")
    var newRes: Boolean = false
        set(value) {
            field = value
            // Like the other setters, this notifies with its own binding id, so only views bound
            // to this flag refresh.
            notifyPropertyChanged(19)
        }


    /**
     * 0/1 是否佩戴中
     */
    @SerializedName("status")
    var wearing: Int = 0
        set(value) {
            field = value
            // isNowWearing reads this field, so any change here also changes what it returns.
            notifyPropertyChanged(37)
        }


    /**
     * 0为未使用状态
     */
    val isNowWearing get() = wearing == 1


    /**
     * 解锁等级
     */
    @SerializedName("require_level")
    var requireLevel: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(25)
        }


    /**
     * 单选标志位
     */
    var isSelect: Boolean = false
        set(value) {
            // This flag has no SerializedName, so it holds selection state set locally. Setting it
            // notifies bound views the same way as the server-backed flags.
            field = value
            notifyPropertyChanged(28)
        }


    /**
     * Zero and negative remaining seconds each map to their own fixed string resource. Only
     * positive values are formatted as a duration.
     */
    val expireTimeStr: String
        get() {
            return if (remainSec == 0) {
                ResourceUtils.getString(R.string.m0b)
            } else if (remainSec < 0) {
                ResourceUtils.getString(R.string.sen)
            } else {
                // The same duration is converted into day, hour and minute views. One of them is
                // chosen below.
                val time = TimeFormatter(remainSec.toLong(), TimeUnit2.Second)
                val timeDay = AppUtils.convertTo(time, TimeUnit2.Day)
                val timeH = AppUtils.convertTo(time, TimeUnit2.Hour)
                var timeM = AppUtils.convertTo(time, TimeUnit2.Minute)
                // If the minute view has nothing left, it is set to 1, so the final fallback never
                // formats a zero amount.
                if (timeM.remainingMillis <= 0L) {
                    timeM.remainingMillis = 1L
                }
                // The largest unit with a positive remainder wins. For example, if the day view is
                // 0 and the hour view is positive, the hour text is shown.
                if (timeDay.remainingMillis > 0L) {
                    timeDay.formatRemaining()
                } else if (timeH.remainingMillis > 0L) {
                    timeH.formatRemaining()
                } else {
                    timeM.formatRemaining()
                }
            }
        }
}
