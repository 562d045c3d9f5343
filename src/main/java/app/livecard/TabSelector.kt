/*
 * Selects the binding's tab at index; a missing tab is ignored.
 */
package app.livecard

import app.ui.binding.VipCardBaseBinding

class TabSelector(@JvmField val binding: VipCardBaseBinding) : Function1<Int, Unit> {

    override fun invoke(index: Int) {
        binding.tabLayout.getTabAt(index)?.select()
    }
}
