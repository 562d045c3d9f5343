package callscene

import jalsazo.camvideo.live.data.model.privat.PrivateRoomPriceSetting

/**
 * The hint shown in the chat input panel about a private call with the peer: its price per minute,
 * taken from the peer's private-room price setting.
 */
class PrivateCallTips(val setting: PrivateRoomPriceSetting) {

    val text: String
        get() = setting.pricePerMin.toString()
}
