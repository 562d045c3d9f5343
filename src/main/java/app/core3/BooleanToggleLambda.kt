/*
 * Stateless singleton callback that forwards each popup push to
 * CampaignRewardLauncher.tryShowStartNoticeDialog, so one shared instance serves every caller.
 */
package app.core3

import app.dialog4.CampaignRewardLauncher
import kotlin.jvm.internal.Lambda
import notify.NotifyPopupPush

/**
 * 回调：忽略布尔参数，始终以 true 调用
 */
internal object BooleanToggleLambda : Lambda<Unit>(2), (NotifyPopupPush, Boolean) -> Unit {
    override fun invoke(push: NotifyPopupPush, checked: Boolean) {
        CampaignRewardLauncher.tryShowStartNoticeDialog(push, true)
    }
}
