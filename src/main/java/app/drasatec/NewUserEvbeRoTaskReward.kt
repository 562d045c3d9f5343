/*
 * Value object pairing an optional package reward with an after-recharge flag, with equality, hash
 * and text form over both fields.
 */
package app.drasatec

import app.elbelio.PackageRewardItem

class NewUserEvbeRoTaskReward(
    val reward: PackageRewardItem?,
    val afterRecharge: Boolean,
) {
    /**
     * Gives no reward and a false flag.
     */
    constructor() : this(null, false)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NewUserEvbeRoTaskReward) return false
        if (this.reward != other.reward) return false
        if (this.afterRecharge != other.afterRecharge) return false
        return true
    }

    override fun hashCode(): Int {
        // A null reward counts as 0, so a null reward with afterRecharge true hashes to 0 * 31 +
        // 1231 = 1231.
        var result = reward?.hashCode() ?: 0
        result = result * 31 + afterRecharge.hashCode()
        return result
    }

    override fun toString(): String = buildString {
        append("NewUserEvbeRoTaskReward(reward=")
        append(reward)
        append(", afterRecharge=").append(afterRecharge).append(')')
    }

}
