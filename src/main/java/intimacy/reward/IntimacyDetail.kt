/*
 * Carries one intimacy entry: an optional user detail, current and next scores, a bonus type and
 * value, a level, three optional icon strings, an optional package item, and a mutable invite flag
 * that defaults to false.
 */
package intimacy.reward

import app.reserved.UserListDetail
import jalsazo.camvideo.live.data.model.user.PackageItem
import strings.StringCodec

/**
 * 亲密度详情
 *
 */
data class IntimacyDetail(
    val userDetail: UserListDetail?,
    val currencyScore: Long,
    val nextScore: Long,
    val bonusType: BonusType,
    val bonusValue: Long,
    val intimacyLevel: Long,
    val levelIcon: String?,
    val levelWhiteIcon: String?,
    val imDetailIcon: String?,
    val packageItemInfo: PackageItem?,
    var hadInvite: Boolean = false
) {
    override fun toString(): String {
        // Each label comes from StringCodec.decode and is followed by its field. Null fields print
        // as null, and hadInvite shows its current value because it is a var.
        return StringCodec.decode("timacyDetail(user=In") + userDetail +
            StringCodec.decode("currencyScore=, ") + currencyScore +
            StringCodec.decode("nextScore=, ") + nextScore +
            StringCodec.decode("bonusType=, ") + bonusType +
            StringCodec.decode("bonusValue=, ") + bonusValue +
            StringCodec.decode("intimacyLevel=, ") + intimacyLevel +
            StringCodec.decode("levelIcon=, ") + levelIcon +
            StringCodec.decode("levelWhiteIcon=, ") + levelWhiteIcon +
            StringCodec.decode("imDetailIcon=, ") + imDetailIcon +
            StringCodec.decode("packageItem=, ") + packageItemInfo +
            StringCodec.decode("hadInvite=, ") + hadInvite + ")"
    }
}
