/*
 * Records the on-screen centers of a live room's mic seats, the stage card and a gift button so
 * other code can find where a seat or a user sits. setRoomInfo sets the room type, mode and owner
 * and clears the seat tables. calculateMicPositions then measures views in a laid-out activity,
 * filling the seat tables only while they are empty, and refreshes the gift button center on every
 * call. setMicList stores the seat occupants, which hasMicUser and getMicPositionByUid match
 * against the tables by list position. The tables are keyed from 0, while getMicPosition,
 * getMicSubPosition and hasMicUser take seat numbers starting at 1.
 */
package app.live3

import LogTagDecoder.StringDecoder
import androidx.cardview.widget.CardView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import android.view.View
import android.widget.ImageView
import app.config13.Logger2
import extensions.isValid
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.MicPositionData
import jalsazo.camvideo.live.lib_commons.model.live.RoomModeType
import jalsazo.camvideo.live.live.data.LiveMicUserInfo
import jalsazo.camvideo.live.widget.RoomVideoPartyMicRegionViewGroup

/**
 * 麦位管理器
 * 用于管理麦位的位置信息
 */
object MicPositionManager {
    // 存储麦位位置信息：key为麦位索引(0-9)，value为屏幕坐标 [x, y]
    private val micPositions = HashMap<Int, IntArray>()
    // 存储麦位光圈位置信息：key为麦位索引(0-9)，value为屏幕坐标 [x, y]
    private val micSubPositions = HashMap<Int, IntArray>()

    // 麦位舞台区坐标
    var stageArea: IntArray? = null
    /**
     * Center of the gift button; it stays null until that view has been found and is overwritten
     * on each later successful measurement.
     */
    var giftButtonArea: IntArray? = null

    /**
     * Stays -1 until setRoomInfo runs. Type 3 uses the two-view layout, types 1 and 2 use the list
     * layouts, and only type 1 uses the stage area and the owner lookup.
     */
    var roomType: Int = -1
    var modeType: Int = 0
    var ownerUid: String? = null
    /**
     * Seat occupants in seat order; list position i corresponds to key i in micPositions.
     */
    var micUsers: List<LiveMicUserInfo>? = null


    fun setRoomInfo(roomType: Int, modeType: Int, uId: String?) {
        this.roomType = roomType
        this.ownerUid = uId
        this.modeType = modeType
        Logger2.logDebug(
            StringDecoder.text("omMicInfoManagerRo"),
            "${StringDecoder.text("dateRoomType roomType=up")}$roomType${StringDecoder.text("wnerUid= o")}$uId"
        )
        // Clearing here makes the next calculateMicPositions measure again for the new room;
        // stageArea and giftButtonArea are left as they are.
        micPositions.clear()
        micSubPositions.clear()
    }

