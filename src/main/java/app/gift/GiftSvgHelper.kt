/*
 * Shows SVGA or MP4 gift animations over an activity and chooses the tip text for a gift.
 * showSvgGift checks the animation type, builds a StreamerGift, gets an SvgGiftView for the
 * activity from findOrCreateGiftView and queues the gift on it. viewIds keeps the generated view
 * id per activity class name, so later gifts reuse the same view instead of adding another one.
 */
package app.gift

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.config13.Logger2
import app.config13.ResourceUtils
import app.config13.ScreenUtils
import app.strings.StringDecoder
import app.user3.UserManager
import com.jalsazo.lib.gift.view.SvgGiftView
import java.util.concurrent.ConcurrentHashMap
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.GiftAnimType
import jalsazo.camvideo.live.lib_commons.model.GiftInfo
import jalsazo.camvideo.live.lib_commons.model.gift.StreamerGift

object GiftSvgHelper {
    // Activity class name -> id of the SvgGiftView added to that activity
    @JvmField
    val viewIds = ConcurrentHashMap<String, Int>()

    @JvmStatic
    fun buildTipText(uid: String, text: String, image: String): String {
        // The viewer's own uid always gets rb_, whatever the image; for any other uid, an empty
        // image picks rb9 and any other value picks rb4.
        return if (UserManager.instance.isMySelf(uid)) {
            ResourceUtils.getString(R.string.rb_, text)
        } else {
            if (image == "") {
                ResourceUtils.getString(R.string.rb9, text)
            } else {
                ResourceUtils.getString(R.string.rb4, text)
            }
        }
    }

    @JvmStatic
    fun showSvgGift(activity: FragmentActivity, uid: String?, giftId: Int, giftName: String, nickname: String, giftAnimType: String, combo: Int, parent: ViewGroup?, self: Boolean) {
        // Returns without showing anything when nickname is blank (here it becomes the animation
        // URL) or when the type is neither SVGA nor MP4.
        if ((nickname.isBlank() )|| (giftAnimType != GiftAnimType.SVGA.value && giftAnimType != GiftAnimType.MP4.value))return
        Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode(""))

        // With no parent given, the activity's content FrameLayout (android.R.id.content) under
        // the decor view hosts the gift view.
        val parentView = parent ?: (activity.window.decorView as FrameLayout).findViewById<FrameLayout>(android.R.id.content)
        val streamerGift = StreamerGift()
        // Its caller (GiftDisplayHandler.playGiftAnimation) passes the gift's id, coins, icon URL,
        // animation URL and animation type in the places of uid, giftId, giftName, nickname and
        // giftAnimType; the gift view plays the animation URL and sorts its queues by coins.
        streamerGift.giftInfo = GiftInfo(coins = giftId, iconUrl = giftName, giftId = uid ?: "", animationFileType = giftAnimType, animationFileUrl = nickname)
        streamerGift.isSelf = self
        streamerGift.singleComboGiftTotal = combo

        val giftGoView = findOrCreateGiftView(parentView, activity)
        Logger2.logDebug(StringDecoder.decode(""), StringDecoder.decode("owSvg childCount=sh") + giftGoView.childCount + StringDecoder.decode("") + giftGoView)

        giftGoView.enqueueGift(streamerGift)


    }


    @JvmStatic
    fun findOrCreateGiftView(parent: ViewGroup, activity: FragmentActivity): SvgGiftView {
        // A missing entry yields -1, View.NO_ID, for which findViewById returns null, so the first
        // call for an activity class creates the view.
        val viewId = viewIds[activity.localClassName] ?: -1
        var giftGoView = parent.findViewById<SvgGiftView>(viewId)
        // The lookup is limited to this parent, so an id stored by another instance of the same
        // activity class finds nothing here; a new view is then made and its id replaces the
        // stored entry.
        if (giftGoView == null) {
            giftGoView = SvgGiftView(activity)
            // A fresh view has no id yet, so it gets a generated one, which is recorded under the
            // activity's class name, and the view is added to parent at full screen width and
            // height.
            if (giftGoView.id == -1) {
                giftGoView.id = View.generateViewId()
                viewIds[activity.localClassName] = giftGoView.id
                parent.addView(giftGoView, FrameLayout.LayoutParams(ScreenUtils.screenWidth, ScreenUtils.screenHeight))
            }
        }
        return giftGoView
    }
}
