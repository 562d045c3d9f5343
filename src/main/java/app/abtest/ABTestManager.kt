package app.abtest

import com.netease.nim.base.BuildConfig

/**
 * The build's flavour groups: a screen that differs between the app's flavours asks whether this
 * build is of a given flavour number (the tab factories choose their tabs and source names by it).
 * The flavour is the build's curFlavor; the code elsewhere compares the same number inline.
 */
object ABTestManager {

    @JvmStatic
    fun isInGroup(group: Int): Boolean = group == BuildConfig.curFlavor
}
