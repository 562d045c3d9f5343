/*
 * Carries the remaining income as a string, so equality is textual: "10" and "10.0" make different
 * events.
 */
package app.event4

class WithdrawEvent (val remainIncome: String) {

    override fun toString(): String {
        return "WithdrawEvent(remainIncome=$remainIncome)"
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is WithdrawEvent) return false

        if (remainIncome != other.remainIncome) return false

        return true
    }

    override fun hashCode(): Int {
        return remainIncome.hashCode()
    }
}
