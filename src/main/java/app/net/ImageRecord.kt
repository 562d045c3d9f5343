/*
 * Treats any two ImageRecord instances as equal, ignoring inherited state. It hashes by class so
 * that equal objects agree, and prints one fixed string.
 */
package app.net

class ImageRecord :ConnectivityHolder(){

    fun onStart() {
    }

    fun onStop() {
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ImageRecord) return false

        return true
    }

    override fun hashCode(): Int = javaClass.hashCode()

    override fun toString(): String {
        return "ImageRecord(url=null, originWidth=0, originHeight=0, originSize=0, refs=null)"
    }


}
