/*
 * Any two SvgaRecord objects compare equal regardless of inherited state. The hash is the class's
 * own hash, consistent with that, and toString returns a constant.
 */
package app.net

class SvgaRecord:ConnectivityHolder()
{
    fun onStart() {
    }

    fun onStop() {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SvgaRecord) return false

        return true
    }

    override fun hashCode(): Int = SvgaRecord::class.java.hashCode()

    override fun toString(): String {
        return "SVGARecord(url=null, originWidth=0, originHeight=0, originSize=0, svgaVideoEntity=null)"
    }
}
