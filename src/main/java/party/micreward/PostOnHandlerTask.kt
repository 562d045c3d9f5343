/*
 * When invoked, queues owner.playRewardAnim(index) on the owner's handler instead of running it in
 * the caller's stack.
 */
package party.micreward

import kotlin.jvm.internal.Lambda

class PostOnHandlerTask(
    @JvmField val owner: MicGameWonController,
    @JvmField val index: Int
) : Lambda<Unit>(0), Function0<Unit> {

    override fun invoke() {
        val owner = this.owner
        val index = this.index
        owner.handler.post { owner.playRewardAnim(index) }
    }
}
