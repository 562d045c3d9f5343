/*
 * Click handler that reads the input field's text into a form body. It then launches
 * IntroUploadCoroutine with that body and the dialog in the lifecycle scope found for the
 * activity.
 */
package app.dialog4

import kotlinx.coroutines.CoroutineScope
import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.coroutineScope
import app.base3.LtrDialog
import app.player.util.VideoUtils
import app.ui.binding.InputPanelBinding
import kotlinx.coroutines.launch
import okhttp3.FormBody

class FeedbackSubmitClickHandler(
    val binding: InputPanelBinding,
    activity: FragmentActivity,
    val dialog: LtrDialog
) : (View?) -> Unit {
    /**
     * The activity is kept only as a Context, which VideoUtils.findLifecycle uses to locate a
     * lifecycle.
     */
    val context: Context = activity

    override fun invoke(view: View?) {
        // An empty field is still sent, as an empty form value.
        val inputText = binding.inputField.text.toString()
        val requestBody = FormBody.Builder()
        requestBody.add("in" + "tro", inputText)
        "in" + "tro:"
        val lifecycle = VideoUtils.findLifecycle(context)
        // When no lifecycle is found for the context, the handler does nothing and no upload
        // coroutine starts.
        if (lifecycle != null) {
            lifecycle.coroutineScope.launch(
                block = IntroUploadCoroutine(
                    requestBody,
                    dialog,
                    null
                ) as suspend CoroutineScope.() -> Unit
            )
        }
    }
}
