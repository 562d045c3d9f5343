/*
 * Describes one reward item in a package: a Long id, a CouponDetail resource type, resource id,
 * name and icon strings, an Int amount and an amount unit string. All fields default to 0, empty
 * or RES_TYPE_NONE. Equality and hashing use all seven fields in declaration order.
 */
package app.elbelio

import app.callbacks.ImageDiscardingListener
import app.strings.StringDecoder
import unnamed.MediaExtractorFactory
import unnamed.appendIntAndDecoded
import unnamed.appendStringChar

class PackageRewardItem(
    id: Long = 0L,
    resType: CouponDetail = CouponDetail.RES_TYPE_NONE,
    resId: String = "",
    resName: String = "",
    resIcon: String = "",
    amount: Int = 0,
    amountUnit: String = ""
) {
    val id: Long = id

    val resType: CouponDetail = resType

    val resId: String = resId

    val resName: String = resName

    val resIcon: String = resIcon

    val amount: Int = amount

    val amountUnit: String = amountUnit

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is PackageRewardItem) {
            return false
        }

        if (this.id != other.id) {
            return false
        }

        if (this.resType != other.resType) {
            return false
        }

        if (this.resId != other.resId) {
            return false
        }

        if (this.resName != other.resName) {
            return false
        }

        if (this.resIcon != other.resIcon) {
            return false
        }

        if (this.amount != other.amount) {
            return false
        }

        if (this.amountUnit != other.amountUnit) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var __result = 0
        // For id 0x100000002 the fold gives 0x100000002 xor 1 = 0x100000003, which truncates to 3.
        __result = 31 * __result + (this.id xor (this.id ushr 32)).toInt()
        __result = 31 * __result + this.resType.hashCode()
        __result = 31 * __result + this.resId.hashCode()
        __result = 31 * __result + this.resName.hashCode()
        __result = 31 * __result + this.resIcon.hashCode()
        // amount is an Int and enters the sum as is, unlike the Long id, which is folded first;
        // amount 3 adds exactly 3.
        __result = 31 * __result + this.amount
        __result = 31 * __result + this.amountUnit.hashCode()
        return __result
    }

    override fun toString(): String {
        val builder = StringBuilder()
        builder.append(StringDecoder.decode("wardPkgItem(id=Re"))
        MediaExtractorFactory.appendLongAndDecoded(builder, this.id, "resType=, ")
        // resType is appended directly, so its own toString supplies that part, and the "resId=, "
        // label is added separately after it.
        builder.append(this.resType)
        builder.append(StringDecoder.decode("resId=, "))
        ImageDiscardingListener.appendStringAndDecoded(builder, this.resId, "resName=, ")
        ImageDiscardingListener.appendStringAndDecoded(builder, this.resName, "resIcon=, ")
        ImageDiscardingListener.appendStringAndDecoded(builder, this.resIcon, "amount=, ")
        // The Int amount uses its own helper before the last label; amountUnit and the closing ')'
        // finish the text.
        appendIntAndDecoded(builder, this.amount, "amountUnit=, ")
        return appendStringChar(builder, this.amountUnit, ')')
    }
}
