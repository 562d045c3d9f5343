/*
 * Request value naming an operator, a free-card type and a robot uid; unlike the response types
 * beside it, none of its fields is nullable or has a default, so callers must supply all three.
 */
package app.cardvideo

import app.freecard.FreeCardType
import app.freecard.OperatorType
import app.strings.StringDecoder
import unnamed.appendStringChar

class FreeCardOperatorReq(
    operator: OperatorType,
    type: FreeCardType,
    robotUid: String
) {
    val operator: OperatorType = operator

    val type: FreeCardType = type

    val robotUid: String = robotUid

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is FreeCardOperatorReq) {
            return false
        }

        if (this.operator != other.operator) {
            return false
        }

        if (this.type != other.type) {
            return false
        }

        if (this.robotUid != other.robotUid) {
            return false
        }

        return true
    }

    /**
     * Fields fold in declaration order starting from 0, so the first field's hash enters unchanged
     * and swapping operator and type would change the result.
     */
    override fun hashCode(): Int {
        var __result = 0
        __result = 31 * __result + this.operator.hashCode()
        __result = 31 * __result + this.type.hashCode()
        __result = 31 * __result + this.robotUid.hashCode()
        return __result
    }

    override fun toString(): String {
        return appendStringChar(
            StringBuilder().append(StringDecoder.decode("portFreeCardOperatorReq(operator=Re")).append(this.operator)
                .append(StringDecoder.decode("type=, ")).append(this.type)
                .append(StringDecoder.decode("robotUid=, ")),
            this.robotUid, ')'
        )
    }
}
