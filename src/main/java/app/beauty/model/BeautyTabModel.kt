package app.beauty.model

import app.config13.ResourceUtils.getString3
import effects.AvatarTag
import effects.BeautyOption
import effects.FaceBeautyItem
import effects.FilterItem
import jalsazo.camvideo.live.R
import java.util.ArrayList

/**
 * The tab type is decided by matching typeName against the companion values, and only the list for
 * that type is read.
 */
data class BeautyTabModel(
    val typeName: String,
    val propList: ArrayList<AvatarTag> = ArrayList(),
    val faceBeautyList: ArrayList<FaceBeautyItem> = ArrayList(),
    val filterList: ArrayList<FilterItem> = ArrayList(),
    val makeUpList: ArrayList<BeautyOption> = ArrayList(),
    var selectedIndex: Int = -1
) {

    /**
     * These values come from string resources, so typeName must be built from the same resources
     * for the comparisons to match.
     */
    companion object {
        // tab type names
        @JvmField
        val faceType = R.string.myt.getString3()

        @JvmField
        val makeUpType = R.string.myn.getString3()

        @JvmField
        val filterType = R.string.m0u.getString3()

        @JvmField
        val lutType = R.string.myo.getString3()

        @JvmField
        val propType = R.string.m12.getString3()
    }
}
