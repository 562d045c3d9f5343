/*
 * Toggles the selection of one mic gift recipient by list position, working on the value holders
 * in panel.main. The click is ignored while all users are selected with pendingFlag set, or when
 * the position has no user. Afterwards pendingFlag is recomputed as "no user left unselected", and
 * any running combo on panel.giftSendVm is cleared.
 */
package app.chat2

import android.view.View

class MicGiftSelectHandler(private val panel: MicGiftSelectPanel) : (View, Int) -> Unit {

    override fun invoke(view: View, position: Int) {
        val vm = panel.main
        if (vm.allSelected.value == true && vm.pendingFlag.value == true) {
            return
        }

        if (vm.micGiftUsers.value?.getOrNull(position) == null) {
            return
        }

        // 直接切换用户选中状态
        vm.micGiftUsers.value?.let { users ->
            users.forEachIndexed { index, userInfo ->
                if (position == index) {
                    // Toggling any user first drops the all-selected flag; it is set again below
                    // only if every user ends up selected.
                    if (vm.pendingFlag.value == true) {
                        vm.pendingFlag.value = false
                    }
                    userInfo.isSelect = !userInfo.isSelect
                }
            }
        }

        // 没有未选中的用户时置为 true
        vm.pendingFlag.value = vm.micGiftUsers.value?.firstOrNull { !it.isSelect } == null

        // 清除当前选中项
        val adapter = panel.giftSendVm
        // Changing the recipient selection clears the running gift combo.
        if (adapter.currentCombo != null) {
            adapter.currentCombo = null
        }
    }
}
