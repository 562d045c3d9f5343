/*
 * Defines the events the gift view model publishes; the one dialog event carries the merged item
 * list, task id, room type, popup texts and bag type.
 */
package aftercall.signin

import jalsazo.camvideo.live.lib_commons.model.gift.PromoteActivityGiftItemData

sealed class PromoteGiftEvent {
    data class PromoteGiftDialogEvent(
        val items : List<PromoteActivityGiftItemData>,
        val taskId : String,
        val roomType : Int,
        val popContent : String,
        val popTitle : String,
        val giftBagType : Int
    ) : PromoteGiftEvent()
}