    /**
     * 计算麦位位置
     * @param activity 当前页面
     */
    fun calculateMicPositions(activity: FragmentActivity?) {
        if (activity == null) return
        if (roomType == 3) {
            Logger2.logDebug(
                StringDecoder.text("omMicInfoManagerRo"),
                "${StringDecoder.text("lculatePrivateRoomStageArea normalMicPosition.size=ca")}${micPositions.size}"
            )
            // Measured only while the table is empty; seat 0 is the left view and seat 1 the right
            // one.
            if (micPositions.size <= 0) {
                runCatching {
                    val leftView = activity.findViewById<View>(R.id.left_mic_view)
                    val rightView = activity.findViewById<View>(R.id.right_mic_view)
                    val leftPosition = getViewCenter(leftView)
                    val rightPosition = getViewCenter(rightView)
                    // A center with a zero or negative coordinate is skipped; if neither side is
                    // stored, the table stays empty and the next call tries again.
                    if (leftPosition.isValid() && leftPosition != null && leftPosition[0] > 0 && leftPosition[1] > 0) {
                        micPositions.put(0, leftPosition)
                    }
                    if (rightPosition.isValid() && rightPosition != null && rightPosition[0] > 0 && rightPosition[1] > 0) {
                        micPositions.put(1, rightPosition)
                    }
                    Logger2.logDebug(
                        StringDecoder.text("omMicInfoManagerRo"),
                        "${StringDecoder.text("lculatePrivateRoomStageArea leftViewPosition=ca")}$leftPosition${StringDecoder.text("ightViewPosition= r")}$rightPosition"
                    )
                }
            }
        } else {
            //计算麦位舞台区位置
            if (stageArea == null && roomType == 1) {
                // Measured only until stageArea is set; if the card is not found, stageArea stays
                // null and the next call retries.
                runCatching {
                    val position = IntArray(2)
                    val stageView = activity.findViewById<CardView>(R.id.stage_card)
                    stageView?.let {  // 获取视图在屏幕上的位置
                        val location = IntArray(2)
                        it.getLocationOnScreen(location)
                        // 计算视图中心位置
                        val centerX = location[0] + it.width / 2
                        val centerY = location[1] + it.height / 2
                        // For a card at (40, 200) that is 300 wide and 120 high, the center is
                        // (190, 260).
                        position[0] = centerX
                        position[1] = centerY
                        stageArea = position
                    }
                    // This log runs even when no card was found, and then prints the zeros of the
                    // fresh array.
                    Logger2.logDebug(
                        StringDecoder.text("omMicInfoManagerRo"),
                        "${StringDecoder.text("lculateStageArea x=ca")}${position[0]}${StringDecoder.text("= y")}${position[1]}"
                    )
                }
            }
            if (micPositions.isEmpty()) {
                Logger2.logDebug("Ro" + "omMicInfoManager", "ca" + "lculateMicPosition next normalMicPosition=" + micPositions)
                // The ring table is cleared as well, so both tables are refilled together.
                micPositions.clear()
                micSubPositions.clear()
                // Video mode in room type 2 reads its seats from the video region's view map
                // instead of the list.
                if (roomType == 2 && modeType == RoomModeType.MODE_VIDEO.value) {
                    //视频模式有自己的麦位坐标
                    val centerPositions = HashMap<Int, IntArray>()
                    val ringPositions = HashMap<Int, IntArray>()
                    try {
                        val video = activity.findViewById<RoomVideoPartyMicRegionViewGroup>(R.id.video_mic_region)
                        video?.let {
                            // Seats are numbered in the iteration order of micViewMap's values, so
                            // that order decides which index each view gets.
                            val sortedViews = it.micViewMap.values
                            var index = 0
                            // 使用索引生成位置信息
                            sortedViews.forEach { itemView ->
                                val face = itemView.binding.avatarView
                                val ring = itemView.binding.lottieView
                                // 获取头像视图位置
                                val faceAcreLocation = IntArray(2)
                                face.getLocationOnScreen(faceAcreLocation)
                                var x = faceAcreLocation[0] + face.width / 2
                                var y = faceAcreLocation[1] + face.height / 2
                                // For an avatar at (0, 500) that is 120 by 120, this stores (60,
                                // 560) under the current index.
                                centerPositions[index] = intArrayOf(x, y)
                                // 获取光圈视图位置
                                val ringLocation = IntArray(2)
                                ring.getLocationOnScreen(ringLocation)
                                x = ringLocation[0] + ring.width / 2
                                y = ringLocation[1] + ring.height / 2
                                ringPositions[index] = intArrayOf(x, y)
                                itemView.width
                                index++
                            }
                        }
                    } catch (e: Exception) {
                        // Centers measured before the failure stay in the local maps and are still
                        // copied below.
                        Logger2.logError("Ro" + "omMicInfoManager", "ca" + "lculateMicPosition error: " + e.message)
                    }
                    val (finalCenter, finalRing) = Pair(
                        centerPositions,
                        ringPositions
                    )
                    // The copy happens after the try, so even a partly measured set makes
                    // micPositions non-empty and blocks remeasuring until the table is cleared.
                    micPositions.putAll(finalCenter)
                    micSubPositions.putAll(finalRing)

                } else {
                    val adapterViewId: Int
                    val itemCount: Int
                    // Room type 1 reads 4 list children, type 2 reads 10, and any other type reads
                    // none.
                    if (roomType == 1) {
                        adapterViewId = R.id.mic_list
                        itemCount = 4
                    } else if (roomType == 2) {
                        adapterViewId = R.id.mic_list
                        itemCount = 10
                    } else {
                        adapterViewId = 0
                        itemCount = 0
                    }

                    val sortedViews = HashMap<Int, IntArray>()
                    try {
                        val adapterView = activity.findViewById<RecyclerView>(adapterViewId)
                        // 使用索引生成位置信息
                        for (index in 0 until itemCount) {
                            // A missing child comes back as null from getChildAt, and the
                            // exception that follows ends the loop with the seats measured so far
                            // kept.
                            val itemView = adapterView.getChildAt(index)
                            val face = itemView.findViewById<View>(R.id.mic_face)
                            val root = itemView.findViewById<View>(R.id.mic_root)
                            // 获取头像视图位置
                            val location = IntArray(2)
                            face.getLocationOnScreen(location)
                            val x = location[0] + face.width / 2
                            val y = location[1] + face.height / 2
                            // Only the avatar center is stored; this layout records no ring
                            // positions.
                            sortedViews[index] = intArrayOf(x, y)
                            itemView.width
                            Logger2.logDebug(
                                StringDecoder.text("omMicInfoManagerRo"),
                                "${StringDecoder.text("lculateMicPosition: index=ca")}${index} ${x}-${y}${StringDecoder.text("childRootViewWidth=, ")}${root.width}${StringDecoder.text("rootViewWidth=, ")}${itemView.width}"
                            )
                        }
                    } catch (e: Exception) {
                        Logger2.logError(
                            "Ro" + "omMicInfoManager",
                            "ca" + "lculateMicPosition error: " + e.message
                        )
                    }
                    micPositions.putAll(sortedViews)
                }
            }
        }
        // Runs on every call for every room type, including type 3.
        calculateGiftButtonArea(activity)
    }

