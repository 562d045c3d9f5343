/*
 * Applies a sign-in reward to SignInViewModel and ignores a null reward. It updates the check-in
 * day and seconds and sets status 2 on every item that canSignIn. It re-sets the same list so
 * observers see the change, but only when the list is non-empty. It then posts a SignInStatus
 * marked as checked in. setValue requires the main thread.
 */
package app.profile2

import app.bus.EventBus
import jalsazo.camvideo.live.lib_commons.model.signin.SignInStatus
import jalsazo.camvideo.live.lib_commons.model.signin.SignRewardData

internal class SignInRewardHandler(val viewModel: SignInViewModel) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {
        val rewardData = p1 as SignRewardData?
        if (rewardData != null) {
            val vm = viewModel
            vm.checkInDay.setValue(rewardData.nextCheckInDay)
            vm.seconds = rewardData.sec
            val items = vm.items
            val current = items.value
            if (current != null) {
                for (item in current) {
                    if (item.canSignIn()) item.status = 2
                }
            }
            val updated = if (current != null && current.isNotEmpty()) current else null
            if (updated != null) items.setValue(updated)
            val status = SignInStatus(2, vm.seconds, 1)
            status.isCheckIn = true
            EventBus.post(status)
        }
    }
}
