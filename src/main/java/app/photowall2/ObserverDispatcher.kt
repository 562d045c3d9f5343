/*
 * A single LiveData Observer whose kind picks the handler. Kind 0 feeds refresh results into a
 * RefreshListFragment's adapter. Any other kind loads an avatar URL into a MeFragment and
 * dismisses its beauty dialog. The target is cast to the fragment type for the chosen kind, so a
 * mismatched pair throws ClassCastException.
 */
package app.photowall2

import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import app.im.sync.BaseFragment
import app.profile3.MeFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo
import jalsazo.camvideo.live.lib_commons.model.UserInfo

internal class ObserverDispatcher(
    private val target: BaseFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val auditReason = target as RefreshListFragment
                @Suppress("UNCHECKED_CAST")
                val refreshInfo = value as RefreshInfo<UserInfo>
                // The refresh indicator is stopped for every result, before the keyword check.
                auditReason.binding?.refreshLayout?.setRefreshing(false)
                // Results are applied only while the keyword is empty.
                if (auditReason.keyword == "") {
                    val list = refreshInfo.list
                    if (refreshInfo.isRefreshing) {
                        if (list != null) {
                            // A hidden fragment parks the list in pendingList instead of showing
                            // it.
                            if (auditReason.visible) {
                                auditReason.pendingList = null
                                auditReason.adapter.setNewData(list)
                            } else {
                                auditReason.pendingList = list
                            }
                        }
                        auditReason.lifecycle.coroutineScope.launch(
                            block = DelayedResetJob(auditReason, null) as suspend CoroutineScope.() -> Unit
                        )
                    } else if (list != null) {
                        // A non-refresh result is appended as the next page.
                        auditReason.adapter.addData(list)
                    }
                }
            }
            else -> {
                val meFragment = target as MeFragment
                meFragment.loadAvatar(value as String, true)
                meFragment.beautyDialog?.dismiss()
            }
        }
    }
}