    /**
     * 获取麦位位置信息
     * @param index 麦位号(从1开始)
     * @return 麦位坐标[x, y]，如果未找到则返回null
     */
    fun getMicPosition(index: Int): IntArray? {
        Logger2.logDebug(StringDecoder.text("omMicInfoManagerRo"), StringDecoder.text("tMicPositionFromMicId micId=ge") + index + StringDecoder.text("ormalMicPosition= n") + micPositions)
        // Seat number 1 reads key 0; seat 0 or a seat that was never measured returns null.
        return micPositions[index - 1]
    }

    /** The measured mic centers by 0-based seat index; callers clear it to have them measured again. */
    fun getMicPositions(): HashMap<Int, IntArray> = micPositions

    /** The ring centers by 0-based seat index (video mode only), cleared together with the centers. */
    fun getMicSubPositions(): HashMap<Int, IntArray> = micSubPositions

    /**
     * Uses the same 1-based mapping as getMicPosition, but over the ring table, which only video
     * mode fills; the log prints the center table.
     */
    fun getMicSubPosition(index: Int): IntArray? {
        Logger2.logDebug(StringDecoder.text("omMicInfoManagerRo"), StringDecoder.text("tMicPositionFromMicId micId=ge") + index + StringDecoder.text("ormalMicPosition= n") + micPositions)
        return micSubPositions[index - 1]
    }

