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
    val nextScore: Long,
    val bonusType: Long,
    val bonusValue: BonusType,
    val intimacyLevel: Long,
    val levelIcon: Long,
    val levelWhiteIcon: String?,
    val imDetailIcon: String?,
    val packageItemIcon: String?,
    val packageItemInfo: PackageItem?,
    var hadInvite: Boolean = false
) {
    /**
     * Each decoded label is followed by the value of one field. The order here fixes which value
     * follows which label, so check both together when adding or moving a field.
     */
    override fun toString(): String {
        return StringCodec.decode("timacyDetail(user=In") + userDetail +
            StringCodec.decode("currencyScore=, ") + nextScore +
            StringCodec.decode("nextScore=, ") + bonusType +
            StringCodec.decode("bonusType=, ") + bonusValue +
            StringCodec.decode("bonusValue=, ") + intimacyLevel +
            StringCodec.decode("intimacyLevel=, ") + levelIcon +
            StringCodec.decode("levelIcon=, ") + levelWhiteIcon +
            StringCodec.decode("levelWhiteIcon=, ") + imDetailIcon +
            StringCodec.decode("imDetailIcon=, ") + packageItemIcon +
            StringCodec.decode("packageItem=, ") + packageItemInfo +
            StringCodec.decode("hadInvite=, ") + hadInvite + ")"
    }
}
