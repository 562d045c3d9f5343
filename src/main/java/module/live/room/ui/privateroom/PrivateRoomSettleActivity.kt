package module.live.room.ui.privateroom

import android.app.Activity
import android.content.Context
import android.content.Intent
import app.base3.BaseActivity
import app.callend.CallEndFragment
import app.callreport.ChatStateManager
import app.kv.FragmentUtils
import app.user2.SpecieSettleScene
import jalsazo.camvideo.live.R
import jalsazo.camvideo.live.lib_commons.model.live.FinishFrom
import jalsazo.camvideo.live.live.base_comm.BaseRoomParams

/**
 * The settle screen shown when a private room ends. It holds the room's params (the end screen
 * reads the room type from them) and the room state that tells whether the user may go back to
 * the live room, and shows the private-room result through CallEndFragment.
 */
class PrivateRoomSettleActivity : BaseActivity() {

    companion object {
        const val KEY_ROOM_DATA = "settle_room_params"
        const val KEY_BACK_TO_LIVE = "settle_can_back_to_live"
        const val KEY_HAS_TICKET = "settle_has_ticket"

        @JvmStatic
        fun start(context: Context, roomParams: BaseRoomParams, backToLive: Boolean, hasTicket: Boolean) {
            val intent = Intent(context, PrivateRoomSettleActivity::class.java)
            intent.putExtra(KEY_ROOM_DATA, roomParams)
            intent.putExtra(KEY_BACK_TO_LIVE, backToLive)
            intent.putExtra(KEY_HAS_TICKET, hasTicket)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * Whether the room that ended may hand the user back to the live room: the launcher says so,
     * and no call has started since.
     */
    class RoomState(private val backToLive: Boolean) {
        fun canBackToLive(): Boolean = backToLive && !ChatStateManager.getInstance().isInCall.get()
    }

    val roomParams: BaseRoomParams by lazy {
        intent.getParcelableExtra<BaseRoomParams>(KEY_ROOM_DATA) ?: BaseRoomParams()
    }

    val roomState: RoomState by lazy {
        RoomState(intent.getBooleanExtra(KEY_BACK_TO_LIVE, false))
    }

    override fun getLayoutResId(): Int {
        return R.layout.activity_private_room_settle
    }

    override fun setupViews() {
        if (supportFragmentManager.findFragmentById(R.id.settle_container) != null) return
        val channelId = roomParams.getLiveChannelInfo()?.liveId ?: roomParams.getLiveId() ?: ""
        FragmentUtils.addFragment(
            supportFragmentManager,
            R.id.settle_container,
            CallEndFragment.newInstance(
                SpecieSettleScene.SPECIE_SETTLE_SCENE_CALL_PRIVATE_ROOM,
                channelId,
                FinishFrom.VideoFinish,
                intent.getBooleanExtra(KEY_HAS_TICKET, false),
            )
        )
    }
}
