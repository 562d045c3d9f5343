/*
 * Describes one beauty tab: its type, the item lists a tab of that type reads, and the highlighted
 * position, which is -1 for none.
 */
package app.beauty.model

import app.config13.ResourceUtils
import jalsazo.camvideo.live.R
import java.util.ArrayList

data class BeautyTabModel(
    @JvmField val typeName: String,
    val propList: ArrayList<AvatarTag> = ArrayList(),
    val faceBeautyList: ArrayList<FaceBeautyItem> = ArrayList(),
    val filterList: ArrayList<FilterItem> = ArrayList(),
    val makeUpList: ArrayList<BeautyOption> = ArrayList(),
    @JvmField var selectedIndex: Int = -1
) {

    /**
     * Type names come from string resources, read once when the companion first loads; the adapter
     * compares typeName with these fields.
     */
    companion object {
        // tab type names
        @JvmField
        val faceType = ResourceUtils.getString3(R.string.myt)

        @JvmField
        val makeUpType = ResourceUtils.getString3(R.string.myn)

        @JvmField
        val filterType = ResourceUtils.getString3(R.string.m0u)

        @JvmField
        val lutType = ResourceUtils.getString3(R.string.myo)

        @JvmField
        val propType = ResourceUtils.getString3(R.string.m12)

        /** The selected effect type when no tab has been chosen. */
        @JvmField
        val NO_EFFECT = ""
    }
}
