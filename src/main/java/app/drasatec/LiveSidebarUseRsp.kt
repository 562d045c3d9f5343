/*
 * Bundles the optional sidebar sections (a super win, a new user task, a host bonus and invite
 * gifts) into one response. Its equality and hash cover all four sections, and each section may be
 * null.
 */
package app.drasatec

import app.strings.StringDecoder

class LiveSidebarUseRsp(
    val superWin: SuperWin?,
    val newUserEvbeRoTask: NewUserEvbeRoTask?,
    val hostBonus: Bonus?,
    val inviteGifts: InviteGifts?,
) {
    /**
     * Every section starts null, so the default instance hashes to 0 and equals any other all-null
     * response.
     */
    constructor() : this(null, null, null, null)

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LiveSidebarUseRsp) return false
        if (superWin != other.superWin) return false
        if (newUserEvbeRoTask != other.newUserEvbeRoTask) return false
        if (hostBonus != other.hostBonus) return false
        if (inviteGifts != other.inviteGifts) return false
        return true
    }

    override fun hashCode(): Int =
        31 * (31 * (31 * (superWin?.hashCode() ?: 0) + (newUserEvbeRoTask?.hashCode() ?: 0)) + (hostBonus?.hashCode() ?: 0)) +
            (inviteGifts?.hashCode() ?: 0)

    /**
     * Each label is decoded before its value is appended, and a null section prints as null
     * through StringBuilder.append.
     */
    override fun toString(): String = StringBuilder().apply {
        this.append(StringDecoder.decode("tLiveSidebarUseRsp(superWin=Ge"))
        append(superWin)
        append(StringDecoder.decode("newUserEvbeRoTask=, "))
        append(newUserEvbeRoTask)
        append(StringDecoder.decode("hostBonus=, "))
        append(hostBonus)
        append(StringDecoder.decode("inviteGifts=, "))
        append(inviteGifts)
        append(')')
    }.toString()
}
