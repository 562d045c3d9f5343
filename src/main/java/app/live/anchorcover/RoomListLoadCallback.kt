/*
 * Handles a load-more result. On failure, or when data or its list is null or empty, it stops the
 * spinner and shows a toast. Otherwise it appends the page, advances curPos by one if that index
 * now exists, and invokes scrollAction with the select branch, so the holder switches to the new
 * item.
 */
package app.live.anchorcover

import app.config13.Logger2
import app.config13.ToastUtil
import app.logging.PositionLogger
import app.strings.StringDecoder
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo

class RoomListLoadCallback(private val holder: FollowListHolder) : (Boolean, RefreshInfo<UserInfo>?) -> Unit {
    override fun invoke(success: Boolean, data: RefreshInfo<UserInfo>?) {
        if (!success) {
            holder.followList.showLoading(false)
            ToastUtil.showShortRes(R.string.rt4)
            return
        }

        if (data?.list.isNullOrEmpty()) {
            holder.followList.showLoading(false)
            ToastUtil.showShortRes(R.string.rt4)
            return
        }

        val adapter = holder.followList
        val newItems = data?.list ?: emptyList()
        adapter.data.apply {
            // The log runs before addAll, so it reports the list size before the page is appended.
            Logger2.logDebug(
                StringDecoder.decode("s-BlurFrameLayoutxh"),
                StringDecoder.decode("ta size= da") + newItems.size + StringDecoder.decode("list size=  ") + adapter.data.size
            )
            addAll(newItems)
            // Example: with size 5 and curPos 4, adding 3 items gives size 8, so nextPos 5 is
            // valid and curPos becomes 5.
            val nextPos = adapter.curPos + 1
            if (nextPos < adapter.data.size) {
                adapter.curPos = nextPos
                PositionLogger.log(
                    StringBuilder().append(StringDecoder.decode("to selPos=au")),
                    adapter.curPos,
                    StringDecoder.decode("s-BlurFrameLayoutxh")
                )
            }
        }
        val adapter1 = adapter.scrollAction
        if (adapter1 != null) {
            adapter1(StringDecoder.decode("lectse"))
        }
    }
}
