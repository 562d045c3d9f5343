/*
 * Describes one selectable live mode from JSON, with a mutable selection flag and checks for two
 * mode codes.
 */
package app.live.model2

import com.google.gson.annotations.SerializedName

data class LiveModeType(
        @SerializedName("mode_type") val modeType: Int = 0,
        @SerializedName("name") val name: String? = "",
        @SerializedName("cover") val cover: String? = "",
        @SerializedName("description") val description: String? = "",
        @SerializedName("selected") var selected: Boolean = false
) {

        /**
         * Derived from modeType on each read, with no backing field; it is true only when modeType
         * equals 3.
         */
        val isModeType3: Boolean
                get() = modeType == 3

        val isModeType2: Boolean
                get() = modeType == 2

}
