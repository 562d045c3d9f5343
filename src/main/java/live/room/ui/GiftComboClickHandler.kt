/*
 * Handles a combo-send tap or long press: it makes the effect view visible and starts or repeats
 * its animation, gives a short vibration when permitted, launches giftSendCoroutine on the
 * lifecycle owner's scope, and sends an analytics event naming the action. The send coroutine
 * starts only when both the combo view and the fly layout exist, but the vibration and the event
 * run either way.
 */
package live.room.ui

import android.os.Build
import android.view.View
import app.analytics4.EventLogger
import app.config13.Logger2
import app.config13.VibratorHolder
import app.core4.AppContext
import app.event4.GiftSendEvent
import lat.GiftSendViewModel
import androidx.core.content.ContextCompat
import kotlinx.coroutines.launch
import android.os.VibrationEffect
import androidx.lifecycle.lifecycleScope

/**
 * 礼物连送回调
 * 处理礼物连送的入口点
 */
class GiftComboClickHandler(
    val binding: GiftComboPresenter,
    val params: GiftSendViewModel.GiftParams,
    val sendEvent: GiftSendEvent,
) : (Boolean) -> Unit {

    override fun invoke(isLongPress: Boolean) {
        binding.effectView?.visibility = View.VISIBLE
        // When g is false, eq is called; when it is true or effectView is null, the animation
        // state is set to Repeat instead.
        if (binding.effectView?.g == false) {
            binding.effectView?.eq()
        } else {
            binding.effect.state = GiftBinding.AnimationState.Repeat
        }

        // 点击振动反馈，Android 13 及以上需要振动权限
        val sdk = Build.VERSION.SDK_INT
        // 0 equals PackageManager.PERMISSION_GRANTED.
        if (sdk < 33 || ContextCompat.checkSelfPermission(AppContext.application, "an" + "droid.permission.VIBRATE") == 0) {
            val vibrator = VibratorHolder.vibrator.value
            if (vibrator != null && vibrator.hasVibrator()) {
                try {
                    if (sdk >= 26) {
                        // VibrationEffect needs API 26; 255 coerced into 1..255 stays 255, so this
                        // is a 71 ms one-shot at full amplitude.
                        val effect = VibrationEffect.createOneShot(71L, 255.coerceIn(1, 255))
                        VibratorHolder.vibrator.value?.vibrate(effect)
                    } else {
                        VibratorHolder.vibrator.value?.vibrate(71L)
                    }
                } catch (e: Exception) {
                    // Any vibration error is logged and swallowed, so the send below still runs.
                    Logger2.logE("Vi" + "brationHelper", "vi" + "brateClick " + e.message)
                }
            }
        }

        // 启动礼物发送协程
        val comboView = binding.comboView
        if (comboView != null) {
            val flyLayout = binding.flyLayout
            if (flyLayout != null) {
                // Tied to the lifecycle owner's scope, so the send is cancelled when that
                // lifecycle is destroyed.
                binding.lifecycleOwner.lifecycleScope.launch(
                    block = { giftSendCoroutine(params, binding, sendEvent, flyLayout, comboView, isLongPress) }
                )
            }
        }
        val controlName = if (isLongPress) "lo" + "ng_press" else "cl" + "ick"
        EventLogger("co" + "mbo").apply {
            putParam("ev" + "ent_action", controlName)
        }.send()
    }

}
