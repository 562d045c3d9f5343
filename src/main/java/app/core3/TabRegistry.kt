/*
 * Holds the ordered home tabs, each tab's resource pair and its position, and maps a position to
 * an icon drawable. addTab copies the tab's pair when the tab is added, so putTabResources must
 * run before addTab for that tab's pair to take effect. Tabs equal to MusicRoomController.Invalid
 * are ignored.
 */
package app.core3

import app.config13.ConfigHolder
import app.config13.MusicRoomController
import androidx.fragment.app.Fragment
import jalsazo.camvideo.live.R

class TabRegistry {
    @JvmField
    val tabs = ArrayList<MusicRoomController>()
    /**
     * Each entry lines up with tabs at the same index and holds (bgRes, titleRes), or a default
     * pair when none was registered.
     */
    val tabInfos = ArrayList<Pair<Int, Int>>()
    val indexByTab = HashMap<MusicRoomController, Int>()
    val tabLabels = ArrayList<() -> Fragment>()
    val tabResources = HashMap<MusicRoomController, Pair<Int, Int>>()

    fun addTab(xm: MusicRoomController) {
        if (xm == MusicRoomController.Invalid) return
        tabs.add(xm)
        tabInfos.add(tabResources[xm] ?: Pair(R.raw.mwe, R.string.rjz))
        // The index is the map size before insertion, so for distinct tabs it equals the tab's
        // position in tabs: the third tab gets 2.
        indexByTab[xm] = indexByTab.size
    }

    /**
     * Returns -1 for tabs that were never added, including Invalid.
     */
    fun indexOf(xm: MusicRoomController): Int = indexByTab[xm] ?: -1

    fun putTabResources(xm: MusicRoomController, titleRes: Int, bgRes: Int) {
        // The pair is stored as (bgRes, titleRes), the reverse of the parameter order.
        tabResources[xm] = Pair(bgRes, titleRes)
    }

    fun iconForIndex(index: Int): Int {
        return when {
            index == indexOf(MusicRoomController.ImageWallMain) -> defaultIconRes()
            index == indexOf(MusicRoomController.Follow) -> defaultIconRes()
            index == indexOf(MusicRoomController.DordaRio) -> defaultIconRes()
            index == indexOf(MusicRoomController.LiveAndGameWall) -> defaultIconRes()
            index == indexOf(MusicRoomController.GameWall) -> {
                // A missing user config or tab config counts as false.
                val showNewLobby = ConfigHolder.getUserConfig()?.tabConfig?.isShowNewGameLobby() == true
                if (showNewLobby) R.drawable.gqi else defaultIconRes()
            }
            else -> R.drawable.gqi
        }
    }

    fun defaultIconRes(): Int {
        // 28 is never among these values, so this always falls through to the drawable
        val values = intArrayOf(17, 16, 4, 31, 40, 54, 43)
        for (value in values) {
            if (value == 28) {
                return R.color.cy2
            }
        }
        return R.drawable.gqi
    }
}