    /**
     * 计算视图在屏幕上的中心坐标
     * @param view 需要计算位置的视图
     * @return 视图中心的屏幕坐标 [x, y]，如果视图为null则返回null
     */
    fun getViewCenter(view: View?): IntArray? {
        // getOrNull turns any exception during measurement into null, the same result as a null
        // view.
        Logger2.logDebug(StringDecoder.text("omMicInfoManagerRo"), StringDecoder.text("lculateViewPosition view=ca") + view)
        return runCatching {
            val position = IntArray(2)
            if (view != null) {
                // 获取视图在屏幕上的位置
                val location = IntArray(2)
                view.getLocationOnScreen(location)
                // 计算视图中心位置
                val centerX = location[0] + view.width / 2
                val centerY = location[1] + view.height / 2
                // A view at (100, 300) that is 80 wide and 60 high gives the center (140, 330).
                position[0] = centerX
                position[1] = centerY
                Logger2.logDebug(StringDecoder.text("omMicInfoManagerRo"), StringDecoder.text("lculateViewPosition x=ca") + position[0] + StringDecoder.text("= y") + position[1])
                position
            } else {
                null
            }
        }.getOrNull()
    }

    /**
     * 计算礼物按钮在屏幕上的中心坐标，结果保存在giftButtonArea
     * @param activity 当前页面
     */
    fun calculateGiftButtonArea(activity: FragmentActivity?) {
        // Unlike the seat tables, this center is measured again on every call and replaces the
        // previous one whenever the view is found.
        if (activity == null) return
        runCatching {
            val position = IntArray(2)
            val stageView = activity.findViewById<ImageView>(R.id.h2e)
            stageView?.let {
                // 获取视图在屏幕上的位置
                val location = IntArray(2)
                it.getLocationOnScreen(location)
                // 计算视图中心位置
                val centerX = location[0] + it.width / 2
                val centerY = location[1] + it.height / 2
                position[0] = centerX
                position[1] = centerY
                giftButtonArea = position
            }
            Logger2.logDebug(
                StringDecoder.text("omMicInfoManagerRo"),
                "${StringDecoder.text("lculateGiftBtnStageArea x=ca")}${position[0]}${StringDecoder.text("= y")}${position[1]}"
            )
        }
    }

    fun setMicList(micUsers: List<LiveMicUserInfo>?) {
        Logger2.logDebug(
            StringDecoder.text("omMicInfoManagerRo"),
            "${StringDecoder.text("dateMicList roomType=up")}$roomType"
        )
        // Room type 3 ignores the new list, so micUsers keeps whatever it held before.
        if (roomType== 3) {
            //私密直播间不用麦位坐标录

        } else {
            this.micUsers = micUsers
            Logger2.logDebug(
                StringDecoder.text("omMicInfoManagerRo"),
                "${StringDecoder.text("dateMicList size=up")}${this.micUsers?.size}"
            )
        }
    }

    fun hasMicUser(micIndex: Int): Boolean {
        val index = micIndex - 1
        // Seat 1 checks list position 0; seat 0, negative seats, seats past the end of the list
        // and a null list all give false.
        if (index >= 0 && index < (micUsers?.size ?: 0)) {
            val uid = micUsers?.get(index)?.uid
            // A seat counts as taken only when its uid is not blank.
            return !uid.isNullOrBlank()
        }
        return false
    }

    /**
     * 根据用户UID获取其对应的麦位位置信息
     * @param uid 用户的唯一标识
     * @return MicPositionData 对象，包含麦位索引、位置坐标和用户UID，如果未找到则返回null
     */
    fun getMicPositionByUid(uid: String?): MicPositionData? {
        if (uid.isNullOrBlank()) {
            return null
        }

        // In room type 1 the owner is matched before the seat list and placed at the stage center
        // with index -1.
        if (roomType == 1) {
            if (uid == ownerUid) { //房主
                val data = MicPositionData()
                data.index = -1
                data.position = stageArea
                data.uid = uid
                return data
            }
        }

        if (uid.isNotBlank()) {
            // 在麦位用户列表中查找该UID对应的索引
            val index = micUsers?.indexOfFirst { it.uid == uid } ?: -1
            if (index < 0) return null

            // The list position is used directly as the key, so a user at position 2 gets
            // micPositions[2], the same entry that getMicPosition(3) returns.
            val point = micPositions.get(index)//麦位位置坐标

            // The data is returned even when that seat has not been measured, in which case its
            // position is null.
            val data = MicPositionData()
            data.index = index
            data.position = point
            data.uid = uid

            return data
        }

        return null
    }
}
