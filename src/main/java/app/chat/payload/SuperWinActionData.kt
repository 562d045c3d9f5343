/*
 * Holds super-win fields; rewardCoins is -1 when no integer is found, as in the empty constructor.
 */
package app.chat.payload

data class SuperWinActionData(
    val anchorUid: String?,
    val liveId: String?,
    val rewardCoins: Int,
) : ActionData() {
    constructor() : this(null, null, -1)
}
