/*
 * Handles call-state commands for an outgoing call and sends analytics when back is pressed.
 * shouldIntercept logs every command. It then claims only the connectSuccess and
 * beforeConnectSwitchVideoPreviewView types, and only under the outgoing, before_connect and all
 * actions. On back press, the parent's handling runs first. A connecting ringer then plays for
 * finish codes 4130 and 4132, and an event carrying the channel name and call tag id is sent.
 */
package app.call.ui2

import android.view.View
import app.analytics4.EventLogger
import app.audio2.RingerSoundPlayer
import app.media.EventParams
import app.text.StringCodec
import com.netease.nim.base.common.sound.AVChatSoundPlayer
import jalsazo.camvideo.live.R

/**
 * Outgoing call component
 */
class OutgoingCallComponent : ForeConnectCallComponent() {

    init {
        // The assembled name is not used
        val split = 27 - 2 % 27
        // split is 25, since % binds before -, so the last two characters would move to the front.
        val head = "chorOutgoingCallComponentAn".substring(0, split)
        "chorOutgoingCallComponentAn".substring(split, 27) + head
    }

    /**
     * Returns true only for the two handled types; any other action or type, null included, gives
     * false.
     */
    override fun shouldIntercept(action: String?, type: String?, content: Any?): Boolean {
        logCommand(action, type, content)

        return when (action) {
            "outgoing", "before_connect", "all" -> {
                when (type) {
                    "connectSuccess" -> {
                        // The ?. skips this when ringingView is null, yet the type still counts as
                        // handled.
                        ringingView?.visibility = View.GONE
                        true
                    }
                    "beforeConnectSwitchVideoPreviewView" -> {
                        // split is 5 - 2 = 3, so the category is the last two characters followed
                        // by the first three; the event name uses split 20 the same way.
                        val split = 5 - 2 % 5
                        val head = "deovi".substring(0, split)
                        val category = "deovi".substring(split, 5) + head
                        val nameSplit = 22 - 2 % 22
                        val nameHead = "itchVideoPreviewViewsw".substring(0, nameSplit)
                        reportEvent(category, "itchVideoPreviewViewsw".substring(nameSplit, 22) + nameHead, true)
                        true
                    }
                    else -> {
                        false
                    }
                }
            }
            else -> {
                false
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.n3f
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // A null viewModel makes both checks false, so no ringer plays.
        if ((viewModel?.finishCode == 4130) ||
            (viewModel?.finishCode == 4132)
        ) {
            RingerSoundPlayer.playRinger(lastData?.channelName, AVChatSoundPlayer.RingerTypeEnum.CONNECTING)
        }
        val event = EventLogger(StringCodec.decode("fore_connect_call_componentbe"))
        event.put(StringCodec.decode("at_idch"), lastData?.channelName)
        event.put(StringCodec.decode("ll_tag_idca"), lastData?.extraInfo?.callTagId)
        event.put(
            EventParams.putAndGetKey("lsefa", event, StringCodec.decode("_incomingis"), "_anchoris"),
            StringCodec.decode("uetr")
        )
        EventLogger.send(event, false, 3)
    }

}
