/*
 * Records a label with its earliest and latest times; equality and hashing use all three fields,
 * and toString prints the gap between them.
 */
package app.net.trace

class UsageSample {
    /**
     * Must be assigned before toString, equals or hashCode runs, or those calls throw.
     */
    lateinit var label: String //具体的域名或标签名
    var startTime = 0L // 最早时间
    var endTime = 0L  //最晚时间

    override fun toString() = buildString {
        append("DNS(")
        append(label)
        append(", use=")
        append(endTime - startTime)
        append(')')
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UsageSample) return false
        if (label != other.label) return false
        if (startTime != other.startTime) return false
        if (endTime != other.endTime) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + startTime.hashCode()
        result = 31 * result + endTime.hashCode()
        return result
    }

}
