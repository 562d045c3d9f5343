package app.coroutine

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import app.config13.Logger2
import app.strings.StringCodec

class BridgeMessageHandler(
    private val fragment: WebViewFragment
) : (BridgeMessage) -> Unit {

    override fun invoke(message: BridgeMessage) {
        when (message) {
            BridgeMessage.CloseMessage -> {
                // 检测是否通过 DialogFragment 显示
                var targetFragment: Fragment? = fragment
                // 向上遍历找到最近的 DialogFragment
                while (targetFragment != null) {
                    if (targetFragment is DialogFragment) {
                        targetFragment.dismiss()
                        break
                    }
                    targetFragment = targetFragment.parentFragment
                }
                // 如果没有找到 DialogFragment，调用 activity.finish()
                if (targetFragment == null) {
                    fragment.activity?.finish()
                }
                fragment.dismissSelf()
            }
            is BridgeMessage.MapMessage -> {
                val viewModel = fragment.viewModel
                val jsonData = message.params
                Logger2.logInfo(
                    StringCodec.decode("B-WebFragmentJS"),
                    StringCodec.decode("dateAppBar,map=up") + jsonData
                )
                jsonData[StringCodec.decode("siblevi")]?.takeIf { it.isNotEmpty() }?.let {
                    val isVisible = it == ""
                    viewModel.barVisible.setValue(isVisible)
                }
                jsonData[StringCodec.decode("ckgroundColorba")]?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.barBackgroundColor.setValue(viewModel.parseColorOrDefault(it))
                }
                jsonData[StringCodec.decode("tleti")]?.takeIf { it.isNotEmpty() }?.let {
                    viewModel.barTitle.setValue(it)
                }
                jsonData[StringCodec.decode("tleColorti")]?.takeIf { it.isNotEmpty() }?.let {
                    val color = viewModel.parseColorOrDefault(it)
                    viewModel.barTitleColor.setValue(color)
                }
            }
        }
    }
}
