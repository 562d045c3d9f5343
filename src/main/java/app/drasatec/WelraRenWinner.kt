package app.drasatec

/**
 * One winner row of a super-win round as the winner list shows it: who won, their avatar and name,
 * and the coins won. Rows built from a round's winner entries have rank 0; the dialog builds the
 * current user's own row with the rank it is shown at.
 */
class WelraRenWinner(
    @JvmField val rank: Int,
    @JvmField val uid: Long,
    @JvmField val coins: Long,
    @JvmField val avatarUrl: String,
    @JvmField val nickname: String,
) {
    /**
     * Built from a round's winner entry (uid, nickname, reward, avatar url); the reward is shown as
     * the coins won.
     */
    constructor(uid: Long, nickname: String, coins: Long, avatarUrl: String) :
        this(0, uid, coins, avatarUrl, nickname)
}
