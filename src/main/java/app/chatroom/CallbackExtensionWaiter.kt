package app.chatroom

import app.config13.ToastUtil
import app.user3.UserManager
import app.util.StringDecoder
import com.netease.nimlib.sdk.chatroom.model.ChatRoomMessage
import kotlinx.coroutines.delay
import org.json.JSONObject

class CallbackExtensionWaiter(private val message: ChatRoomMessage) {

    // Checks the callback extension up to three times, waiting 500 ms before each check,
    // and stops once a toast addressed to the current user has been shown.
    suspend fun run() {
        // Set once a toast is shown, so the remaining iterations skip both the delay and the
        // check.
        var found = false

        repeat(3) {
            if (!found) {
                // The extension may not be filled in yet when sending succeeds, so each check
                // waits first; at most three checks, 1.5 s in total.
                delay(500)

                val ext = message.callbackExtension
                if (ext != null) {
                    // Malformed JSON in the extension is swallowed here and the next iteration
                    // simply tries again.
                    runCatching {
                        val obj = JSONObject(ext)

                        val data = obj.optJSONObject(StringDecoder.decode("astto"))
                        if (data != null) {
                            val payType = data.optString(StringDecoder.decode("dui"))
                            val toast = data.optString(StringDecoder.decode("xtte"))
                            val myUid = UserManager.getUid()
                            // The toast is only for the user whose uid matches the field; an empty
                            // toast does not count as found.
                            if (payType == myUid && toast.isNotEmpty()) {
                                ToastUtil.showShort(toast)
                                found = true
                            }
                        }
                    }
                }
            }
        }
    }
}
