/*
 * Clears the holder's gift dialog reference when this no-argument callback is invoked.
 */
package live.room.ui

class ClearViewLambda(val owner: RoomActionHolder) : Function0<Unit> {
    override fun invoke() {
        owner.giftDialog = null
    }
}
