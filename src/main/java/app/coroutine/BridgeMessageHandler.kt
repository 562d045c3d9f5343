/*
 * Turns each BridgeMessage from the page into a host action: closing the screen, picking media,
 * opening a url or the recharge screen, sharing text, or changing the navigation bar. It is a
 * function object that WebViewFragment hands to JsBridgeImpl. It reads the fragment's jsBridge,
 * context and viewModel only when a message arrives. The image, video, url and recharge branches
 * return without acting once jsBridge has been cleared in onDestroyView.
 */
package app.coroutine

import android.content.Intent
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import app.config13.Logger2
import app.strings.StringCodec

class BridgeMessageHandler(
    private val fragment: WebViewFragment
) : (BridgeMessage) -> Unit {

    override fun invoke(message: BridgeMessage) {
        when (message) {
            // Walks up from this fragment through its parents. The first DialogFragment found is
            // dismissed, and the break leaves targetFragment non-null so the activity is not
            // finished. Only when the chain runs out without one is the activity finished.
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
                // dismissSelf runs after either path and makes its own choice between dismissing
                // and finishing.
                fragment.dismissSelf()
            }
            BridgeMessage.PickImage -> {
                // The bridge is null after onDestroyView, so a late message is dropped here.
                val bridge = fragment.jsBridge ?: return
                // The bridge's uploadStatus is passed along so the upload result can reach the
                // page.
                bridge.ralraTia.bindViewModel(bridge.activity, bridge.activity.lifecycleScope, bridge.uploadStatus)
            }
            BridgeMessage.PickVideo -> {
                val bridge = fragment.jsBridge ?: return
                bridge.ralraTia.showIncomingCall(bridge.activity, bridge.uploadStatus)
            }
            is BridgeMessage.OpenUrl -> {
                val bridge = fragment.jsBridge ?: return
                // The value must be a String; missing params or a value of another type gives
                // null.
                val url = message.command.params?.get(StringCodec.decode("lur")) as? String
                // A command without a url opens nothing.
                if (!url.isNullOrEmpty()) {
                    bridge.ralraTia.openWebPage(bridge.activity, url)
                }
            }
            BridgeMessage.OpenRecharge -> {
                val bridge = fragment.jsBridge ?: return
                bridge.ralraTia.showChargeDialog(bridge.activity)
            }
            is BridgeMessage.Share -> {
                // Sharing needs only a context, not the bridge; a detached fragment drops the
                // message.
                val context = fragment.context ?: return
                // The event's values, one a line, go to the system share sheet.
                val text = message.event.data?.values?.joinToString("\n") ?: ""
                val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
                // A null chooser title leaves the system sheet without a custom heading.
                context.startActivity(Intent.createChooser(send, null))
            }
            is BridgeMessage.MapMessage -> {
                val viewModel = fragment.viewModel
                val jsonData = message.params
                // The whole parameter map is logged before any field is applied.
                Logger2.logInfo(
                    StringCodec.decode("B-WebFragmentJS"),
                    StringCodec.decode("dateAppBar,map=up") + jsonData
                )
                // Each of the four keys updates its LiveData only when present and non-empty, so
                // one message can change a single bar property and leave the rest as they were.
                jsonData[StringCodec.decode("siblevi")]?.takeIf { it.isNotEmpty() }?.let {
                    val isVisible = it == ""
                    viewModel.barVisible.setValue(isVisible)
                }
                jsonData[StringCodec.decode("ckgroundColorba")]?.takeIf { it.isNotEmpty() }?.let {
                    // Colour strings go through parseColorOrDefault, which also decides what an
                    // unparsable string yields.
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
