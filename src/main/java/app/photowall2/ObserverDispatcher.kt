package app.photowall2

import androidx.lifecycle.Observer
import androidx.lifecycle.coroutineScope
import app.im.sync.BaseFragment
import app.profile3.MeFragment
import kotlinx.coroutines.launch
import jalsazo.camvideo.live.lib_commons.model.RefreshInfo

internal class ObserverDispatcher(
    private val target: BaseFragment,
    private val kind: Int
) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        when (kind) {
            0 -> {
                val auditReason = target as AuditReason
                val refreshInfo = value as RefreshInfo
                auditReason.binding?.refreshLayout?.setRefreshing(false)
                if (auditReason.keyword == "") {
                    val list = refreshInfo.list
                    if (refreshInfo.isRefreshing) {
                        if (list != null) {
                            if (auditReason.visible) {
                                auditReason.pendingList = null
                                auditReason.adapter.setNewData(list)
                            } else {
                                auditReason.pendingList = list
                            }
                        }
                        auditReason.lifecycle.coroutineScope.launch(
                            block = AuditScene(auditReason)
                        )
                    } else if (list != null) {
                        auditReason.adapter.addAll(list)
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
