/*
 * Room controller that shows up to two shortcut buttons from the view model's gameDetail. bindView
 * finds the container and both image buttons and attaches their click listeners. The observer then
 * sets each view's visibility from whether its data is present and copies the gift id and deeplink
 * into public fields. The observer touches the lateinit views, so bindView must have run before
 * gameDetail emits.
 */
package live.room.ui

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.live.liveroom.data.LiveRoomInfo
import liveroom.controller.BaseRoomController
import app.kv.ViewUtils

class RoomControlPanel(rootView: View, lifecycleOwner: LifecycleOwner) :
    BaseRoomController(rootView, lifecycleOwner) {

    private lateinit var clContainer: ConstraintLayout
    private lateinit var btnMic: ImageView
    private lateinit var btnGift: ImageView

    /**
     * Holds the giftId from the last non-null game detail, or 0 when that detail had no
     * inviteGifts.
     */
    @JvmField
    var coinCount: Long = 0L
    /**
     * Holds the hostBonus deeplink from the last non-null game detail, or an empty string when
     * there was none.
     */
    @JvmField
    var roomId5: String = ""

    @JvmField
    var lastRefreshMillis = 0L

    override fun bindView(rootView: View) {

        clContainer = rootView.findViewById<ConstraintLayout>(R.id.k40)!!
        btnMic = rootView.findViewById<ImageView>(R.id.h3o)!!
        btnGift = rootView.findViewById<ImageView>(R.id.kyj)!!

        btnMic.setOnClickListener(DebouncedClickListener(btnMic, this))
        btnGift.setOnClickListener(MinuteLimitClickListener(btnGift, this))

    }

    override fun observeRoomInfo() {
        super.observeRoomInfo()
        viewModel.gameDetail.observe(owner) {
            // A null detail leaves visibility and both fields as they were.
            if(it!=null){
                val inviteGifts=it.inviteGifts
                val hostBonus= it.hostBonus
                // The container follows either piece of data being present, and each button
                // follows only its own piece. For example, with only hostBonus set, the container
                // and mic button get true and the gift button gets false.
                ViewUtils.setGoneIfHidden(clContainer, hostBonus!=null ||inviteGifts!=null)
                ViewUtils.setGoneIfHidden(btnMic, hostBonus!=null)
                ViewUtils.setGoneIfHidden(btnGift, inviteGifts!=null)

                coinCount=inviteGifts?.giftId?:0
                roomId5=hostBonus?.deeplink?:""
            }

        }
    }

    override fun onRoomInfoUpdated(roomInfo: LiveRoomInfo) {

    }


}
